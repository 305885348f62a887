/*
 * Shows the insurance quote form: a customer name, phone and plate, plus a short list of past
 * quote logs, with CarInsuranceViewModel bound to the layout as vm. initView sets up the title,
 * the back button, two tabs, the empty log list and the plate keyboard trigger. initData then
 * observes saveStatus and logMutableLiveData and starts the log request, whose result fills the
 * list. A plate picked in PlateInputKeyboardFragment comes back through onResult and is shown in
 * tv_car_no.
 */
package com.lorvotia.tormero.view.activity.loan

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.databinding.ActivityCarInsuranceBinding
import com.lorvotia.tormero.view.adapter.carloan.ShareCarLoanAdapter
import com.lorvotia.store_partner.ui.workorder.custom.PlateInputKeyboardFragment

class CarInsuranceActivity : BaseKtActivity<ActivityCarInsuranceBinding, CarInsuranceViewModel>(),
    PlateInputKeyboardFragment.OnResultCallbackListener {
    override fun initViewModel(): Class<CarInsuranceViewModel> {
        return CarInsuranceViewModel::class.java
    }

    override fun getIntentData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_car_insurance
    }

    override fun initView() {
        mBinding.vm = mViewModel
        findViewById<TextView>(R.id.tv_title).text = "盘车车险"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        val tabLayout = findViewById<XTabLayout>(R.id.tb)
        // The tabs are added in this order, so the first gets position 0 and the second position
        // 1, which the listener below checks.
        findViewById<XTabLayout>(R.id.tb).newTab().setText("平安客服报价").apply { tabLayout.addTab(this) }
        findViewById<XTabLayout>(R.id.tb).newTab().setText("盘车移动端报价").apply { tabLayout.addTab(this) }

        tabLayout.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Picking the second tab only shows a toast, and the selection is not switched
                // back, so that tab stays selected.
                if (tab != null && tab.position == 1) {
                    ToastUtil.show(tabLayout.context, "移动端报价暂不支持")
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {

            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

        })

        findViewById<RecyclerView>(R.id.rv_log).apply {
            layoutManager = LinearLayoutManager(this@CarInsuranceActivity)
            // The list starts empty and is filled later by replaceData in initData.
            adapter = ShareCarLoanAdapter(false, -1, arrayListOf())
        }

        findViewById<TextView>(R.id.tv_more_log).setOnClickListener {
            // Opens the full log list with no IS_LOAN extra, unlike goShareList in
            // CarLoanActivity, which passes true.
            startActivity(Intent(this@CarInsuranceActivity, CarLoanInsuranceListActivity::class.java))
        }

        findViewById<TextView>(R.id.tv_car_no).setOnClickListener {
            showKeyboard()
        }
    }

    override fun initData() {
        // Only a successful save (true) posted to saveStatus closes the screen.
        mViewModel.saveStatus.observe(this, Observer {
            if (it == true) {
                finish()
            }
        })

        // Each response replaces the whole list, which holds at most the three entries that
        // getInsuranceLogs asks for.
        mViewModel.logMutableLiveData.observe(this, Observer {
            findViewById<RecyclerView>(R.id.rv_log).apply {
                (adapter as ShareCarLoanAdapter).replaceData(it.list!!)
            }
        })

        // Fetches the first page of logs, and the result reaches the list through the observer
        // above.
        mViewModel.getInsuranceLogs()
    }

    private fun showKeyboard() {
        // This activity implements the fragment's result callback, so the chosen plate arrives in
        // onResult.
        PlateInputKeyboardFragment.newInstance().show(supportFragmentManager, "plateInputValue")
    }

    override fun onResult(plateNumber: String) {
        // Only the shown text changes here, and the view model's car field is not set.
        findViewById<TextView>(R.id.tv_car_no).text = plateNumber
    }
}
