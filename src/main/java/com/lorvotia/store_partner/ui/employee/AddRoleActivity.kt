/*
 * Shows a role's details and lets the user edit and save them, or create a new role, depending on
 * the IS_ADD and ROLE_ID extras. Editing starts enabled only when no role id was passed. The
 * action button then toggles between viewing and editing, and saves through addRole when leaving
 * edit mode. Any roleAddData emission closes the screen.
 */
package com.lorvotia.store_partner.ui.employee

import android.view.View
import androidx.lifecycle.Observer
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.custom.PermissionPicker
import com.lorvotia.store_partner.custom.StoreServicePicker
import com.lorvotia.store_partner.databinding.ActivityAddRoleBinding
import com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel
import kotlinx.android.synthetic.main.activity_add_role.*

class AddRoleActivity : BaseKtActivity<ActivityAddRoleBinding, RoleViewModel>() {
    override fun layoutId(): Int = R.layout.activity_add_role

    override fun initViewModel(): Class<RoleViewModel> = RoleViewModel::class.java

    override fun getIntentData() {
        mViewModel.isAdd.set(intent.getBooleanExtra("IS_ADD", false))
        mViewModel.roleId = intent.getStringExtra("ROLE_ID")
        // A null or empty ROLE_ID enables editing from the start; any other value opens the role
        // read-only.
        mViewModel.editEnable.set(mViewModel.roleId.isNullOrEmpty())
    }

    override fun initView() {
        mBinding.act = this
        mBinding.vm = mViewModel

        tv_action.visibility = if (mViewModel.isAdd.get()) View.GONE else View.VISIBLE
        tv_action.text = "编辑"

        tv_title.text = "角色详情"

        btn_back.setOnClickListener { finish() }

        tv_action.setOnClickListener {
            // The label is chosen from the state before toggling. For example, if editEnable is
            // true, addRole runs, the label becomes 编辑 and editEnable flips to false. If it is
            // false, the label becomes 保存 and editing is enabled.
            tv_action.text = if (mViewModel.editEnable.get()) "编辑" else "保存"
            if (mViewModel.editEnable.get()) {
                mViewModel.addRole()
            }
            mViewModel.editEnable.set(!mViewModel.editEnable.get())
        }
    }

    override fun initData() {
        // A new role only needs the permission and service lists, so both arguments are null. An
        // existing role loads its role info instead.
        if (mViewModel.isAdd.get()) {
            mViewModel.getPermAndServList(null, null)
        } else {
            mViewModel.getRoleInfo()
        }
        mViewModel.roleAddData.observe(this@AddRoleActivity, Observer {
            finish()
        })
    }

    fun showPermission() {
        PermissionPicker(this, mViewModel.permList.get(), object : PermissionPicker.PickCallback {
            override fun onPick(permIdStr: String?) {
                mViewModel.permissionStr.set(permIdStr)
            }
        }).showDialog()
    }

    fun showFirstLevel() {
        StoreServicePicker(this, mViewModel.serviceList.get(), object : StoreServicePicker.PickCallback {
            override fun onPick(idStr: String?) {
                mViewModel.serviceStr.set(idStr)
            }
        }).showDialog()
    }

    // Runs the same save as the toggle button but leaves editEnable unchanged.
    fun addRole() {
        mViewModel.addRole()
    }

}
