/*
 * Serves pages from a fixed list of Fragment instances given at construction.
 */
package com.evrilix.smallnail.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment页面适配器
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so getCount reads its current size. getItem returns those
        // same instances rather than creating new ones.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
