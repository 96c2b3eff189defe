/*
 * Shows a signed-in user's integral total and a paged list of integral records. start opens the
 * screen only after LewisUserManager.checkLogin passes. initView binds the refresh layout and the
 * list, and initData builds the adapter, header and listeners before calling swl.autoRefresh().
 * Pull-to-refresh and load-more both go through getList. Its response updates the header total and
 * the list, and stores in pageNum the page that the next load-more will request.
 */
package com.valviria.learningPlatform.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.valviria.learningPlatform.bean.IntegralBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.user.IntegralListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.activity.ImageHHHActivity;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.ViewUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class JifenActivity extends AppActivity {
    private RecyclerView rv;
    private BaseQuickAdapter adapter;
    private IntegralListApi api;
    private int pageNum;
    private TextView tv_integral;

    /**
     * Posts the shared api with its page set to pager: a refresh passes 1 and load-more passes
     * pageNum. Every successful response, on any page, overwrites the header total.
     */
    private void getList(int pager) {
       EasyHttp.post(this)
               .api(api.setPage(pager))
               .request(new LewisHttpCallback<HttpListData<IntegralBean>>(this) {
                   @Override
                   public void onHttpSuccess(HttpListData<IntegralBean> data) {
                       tv_integral.setText(String.valueOf(data.getData().getIntegral()));
                       // ViewUtils.setList decides how this page's items go into the adapter, and
                       // its return value is kept as the page for the next load-more request.
                       pageNum = ViewUtils.setList(adapter, data.getData().getList(), pager);
                   }
               });
    }

    public static void start(Context context){
        if (!LewisUserManager.checkLogin(context)) return;
        Intent intent = new Intent(context, JifenActivity.class);
        // A non-Activity context, such as an application context, has no task to start into, so
        // Android requires FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter =new JifenAdapter();
        rv.setAdapter(adapter);
        initEmptyView(adapter,rv,"");
        // Inflated with rv as the parent but not attached, so the header gets the list's layout
        // params and the adapter alone places it.
        View headView = LayoutInflater.from(this).inflate(R.layout.headview_jifen, rv, false);
        adapter.addHeaderView(headView);
        tv_integral =headView.findViewById(R.id.tv2);
        // Reaches into the empty layout that initEmptyView installed above, so this line must stay
        // after that call.
        TextView tv_null =adapter.getEmptyLayout().getChildAt(0).findViewById(R.id.tv_empty);
        tv_null.setText("\u6682\u65e0\u79ef\u5206");
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                getList(1);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多
                getList(pageNum);
            }
        });
        // getList calls api.setPage, so api has to exist before swl.autoRefresh() below and before any
        // refresh or load-more callback.
        api = new IntegralListApi();
        swl.autoRefresh();
    }

    @Override
    protected void initView() {
        swl = findViewById(R.id.swl);
        rv = findViewById(R.id.rv);
        findViewById(R.id.tv_how_jifen).setOnClickListener(v-> ImageHHHActivity.start(this,"\u5982\u4f55\u8d5a\u53d6\u79ef\u5206"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jifen;
    }

    /**
     * Implementing LoadMoreModule is what gives initData a module from getLoadMoreModule().
     * addLoadMoreModule supplies that module, bound to this adapter.
     */
    public class JifenAdapter extends BaseQuickAdapter<IntegralBean,BaseViewHolder> implements LoadMoreModule {
        public JifenAdapter() {

            super(R.layout.item_jifen);
        }

        @Override
        @NonNull
        public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
            return new com.chad.library.adapter.base.module.BaseLoadMoreModule(this);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, IntegralBean item) {
            // Shown with a leading plus sign, so an integral of 5 reads "+5".
            holder.setText(R.id.tv_integral,"+"+item.getIntegral());
            holder.setText(R.id.type_text,item.getType_text());
            holder.setText(R.id.tv_time,item.getCreate_time());
        }

    }
}
