/*
 * Serves a fixed fragment list to a ViewPager, where position n is the fragment at index n.
 */
package com.seldevia.roadside.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the given fragments in list order. Only the current page is resumed, so a tab
 * that comes back into view runs onResume again.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is kept as passed, not copied, so the caller must not change it while the
     * pager is showing it.
     */
    private final List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to getCount() - 1 throws from List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
