/*
 * Picks the stores for a tag and returns them to NewTagActivity on the SELECT_STORE_LIST event. It
 * receives the current member IDs as an intent extra, loads the full store list through
 * TagViewModel, and lets each row be toggled. Pressing finish posts every checked store and closes
 * the screen.
 */
package com.lorvotia.store_partner.ui.auth

import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.ActivitySelectStoreBinding
import com.lorvotia.store_partner.ui.auth.adapter.SelectStoreAdapter
import com.lorvotia.store_partner.ui.auth.viewmodel.TagViewModel

/**
 * 选择公司
 */
class SelectStoreActivity : BaseKtActivity<ActivitySelectStoreBinding, TagViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_select_store
    }

    override fun initViewModel(): Class<TagViewModel> {
        return TagViewModel::class.java
    }

    override fun getIntentData() {
        // A missing extra gives an empty ID list, so toggling starts from nothing.
        mViewModel.selectIndex = intent.getIntegerArrayListExtra("SELECT_STORE_LIST") ?: arrayListOf()
    }

    override fun initView() {
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "选择公司"
        val back = findViewById<ImageView>(R.id.btn_back)
        back.setOnClickListener {
            onBackPressed()
        }
        val action = findViewById<TextView>(R.id.tv_action)
        action.text = "完成"
        action.setOnClickListener {
            selectStore()
        }
    }

    override fun initData() {
        mViewModel.getStoreListData().observe(this) {
            val adapter = SelectStoreAdapter(it)
            // Each tap flips the row's checked flag and adds or removes its storeId in
            // selectIndex, so a second tap undoes the first.
            adapter.setOnItemClickListener { _, _, position ->
                val newBoss = adapter.data[position]
                newBoss.checked = !newBoss.checked
                adapter.notifyItemChanged(position)
                newBoss.storeId.run {
                    if (mViewModel.selectIndex.contains(this)) {
                        mViewModel.selectIndex.remove(this)
                    } else {
                        mViewModel.selectIndex.add(this)
                    }
                }
            }
            mBinding.rvStore.adapter = adapter
        }
        // The list is fetched after the observer is attached, and each emission builds a fresh
        // adapter.
        mViewModel.getStoreList()
    }

    private fun selectStore() {
        // With no loaded list nothing is posted, so NewTagActivity keeps its existing members.
        if (mViewModel.getStoreListData().value == null) {
            onBackPressed()
            return
        }
        LiveEventBus
            .get<Any>("SELECT_STORE_LIST")
            .post(
                mViewModel.getStoreListData().value?.filter {
                    it!!.checked
                }
            )
        onBackPressed()
    }
}
