/*
 * Shows the detail page for one listing. start() packs id, category ids and resource type into an
 * Intent. initData() rebuilds a ResourceDetailApi from those extras and posts it. The success
 * callback stores the returned detail in the shared field item, then fills the page views and the
 * share/collect menu. Because the callback runs asynchronously, the views bound in initView() must
 * exist before it writes to them; the call button and the title-bar menu return early while item
 * is still null, and address rows open a map-choice dialog that is built once and reused.
 */
package com.valviria.learningPlatform.ui.supermarket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.NewsDetail;
import com.valviria.learningPlatform.bean.SuperDetailData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ResourceDetailApi;
import com.valviria.learningPlatform.http.api.user.CollectApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.LeaveActivity;
import com.valviria.learningPlatform.ui.home.ImageDetailAdapter;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.MapGotoUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.BrowserView;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MenuDialog;
import com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialog;
import com.valviria.learningPlatform.widget.js.JavascriptHandler;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.List;

public class SuperMarketDetailActivity extends AppActivity {

    private Banner banner;
    private LinearLayout ll_h, ll_v;
    private ResourceDetailApi api;
    /**
     * Detail from the last successful request; it stays null until the first response arrives, and
     * every handler here reads it.
     */
    private SuperDetailData item;
    private TextView tv_title, tv_price, tv_num, tv_num2, tv_num3, tv_price2, tv_tag;
    private BrowserView webView;
    protected CollectApi collectApi;

    //分享菜单
    protected TitleBarMoreDialog moreDialog;


