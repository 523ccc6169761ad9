/*
 * Serves a fixed list of fragments to a ViewPager: the page count is the list size and page n is
 * the fragment at index n. The list is kept by reference.
 */
package com.rallatec.wyd.zhongjing.view.orther.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments (the guide pages).
 */
public class HomeTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public HomeTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the fragment on screen is moved to resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
