/*
 * Shows a store's employees in two lists, bound and unbound, and opens the add/edit screen or the
 * store QR screen from them. initData subscribes to the view model's employee list, and each
 * emission rebuilds both RecyclerView adapters from the full list. onResume asks for the list
 * again, so changes made in AddEmployeeActivity show up on return. The store id arrives as an
 * intent extra and is only passed on to the QR screen.
 */
package com.lorvotia.store_partner.ui.employee

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.EmployeeListAdapter
import com.lorvotia.store_partner.bean.EmployeeListBean
import com.lorvotia.store_partner.databinding.ActivityEmployeeManageBinding
import com.lorvotia.store_partner.ui.employee.viewmodel.EmployeeManageViewModel

/**
 * Description:员工管理
 */
class EmployeeManageActivity : BaseKtActivity<ActivityEmployeeManageBinding, EmployeeManageViewModel>() {
    override fun layoutId(): Int = R.layout.activity_employee_manage

    override fun initViewModel(): Class<EmployeeManageViewModel> = EmployeeManageViewModel::class.java

    override fun getIntentData() {

    }

    override fun initView() {
        mBinding?.vm = mViewModel
        findViewById<TextView>(R.id.tv_title).text = "员工管理"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.imv_add).setOnClickListener {
            val intent = Intent(this, AddEmployeeActivity::class.java)
            // Only the create flag is sent here, with no EMPLOYEE_ID, so the next screen starts
            // with an empty form.
            intent.putExtra("EMPLOYEE_ADD", true)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.imv_qr).setOnClickListener {
            val intent = Intent(this, CompanyQRActivity::class.java)
            // Forwards the STORE_ID extra from the intent that opened this screen; if the caller
            // gave none, null is forwarded.
            intent.putExtra("STORE_ID", getIntent().getStringExtra("STORE_ID"))
            startActivity(intent)
        }
    }

    override fun initData() {
        mViewModel.employeeListData.observe(this) {
            val rvBind = findViewById<RecyclerView>(R.id.rv_bind)
            // Rows with bindingStatus "1" go to the bound list and "0" to the unbound list; a row
            // with any other value appears in neither.
            rvBind.adapter = EmployeeListAdapter(it.filter {
                it.bindingStatus == "1"
            }).apply {
                // Both adapters get the same handler, so a tap in either list opens the edit
                // screen.
                setAdapterItemClick(this)
            }
            val rvUnBind = findViewById<RecyclerView>(R.id.rv_unbind)
            rvUnBind.adapter = EmployeeListAdapter(it.filter {
                it.bindingStatus == "0"
            }).apply {
                setAdapterItemClick(this)
            }
        }
        mViewModel.getEmployeeList()
    }

    private fun setAdapterItemClick(adapter: EmployeeListAdapter) {
        // position indexes this adapter's own filtered data, not the full list, so the id comes
        // from the tapped row.
        adapter.setOnItemClickListener { adapter, view, position ->
            run {
                val intent = Intent(context, AddEmployeeActivity::class.java)
                intent.putExtra(
                    "EMPLOYEE_ID",
                    (adapter.data[position] as EmployeeListBean.Employee).memberId
                )
                startActivity(intent)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getEmployeeList()
    }
}
