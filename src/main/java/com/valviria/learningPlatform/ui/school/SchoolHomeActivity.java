/*
 * Builds a school's home screen with a cover and title, a paged banner of majors shown two per
 * page, an exam list for the user's class, and course lists in tabs by category. initData first
 * fills the title and cover from the launch extras, then loadData sends three independent POST
 * requests, and each callback updates only its own views. The school-info callback requests
 * categories only when the school has open courses, and the category callback builds the tabs and
 * their fragments. An event with code 17 reloads the exam list, and launching the screen writes
 * the current school and major into static fields of LewisUserManager.
 */
package com.valviria.learningPlatform.ui.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.Lists;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.bean.school.ExamActBean;
import com.valviria.learningPlatform.bean.school.MajorBean;
import com.valviria.learningPlatform.bean.school.SchoolBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.exam.ExamMyListApi;
import com.valviria.learningPlatform.http.api.school.CourseListApi;
import com.valviria.learningPlatform.http.api.school.MajorListApi;
import com.valviria.learningPlatform.http.api.school.SchoolCategoryListApi;
import com.valviria.learningPlatform.http.api.school.SchoolInfoApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.XCollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.List;

public class SchoolHomeActivity extends AppActivity {


    private ImageView imv_banner;
    private Banner banner_major;
    private RoundLinesIndicator major_indicator;
    private TabLayout tab_layout;
    private ViewPager2 view_pager;
    private XCollapsingToolbarLayout collapsing_toolbar;
    private TextView tv_exam_text;
    private RecyclerView exam_rv;


    /**
     * Read from the "school_id" extra, with 0 when it is missing, and sent with every request this
     * screen makes.
     */
    private int school_id;

    private ExamActAdapter examActAdapter;
    /**
     * Kept parallel to fragments: the category at index i names the tab whose page is fragment i,
     * and the tab mediator reads names from here by position.
     */
    private List<CategoryData> mTabs = new ArrayList<>();
    private FragmentStateAdapter adapter;


    private List<Sp5CourseListFragment> fragments;


