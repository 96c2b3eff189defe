/*
 * Builds a course tab with two lists. One is a paged two-column list of school 2 courses that
 * shows each course's heat count. The other is an in-study list of at most two of the logged-in
 * user's courses that shows progress. loadData runs both requests; it is reached from
 * pull-to-refresh, from lazyInit and from any HzbEvent with code 3 or 4, since this fragment
 * registers for the event bus. Only the main list pages further, through pageNum. The in-study
 * request depends on login state and on the user's school id, which also decides where the "more"
 * link goes.
 */
package com.valviria.learningPlatform.ui.ketang;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.bean.school.CourseDetailBean;
import com.valviria.learningPlatform.databinding.FragmentKetangXueliBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.api.school.CourseListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GotoManager;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.utils.event.HzbEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class KentangXueliFragment extends LewisBaseFragment<FragmentKetangXueliBinding> {

    /**
     * Main list; hot mode makes its rows show the heat count instead of progress.
     */
    private KetangCourseAdapter adapter;
    /**
     * Left in the default mode, so its rows show study progress.
     */
    private KetangCourseAdapter zaixueAdapter;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Required for onMessageEvent below to receive events.
        return true;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        getLoadDialog();
        adapter = new KetangCourseAdapter();
        adapter.setHotMode(true);
        binding.rv.setPadding(CommonUtil.dip2px(getActivity(), 9), 0, CommonUtil.dip2px(getActivity(), 7), 0);
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only the main list pages; the in-study list is always one request for page 1.
                getList(pageNum);
            }
        });


        // 在学
        zaixueAdapter = new KetangCourseAdapter();
        binding.rvZaixue.setPadding(CommonUtil.dip2px(getActivity(), 9), 0, CommonUtil.dip2px(getActivity(), 7), 0);
        binding.rvZaixue.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvZaixue.setAdapter(zaixueAdapter);

        swl = binding.swl;
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public void lazyInit() {
        loadData();
        // These listeners are set here rather than in initView; each lazyInit call replaces them.
        binding.imv1.setOnClickListener(v -> {
            GotoManager.goToLink(getActivity(), 1, "school?school_id=1&school=星河学院&match=true", "", "");

        });
        binding.imv2.setOnClickListener(v -> {
            GotoManager.goToLink(getActivity(), 1, "school?school_id=2&school=星河微课&match=true", "", "");
        });
        binding.imv3.setOnClickListener(v -> {
            toast("请联系夜校管理员入驻平台");
        });
        // Reuses imv2's listener, so both open the same school page.
        binding.tvMoreGo2.setOnClickListener(v -> binding.imv2.performClick());//更多

    }

    @Override
    public void loadData() {
        // The two requests are independent; neither waits for the other.
        getZaixue();
        getList(1);
    }


    private void getList(final int page) {

        // School id 2 is fixed here, whatever the user's own school is.
        EasyHttp.post(this).api(new CourseListApi().setSchool_id(2).setPage(page)).request(new LewisHttpCallback<HttpListData<CourseDetailBean>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<CourseDetailBean> data) {
                pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
            }
        });
    }


    private void getZaixue() {
        // Logged-out users see the login prompt instead of the list and no request is sent. Rows
        // already in zaixueAdapter stay in the adapter but are hidden.
        if (!LewisUserManager.isLogin()) {
            binding.rvZaixue.setVisibility(View.GONE);
            binding.zaixueNotLogin.setVisibility(View.VISIBLE);
            binding.btnLogin.setOnClickListener(v -> LewisUserManager.checkLogin(getActivity()));
            return;
        } else {
            binding.rvZaixue.setVisibility(View.VISIBLE);
            binding.zaixueNotLogin.setVisibility(View.GONE);
        }

        ListApi api = null;
        // School 1 also filters by the user's major. Any other school id falls back to school 2
        // without a major filter.
        if (LewisUserManager.getMySchoolId() == 1) {
            //校表的话就请求校表
            api = new CourseListApi().setUser_id(LewisUserManager.getUserId())
                    .setSchool_id(1)
                    .setMajor_id(LewisUserManager.getMyMajor_id());
            api.setPage(1);

            // tvMoreGo leads to the school page that matches the request chosen here.
            binding.tvMoreGo.setOnClickListener(v -> {
                binding.imv1.performClick();
            });
        } else {
            api = new CourseListApi().setUser_id(LewisUserManager.getUserId())
                    .setSchool_id(2);
            api.setPage(1);
            binding.tvMoreGo.setOnClickListener(v -> {
                binding.imv2.performClick();
            });
        }

        EasyHttp.post(this).api(api).request(new LewisHttpCallback<HttpListData<CourseDetailBean>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<CourseDetailBean> data) {
                try {
                    //在学的时候根据进度排序
                    Collections.sort(data.getData().getList(), new Comparator<CourseDetailBean>() {
                        @Override
                        public int compare(CourseDetailBean o1, CourseDetailBean o2) {
                            // Reversed arguments give descending order, and Integer.compare avoids
                            // the overflow a subtraction could hit. Example: progress 20, 80, 50
                            // sorts to 80, 50, 20.
                            return Integer.compare(o2.getJindu99(), o1.getJindu99());
                        }
                    });
                    // At most two items are taken; fewer are shown as they are.
                    List<CourseDetailBean> list = new ArrayList<>();
                    List<CourseDetailBean> all = data.getData().getList();
                    // Continuing the example, 80 and 50 are kept.
                    for (int i = 0; i < all.size() && i < 2; i++) {
                        list.add(all.get(i));
                    }
                    // Replaces the adapter data outright, so rows from an earlier load disappear.
                    zaixueAdapter.setNewInstance(list);
                } catch (Exception e) {
                    // A null list lands here and leaves the in-study rows as they were.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        // Either code reloads both lists, which reruns the login check in getZaixue.
        if (event.getCode() == 3 || event.getCode() == 4) {
            loadData();
        }
    }


}
