/*
 * Lists the user's car sources in four tabs: on sale, under review, draft and all. Each tab is a
 * `MyCarSourceFragment` created with its tab index. The header buttons either close the screen or
 * open `PublishCarActivity`. The pager adapter reads `mTitles` and `mFragments` by the same
 * position, so the two lists must stay equal in length and order.
 */
package com.lorvotia.tormero.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.fragment.product.MyCarSourceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 车源列表
 */
public class CarSourceListActivity extends BaseActivity {

    private XTabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<String> mTitles;
    private List<Fragment> mFragments;

    public static void toCarSourceListActivity(Context mCxt) {
        Intent intent = new Intent(mCxt, CarSourceListActivity.class);
        mCxt.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("CarSourceListActivity", "onCreate");
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_car_source_list;
    }

    @Override
    public void initView() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.rl_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishCarActivity.toPublishCarActivity(CarSourceListActivity.this);
            }
        });

        mTabLayout = findViewById(R.id.tabLayout_car_state);
        mViewPager = findViewById(R.id.viewPager_car_state);
        initTabLayout();
    }

    private void initTabLayout() {
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
        mTitles.add("销售中");
        mTitles.add("审核中");
        mTitles.add("草稿");
        mTitles.add("全部");
        // The index passed to `newInstance` equals the tab position, so fragment 0 pairs with the
        // "销售中" title.
        for (int i = 0; i < mTitles.size(); i++) {
            mFragments.add(MyCarSourceFragment.newInstance(i));
        }

        MyPagerAdapter mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // The adapter must be set first, because `setupWithViewPager` builds the tabs from the
        // adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Serves the fragments already built in `initTabLayout` rather than creating new ones per
     * position. The page count is the size of `mFragments`.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

}
