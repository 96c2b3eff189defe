/*
 * Backs a ViewPager2 with a list of already-built fragments supplied through setFragments. Item
 * ids are the fragments' hash codes, and containsItem scans the list for a matching hash, which
 * lets FragmentStateAdapter tell which stored fragments are still present after the list changes.
 * Until a list is set, every method reports an empty adapter.
 */
package com.valviria.learningPlatform.ui.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 主页Fragment ViewPager2 Adapter
 */
public class HomeFragmentStateAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;
    public HomeFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Stores the reference only; no change notification is sent here.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (fragments == null) {
            return null;
        }
        // Returns the instance held in the list instead of building a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        if (fragments == null) {
            return 0;
        }
        // The id is the fragment's hashCode, the same value containsItem compares against, so both
        // methods must keep deriving ids the same way.
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        if (fragments == null) {
            return false;
        }
        // A linear scan, so each check costs one hashCode call per fragment in the list.
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
