/*
 * Shows two paged lists of share records, one per type "1" and "0", either car-loan or
 * car-insurance records depending on the IS_LOAN intent extra. Each list has its own RecyclerView,
 * adapter and page counter, while a single LiveData on the view model delivers pages of both
 * types. The observer sends each page to a list by the type field of its first item. Tab clicks
 * swap which list is visible and set loanType. Every later load-more request from either list
 * sends that loanType.
 */
package com.lorvotia.tormero.view.activity.loan

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.tormero.R
import com.lorvotia.tormero.bean.ShareCarLoanLogBean
import com.lorvotia.tormero.databinding.ActivityCarLoanInsuranceListBinding
import com.lorvotia.tormero.view.adapter.carloan.ShareCarLoanAdapter

class CarLoanInsuranceListActivity :
    BaseKtActivity<ActivityCarLoanInsuranceListBinding, CarLoanInsuranceListViewModel>() {


    /**
     * Only read here, when both adapters are built; nothing in this class sets it.
     */
    var data = ObservableField<ArrayList<ShareCarLoanLogBean.ListBean>>()
    /**
     * Set by showLoaned and showToLoan and sent as the type of every load-more request from either
     * list; the first page of each list uses a fixed type instead.
     */
    var loanType = 1                    //0 待放款 1 已放款
    /**
     * Page counters start at 1; a counter still at 1 when a page arrives means the page replaces
     * the list, higher means it is appended.
     */
    var pageNumLoaned = 1
    var pageSizeLoaned = 10
    var pageNumToLoan = 1
    var pageSizeToLoan = 10
    /**
     * Overwritten by getIntentData, whose default is false, so this initial true does not take
     * effect.
     */
    var isLoan = true                   //分享主贷

    override fun initViewModel(): Class<CarLoanInsuranceListViewModel> {
        return CarLoanInsuranceListViewModel::class.java
    }

    override fun getIntentData() {
        // A missing extra yields false, which selects the insurance endpoint, title and labels.
        isLoan = intent.getBooleanExtra("IS_LOAN", false)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text =
            if (isLoan) "平安银行车主贷" else "车险提交&报价提交"
        findViewById<TextView>(R.id.tv_hint).text =
            getString(if (isLoan) R.string.hint_car_loan_list else R.string.hint_car_insurance_list)
        findViewById<TextView>(R.id.tv_loaned).text = if (isLoan) "已放款" else "已投保"

        initRecycle()
    }

    private fun initRecycle() {
        findViewById<RecyclerView>(R.id.rv_loaned).apply {
            layoutManager = LinearLayoutManager(this@CarLoanInsuranceListActivity)
            // The second argument is 1 here and 0 for the other list, matching the type values the
            // observer routes on.
            val adapter = ShareCarLoanAdapter(isLoan, 1, data.get())
            adapter.setOnLoadMoreListener({
                // The counter is advanced before the request, so the observer sees a value above 1
                // and appends the page.
                pageNumLoaned++
                mViewModel.getLogs(isLoan, loanType, pageNumLoaned, pageSizeLoaned)
            }, findViewById(R.id.rv_loaned))
            this.adapter = adapter
        }
        findViewById<RecyclerView>(R.id.rv_toloan).apply {
            layoutManager = LinearLayoutManager(this@CarLoanInsuranceListActivity)
            val adapter = ShareCarLoanAdapter(isLoan, 0, data.get())
            adapter.setOnLoadMoreListener({
                pageNumToLoan++
                mViewModel.getLogs(isLoan, loanType, pageNumToLoan, pageSizeToLoan)
            }, findViewById(R.id.rv_toloan))
            this.adapter = adapter
        }
    }

    override fun initData() {
        mViewModel.loanedLiveData.observe(this, Observer {
            // Indexing the first item relies on the view model posting only non-empty lists; loan
            // records carry loanType, insurance records policyType, and a value other than "1" or
            // "0" is dropped.
            var type = if (isLoan) it.list[0].loanType else it.list[0].policyType
            when (type) {
                "1" -> {
                    val adapter = findViewById<RecyclerView>(R.id.rv_loaned).adapter as ShareCarLoanAdapter
                    if (pageNumLoaned == 1) adapter.replaceData(
                        it.list
                    ) else adapter
                        .addData(it.list)
                    // With a page size of 10, a page of 7 items ends paging for this list, while
                    // exactly 10 items re-arms load-more.
                    if (it.list.size < pageSizeLoaned) adapter.loadMoreEnd(true) else adapter.loadMoreComplete()
                }
                "0" -> {
                    val adapter = findViewById<RecyclerView>(R.id.rv_toloan).adapter as ShareCarLoanAdapter
                    if (pageNumToLoan == 1) adapter.replaceData(
                        it.list
                    ) else adapter
                        .addData(it.list)
                    if (it.list.size < pageSizeToLoan) adapter.loadMoreEnd(true) else adapter.loadMoreComplete()
                }

            }
        })
        // Both first pages are requested at once and land in the same LiveData; the type check
        // above sends each to its own list.
        mViewModel.getLogs(isLoan, 1, pageNumLoaned, pageSizeLoaned)
        mViewModel.getLogs(isLoan, 0, pageNumToLoan, pageSizeToLoan)
    }

    override fun layoutId() = R.layout.activity_car_loan_insurance_list

    fun showLoaned(v: View) {
        (v as TextView).let {
            it.background = ContextCompat.getDrawable(context, R.drawable.shape_car_loan_tab_left)
            it.setTextColor(ContextCompat.getColor(this@CarLoanInsuranceListActivity, R.color.white))
            findViewById<TextView>(R.id.tv_toloan).apply {
                background = null
                setTextColor(ContextCompat.getColor(this@CarLoanInsuranceListActivity, R.color.color_EC5979))
            }
            findViewById<RecyclerView>(R.id.rv_loaned).apply {
                visibility = View.VISIBLE
            }
            findViewById<RecyclerView>(R.id.rv_toloan).apply {
                visibility = View.GONE
            }
            // Later load-more requests from either list now ask for type 1 records.
            loanType = 1
        }
    }

    fun showToLoan(v: View) {
        (v as TextView).let {
            it.background = ContextCompat.getDrawable(context, R.drawable.shape_car_loan_tab_right)
            it.setTextColor(ContextCompat.getColor(this@CarLoanInsuranceListActivity, R.color.white))
            findViewById<TextView>(R.id.tv_loaned).apply {
                background = null
                setTextColor(ContextCompat.getColor(this@CarLoanInsuranceListActivity, R.color.color_EC5979))
            }
            findViewById<RecyclerView>(R.id.rv_loaned).apply {
                visibility = View.GONE
            }
            findViewById<RecyclerView>(R.id.rv_toloan).apply {
                visibility = View.VISIBLE
            }
            // Later load-more requests from either list now ask for type 0 records.
            loanType = 0
        }
    }
}
