/*
 * Builds a tabbed page of four SuperListFragment lists, each created from a different skill-list
 * API, with the matching tab labels. Everything is set up in lazyInit, and loadData does nothing.
 * The title bar's right icon opens SearchActivity. The pager, tabs and mediator are wired so that
 * tab i and page i share position i.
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
import com.valviria.learningPlatform.http.api.course.SkillCategoryApi;
import com.valviria.learningPlatform.http.api.course.SkillFollowApi;
import com.valviria.learningPlatform.http.api.course.SkillHotApi;
import com.valviria.learningPlatform.http.api.course.SkillNewApi;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JishuXuexiFragment extends LewisBaseFragment<FragmentMainTvBinding> {
    /**
     * Returned by getName as this page's name.
     */
    public static final String JISHU_XUEXI = "技术学习";

    @Override
    public String getName() {
        return JISHU_XUEXI;
    }

    @Override
    public void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_tv;
    }

    /**
     * Tab labels by position. The order must match the fragments list, because the mediator labels
     * tab i with mTabs.get(i).
     */
    private List<String> mTabs = Arrays.asList("关注", "热门", "最新", "分类");


    /**
     * Filled in lazyInit before setAdapter; the pager adapter reads it by position.
     */
    private List<Fragment> fragments;

    @Override
    public void lazyInit() {
        initTitleBar(binding.titleBar);
        binding.titleBar.setRightIcon(R.mipmap.icon_search2);
        binding.titleBar.getRightView().setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });

        fragments = new ArrayList<>();

        fragments.add(SuperListFragment.newInstance(new SkillFollowApi()));
        fragments.add(SuperListFragment.newInstance(new SkillHotApi()));
        fragments.add(SuperListFragment.newInstance(new SkillNewApi()));
        fragments.add(SuperListFragment.newInstance(new SkillCategoryApi()));

        // TabLayoutMediator.attach rebuilds the tabs from the adapter, so the labels finally shown
        // come from onConfigureTab rather than from these added tabs.
        for (String mTab : mTabs) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(mTab);
            binding.tabLayout.addTab(tab);
        }

        // createFragment returns the pre-built instances, so each position always maps to the same
        // fragment object.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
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
        binding.viewPager.setAdapter(fragmentStateAdapter);
        // Keeps up to two neighbouring pages alive on each side, so switching among these four
        // tabs rarely recreates a list.
        binding.viewPager.setOffscreenPageLimit(2);
        // Opens on the second tab (index 1) instead of the first.
        binding.viewPager.setCurrentItem(1);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTabs.get(position));
            }
        }).attach();


    }
}
