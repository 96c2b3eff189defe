/*
 * Shows a pull-to-refresh, endlessly scrolling list of records from UserNewViewApi. Each row shows
 * a plus-prefixed duration, a title and a creation time. A refresh requests page 1 and a load-more
 * requests pageNum. Every response goes through ViewUtils.setList, whose return value becomes the
 * next pageNum. A single api object is reused, with only its page changed per request.
 */
package com.valviria.learningPlatform.ui.mine;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.user.UserNewViewApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TimeListActivity extends AppActivity {

    private RecyclerView rv;
    private BaseQuickAdapter adapter;
    /**
     * Page requested by the next load-more, as returned by ViewUtils.setList; 0 until the first
     * response arrives.
     */
    private int pageNum;
    private UserNewViewApi api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_list;
    }

    @Override
    protected void initView() {
        swl = findViewById(R.id.swl);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TimeAdapter();
        rv.setAdapter(adapter);
        initEmptyView(adapter, rv, "");
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1.
                getList(1);
            }
        });
        // The load-more module exists because TimeAdapter implements LoadMoreModule, and scrolling
        // to the end requests the page in pageNum.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList(pageNum);
            }
        });
    }

    @Override
    protected void initData() {
        // api must exist before autoRefresh, because the refresh it starts calls getList, which
        // sets the page on this object.
        api = new UserNewViewApi();
        swl.autoRefresh();
    }

    private void getList(int page) {
        EasyHttp.post(this).api(api.setPage(page))
                .request(new LewisHttpCallback<HttpListData<SuperData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<SuperData> result) {
                        // The requested page goes in together with the rows, and the returned
                        // value drives the next load-more.
                        pageNum = ViewUtils.setList(adapter, result.getData().getList(), page);
                    }
                });
    }

    public class TimeAdapter extends BaseQuickAdapter<SuperData, BaseViewHolder> implements LoadMoreModule {

        public TimeAdapter() {
            super(R.layout.item_jifen);
        }

        @Override
        @NonNull
        public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
            // The library calls this because the adapter implements LoadMoreModule; it supplies
            // the module that getLoadMoreModule returns.
            return new BaseLoadMoreModule(this);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SuperData data) {
            // Rows use the item_jifen layout; a duration of 30 shows as +30.
            helper.setText(R.id.tv_integral, "+" + data.getDuration());
            helper.setText(R.id.type_text, data.getTitle());
            helper.setText(R.id.tv_time, data.getCreate_time());
        }
    }
}
