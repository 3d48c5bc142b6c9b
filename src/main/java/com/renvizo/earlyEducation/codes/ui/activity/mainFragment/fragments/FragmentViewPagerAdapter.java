/*
 * Serves a fixed list of BasicFragment pages to a ViewPager: the count is 0 and getItem returns
 * null when the list is null or empty, and each tab title comes from that fragment's
 * getFragmentTitle.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renvizo.earlyEducation.codes.ui.bases.BasicFragment;

import java.util.List;

import kt.api.tools.utils.CheckUtils;

/**
 * <p><h3>描述</h3>
 * Fragment的适配器
 */

public class FragmentViewPagerAdapter extends FragmentPagerAdapter{

    /**
     * The list passed to the constructor is kept as given, not copied.
     */
    List<? extends BasicFragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager fm, List<? extends BasicFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    private boolean isEmpty() {
        return CheckUtils.isEmpty(fragments);
    }

    @Override
    public Fragment getItem(int position) {
        return isEmpty() ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return isEmpty() ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With a count of 0 for an empty list, the pager has no positions to ask titles for.
        return fragments.get(position).getFragmentTitle();
    }
}
