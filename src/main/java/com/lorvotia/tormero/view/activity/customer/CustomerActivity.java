/*
 * Customer list screen with three CustomerFragment tabs in a ViewPager and a header of customer
 * counts. The pager and tab titles are built once in initView. The counts are fetched from the
 * server on every onResume, so coming back from the add-customer screen refreshes them. The
 * SHOW_TO_DO intent extra opens the screen on the third tab instead of the first.
 */
package com.lorvotia.tormero.view.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CustomerAllBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.customer.CustomerPagerAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.store_partner.ui.customer.AddCustomerActivity;

import java.util.ArrayList;

public class CustomerActivity extends BaseActivity {
    /**
     * Intent extra key read in initViewPager; true selects tab index 2, and false or a missing
     * extra selects index 0.
     */
    public static final String SHOW_TO_DO = "show_to_do_customer";
    @BindView(R.id.vp_customer)
    ViewPager vpCustomer;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_last_month)
    TextView tvLastMonth;

    ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initView() {
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("客户列表");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> finish());
        LoginDataManager.getUserType(context);
        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        customer();
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activiy_customer;
    }

    private void initViewPager() {
        // The argument is the page index, so fragment i shows the list for tab i.
        CustomerFragment f0 = CustomerFragment.newInstance(0);
        fragmentList.add(f0);
        CustomerFragment f1 = CustomerFragment.newInstance(1);
        fragmentList.add(f1);
        CustomerFragment f2 = CustomerFragment.newInstance(2);
        fragmentList.add(f2);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
        // the others go no further than started.
        CustomerPagerAdapter adapter = new CustomerPagerAdapter(getSupportFragmentManager(), fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vpCustomer.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter, so titles can only be set after
        // this line, and the three getTabAt calls depend on the adapter having exactly three
        // pages.
        tabLayout.setupWithViewPager(vpCustomer);
        tabLayout.getTabAt(0).setText("全部客户");
        tabLayout.getTabAt(1).setText("已付款客户");
        tabLayout.getTabAt(2).setText("未付款客户");
        boolean showToDo = getIntent().getBooleanExtra(SHOW_TO_DO, false);
        // For example, SHOW_TO_DO true opens "未付款客户" at index 2.
        vpCustomer.setCurrentItem(showToDo ? 2 : 0);
    }

    void customer() {
        HttpUtil.get(context, RequestUrls.CUSTOMER_ALL, new JsonCallback<LzyResponse<CustomerAllBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CustomerAllBean>> response) {
                // On a non-OK code or missing data the four counters keep the text they already
                // had.
                if (response.body().code == HttpConfig.CODE_OK && response.body().data != null) {
                    tvAll.setText(response.body().data.getTotal());
                    tvDay.setText(response.body().data.getToday());
                    tvMonth.setText(response.body().data.getCurrentMonth());
                    tvLastMonth.setText(response.body().data.getPreviousMonth());
                }
            }
        });
    }

    @OnClick(R.id.btn_add_customer)
    void addCustomer() {
        startActivity(new Intent(context, AddCustomerActivity.class));
    }

}