    /**
     * Posts the request built in initData; only the success path changes state, by replacing item
     * and refreshing the page and the menu.
     */
    private void getNet() {

        Log.d("参数", api.getId() + "--" + api.getCategory_id()
                + "--" + api.getResource_type());

        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<NewsDetail>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<NewsDetail> result) {

                        // The detail sits under getData().getDetail(); the page content is
                        // refreshed before the collect state and share data go to the menu.
                        item = result.getData().getDetail();

                        updateUI();

                        upDateCollectUI();
                    }
                });
    }

    /**
     * Built lazily on the first address tap and kept, so later taps reuse the same dialog and
     * listener.
     */
    private MenuDialog.Builder menuDialogBuilder;

    private void showAddressDialog() {
        if (menuDialogBuilder == null) {
            List<String> data = Arrays.asList("百度地图", "高德地图");
            menuDialogBuilder = new MenuDialog.Builder(this)
                    .setTitle("请选择地图")
                    .setList(data)
                    .setListener(new MenuDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            // Launching an external map app can throw, for example when it is not
                            // installed; the exception is caught and reported with a toast instead
                            // of ending the page. The listener reads item at the moment of
                            // selection, so it always uses the current detail.
                            try {
                                // position indexes the two-entry list above: 0 calls the first
                                // helper and 1 the second; any other index does nothing.
                                if (position == 0) {
                                    MapGotoUtil.invokeBaiDuMap(SuperMarketDetailActivity.this,
                                            item.getAddress(), item.getLat(), item.getLng());
                                } else if (position == 1) {
                                    MapGotoUtil.invokeGaoDeMap(SuperMarketDetailActivity.this,
                                            item.getAddress(), item.getLat(), item.getLng());
                                }
                            } catch (Exception e) {
                                toast("请先安装百度或高德APP");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    });
        }
        menuDialogBuilder.show();


    }

    /**
     * Refuses to launch when id or resource_type is 0, the same value initData falls back to for a
     * missing extra. A context that is not an Activity has no task to start into, so
     * FLAG_ACTIVITY_NEW_TASK is added for it.
     */
    public static void start(Context context, int id, int[] categoryId, int resource_type) {
        if (id == 0 || resource_type == 0) return;
        Intent starter = new Intent(context, SuperMarketDetailActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("category_id", categoryId);
        starter.putExtra("resource_type", resource_type);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_super_market;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration is what routes HzbEvent broadcasts to onMessageEvent.
        return true;
    }

    @Override
    protected void initData() {
        api = new ResourceDetailApi();
        // Missing extras read as 0, and as null for the category id array.
        api.setId(getIntent().getIntExtra("id", 0));
        api.setCategory_id(getIntent().getIntArrayExtra("category_id"));
        api.setResource_type(getIntent().getIntExtra("resource_type", 0));
        //设置收藏信息
        collectApi = new CollectApi()
                .setId(api.getId())
                .setResource_type(api.getResource_type());
        getNet();

    }

    @Override
    protected void initView() {

        banner = findViewById(R.id.banner);
        banner.setIndicator(new NumIndicator(this));
        // The banner starts with no data; updateUI later supplies item.getBanner().
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageDetailAdapter(null, this));

        ll_h = findViewById(R.id.ll_h);
        ll_v = findViewById(R.id.ll_v);
        tv_title = findViewById(R.id.tv_title);
        tv_price = findViewById(R.id.tv_price);
        tv_price2 = findViewById(R.id.tv_price2);
        tv_num = findViewById(R.id.tv_num);
        tv_num2 = findViewById(R.id.tv_num2);
        tv_num3 = findViewById(R.id.tv_num3);
        tv_tag = findViewById(R.id.tv_tag);
        webView = findViewById(R.id.webView);
        webView.setLifecycleOwner(this);
        //设置js监听
        webView.addJavascriptInterface(new
                JavascriptHandler(this, webView), "handler");


        findViewById(R.id.btn_call).setOnClickListener(v -> {

            // Login is checked before item, so a guest is sent through checkLogin even when the
            // detail has not loaded yet.
            if (!LewisUserManager.checkLogin(this)) return;
            if (item == null) return;

            LeaveActivity.start(this, item.getId(),
                    item.getResource_type(), 0);
        });

        // The collect action calls setCollectNet. The dialog is shown only from onRightClick,
        // which requires item, so collect cannot run before the detail loads.
        moreDialog = new TitleBarMoreDialog(this);
        moreDialog.setCollectClick(new TitleBarMoreDialog.CollectClick() {
            @Override
            public void collect() {
                setCollectNet();
            }
        });
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        int code = event.getCode();
        // Code 6 closes this page; every other code is ignored.
        if (code == 6) {
            this.finish();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        if (item == null) return;
        if (moreDialog != null) moreDialog.show();

    }

    /**
     * The request carries only id and resource type, not a target state. The local is_collect flag
     * is therefore flipped only after success, and its old value picks the toast. For example,
     * false shows the success toast, then becomes true, and the menu is updated.
     */
    public void setCollectNet() {
        if (!LewisUserManager.checkLogin(this)) return;

        EasyHttp.post(this)
                .api(new CollectApi()
                        .setId(item.getId())
                        .setResource_type(item.getResource_type()))
                .request(new LewisHttpCallback<HttpData>(this) {

                    @Override
                    public void onHttpSuccess(HttpData result) {
                        if (item.isIs_collect()) {
                            toast("已取消关注");
                        } else {
                            toast("关注成功\n已加入关注列表");
                        }

                        item.setIs_collect(!item.isIs_collect());
                        upDateCollectUI();
                    }
                });
    }

    /**
     * Pushes the current collect flag and share fields into moreDialog. Exceptions, such as one
     * from a null item, are printed and swallowed, so a refresh cannot end the page.
     */
    private void upDateCollectUI() {
        try {
            if (moreDialog != null) {
                moreDialog.setState_collect(item.isIs_collect());
                moreDialog.setData(
                        item.getShare_url(),
                        item.getTitle(),
                        item.getDescribe(),
                        item.getShare_cover(),
                        item.getShare_type());

                Logger.d("分享图片" + item.getShare_cover());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateUI() {
        if (item == null) return;

        try {
            banner.setDatas(item.getBanner());
            tv_title.setText(item.getTitle());

            //设置粗体
            tv_title.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            tv_title.getPaint().setStrokeWidth(0.9f);

            // The vertical rows are cleared first, so a repeated update does not stack duplicates.
            ll_v.removeAllViews();

            // With buy_type 2, the horizontal block is hidden and the price becomes the first, red
            // row; resource types 6 and 7 add different rows, and other types show the price
            // alone. With buy_type 1, the horizontal block is filled instead. Any other buy_type
            // adds no rows.
            if (item.getBuy_type() == 2) {
                tv_tag.setText("详情");
                ll_h.setVisibility(View.GONE);
                v_addView("预算", item.getPrice() + item.getPrice_unit(), 1);
                if (item.getResource_type() == 6) {
                    v_addView("面积", item.getArea() + item.getArea_unit(), 0);
                    v_addView("用途", item.getUse(), 0);
                } else if (item.getResource_type() == 7) {
                    v_addView("数量", item.getNum() + item.getNum_unit(), 0);
                }
            } else if (item.getBuy_type() == 1) {
                tv_tag.setText("亮点");

                ll_h.setVisibility(View.VISIBLE);
                // When price_type is 1, the fixed text replaces the price and the unit view is
                // hidden, although its text is still set.
                tv_price.setText(item.getPrice_type() == 1 ? "面议"
                        : item.getPrice());
                tv_price2.setVisibility(item.getPrice_type() == 1 ? View.GONE : View.VISIBLE);
                tv_price2.setText(item.getPrice_unit());
                if (item.getResource_type() == 6) {
                    tv_num.setText(item.getArea());
                    tv_num2.setText(item.getArea_unit());
                    tv_num3.setText("面积");

                    v_addView("位置", item.getAddress(), 2);
                    v_addView("用途", item.getUse(), 0);
                    v_addView("租期", item.getLease(), 0);
                } else if (item.getResource_type() == 7) {
                    tv_num.setText(item.getNum());
                    tv_num2.setText(item.getNum_unit());
                    tv_num3.setText("数量");

                    v_addView("位置", item.getAddress(), 2);
                    v_addView("类别", item.getCategory(), 0);
                }

            }

            // The HTML content is loaded whichever buy_type branch ran, including when none did.
            webView.loadHtmlData(item.getContent());
        } catch (Exception e) {
            // An exception abandons the remaining steps; views set before it keep their new
            // values.
            e.printStackTrace();
        }

    }


    /**
     * @param mode 0正常显示 1红色内容 2显示箭头并点击选择地图导航
     */
    private void v_addView(String label, String value, int mode) {
        // The row is inflated against ll_v without attaching, so it gets ll_v's layout params. It
        // is appended last, so call order sets display order.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.item_smd_v, ll_v, false);
        ((TextView) view.findViewById(R.id.tv1)).setText(label);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setText(value);
        if (mode == 1) {
            // ARGB with full alpha.
            tv2.setTextColor(0xfff44736);
        }
        TextView tv3 = view.findViewById(R.id.tv3);

        // tv3 is only made visible here; in other modes it keeps its visibility from the layout.
        if (mode == 2) {
            tv3.setVisibility(View.VISIBLE);
            view.setOnClickListener(v -> showAddressDialog());
        }

        ll_v.addView(view);
    }


}
