/*
 * A ViewPager adapter over a fixed list of LewisBaseFragment, with page titles taken from each
 * fragment's getName(). The list is kept as given, not copied.
 */
package com.valviria.learningPlatform.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valviria.learningPlatform.ui.base.LewisBaseFragment;

import java.util.List;

/**
 * : ViewPager 的 Fragment 适配器，标签文字取各 Fragment 的 getName()
 * 只有当前页 RESUMED，其他页的懒加载在切换过去时才执行
 */
public class FragAdapter extends FragmentPagerAdapter {

    private final List<LewisBaseFragment> mFragments;

    public FragAdapter(FragmentManager fm, List<LewisBaseFragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds off-screen pages at STARTED, so only the
        // visible page reaches onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; getItem and getPageTitle assume the list is not null.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getName();
    }
}
