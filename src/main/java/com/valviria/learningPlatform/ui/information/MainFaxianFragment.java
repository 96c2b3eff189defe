/*
 * Builds a four-tab discovery screen in which each tab is a SuperListFragment driven by a
 * different discovery API, hosted in a ViewPager2 with a MagicIndicator title bar above it. All
 * setup happens in lazyInit; loadData is empty, so nothing is fetched here directly. The pager and
 * the title bar are kept in step in both directions: tapping a title moves the pager, and the
 * pager's callbacks feed scroll, selection and state changes back to the indicator. Titles come
 * from mTabs and pages from fragments, and the two are matched only by position.
 */
package com.valviria.learningPlatform.ui.information;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.databinding.FragmentMainFaxianBinding;
import com.valviria.learningPlatform.http.api.discovery.DiscoveryCollectListApi;
import com.valviria.learningPlatform.http.api.discovery.DiscoveryCourse;
import com.valviria.learningPlatform.http.api.discovery.DiscoveryInformationApi;
import com.valviria.learningPlatform.http.api.discovery.DiscoveryVideoApi;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;
import com.valviria.learningPlatform.widget.LewisSimplePagerTitleView;
import com.valviria.learningPlatform.widget.LewisWrapPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MainFaxianFragment extends LewisBaseFragment<FragmentMainFaxianBinding> {
    /**
     * Index i labels fragments.get(i), so this list and the fragments built in lazyInit must keep
     * the same order and length, four each.
     */
    private List<String> mTabs = Arrays.asList(
            "热门资讯",
            "热门视频",
            "热门课程",
            "我喜欢的"
    );
    /**
     * Stays null until lazyInit fills it; the pager adapter reads it on every createFragment and
     * getItemCount call.
     */
    private List<Fragment> fragments;

    @Override
    public int[] getIcon() {
        return new int[]{R.mipmap.icon_main_faxian1, R.mipmap.icon_main_faxian};
    }

    @Override
    public void loadData() {

    }

    @Override
    public void lazyInit() {
        initTitleBar(binding.titleBar);
        // A fresh list is built on each call, so the adapter created below always reads the
        // instances made in this pass.
        fragments = new ArrayList<>();
        fragments.add(SuperListFragment.newInstance(new DiscoveryInformationApi()));
        fragments.add(SuperListFragment.newInstance(new DiscoveryVideoApi()));
        fragments.add(SuperListFragment.newInstance(new DiscoveryCourse()));
        fragments.add(SuperListFragment.newInstance(new DiscoveryCollectListApi()));
        // createFragment returns the prebuilt instance at that position instead of building one,
        // so page 0 is the information list, 1 the video list, 2 the course list and 3 the collect
        // list.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(MainFaxianFragment.this) {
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
        // Keeps up to two pages on each side of the current one alive: from page 0, pages 1 and 2
        // stay created, and page 3 is created only as the user moves toward it.
        binding.viewPager.setOffscreenPageLimit(2);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the four titles across the full width of the bar instead of letting
        // it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count comes from mTabs, not from fragments, so the bar shows exactly as many
                // titles as there are entries in mTabs.
                return mTabs == null ? 0 : mTabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                LewisSimplePagerTitleView lewisSimplePagerTitleView = new LewisSimplePagerTitleView(context);
                lewisSimplePagerTitleView.setText(mTabs.get(index));
                lewisSimplePagerTitleView.setTextSize(14);
                // The title is grey while unselected and green once selected, and the indicator
                // below uses the same green so the two match.
                lewisSimplePagerTitleView.setNormalColor(Color.parseColor("#969BA3"));
                lewisSimplePagerTitleView.setSelectedColor(Color.parseColor("#1DC296"));
                lewisSimplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The captured index ties each title to its page; setCurrentItem then
                        // fires onPageSelected in the callback below, which moves the indicator.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return lewisSimplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LewisWrapPagerIndicator titlePagerIndicator = new LewisWrapPagerIndicator(context);
                titlePagerIndicator.setFillColor(Color.parseColor("#1DC296"));
                return titlePagerIndicator;
            }

        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The indicator has no link of its own to ViewPager2, so every pager event is forwarded by
        // hand; without this the highlight would not follow swipes.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public String getName() {
        return "发现";
    }
}
