/*
 * Entry screen for staff management. It only sets the title and the back button, and passes itself
 * to the binding as act. Each of its three navigation methods opens another screen with a plain
 * intent that carries no extras.
 */
package com.lorvotia.store_partner.ui.employee

import android.content.Intent
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.ActivityEmployeeBinding
import com.lorvotia.store_partner.ui.employee.viewmodel.EmployeeManageViewModel
import kotlinx.android.synthetic.main.activity_employee.*

class EmployeeActivity : BaseKtActivity<ActivityEmployeeBinding, EmployeeManageViewModel>() {

    override fun layoutId(): Int = R.layout.activity_employee

    override fun initViewModel(): Class<EmployeeManageViewModel> = EmployeeManageViewModel::class.java

    override fun getIntentData() {

    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.act = this
        tv_title.text = "员工管理"
        btn_back.setOnClickListener { finish() }
    }

    fun goRole() {
        // The role list screen gets no intent data.
        startActivity(Intent(this@EmployeeActivity, RoleManageActivity::class.java))
    }

    fun goEmployee() {
        startActivity(Intent(this@EmployeeActivity, EmployeeManageActivity::class.java))
    }

    // No extras are needed here, because the QR screen reads no intent data and fetches its code
    // itself.
    fun goJoin() {
        startActivity(Intent(this@EmployeeActivity, CompanyQRActivity::class.java))
    }
}
