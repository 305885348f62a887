/*
 * Hosts the user's overseas-purchase listings as four OverseaCarListFragment tabs in a ViewPager
 * linked to an XTabLayout. Each fragment receives a status value at construction.
 */
package com.lorvotia.tormero.view.activity.oversea

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.tormero.R
import com.lorvotia.tormero.databinding.ActivityOverseaCarListBinding
import com.lorvotia.tormero.view.adapter.customer.CustomerPagerAdapter

/**
 * description ：海外购  我发布的
 */
class OverseaCarListActivity :
    BaseKtActivity<ActivityOverseaCarListBinding, OverseaCarListViewModel>() {
    private val fragmentList by lazy { ArrayList<Fragment>() }
    override fun layoutId() = R.layout.activity_oversea_car_list

    override fun initViewModel() = OverseaCarListViewModel::class.java

    override fun getIntentData() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "我发布的(海外购)"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
    }


    override fun initData() {
        // The tab order follows this list: tab 0 loads status 2, tab 1 loads status 1, tab 2 loads
        // status 0, and tab 3 passes null.
        fragmentList.add(OverseaCarListFragment(2))
        fragmentList.add(OverseaCarListFragment(1))
        fragmentList.add(OverseaCarListFragment(0))
        fragmentList.add(OverseaCarListFragment(null))
        val tb = findViewById<XTabLayout>(R.id.tb)
        val vp = findViewById<ViewPager>(R.id.vp)
        vp.adapter = CustomerPagerAdapter(
            supportFragmentManager,
            fragmentList,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        tb.setupWithViewPager(vp)
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter.
        tb.getTabAt(0)?.text = "销售中"
        tb.getTabAt(1)?.text = "审核中"
        tb.getTabAt(2)?.text = "草稿"
        tb.getTabAt(3)?.text = "全部"
    }
}
