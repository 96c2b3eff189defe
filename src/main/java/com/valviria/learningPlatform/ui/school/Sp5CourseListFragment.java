/*
 * One CourseListApi object, restored from the arguments, carries this tab's state: chips change
 * its category, and every request sets its page and sends it again. Pull-to-refresh and lazyInit
 * both lead to loadData, which asks for page 1. Load-more asks for the inherited pageNum, which
 * ViewUtils.setList returns after each successful page. Category chips appear only when
 * sub-categories were passed in, and course tags are hidden when the host is SchoolHomeActivity.
 */
package com.valviria.learningPlatform.ui.school;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.bean.school.CourseDetailBean;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.school.CourseListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.adapter.Cate3Adapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

/**
 * One course tab of a school (SchoolHomeActivity) or a major (MajorSecondHomeFragmentSp5): the
 * CourseListApi passed in, paged into Sp5CourseAdapter, with the tab's sub-categories as a row of
 * chips above the list. A school's open courses have no semester, so their tags are hidden there.
 */
public class Sp5CourseListFragment extends LewisBaseFragment<LayoutSmartRvBinding> {

    private CourseListApi api;
    private List<CategoryData> childCate;
    private Sp5CourseAdapter adapter;

    /**
     * The category list must be Serializable as well; a null or empty one leaves the chip row
     * hidden.
     */
    public static Sp5CourseListFragment newInstance(CourseListApi api, List<CategoryData> childCate) {
        Bundle args = new Bundle();
        args.putSerializable("api", api);
        // The cast throws ClassCastException if the list's runtime type is not Serializable.
        args.putSerializable("childCate", (Serializable) childCate);
        Sp5CourseListFragment fragment = new Sp5CourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_rv;
    }

    @Override
    protected void initData() {
        api = (CourseListApi) getArguments().getSerializable("api");
        // Unchecked cast back to the list type; it yields whatever was stored, or null.
        childCate = (List<CategoryData>) getArguments().getSerializable("childCate");
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Sp5CourseAdapter();
        // The flag depends on the host class, so the same fragment shows tags under any other
        // activity.
        adapter.setHideTags(getActivity() instanceof SchoolHomeActivity);
        binding.rv.setAdapter(adapter);
        initEmptyView(adapter, binding.rv, "暂无课程");

        swl = binding.swl;
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // pageNum is the inherited field last set by getList, so the next request continues from
        // the most recent successful page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getList(pageNum));

        if (childCate != null && childCate.size() > 0) {
            binding.rv3cate.setVisibility(View.VISIBLE);
            binding.rv3cate.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Cate3Adapter cate3Adapter = new Cate3Adapter();
            binding.rv3cate.setAdapter(cate3Adapter);
            // A chip narrows the tab to its category; tapping it again goes back to the parent.
            cate3Adapter.setOnChooseClickListener((id, text) -> {
                // The category is changed on the shared api object, so later load-more pages also
                // stay in this category. autoRefresh then reloads from page 1.
                api.setCategory_id(id);
                swl.autoRefresh();
            });
            cate3Adapter.setNewInstance(childCate);
        } else {
            binding.rv3cate.setVisibility(View.GONE);
        }
    }

    @Override
    public void lazyInit() {
        // The refresh listener does the actual loading, so the first load and a manual pull take
        // the same path.
        swl.autoRefresh();
    }

    @Override
    public void loadData() {
        getList(1);
    }

    private void getList(int page) {
        EasyHttp.post(this)
                .api(api.setPage(page))
                .request(new LewisHttpCallback<HttpListData<CourseDetailBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<CourseDetailBean> data) {
                        // The requested page goes with the list to ViewUtils.setList, whose return
                        // value becomes pageNum for the next load-more.
                        pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
                    }
                });
    }
}
