/*
 * Lets the user choose which menu entries appear in a "shown" list, picking from an "all" list,
 * with one RecyclerView and adapter for each list. A tap on a child view of a shown item copies
 * that entry into the all list, and a tap on an all item moves it into the shown list. Size checks
 * on the shown list limit both moves. The shown list can also be reordered by dragging, and
 * initData fills both lists with fixed strings.
 */
package com.lorvotia.store_partner.ui.main.home

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.MenuSettingAdapter
import com.lorvotia.store_partner.custom.DragItemHelper
import com.lorvotia.store_partner.databinding.ActivityMenuSettingBinding

class MenuSettingActivity : BaseKtActivity<ActivityMenuSettingBinding, MenuSettingViewMode>() {
    val adapterShow: MenuSettingAdapter by lazy {
        MenuSettingAdapter(arrayListOf())
    }
    val adapterAll: MenuSettingAdapter by lazy {
        MenuSettingAdapter(arrayListOf())
    }


    override fun initView() {
        val rv_show_menu: RecyclerView = findViewById(R.id.rv_show_menu)
        rv_show_menu.adapter = adapterShow
        val rv_all_menu: RecyclerView = findViewById(R.id.rv_all_menu)
        rv_all_menu.adapter = adapterAll


        adapterShow.setOnItemChildClickListener { _, view, position ->
            if (adapterShow.data.size <= 2) {
                showToast("我的菜单最少为2个")
            } else {
                // The entry is copied for any child view tapped, but it is removed from shown only
                // when that child is the delete icon.
                adapterAll.addData(adapterShow.data.get(position))
                adapterAll.notifyDataSetChanged()
                if (view.id == R.id.imv_delete) {
                    adapterShow.remove(position)
                }
            }
        }
        adapterShow.setOnItemClickListener { adapter, view, position ->

        }
        adapterAll.setOnItemClickListener { adapter, view, position ->
            if (adapterShow.data.size >= 14) {
                showToast("我的菜单最多为4个")
            } else {
                adapterShow.addData(adapterAll.data.get(position))
                adapterShow.notifyDataSetChanged()
                // The entry is read by position before it is removed, so the add must come first.
                adapterAll.remove(position)
            }
        }
        val itemTouchHelper =
            ItemTouchHelper(DragItemHelper(this.adapterShow, adapterShow.data))
        itemTouchHelper.attachToRecyclerView(rv_show_menu)

    }

    override fun initData() {
        adapterShow.replaceData(
            arrayListOf("普通1", "工单2", "工单3", "工单4", "工单5", "工单6", "详情7")
        )
        adapterAll.replaceData(
            arrayListOf("采购订单", "线下订单", "代收款", "其他记账费用", "商品入库")
        )
    }

    override fun layoutId(): Int = R.layout.activity_menu_setting

    override fun getIntentData() {
    }

    override fun initViewModel(): Class<MenuSettingViewMode> = MenuSettingViewMode::class.java


}
