/*
 * Shows a major's home page whose content depends on whether the user is a teacher at school_id.
 * lazyInit sets up the header and the role-specific controls, then loadData calls getNet. Teachers
 * go straight to getCategory. Students first load the semester count, build semesterList and run
 * chooseSemesterNet for the current semester, which fetches course and credit totals and then
 * calls getCategory. getCategory puts a "全部" tab with id 0 in front, and initViewPager builds one
 * Sp5CourseListFragment per tab, filtered by category and, for students, by choose_semester.
 * Picking a semester or receiving event code 16 reruns chooseSemesterNet, and teachers can also
 * open a dialog listing the major's classes.
 */
package com.valviria.learningPlatform.ui.school;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.bean.school.CourseCountBean;
import com.valviria.learningPlatform.bean.school.SclassBean;
import com.valviria.learningPlatform.bean.school.SemesterBean;
import com.valviria.learningPlatform.databinding.FragmentSp5MajorBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.school.CourseListApi;
import com.valviria.learningPlatform.http.api.school.GetCourseCountApi;
import com.valviria.learningPlatform.http.api.school.GetSemesterApi;
import com.valviria.learningPlatform.http.api.school.SchoolCategoryListApi;
import com.valviria.learningPlatform.http.api.school.SclassListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.home.ImageAdapter;
import com.valviria.learningPlatform.utils.BeanUtils;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.XCollapsingToolbarLayout;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MenuDialog;
import com.valviria.learningPlatform.widget.dialog.SelectDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MajorSecondHomeFragmentSp5 extends LewisBaseFragment<FragmentSp5MajorBinding> implements XCollapsingToolbarLayout.OnScrimsListener {


    public static final String ZHUANYE_ERJI = "专业二级";
    /**
     * Total semesters reported by GetSemesterApi; it stays 0 for teachers, and for students until
     * that response arrives.
     */
    private int all_semester;
    /**
     * Latest semester that has started; chooseSemesterNet rejects any semester above it.
     */
    private int curr_semester;
    /**
     * Semester whose totals and course lists are shown; it is 0 until chooseSemesterNet first
     * runs.
     */
    private int choose_semester;
    private String major;


    /**
     * Kept in a field so the menu listener can map a chosen position back to its class; it is in
     * the same order as the menu labels built from it.
     */
    private List<SclassBean> sclassBeanList;


    private IRequestApi categoryApi;
    /**
     * Category tabs in display order; entry i matches fragments entry i and tab position i.
     */
    private List<CategoryData> mTabs = new ArrayList<>();
    private TabLayout tab_layout;
    private ViewPager2 view_pager;
    private List<Sp5CourseListFragment> fragments;
    private FragmentStateAdapter adapter;
    private Drawable icon_open;
    private Drawable icon_packup;
    /**
     * Both ids are read from the arguments in initData and default to 0.
     */
    private int school_id = 0;
    private int major_id = 0;
    /**
     * Built only on the student path of getNet; while it is null, tapping the semester label shows
     * only the wait toast.
     */
    private List<SemesterBean> semesterList;
    private MenuDialog.Builder menuDialogBuilder;

    /**
     * 选择学期
     */
    private void chooseSemester() {
        try {
            if (semesterList != null && semesterList.size() >= 1) {
                // Dialog items are zero-based while semesters start at 1, so semester 3 preselects
                // item 2; if choose_semester is still 0, the resulting -1 is replaced with item 1.
                int checkedItem = choose_semester - 1;
                if (checkedItem < 0) {
                    checkedItem = 1;
                }
                new SelectDialog.Builder(getActivity())
                        .setTitle("请选择学期")
                        .setList(semesterList)
                        .setSingleSelect().setSelect(checkedItem)
                        .setListener(new SelectDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {
                                onChooseSemester(data);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
            } else {
                toast("请稍后...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onChooseSemester(HashMap<Integer, String> data){
        // Each selected key is a zero-based position, so key 1 becomes semester 2; each one is
        // requested with a category refresh, so the tabs reload for that semester.
        for (Map.Entry<Integer, String> entry : data.entrySet()) {
            int semest = entry.getKey() + 1;
            chooseSemesterNet( semest,true);
        }
    }





    private void chooseSemesterNet(int semest ,boolean refreshCategory){
        // A semester of 0 is treated as 1, which covers getNet passing a curr_semester of 0.
        if (semest == 0) {
            semest = 1;
        }
        // With curr_semester 2, choosing 3 only shows the toast and leaves choose_semester and the
        // screen unchanged.
        if (semest> curr_semester){
            toast("该学期还未开学,无法选择!!!");
            return;
        }
        choose_semester = semest;
        binding.tvXueqi.setText("第" + choose_semester + "学期");

        // These placeholders stay on screen until onHttpSuccess replaces them with the response
        // values.
        binding.currentClassHours.setText("...");
        binding.totalClassHours.setText("...");
        binding.currentCredits.setText("...");
        binding.totalCredits.setText("...");

        EasyHttp.post(this)
                .api(new GetCourseCountApi()
                        .setSchool_id(school_id)
                        .setMajor_id(major_id)
                        .setSemester(choose_semester)
                        .setUser_id(LewisUserManager.getUserId())
                )
                .request(new LewisHttpCallback<HttpData<CourseCountBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<CourseCountBean> result) {

                        // Falls back to the locally stored user name when the response carries
                        // none.
                        if (!CommonUtil.isNull(result.getData().getUser_name())) {
                            binding.tvUsername.setText(result.getData().getUser_name());
                        } else {
                            binding.tvUsername.setText(LewisUserManager.getUserName());
                        }

                        // Both hour values from the response are formatted through
                        // BeanUtils.miaoToHStirng before display.
                        binding.currentClassHours.setText(BeanUtils.miaoToHStirng(result.getData().getCurrent_class_hours()));
                        binding.totalClassHours.setText(BeanUtils.miaoToHStirng(result.getData().getTotal_class_hours()));
                        // A negative current credit value is shown as "--" instead of the number;
                        // total credits are shown as received.
                        binding.currentCredits.setText(result.getData().getCurrent_credits()<0?"--":String.valueOf(result.getData().getCurrent_credits()));
                        binding.totalCredits.setText(""+result.getData().getTotal_credits());
                    }

                });

        // The count request is asynchronous, so getCategory starts without waiting for it; callers
        // passing false keep the existing tabs and pages.
        if (refreshCategory){
            getCategory();
        }
    }


    /**
     * Fetches the classes of major_id and shows them in a menu; each item reads the class name,
     * two spaces, then the user count followed by 人.
     */
    private void getManageClassList() {

        EasyHttp.post(this)
                .api(new SclassListApi()
                        .setMajor_id(major_id)
                )
                .request(new LewisHttpCallback<HttpListData<SclassBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<SclassBean> result) {


                        sclassBeanList = result.getData().getList();

                        List<String> sclassNames = new ArrayList<>();
                        for (SclassBean sclassBean : sclassBeanList) {
                            sclassNames.add(sclassBean.getName() + "  " + sclassBean.getUserCount() + "人");
                        }



                        menuDialogBuilder = new MenuDialog.Builder(MajorSecondHomeFragmentSp5.this.getActivity())
                                .setTitle("本专业班级:")
                                .setList(sclassNames)
                                .setListener(new MenuDialog.OnListener<String>() {
                                    @Override
                                    public void onSelected(BaseDialog dialog, int position, String string) {
                                        try {
                                            // position indexes sclassBeanList directly because the
                                            // labels were added in the same order; the chosen
                                            // label is passed along with the class id and semester
                                            // values, and any exception while starting the
                                            // activity becomes a toast.
                                            ClassStudentListActivity.start(MajorSecondHomeFragmentSp5.this.getActivity(), sclassBeanList.get(position).getId(), string, sclassBeanList.get(position).getSemester(), sclassBeanList.get(position).getCurr_semester());
                                        } catch (Exception e) {
                                            MajorSecondHomeFragmentSp5.this.toast("选择专业错误");
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                });

                        menuDialogBuilder.show();
                    }

                });
    }



    /**
     * The keys written here must match the ones initData reads back.
     */
    public static MajorSecondHomeFragmentSp5 newInstance(String major, int school_id, int major_id) {
        Bundle args = new Bundle();

        args.putString("major", major);
        args.putInt("school_id", school_id);
        args.putInt("major_id", major_id);
        MajorSecondHomeFragmentSp5 fragment = new MajorSecondHomeFragmentSp5();
        fragment.setArguments(args);
        return fragment;
    }

    protected void getCategory() {
        categoryApi = new SchoolCategoryListApi().setSchool_id(school_id);
        EasyHttp.post(this)
                .api(categoryApi)
                .request(new LewisHttpCallback<HttpListData<CategoryData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<CategoryData> result) {
                        // A null list becomes an empty one so the "全部" tab still appears; that
                        // entry with id 0 is inserted at position 0 of the server list.
                        mTabs = result.getData().getList() != null ? result.getData().getList() : new ArrayList<>();

                        CategoryData t = new CategoryData();
                        t.setName("全部");
                        t.setId(0);
                        mTabs.add(0, t);
                        // Every successful category response rebuilds the whole pager from mTabs.
                        initViewPager();
                    }

                });
    }


    @Override
    public String getName() {
        return major;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sp5_major;
    }

    @Override
    protected void initData() {
        // getArguments() is dereferenced directly, so the fragment must be created with arguments
        // such as those from newInstance.
        major = getArguments().getString("major");
        school_id = getArguments().getInt("school_id", 0);
        major_id = getArguments().getInt("major_id", 0);
        // Publishes the open major in a static field; onDestroy resets it to 0.
        LewisUserManager.now_major_id = major_id;
    }


    protected void getNet() {
        // On the teacher path no semester state is loaded, so choose_semester stays 0 and the
        // course requests carry no semester.
        if (LewisUserManager.iisTeacher(school_id)) {
            getCategory();
        } else {
            EasyHttp.post(this)
                    .api(new GetSemesterApi()
                            .setSchool_id(school_id)
                            .setMajor_id(major_id)
                            .setUser_id(LewisUserManager.getUserId())
                    )
                    .request(new LewisHttpCallback<HttpData<CourseCountBean>>(this) {
                        @Override
                        public void onHttpSuccess(HttpData<CourseCountBean> result) {
                            curr_semester = result.getData().getCurr_semester();

                            semesterList = new ArrayList<>();

                            all_semester = result.getData().getSemester();
                            // With all_semester 4 and curr_semester 2 this adds (false,1,true),
                            // (true,2,true), (false,3,false), (false,4,false): the first flag
                            // marks the current semester and the last marks those not after it.
                            for (int i = 1; i <= all_semester; i++) {
                                semesterList.add(new SemesterBean(i == curr_semester, i, i > curr_semester ? false : true));
                            }


                            // Opens on the current semester and loads the tabs after its counts
                            // are requested.
                            chooseSemesterNet(curr_semester,true);

                        }

                    });

        }
    }


    protected void initViewPager() {


        // A new list on each call replaces the pages built by earlier calls.
        fragments = new ArrayList<>();

        for (int i = 0; i < mTabs.size(); i++) {

            TabLayout.Tab tab = tab_layout.newTab();
            CategoryData dataBean = mTabs.get(i);
            tab.setText(dataBean.getName());
            tab_layout.addTab(tab);

            CourseListApi requestApi;
            // Teachers filter by teacher_id only, while students filter by user_id plus the chosen
            // semester; both also filter by school, major and the tab's category id.
            if (LewisUserManager.iisTeacher(school_id)) {
                requestApi = new CourseListApi().setSchool_id(school_id).setTeacher_id(LewisUserManager.getUserId()).setMajor_id(major_id).setCategory_id(dataBean.getId());
            } else {
                requestApi = new CourseListApi().setSchool_id(school_id).setUser_id(LewisUserManager.getUserId()).setMajor_id(major_id).setCategory_id(dataBean.getId()).setSemester(choose_semester);
            }
            // Each page receives its own request and the category's children.
            Sp5CourseListFragment fragment = Sp5CourseListFragment.newInstance(requestApi, dataBean.getChildren());
            fragments.add(fragment);
        }


        // The adapter hands out the prebuilt instances by position, so fragments must be complete
        // before setAdapter runs.
        adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };


        view_pager = binding.viewPager;
        view_pager.setAdapter(adapter);

        // Always starts on the first tab, "全部", even after a semester change.
        view_pager.setCurrentItem(0);


        // The mediator names each tab from mTabs by position, so mTabs and fragments must keep the
        // same size and order.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tab_layout, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                tab.setText(mTabs.get(position).getName());
            }
        });
        tabLayoutMediator.attach();

    }

    @Override
    public void lazyInit() {
        initTitleBar(binding.titleBar);
        // Applies the expanded-header look, a white title and white back icon, before any scroll;
        // the layout argument is unused here, so null is accepted.
        onScrimsStateChange(null, false);
        binding.collapsingToolbar.setOnScrimsListener(this);

        ImageAdapter imageAdapter = new ImageAdapter(null, getActivity());
        imageAdapter.setHorizontalPadding(0);
        imageAdapter.setCornerRadius(0);


        tab_layout = binding.tabLayout;


        icon_packup = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_packup);
        // Bounds are set to each drawable's minimum size.
        icon_packup.setBounds(0, 0, icon_packup.getMinimumWidth(), icon_packup.getMinimumHeight());
        icon_open = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_open);
        icon_open.setBounds(0, 0, icon_open.getMinimumWidth(), icon_open.getMinimumHeight());


        binding.tvXueqi.setOnClickListener(v -> chooseSemester());

        // Teachers see their avatar, school, optional rank and a class-list button; students see
        // the semester totals instead.
        if (LewisUserManager.iisTeacher(school_id)) {
            binding.groupStudent.setVisibility(View.GONE);
            binding.groupTeacher.setVisibility(View.VISIBLE);

            ImageLoader.loadCircle(getActivity(), LewisUserManager.getAvatar(), binding.imvHead, R.mipmap.icon_head);
            binding.tvTeacher.setText(LewisUserManager.getUserName());

            binding.tvSchool.setText(LewisUserManager.getMySchoolName());
            if (!CommonUtil.isNull(LewisUserManager.getMyRank())) {
                // The rank line is shown only when a rank is stored, prefixed with a middle dot.
                binding.tvRank.setText("· " + LewisUserManager.getMyRank());
                binding.tvRank.setVisibility(View.VISIBLE);
            } else {
                binding.tvRank.setVisibility(View.GONE);
            }


            binding.tvMyClass.setOnClickListener(v -> getManageClassList());

        } else {
            binding.groupStudent.setVisibility(View.VISIBLE);
            binding.groupTeacher.setVisibility(View.GONE);

            // all_semester and curr_semester are read at click time, so a click before the
            // semester response passes 0 for both.
            binding.ll1.setOnClickListener(v -> MyTongjiListActivity.start(getActivity(), LewisUserManager.getUserId(), LewisUserManager.getUserName(),all_semester,curr_semester));
            binding.ll2.setOnClickListener(v -> toast("学分体系还在统计中..."));


        }

        // Data loading starts only after the views and listeners above are ready, because the
        // responses write into them.
        loadData();
    }


    @Override
    public void loadData() {
        getNet();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static major id set in initData and detaches the pager's adapter.
        LewisUserManager.now_major_id = 0;
        binding.viewPager.setAdapter(null);
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        Logger.d("哈哈哈哈" + event.getCode());
        // Event code 16 with data refreshes only the totals for the semester already chosen and
        // keeps the current tabs and pages.
        if (event.getCode() == 16) {
            if (event.getData() != null) {
                try {
                    chooseSemesterNet(choose_semester,false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When the scrim is shown the title uses the text_title color with the dark back icon;
        // otherwise both are white.
        binding.titleBar.setTitleColor(ContextCompat.getColor(getActivity(), shown ? R.color.text_title : R.color.white));
        binding.titleBar.setLeftIcon(shown ? R.mipmap.btn_return : R.mipmap.btn_return_white);
    }
}
