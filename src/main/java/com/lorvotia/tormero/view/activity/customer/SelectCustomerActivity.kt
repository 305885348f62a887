/*
 * Shows a searchable list of customers, and hands the chosen customer's cuserId back to the caller
 * over LiveBus. The view model fetches the list and publishes it through customerLiveData. This
 * activity observes that data, drops customers without a cuserId and feeds the rest to the
 * adapter. Each edit of the keyword box triggers a new fetch. Tapping a row opens a confirm
 * dialog; confirming posts the id and finishes. Sharing instead sets a flag, so the next onResume
 * posts a close event and finishes.
 */
package com.lorvotia.tormero.view.activity.customer

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.event.LiveBus
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.tormero.R
import com.lorvotia.tormero.bean.CustomerListBean
import com.lorvotia.tormero.custom.SelectCustomerDialog
import com.lorvotia.tormero.custom.share.ShareHelper
import com.lorvotia.tormero.databinding.ActivitySelectCustomerBinding
import com.lorvotia.tormero.view.adapter.customer.SelectCustomerAdapter

class SelectCustomerActivity :
    BaseKtActivity<ActivitySelectCustomerBinding, SelectCustomerViewModel>() {
    val adapter: SelectCustomerAdapter by lazy { SelectCustomerAdapter(arrayListOf()) }
    /**
     * Chooses which LiveBus key the selected id is posted under; false unless the caller passes
     * the extra.
     */
    private var isFormList = false
    override fun layoutId(): Int {
        return R.layout.activity_select_customer
    }

    /**
     * Set only by shareMiniProgram and cleared in goBackToAdd. It marks that the next resume
     * follows a share and should close this screen.
     */
    private var resumeAdd: Boolean = false

    override fun initViewModel(): Class<SelectCustomerViewModel> {
        return SelectCustomerViewModel::class.java
    }

    override fun getIntentData() {
        isFormList = intent.getBooleanExtra("SECONDHAND_CAR_LIST_CHANGE_CUSTOMER",false)
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.act = this
        findViewById<TextView>(R.id.tv_title).text = "选择客户"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv_customer).layoutManager =
            LinearLayoutManager(this)
        // the list's own adapter is reassigned here; bindToRecyclerView below attaches the real one
        findViewById<RecyclerView>(R.id.rv_customer).let { it.adapter = it.adapter }
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_customer))
        adapter.setEmptyView(R.layout.layout_empty)
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val bean = baseQuickAdapter.data[i] as CustomerListBean.Customer
            selectDialog(bean)
        }
        findViewById<EditText>(R.id.edit_keyword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Refetches on every text change with no debounce, so typing several characters
                // issues one request per keystroke.
                mViewModel.getCustomer()
            }

        })
    }

    override fun initData() {
        mViewModel.apply {
            customerLiveData.observe(this@SelectCustomerActivity, Observer {
                it.list?.let {
                    // Only customers with a non-null cuserId are shown, because confirming posts
                    // that id. A response whose list is null leaves the previous rows in place.
                    this@SelectCustomerActivity.adapter.setNewData(it.filter { it.cuserId != null })
                }
            })
            // Loads the first list as soon as the observer is registered.
            getCustomer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after every resume, but acts only when a share was started from this screen.
        goBackToAdd()
    }

    private fun goBackToAdd() {
        if (resumeAdd) {
            // Cleared before finishing, so a repeated resume cannot post the close event twice.
            resumeAdd = false
            // Posted before finish(), so listeners can close the screen that opened this one as
            // well.
            LiveBus.getDefault().postEvent("FINISH_AFTER_CLOSE", true)
            finish()
        }
    }

    fun shareMiniProgram() {
        // Set before the share popup opens: leaving for the share target and returning triggers
        // onResume, which then closes this screen.
        resumeAdd = true
        ShareHelper.showSharePop(
            this,
            findViewById<LinearLayout>(R.id.view_main),
            "?bUserId=${LoginDataManager.getUserId(context)}",
            "优途",
            ShareHelper.drawableToBitmap(context, R.drawable.ic_launcher),
            ShareHelper.drawableToBitmap(context, R.drawable.icon_share_cover)
        )
    }

    private fun selectDialog(bean: CustomerListBean.Customer) {
        val dialog = SelectCustomerDialog(activity = this, bean = bean,
            onClickListener = object : SelectCustomerDialog.OnClickListener {
                override fun onConfirmClick() {
                    // The key depends on isFormList. For example, a caller that passed true
                    // receives the id on "CUSER_ID_TO_LIST"; any other caller receives it on
                    // "CUSER_ID".
                    LiveBus.getDefault()
                        .postEvent(
                            if (isFormList) "CUSER_ID_TO_LIST"
                            else "CUSER_ID",
                            bean.cuserId
                        )
                    finish()
                }

            })
        dialog.showDialog()
    }


}
