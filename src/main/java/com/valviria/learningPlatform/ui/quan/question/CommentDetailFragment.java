/*
 * Shows one paged list inside the review detail screen: either replies or likes, depending on
 * which list request it was created with. The request object travels through the fragment
 * arguments and is restored in initData. lazyInit then picks the adapter by the request type,
 * wires load-more and pull-to-refresh, and starts an automatic refresh that loads page 1. The
 * hosting activity also calls loadData after it refreshes the review.
 */
package com.valviria.learningPlatform.ui.quan.question;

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

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

/**
 * The reply adapter's item click casts the host to CommentDetailActivity, so this fragment must be
 * hosted there.
 */
public class CommentDetailFragment extends LewisBaseFragment<LayoutSmartRvBinding> {
    private RecyclerView rv;
    private BaseQuickAdapter adapter;
    /**
     * Next page to request on load-more, as returned by ViewUtils.setList after each response.
     */
    protected int pageNum;
    private ListApi api;
    private String emptyText;

    /**
     * The api argument must be Serializable, and it must be a ListApi to survive the cast in
     * initData.
     */
    public static CommentDetailFragment newInstance(Object api) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("api", (Serializable) api);
        CommentDetailFragment instance = new CommentDetailFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initData() {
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
        // Replies use the compact review adapter. Tapping a reply asks the activity to open the
        // reply dialog aimed at that item.
        if (api instanceof HelplineReviewListApi) {
            emptyText = "暂无人回复";
            Sp8ReviewAdapter reviewAdapter = new Sp8ReviewAdapter();
            adapter = reviewAdapter;
            reviewAdapter.setCompactMode(true);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    ((CommentDetailActivity) getActivity()).showCommentDialogForAdapter(CommentDetailFragment.this.adapter, position);
                }
            });
        } else if (api instanceof HelplineZanListApi) {
            // Likes use ZanAdapter and have no click handling.
            adapter = new ZanAdapter();
            emptyText = "暂无人点赞";
        }
        // Load-more requests pageNum, so paging continues from the value the last response
        // produced.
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
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // autoRefresh triggers the listener above, so the first load goes through loadData and
        // requests page 1.
        binding.swl.autoRefresh();
    }


    /**
     * Always restarts from page 1. ViewUtils.setList receives page 1 and presumably replaces
     * rather than appends.
     */
    @Override
    public void loadData() {
        getList(1);
    }

    /**
     * setPage changes the shared api object before sending it, so the request carries whatever
     * page was set last. The result list goes to ViewUtils.setList, whose return value becomes the
     * next pageNum.
     */
    private void getList(int page) {
        EasyHttp.post(this)
                .api(api.setPage(page))
                .request(new LewisHttpCallback<HttpListData<ReviewData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<ReviewData> result) {
                        pageNum = ViewUtils.setList(adapter, result.getData().getList(), page);
                    }
                });
    }
}
