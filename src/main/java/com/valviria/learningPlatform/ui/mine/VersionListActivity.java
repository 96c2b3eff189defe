/*
 * Shows a paged list of version notes fetched from VersionListApi, under a header that displays
 * the installed version and an update-check label. Refreshing reloads page 1, and reaching the end
 * of the list loads the page held in pageNum. Each successful list response replaces pageNum with
 * the value ViewUtils.setList returns. Update checks post the current version name through
 * PgyerUpdateAPPApi. initData runs one check silently to fill the label, and tapping the label
 * runs another that also opens UpdateDialog when a newer build exists.
 */
package com.valviria.learningPlatform.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.GrayscaleData;
import com.valviria.learningPlatform.bean.PgyerBean;
import com.valviria.learningPlatform.bean.VersionNetData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.PgyerUpdateAPPApi;
import com.valviria.learningPlatform.http.api.VersionListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.http.model.PgyerHttpData;
import com.valviria.learningPlatform.other.AppInfo;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.widget.dialog.UpdateDialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class VersionListActivity extends AppActivity {
    private RecyclerView rv;
    private VersionAdapter adapter;
    /**
     * Page the next load-more requests. It is 0 until the first successful getList response, and
     * every later response overwrites it, refreshes included.
     */
    private int pageNum;
    private TextView tv_update, tv_version;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_titlebar_smart_rv;
    }
    /**
     * Sends the check and, on success, updates tv_update; showDialog only decides whether an
     * UpdateDialog is also built. The config is read before the request, so the dialog uses the
     * market value read when the check started.
     */
    private void checkAppUpdate(boolean showDialog){
        GrayscaleData config = LewisSettingManager.getConfig();
        EasyHttp.post(VersionListActivity.this)
                .api(new PgyerUpdateAPPApi()
                        .setBuildVersion(AppInfo.getVersionName()))
                .request(new LewisHttpCallback<PgyerHttpData<PgyerBean>>(null) {
                    @Override
                    public void onHttpSuccess(PgyerHttpData<PgyerBean> data) {
                        // A newer build always makes tv_update visible and labels it with that
                        // build's version. The else branch changes only the text, leaving
                        // visibility as the layout or an earlier call set it.
                        if (data.getData().isBuildHaveNewVersion()){
                            if (showDialog) {
                                new UpdateDialog.Builder(VersionListActivity.this)
                                        .setVersionName(data.getData().getBuildVersion())
                                        .setMarket(config.getMak())
                                        .setForceUpdate(data.getData().isNeedForceUpdate())
                                        .setUpdateLog(data.getData().getBuildUpdateDescription())
                                        .setDownloadUrl(data.getData().getDownloadURL())
                                        .show();
                            }
                            tv_update.setVisibility(View.VISIBLE);
                            tv_update.setText("更新至"+data.getData().getBuildVersion());
                        }else {
                            tv_update.setText("已是最新版本");
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        setTitle("版本日志");
        swl = findViewById(R.id.swl);
        rv = findViewById(R.id.rv);
        rv.setBackgroundColor(getColor(R.color.colorSp8_bg));
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VersionAdapter();
        rv.setAdapter(adapter);

        // Inflated against rv without attaching, so the header takes its layout params from the
        // list. The adapter then places it above the version rows.
        View headview_version = LayoutInflater.from(this).inflate(R.layout.headview_version, rv, false);
        adapter.addHeaderView(headview_version);
        tv_version = headview_version.findViewById(R.id.tv_version);
        tv_version.setText("当前版本: "+AppInfo.getVersionName()+"\n当前版本号: "+AppInfo.getVersionCode());
        tv_update = headview_version.findViewById(R.id.tv_update);
        // A tap repeats the check with the dialog enabled, unlike the silent check in initData.
        tv_update.setOnClickListener(v -> checkAppUpdate(true));

        // reload the first page on refresh
        swl.setOnRefreshListener(refreshLayout -> getList(1));
        // load more from the stored page
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests pageNum as last set by a successful response; before any response
                // arrives this is still 0.
                getList(pageNum);
            }
        });

    }

    @Override
    protected void initData() {
        // Starts the refresh whose listener initView attached, so swl must already be assigned.
        // The silent update check then fills in the label.
        swl.autoRefresh();
        checkAppUpdate(false);
    }

    private void getList(int page) {
        EasyHttp.get(VersionListActivity.this).api(new VersionListApi().setPage(page))
                .request(new LewisHttpCallback<HttpListData<VersionNetData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<VersionNetData> data) {
                        // Both refresh and load-more end here, so after a refresh, load-more
                        // continues from whatever setList returned for page 1.
                        pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
                    }
                });
    }


    /**
     * Implements LoadMoreModule so the getLoadMoreModule call in initView has a module to return.
     * Each row binds one VersionNetData into item_version.
     */
    class VersionAdapter extends BaseQuickAdapter<VersionNetData, BaseViewHolder> implements LoadMoreModule {
        public VersionAdapter() {
            super(R.layout.item_version);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, VersionNetData data) {
            try{
                // Rows that CommonUtil.isNull flags by version are hidden with GONE rather than
                // removed, so they keep their position in the adapter's data.
                if (!CommonUtil.isNull(data.getVersion())){
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_version, data.getVersion());
                    holder.setText(R.id.tv_content, data.getContent());
                    // The time has its own catch, so an exception here is printed after version
                    // and content are already set.
                    try{
                        holder.setText(R.id.tv_time, data.getUpdate_time());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    holder.itemView.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
}
