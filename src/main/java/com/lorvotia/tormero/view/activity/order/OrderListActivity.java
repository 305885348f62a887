/*
 * Shows the order list as two OrderListFragment pages in a ViewPager that is linked to an
 * XTabLayout. Type 0 is the pending tab (待办) and type 1 is the all-orders tab (全部). The fragments
 * call back through OrderCountListener.setOrderCount. That method rewrites the matching tab title
 * with the count in brackets.
 */
package com.lorvotia.tormero.view.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.adapter.customer.OrderListPagerAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity implements OrderListFragment.OrderCountListener {

    @BindView(R.id.tab_layout) XTabLayout tabLayout;
    @BindView(R.id.vp_order) ViewPager vpOrder;
    /**
     * A fragment's position in this list is its page index and its tab index. Index 0 holds type
     * 0.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }

    @Override public void initView() {
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("订单列表");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(view -> finish());
        initViewPager();
    }

    private void initViewPager() {
        fragmentList.add(OrderListFragment.newInstance(0));
        fragmentList.add(OrderListFragment.newInstance(1));
        // 1: only the current fragment is resumed
        vpOrder.setAdapter(new OrderListPagerAdapter(getSupportFragmentManager(), fragmentList, 1));
        // The tabs are created by this call, so getTabAt only returns them afterwards. The texts
        // set next replace whatever titles the tabs were given.
        tabLayout.setupWithViewPager(vpOrder);
        tabLayout.getTabAt(0).setText("待办");
        tabLayout.getTabAt(1).setText("全部");
    }

  /**
   * Each call rebuilds the whole title from its base text, so repeated counts never pile up. For
   * example, type 1 with count "12" gives 全部(12). Types other than 0 and 1 are ignored.
   */
  @Override public void setOrderCount(int type, String count) {
    switch (type){
      case 0:    tabLayout.getTabAt(0).setText("待办"+"("+count+")");
       break ;
     case 1:    tabLayout.getTabAt(1).setText("全部"+"("+count+")");
       break ;
    }
  }

}