    /**
     * Requests exams for this school and for the logged-in user's class id, parsed from its string
     * form.
     */
    private void getExamAct() {
        ExamMyListApi api = new ExamMyListApi()
                .setSchool_id(school_id)
                .setClass_id(Integer.valueOf(LewisUserManager.getUser().getSclass_id()));
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<List<ExamActBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<ExamActBean>> t) {
                        try {
                            // A null or empty result hides both the heading and the list but does
                            // not clear the adapter, so the previous items stay in it while
                            // hidden.
                            if (t.getData() != null && t.getData().size() > 0) {
                                tv_exam_text.setVisibility(View.VISIBLE);
                                exam_rv.setVisibility(View.VISIBLE);
                                examActAdapter.setNewInstance(t.getData());
                            } else {
                                tv_exam_text.setVisibility(View.GONE);
                                exam_rv.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Loads the school's majors, moves the user's own major to the front, and feeds the banner in
     * pages of two.
     */
    private void getMajor() {
        MajorListApi api = new MajorListApi().setSchool_id(school_id);
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpListData<MajorBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<MajorBean> t) {
                        try {
                            List<MajorBean> list = t.getData().getList();
                            // move the user's own major to the front
                            for (MajorBean bean : list) {
                                // Breaking right after the remove and re-insert ends the for-each
                                // loop before its iterator advances again, which would otherwise
                                // fail because the list was modified during iteration.
                                if (bean.getId() == LewisUserManager.getMyMajor_id()) {
                                    list.remove(bean);
                                    list.add(0, bean);
                                    break;
                                }
                            }


                            // Splits the list into consecutive sublists of at most two items, one
                            // per banner page; for example, 5 majors give 3 pages of sizes 2, 2
                            // and 1.
                            List banner_list = Lists.partition(list, 2);

                            // The banner shows with at least one page, and the indicator only with
                            // two or more; for example, 2 majors make 1 page, so the indicator is
                            // hidden.
                            banner_major.setVisibility(banner_list.size() > 0 ? View.VISIBLE : View.GONE);
                            major_indicator.setVisibility(banner_list.size() > 1 ? View.VISIBLE : View.GONE);
                            banner_major.setDatas(banner_list);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Replaces the title and cover taken from the launch extras with the server's values whenever
     * those values are non-empty.
     */
    private void getSchoolInfo() {
        SchoolInfoApi infoApi = new SchoolInfoApi().setSchool_id(school_id);

        EasyHttp.post(this)
                .api(infoApi)
                .request(new LewisHttpCallback<HttpData<SchoolBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<SchoolBean> t) {
                        try {

                            SchoolBean bean = t.getData();
                            if (bean == null) {
                                return;
                            }
                            if (!CommonUtil.isNull(bean.getName())) {
                                SchoolHomeActivity.this.getTitleBar().setTitle(bean.getName());
                            }
                            if (!CommonUtil.isNull(bean.getCover())) {
                                ImageLoader.loadRounded(SchoolHomeActivity.this.getActivity(), bean.getCover(), imv_banner, 12);
                            }
                            // The course tabs depend on this count: getCategory is called only
                            // when it is positive, so a school with no open courses never requests
                            // categories.
                            if (bean.getOpen_course_num() > 0) {
                                tab_layout.setVisibility(View.VISIBLE);
                                view_pager.setVisibility(View.VISIBLE);
                                getCategory();
                            } else {
                                tab_layout.setVisibility(View.GONE);
                                view_pager.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Passes the id, name and cover URL as extras, which initData reads back under the same keys.
     */
    public static void start(Context context, int school_id, String school, String img) {
        Intent intent = new Intent(context, SchoolHomeActivity.class);
        intent.putExtra("school_id", school_id);
        intent.putExtra("school", school);
        intent.putExtra("img", img);
        // A context that is not an Activity has no task to start into, so NEW_TASK is added in
        // that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Hands the server's list straight to initViewPager, which inserts an extra entry into that
     * same list.
     */
    protected void getCategory() {
        SchoolCategoryListApi api = new SchoolCategoryListApi()
                .setSchool_id(school_id);

        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpListData<CategoryData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<CategoryData> result) {
                        initViewPager(result.getData().getList());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sp5_school;
    }

    @Override
    protected void initData() {
        // An id of 0 is not written to now_school_id, so a launch without the extra leaves the
        // previously stored school in place.
        school_id = getIntent().getIntExtra("school_id", 0);
        if (school_id != 0) {
            LewisUserManager.now_school_id = school_id;
        }
        // The current major is reset to 0 on every launch, whatever school is opened.
        LewisUserManager.now_major_id = 0;
        String school = getIntent().getStringExtra("school");
        if (!CommonUtil.isNull(school)) {
            getTitleBar().setTitle(school);
        }
        String img = getIntent().getStringExtra("img");
        if (!CommonUtil.isNull(img)) {
            ImageLoader.loadRounded(getActivity(), img, imv_banner, 12);
        }
        loadData();


    }

    @Override
    protected void initView() {
        imv_banner = (ImageView) findViewById(R.id.imv_banner);
        banner_major = (Banner) findViewById(R.id.banner_major);
        // The adapter starts with no data; getMajor later supplies the pages through setDatas.
        BannerMajorAdapter bannerMajorAdapter = new BannerMajorAdapter(null, this);
        major_indicator = (RoundLinesIndicator) findViewById(R.id.major_indicator);
        banner_major.addBannerLifecycleObserver(this).setAdapter(bannerMajorAdapter)
                .setIndicator(major_indicator, false);

        tab_layout = (TabLayout) findViewById(R.id.tab_layout);
        view_pager = (ViewPager2) findViewById(R.id.view_pager);
        collapsing_toolbar = (XCollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        tv_exam_text = (TextView) findViewById(R.id.tv_exam_text);
        exam_rv = (RecyclerView) findViewById(R.id.exam_rv);

        exam_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        examActAdapter = new ExamActAdapter();
        exam_rv.setAdapter(examActAdapter);
    }


    /**
     * Inserts a synthetic "全部" category with id 0 at the front, so n server categories produce n +
     * 1 tabs and fragments, and the first page is the unfiltered one.
     */
    protected void initViewPager(List<CategoryData> items) {
        //添加全部
        CategoryData allData = new CategoryData();
        allData.setName("全部");
        allData.setId(0);
        items.add(0, allData);

        // Both lists are replaced rather than cleared, so the adapter and the mediator below see
        // only the lists built in this call.
        mTabs = new ArrayList<>();
        fragments = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            CategoryData categoryData = items.get(i);
            mTabs.add(categoryData);
            TabLayout.Tab tab = tab_layout.newTab();
            tab.setText(categoryData.getName());
            tab_layout.addTab(tab);

            CourseListApi api;
            // Teachers get courses filtered by teacher_id and everyone else by user_id; both use
            // open type 2 and the tab's category id, which is 0 for the "全部" tab.
            if (LewisUserManager.iisTeacher(school_id)) {
                api = new CourseListApi()
                        .setSchool_id(school_id)
                        .setTeacher_id(LewisUserManager.getUserId())
                        .setOpen_type(2)
                        .setCategory_id(categoryData.getId());
            } else {
                api = new CourseListApi()
                        .setSchool_id(school_id)
                        .setUser_id(LewisUserManager.getUserId())
                        .setOpen_type(2)
                        .setCategory_id(categoryData.getId());
            }

            // Each fragment receives its own prepared request plus the category's children.
            Sp5CourseListFragment fragment = Sp5CourseListFragment.newInstance(api, categoryData.getChildren());
            fragments.add(fragment);
        }


        // Serves the prebuilt fragments by position instead of creating new ones, so the page
        // count always matches fragments.size().
        adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        };
        view_pager.setAdapter(adapter);


        //初始位置
        view_pager.setCurrentItem(0);
        // Attaching links tab selection and page swipes, and rebuilds the tabs from the adapter
        // with their names taken from mTabs at the same index.
        new TabLayoutMediator(tab_layout, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTabs.get(position).getName());
            }
        }).attach();

    }


    /**
     * The three requests are sent one after another without waiting for each other, so their
     * callbacks can arrive in any order; only the category request is chained, through
     * getSchoolInfo.
     */
    public void loadData() {
        getSchoolInfo();
        getMajor();
        getExamAct();

    }


    /**
     * A null event or code 0 is ignored, code 17 reloads only the exam list, and any other code
     * does nothing.
     */
    @Override
    public void onMessageEvent(HzbEvent event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 0) {
            return;
        }
        switch (event.getCode()) {
            // exam list refresh
            case 17:
                getExamAct();
                break;
        }
    }


    /**
     * Returning true makes this screen register for events, so onMessageEvent receives HzbEvent
     * posts.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
