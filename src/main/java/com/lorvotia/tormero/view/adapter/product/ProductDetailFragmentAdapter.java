/*
 * Supplies the pages of a product-detail pager from a fragment list given by the caller, titling
 * page 0 "基本参数" (basic parameters) and page 1 "供应商" (supplier). Titles are matched by position, so
 * the fragments must be passed in that order, and only positions 0 and 1 have a title.
 */
package com.lorvotia.tormero.view.adapter.product;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailFragmentAdapter extends FragmentPagerAdapter {
    private Context mContext;

    List<Fragment> mFragments;
    List<String> mTitles = new ArrayList<>();

    public ProductDetailFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        mContext = context;
        mFragments = fragments;

        mTitles.add("基本参数");
        mTitles.add("供应商");
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return (mFragments == null ? 0 : mFragments.size());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
