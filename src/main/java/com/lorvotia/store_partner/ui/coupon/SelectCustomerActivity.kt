/*
 * Lets the user pick customers for a coupon and hand the selection back to the screen that opened
 * it. The caller's earlier selection seeds the view model's customerList. The view model then
 * loads the store's customers, and this screen filters them by the type passed in the intent and
 * shows them in a list. Adapter toggles add to or remove from that same customerList. The action
 * button posts the list on the event bus and closes the screen.
 */
package com.lorvotia.store_partner.ui.coupon

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.SelectCustomerAdapter
import com.lorvotia.store_partner.bean.CouponCustomerBean
import com.lorvotia.store_partner.databinding.ActivityCouponSelectCustomerBinding
import com.lorvotia.store_partner.ui.coupon.viewmodel.SelectCustomerViewModel

class SelectCustomerActivity : BaseKtActivity<ActivityCouponSelectCustomerBinding, SelectCustomerViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_coupon_select_customer
    }

    override fun initViewModel(): Class<SelectCustomerViewModel> {
        return SelectCustomerViewModel::class.java
    }

    override fun getIntentData() {
        // The caller's current selection becomes the shared customerList, which is later handed to
        // every adapter and posted back unchanged apart from toggles.
        mViewModel.customerList = intent.getSerializableExtra("SELECTED_CUSTOMER") as ArrayList<CouponCustomerBean>
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "客户列表"
        findViewById<TextView>(R.id.tv_action).text = "完成"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_action).setOnClickListener { postCustomerList() }
    }

    override fun initData() {
        mViewModel.getCustomerData.observe(this, Observer {
            // A missing extra defaults to 0, so only customers without a paymentTime are shown; 1
            // shows only customers who have one, and any other value shows everyone.
            when (intent.getIntExtra("SELECTED_CUSTOMER_TYPE", 0)) {
                0 -> {
                    initRecycler(it.filter { customer ->
                        customer.paymentTime == null
                    })
                }
                1 -> {
                    initRecycler(it.filter { customer ->
                        customer.paymentTime != null
                    })
                }
                else -> {
                    initRecycler(it)
                }
            }
        })
        // The observer is registered first so the result of this request reaches it.
        mViewModel.getCustomer()
    }

    /**
     * Every delivery of customer data builds a fresh adapter over the filtered list and the shared
     * selection.
     */
    private fun initRecycler(newList: List<CouponCustomerBean>) {
        val adapter = SelectCustomerAdapter(newList, mViewModel.customerList)
        adapter.bindToRecyclerView(findViewById(R.id.rv_customer))
        adapter.setEmptyView(R.layout.layout_empty)
        adapter.setSelectCustomerListener(object : SelectCustomerAdapter.SelectCustomerListener {
            override fun onSelect(bean: CouponCustomerBean) {
                if (bean.select) {
                    // A customer is added only when the list does not already contain it, so
                    // repeated toggles do not create duplicates.
                    mViewModel.customerList.takeIf { !it.contains(bean) }?.add(bean)
                } else {
                    // Removal matches by id rather than equality, so an entry that came from the
                    // intent is also dropped when its id matches.
                    mViewModel.customerList.removeAll { selectItem -> selectItem.id == bean.id }
                }
            }

        })
        findViewById<RecyclerView>(R.id.rv_customer).adapter = adapter
    }

    //发布选中客户
    private fun postCustomerList() {
        // The whole selection is posted, including selected customers that the current filter hid.
        LiveEventBus.get<Any>("COUPON_SELECT_CUSTOMER").post(mViewModel.customerList)
        finish()
    }
}
