/*
 * Shows one category's courses as a paged, two-column staggered grid with pull-to-refresh and
 * load-more. The request object is built once from the category id in the arguments and reused. A
 * refresh reloads page 1, and load-more asks for the inherited pageNum, which ViewUtils.setList
 * replaces after each reply. Every successful page-1 load also posts event code 19, which
 * MainLiveSp8Fragment uses to refresh its live and upcoming section.
 */
package com.valviria.learningPlatform.ui.live;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.course.CourseAllApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class LiveListFragment extends LewisBaseFragment<LayoutSmartRvBinding> {
    private SuperAdapter adapter;
    private CourseAllApi api;

    private List<SuperData> livingList = new ArrayList<>();
    private List<SuperData> yugaoList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_rv;
    }

    @Override
    protected void initData() {
        // The request is created before the arguments are read. If the fragment was made without
        // arguments, getArguments() returns null, the exception is logged, and api keeps its
        // status and type but gets no category.
        try {
            api=new CourseAllApi();
            // Fixed filters for this list: live status 2 and type 1; the category comes from the
            // arguments.
            api.setLive_status(new int[]{2});
            api.setType(1);
            api.setCategory_id(getArguments().getInt("category_id",0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Use this factory so the category id reaches initData through the arguments bundle.
     */
    public static LiveListFragment newInstance(int category_id) {
        Bundle args = new Bundle();
        args.putInt("category_id",category_id);
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        adapter = new SuperAdapter(SuperAdapter.viewTypeJob);
        // Uneven padding of 9 dp on the left and 7 dp on the right, converted to pixels for the
        // current screen.
        binding.rv.setPadding(CommonUtil.dip2px(getActivity(),9), 0, CommonUtil.dip2px(getActivity(),7), 0);

        binding.rv.setLayoutManager(
                new StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
        swl = binding.swl;
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                loadData();
            }
        });

        // Load-more requests whatever page number the last setList call stored, so it depends on a
        // first page having loaded already.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList(pageNum);
            }


        });
    }
    /**
     * autoRefresh shows the refresh header and fires the listener above, so the first load goes
     * through the same path as a manual pull.
     */
    @Override
    public void lazyInit() {
        binding.swl.autoRefresh();
    }

    @Override
    public void loadData() {
        getList(1);
    }
    private void getList(int page) {

        // A null request means initData failed before construction; every load is then ignored.
        if (api == null) return;

        // setPage writes the page onto the shared request object, so the latest call decides the
        // page that is sent.
        EasyHttp.post(this).api(api.setPage(page)).request(new LewisHttpCallback<HttpListData<SuperData>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<SuperData> data) {
                try {
                    // Only a first-page load, whether from refresh or initial load, notifies the
                    // parent page to refresh its top section; load-more pages do not.
                    if (page <= 1) {
                        //默认第一页，直播列表刷新

                        EventBusUtil.sendEvent(new HzbEvent<>(19));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // setList fills or appends according to page and returns the next page number,
                // which the load-more listener uses.
                pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
            }
        });

    }

}
