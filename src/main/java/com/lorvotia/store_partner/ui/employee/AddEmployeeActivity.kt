/*
 * Shows one employee form in two modes, chosen by the EMPLOYEE_ADD extra: adding a new employee,
 * or viewing and saving an existing one. Intent data goes into the view model first, then the
 * views are wired, then initData observes the results and starts loading. The bind switch and the
 * bindStatus observer both treat a bind value of 0 as checked.
 */
package com.lorvotia.store_partner.ui.employee

import androidx.lifecycle.Observer
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.GenderPicker
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.custom.RolePicker
import com.lorvotia.store_partner.databinding.ActivityAddEmployeeBinding
import com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel
import kotlinx.android.synthetic.main.activity_add_employee.*

class AddEmployeeActivity : BaseKtActivity<ActivityAddEmployeeBinding, AddEmployeeViewModel>() {

    override fun layoutId(): Int = R.layout.activity_add_employee

    override fun initViewModel(): Class<AddEmployeeViewModel> = AddEmployeeViewModel::class.java


    override fun getIntentData() {
        // The ID extra may be absent, which leaves id null. A missing EMPLOYEE_ADD extra falls
        // back to false, which means detail mode.
        mViewModel.id = intent.getStringExtra("EMPLOYEE_ID")
        mViewModel.isAdd.set(intent.getBooleanExtra("EMPLOYEE_ADD", false))
    }


    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.act = this

        tv_title.text = if (mViewModel.isAdd.get()) "添加员工" else "员工详情"
        // The action is labelled "保存" only in detail mode; in add mode the text is empty and the
        // hint shows the word instead.
        tv_action.text = if (mViewModel.isAdd.get()) "" else "保存"
        tv_action.hint = "保存"

        btn_back.setOnClickListener { finish() }

        // Checked maps to bind 0 and unchecked to 1. The bindStatus observer applies the same
        // mapping in reverse, so a loaded value of 0 turns the switch on.
        sb_unbind.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.bind.set(if (!isChecked) {
                1
            }else{
                0
            })
        }

        tv_action.setOnClickListener {
            mViewModel.addEmployee()
        }

    }

    override fun initData() {
        mViewModel.run {
            // Any emission on addStatus or saveStatus closes the screen, and the emitted value is
            // ignored.
            this.addStatus.observe(this@AddEmployeeActivity, Observer {
                finish()
            })

            this.bindStatus.observe(this@AddEmployeeActivity, Observer {
                sb_unbind.isChecked = it != null && it == 0
            })

            this.saveStatus.observe(this@AddEmployeeActivity, Observer {
                finish()
            })

            // Roles are loaded in both modes because getRole passes roleList to the picker.
            // Details are fetched only for an existing employee.
            loadRoleList()

            if (!isAdd.get()) {
                getEmployeeDetail()
            }
        }
    }

    fun getGender() {
        GenderPicker(this, 0, object : GenderPicker.PickCallback {
            override fun onPick(info: String?, type: Int) {
                mViewModel.gender.set(info)
                mViewModel.genderType.set(type)
            }
        }).showDialog()
    }

    fun getRole() {
        // The picker gets roleList as it stands at tap time. It reports the chosen id and name
        // through separate callbacks, which store them into roleId and role.
        RolePicker(this, mViewModel.roleList.get(), object : RolePicker.PickCallback {
            override fun onPickId(roleId: String) {
                mViewModel.roleId.set(roleId)
            }

            override fun onPickName(roleName: String) {
                mViewModel.role.set(roleName)
            }
        }).showDialog()
    }


}
