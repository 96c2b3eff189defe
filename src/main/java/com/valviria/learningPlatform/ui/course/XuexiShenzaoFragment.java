/*
 * Builds a tabbed screen of four list pages. When lazyInit runs it wires the title bar's right
 * icon to open SearchActivity, creates one SuperListFragment per request API, and hands them to a
 * ViewPager2 through an inline FragmentStateAdapter. TabLayoutMediator then keeps the tab strip
 * and the pager in step, taking each tab's label from mTabs by position, so mTabs and fragments
 * must stay the same length and in the same order. loadData does nothing; all setup happens in
 * lazyInit.
 */
package com.valviria.learningPlatform.ui.course;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.databinding.FragmentMainTvBinding;
import com.valviria.learningPlatform.http.api.course.ExamResultListApi;
import com.valviria.learningPlatform.http.api.course.StudyApplyListApi;
import com.valviria.learningPlatform.http.api.course.StudyExamApi;
import com.valviria.learningPlatform.http.api.course.StudyHotApi;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XuexiShenzaoFragment extends LewisBaseFragment<FragmentMainTvBinding> {
    public static final String XUEXI_SHENZAO = "学习深造";
    private List<Fragment> fragments;
    /**
     * Tab labels, indexed by the same positions as fragments: index 0 labels the StudyApplyListApi
     * page and index 3 the ExamResultListApi page.
     */
    private List<String> mTabs = Arrays.asList("课程报名", "网课学习", "在线考试", "打印学历");

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_tv;
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getName() {
        return XUEXI_SHENZAO;
    }


    @Override
    public void lazyInit() {
        initTitleBar(binding.titleBar);
        binding.titleBar.setRightIcon(R.mipmap.icon_search2);
        binding.titleBar.getRightView().setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));

        // The fragment instances are built here once, and createFragment returns them as they are,
        // so position 2 always maps to the StudyExamApi list.
        fragments = new ArrayList<>();
        fragments.add(SuperListFragment.newInstance(new StudyApplyListApi()));
        fragments.add(SuperListFragment.newInstance(new StudyHotApi()));
        fragments.add(SuperListFragment.newInstance(new StudyExamApi()));
        fragments.add(SuperListFragment.newInstance(new ExamResultListApi()));
        for (String mTab : mTabs) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(mTab);
            binding.tabLayout.addTab(tab);
        }

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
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
        binding.viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so with four pages most of
        // them stay created while the user swipes.
        binding.viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTabs.get(position));
            }
        }).attach();

    }

}
