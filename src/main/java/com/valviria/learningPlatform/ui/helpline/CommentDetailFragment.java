/*
 * Shows one paged list for a comment detail page, either replies or likes, chosen by the type of
 * the ListApi passed in the fragment arguments. newInstance stores that api in the Bundle and
 * initData reads it back. lazyInit builds the matching adapter, wires load-more and
 * pull-to-refresh, then starts a refresh. Refresh goes through loadData to page 1, and load-more
 * asks for the page that the last successful response produced.
 */
package com.valviria.learningPlatform.ui.helpline;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.ReviewData;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.api.helpline.HelplineReviewListApi;
import com.valviria.learningPlatform.http.api.helpline.HelplineZanListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

public class CommentDetailFragment extends LewisBaseFragment<LayoutSmartRvBinding> {

    private RecyclerView rv;
    private BaseQuickAdapter adapter;
    protected int pageNum;
    private ListApi api;

    private String emptyText;

    /**
     * The api must implement Serializable, or this cast throws before any Bundle is set on the
     * fragment.
     */
    public static CommentDetailFragment newInstance(Object api) {
        Bundle b = new Bundle();
        b.putSerializable("api", (Serializable) api);
        CommentDetailFragment fragment = new CommentDetailFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initData() {
        // getArguments() is non-null only for fragments built through newInstance; the instanceof
        // checks in lazyInit depend on the api read here.
        api = (ListApi) getArguments().getSerializable("api");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_rv;
    }


    @Override
    public void lazyInit() {
        rv = binding.rv;
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only these two api types get an adapter; for any other ListApi the adapter stays null
        // and the load-more setup below throws.
        if (api instanceof HelplineReviewListApi) {
            emptyText = "暂无人回复";
            adapter = new ReviewAdapter();
            ((ReviewAdapter) adapter).setCompactMode(true);
            // A reply tap passes this fragment's adapter and the position to the host, which must
            // be a CommentDetailActivity for the cast to hold; the field is qualified because the
            // listener parameter shadows it.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,  @NonNull View view, int position) {
                    ((CommentDetailActivity)getActivity()).showCommentDialogForAdapter(CommentDetailFragment.this.adapter,position);
                }
            });
        }else if (api instanceof HelplineZanListApi) {
            adapter = new ZanAdapter();
            emptyText = "暂无人点赞";
        }
        // Load-more requests pageNum, the value ViewUtils.setList returned for the previous page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList(pageNum);
            }
        });
        rv.setAdapter(adapter);
        initEmptyView(adapter, binding.rv, emptyText);

        swl = binding.swl;
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // autoRefresh fires the refresh listener above, so the first page arrives through loadData
        // rather than a separate call.
        binding.swl.autoRefresh();

    }

    @Override
    public void loadData() {
        // The host reloads the current page when the comment changes; a page not shown yet has no
        // list (lazyInit builds it and loads it then).
        if (adapter == null) return;
        getList(1);
    }

    /**
     * The page is set on the api from the arguments before each post; page 1 comes from refresh
     * and later pages from load-more.
     */
    private void getList(int page) {
        EasyHttp.post(this)
                .api(api.setPage(page))
                .request(new LewisHttpCallback<HttpListData<ReviewData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<ReviewData> result) {
                        // setList receives the requested page with the rows, and its return value
                        // is what the next load-more asks for.
                        pageNum = ViewUtils.setList(adapter, result.getData().getList(), page);
                    }
                });
    }

}
