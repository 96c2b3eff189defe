/*
 * Shows either a web page or a server-provided agreement, chosen by the "url" extra. The two
 * agreement keys trigger a GetAgreementApi request whose HTML content is loaded into the
 * BrowserView, and any other value is loaded as a URL. The page client drives the progress bar and
 * ends pull-to-refresh, the chrome client feeds progress and the page title, and pull-to-refresh
 * reruns load(). For agreements the title comes from the response; for web pages it comes from the
 * page. Back steps through web history only for web pages.
 */
package com.valviria.learningPlatform.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.hjq.http.EasyHttp;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.configure.GetAgreementApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.widget.BrowserView;

/**
 * 浏览器：网页链接在 BrowserView 中打开；用户协议、隐私政策的 key 显示服务端返回的协议内容
 */
public class BrowserActivity extends AppActivity {

    /** 用户协议 */
    public static final String YONG_HU_XIE_YI = "yong_hu_xie_yi";
    /** 隐私政策 */
    public static final String YIN_SI_ZHENG_CE = "yin_si_zheng_ce";

    private String url;
    private ProgressBar progressBar;
    private BrowserView browserView;

    /**
     * @param url 网页地址，或协议的 key（yong_hu_xie_yi / yin_si_zheng_ce）
     */
    public static void start(Context context, String url) {
        // When CommonUtil.isNull reports the url as empty, no screen is opened.
        if (CommonUtil.isNull(url)) {
            return;
        }
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        // Starting an Activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK; Android throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    protected void initView() {
        progressBar = findViewById(R.id.pb_browser_progress);
        browserView = findViewById(R.id.wv_browser_view);
        browserView.setLifecycleOwner(this);
        browserView.setBrowserViewClient(new BrowserView.BrowserViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                // swl is assigned further down in initView. Page callbacks only fire once a load
                // starts, and that happens from initData, which runs after initView.
                swl.finishRefresh();
            }
        });
        browserView.setBrowserChromeClient(new BrowserView.BrowserChromeClient(browserView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which matches a ProgressBar's default max of
                // 100.
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // 协议页的标题来自接口，网页的标题来自页面
                if (!isAgreement() && !CommonUtil.isNull(title)) {
                    setTitle(title);
                }
            }
        });
        swl = findViewById(R.id.sl_browser_refresh);
        // Only pull-down refresh is used; there is nothing to load more of on a single page.
        swl.setEnableLoadMore(false);
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
    }

    @Override
    protected void initData() {
        // url is only set here, after initView, and loading starts only below, so the web clients
        // and isAgreement() see the final value.
        url = getString("url");
        // Agreement screens get a fallback title up front; a non-empty title in the response
        // replaces it in getAgreement.
        if (YONG_HU_XIE_YI.equals(url)) {
            setTitle("用户协议");
        } else if (YIN_SI_ZHENG_CE.equals(url)) {
            setTitle("隐私政策");
        }
        load();
    }

    private boolean isAgreement() {
        return YONG_HU_XIE_YI.equals(url) || YIN_SI_ZHENG_CE.equals(url);
    }

    private void load() {
        if (isAgreement()) {
            // The user agreement key maps to type 1 and the privacy key to type 2. For example,
            // "yin_si_zheng_ce" requests type 2.
            getAgreement(YONG_HU_XIE_YI.equals(url) ? 1 : 2);
        } else {
            // Refresh reloads the url from the Intent, not the page the user has since navigated
            // to.
            browserView.loadUrl(url);
        }
    }

    /**
     * 协议内容：type 1 用户协议，2 隐私政策
     */
    private void getAgreement(int type) {
        EasyHttp.post(this)
                .api(new GetAgreementApi().setType(type))
                .request(new LewisHttpCallback<HttpData<SuperData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<SuperData> result) {
                        // A success with no data leaves the page empty and keeps the fallback
                        // title.
                        if (result.getData() == null) {
                            return;
                        }
                        if (!CommonUtil.isNull(result.getData().getTitle())) {
                            setTitle(result.getData().getTitle());
                        }
                        // The content is rendered as HTML in the same BrowserView, so refreshing
                        // an agreement fetches it from the server again.
                        browserView.loadHtmlData(result.getData().getContent());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // 网页能后退时先后退
        if (!isAgreement() && browserView.canGoBack()) {
            browserView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
