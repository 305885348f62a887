/*
 * Shows second-hand cars in four tabs, each a SecondHandCarFragment built with a different integer
 * argument, along with back, valuation and publish buttons. initView looks up the views and wires
 * their clicks, then calls initTabLayout. initTabLayout fills the title and fragment lists side by
 * side and gives them to a pager adapter, and the tab layout takes its tabs from that pager. The
 * adapter reads both lists by position, so they must keep the same length and order.
 */
package com.lorvotia.tormero.view.activity.secondhand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.SecondHandCarList;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.fragment.secondhand.SecondHandCarFragment;

import java.util.ArrayList;
import java.util.List;

public class SecondHandListActivity extends BaseActivity implements View.OnClickListener {

    private List<String> mTitles;
    private List<Fragment> mFragments;
    private ViewPager mViewPager;
    private XTabLayout mTabLayout;
    private List<SecondHandCarList.SecondHandBean> mSecondHandList;


    /**
     * Static launcher that needs only a Context and passes no extras.
     */
    public static void toSecondHandListActivity(Context context) {
        Intent intent = new Intent(context, SecondHandListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_secondhand_list;
    }

    @Override
    public void initView() {
        RelativeLayout back = (RelativeLayout) findViewById(R.id.rl_back);
        Button btnValuate = (Button) findViewById(R.id.bt_secondhand_valuate);
        Button btnPublish = (Button) findViewById(R.id.bt_secondhand_publish);
        mTabLayout = (XTabLayout) findViewById(R.id.tabLayout_secondhand);
        mViewPager = (ViewPager) findViewById(R.id.viewPager_secondhand);
        back.setOnClickListener(this);
        btnValuate.setOnClickListener(this);
        btnPublish.setOnClickListener(this);
        // Must run after mViewPager and mTabLayout are assigned above, because initTabLayout uses
        // both of them.
        initTabLayout();
    }

    @Override
    public void onClick(View v) {
        // Clicks from views whose id matches no case are ignored.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_secondhand_valuate:
                SecondHandValuationActivity.toSecondHandValuationActivity(this);
                break;
            case R.id.bt_secondhand_publish:
                // Opens the publish screen with no extras, the same target the valuation result
                // screen's publish button uses.
                Intent intent = new Intent(this, SecondHandCarParamsActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void initTabLayout() {
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("上架");
        mTitles.add("下架");
        mTitles.add("草稿");
        // The fragment at index i is shown under the title at index i, so these four arguments
        // pair with the four titles above in order. A new tab needs an entry in both lists at the
        // same index.
        mFragments.add(SecondHandCarFragment.newInstance(-1));
        mFragments.add(SecondHandCarFragment.newInstance(3));
        mFragments.add(SecondHandCarFragment.newInstance(4));
        mFragments.add(SecondHandCarFragment.newInstance(0));

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(myPagerAdapter);
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, so the adapter
        // has to be set before this call.
        mTabLayout.setupWithViewPager(mViewPager);
    }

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
            // The count comes only from mFragments, so getPageTitle would throw
            // IndexOutOfBoundsException if mTitles held fewer entries.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
