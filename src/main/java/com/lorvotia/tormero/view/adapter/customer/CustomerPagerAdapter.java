package com.lorvotia.tormero.view.adapter.customer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, in list order. Page titles are set on the tabs by the caller after
 * setupWithViewPager.
 */
public class CustomerPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    /**
     * behavior: FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT (0) or
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT (1).
     */
    public CustomerPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
