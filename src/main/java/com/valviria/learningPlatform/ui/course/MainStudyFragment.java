/*
 * Shows a single course list, built as a SuperListFragment from CourseAllApi, inside the shared
 * pager layout. The tab strip is hidden because there is only one page. getName and getIcon supply
 * this page's label and a pair of icon resources, and loadData does nothing.
 */
package com.valviria.learningPlatform.ui.course;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.databinding.FragmentMainTvBinding;
import com.valviria.learningPlatform.http.api.course.CourseAllApi;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainStudyFragment extends LewisBaseFragment<FragmentMainTvBinding> {

    @Override
    public String getName() {
        return "直播";
    }

    @Override
    public Object[] getIcon() {
        return new Object[]{R.mipmap.icon_main_live1, R.mipmap.icon_main_live};
    }

    @Override
    public void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_tv;
    }

    /**
     * A single label that matches the single fragment below.
     */
    private List<String> mTabs = Arrays.asList("课程大全");


    private List<Fragment> fragments;

    @Override
    public void lazyInit() {
        initTitleBar(binding.titleBar);

        // With one page a tab strip serves no purpose, so it is hidden, although the tab and
        // mediator are still set up.
        binding.tabLayout.setVisibility(View.GONE);

        fragments = new ArrayList<>();
        fragments.add(SuperListFragment.newInstance(new CourseAllApi()));

        for (String mTab : mTabs) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(mTab);
            binding.tabLayout.addTab(tab);
        }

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
        // The adapter hands out the pre-built fragment, so position 0 is always the same list
        // instance.
        binding.viewPager.setAdapter(fragmentStateAdapter);
        binding.viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTabs.get(position));
            }
        }).attach();
    }
}
