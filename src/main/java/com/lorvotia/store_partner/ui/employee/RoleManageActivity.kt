/*
 * Lists the store's roles and opens AddRoleActivity either to create a role or to edit a tapped
 * one. The list is requested only from onResume. initData just subscribes to roleListData, and
 * each emission hands the list to initRecycler, which replaces the adapter. Coming back from the
 * role editor therefore reloads the list.
 */
package com.lorvotia.store_partner.ui.employee

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.RecycleViewDivider
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.workorder.RoleListAdapter
import com.lorvotia.store_partner.bean.RoleListBean
import com.lorvotia.store_partner.databinding.ActivityRoleBinding
import com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel

/**
 * Description:角色管理页面
 */
class RoleManageActivity : BaseKtActivity<ActivityRoleBinding, RoleViewModel>() {
    override fun layoutId(): Int = R.layout.activity_role

    override fun initViewModel(): Class<RoleViewModel> = RoleViewModel::class.java

    override fun getIntentData() {

    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "角色管理"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            val intent = Intent(this, AddRoleActivity::class.java)
            // IS_ADD marks create mode; a tapped row sends ROLE_ID instead and no IS_ADD.
            intent.putExtra("IS_ADD", true)
            startActivity(intent)
        }
    }

    override fun initData() {
        mViewModel.roleListData.observe(this) {
            initRecycler(it)
        }
    }

    fun initRecycler(list: ArrayList<RoleListBean>) {
        findViewById<RecyclerView>(R.id.rv_role).apply {
            // the list is rebuilt on every refresh; add the divider only once
            if (itemDecorationCount == 0) {
                addItemDecoration(RecycleViewDivider(resources.getColor(R.color.color_E8E8E8), 2))
            }
            // A new adapter is built for every emission, so the click listener is attached again
            // each time.
            adapter = RoleListAdapter(list).apply {
                setOnItemClickListener { adapter, view, position ->
                    run {
                        val intent = Intent(this@RoleManageActivity, AddRoleActivity::class.java)
                        // The id of the tapped row is sent, read from this adapter's current data.
                        intent.putExtra("ROLE_ID", (adapter?.data?.get(position) as RoleListBean).id)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getRoleList()
    }
}
