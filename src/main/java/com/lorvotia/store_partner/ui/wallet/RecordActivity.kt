/*
 * Lists wallet records page by page and lets the user narrow them by record type or by a date
 * range. Intent extras set the view model's store and trade type. initData observes recordListDate
 * and asks for the first page. The load-more callback then raises pageNum before each further
 * request. Filter and date choices write into the view model and call getRecordNew, and records of
 * certain kinds open RecordDetailActivity with their order number.
 */
package com.lorvotia.store_partner.ui.wallet

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.SPUtil
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.RecordBean
import com.lorvotia.store_partner.constant.RecordType
import com.lorvotia.store_partner.databinding.ActivityRecordBinding
import com.lorvotia.store_partner.ui.wallet.adapter.BillRecordAdapter
import com.lorvotia.store_partner.ui.wallet.dialog.BillFilterPopupWin
import com.lorvotia.store_partner.ui.wallet.dialog.DateTimePicker
import com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel
import java.util.Date

class RecordActivity : BaseKtActivity<ActivityRecordBinding, RecordViewModel>() {


    override fun layoutId(): Int {
        return R.layout.activity_record
    }

    override fun initViewModel(): Class<RecordViewModel> =
        RecordViewModel::class.java

    override fun getIntentData() {
        // Missing extras become empty strings, so the view model never holds null for these
        // values.
        mViewModel.storeId = intent.getStringExtra("STORE_ID") ?: ""
        mViewModel.tradeType = intent.getStringExtra("TRADE_TYPE") ?: ""
    }

    override fun initView() {
        ScreenUtil.setStatusBarColor(this, R.color.white)
        mBinding.apply {
            rootView.setPadding(0, ScreenUtil.getStatusBarHeight(this@RecordActivity), 0, 0)
            vm = mViewModel
        }
        findViewById<TextView>(R.id.tv_title).apply {
            text = "钱包明细"
        }
        findViewById<ImageView>(R.id.btn_back).run {
            setOnClickListener {
                onBackPressed()
            }
        }
        findViewById<ImageView>(R.id.btn_action).run {
            setImageResource(R.drawable.icon_calector)
            setOnClickListener {
                onToolBarAction()
            }
        }
        initRV()
        mBinding.tvFilter.setOnClickListener {
            showFilter()
        }
    }

    override fun initData() {
        // Page 1 replaces the list and scrolls to the top, while later pages are appended. A page
        // shorter than pageSize ends loading: with pageSize 20 and 7 rows returned,
        // loadMoreEnd(true) is called and no further request fires.
        mViewModel.recordListDate.observe(this, Observer {
            it.recordResult?.list?.let {
                if (mViewModel.pageNum == 1) {
                    recordAdapter.setNewData(it)
                    mBinding.rvRecord.scrollToPosition(0)
                } else {
                    recordAdapter.addData(it)
                }
                if (it.size < mViewModel.pageSize) {
                    recordAdapter.loadMoreEnd(true)
                } else {
                    recordAdapter.loadMoreComplete()
                }
            }
            // A null result on the first page clears old rows and stops paging, which leaves the
            // empty view set in initRV visible.
            if (it.recordResult == null && mViewModel.pageNum == 1) {
                recordAdapter.setNewData(arrayListOf())
                recordAdapter.loadMoreEnd(true)
            }
        })
        mViewModel.walletRecord()
    }


    private val recordAdapter: BillRecordAdapter by lazy {
        BillRecordAdapter(arrayListOf())
    }

    private fun initRV() {
        mBinding.rvRecord.run {
            recordAdapter.apply {
                // Only rows with bizType 2 or billType 3 open the detail screen, which reads the
                // order number under the same ORDER_NO key.
                setOnItemClickListener { adapter, view, position ->
                    if ((data[position] as RecordBean).bizType == 2 || (data[position] as RecordBean).billType == 3) {
                        val intent = Intent(this@RecordActivity, RecordDetailActivity::class.java)
                        intent.putExtra("ORDER_NO", (data[position] as RecordBean).orderNo)
                        this@RecordActivity.startActivity(intent)
                    }
                }
                setOnLoadMoreListener({
                    // pageNum rises before the request, so walletRecord fetches the next page and
                    // the observer sees a page above 1 and appends.
                    mViewModel.pageNum++
                    mViewModel.walletRecord()
                }, mBinding.rvRecord)

            }
            adapter = recordAdapter
            recordAdapter.setEmptyView(R.layout.layout_empty, mBinding.rvRecord)
        }

    }

    /**
     * The popup is built on first access, so its type list uses the USER_ROLE value stored in
     * SPUtil and the tradeType at that moment. A chosen type updates the label and actionType,
     * then getRecordNew reloads.
     */
    private val filterPop: BillFilterPopupWin by lazy {
        BillFilterPopupWin(this).setOnFilterSelect {
            mBinding.tvFilter.text = it
            mViewModel.actionType.value = it
            mViewModel.getRecordNew()
        }.setData(RecordType.getTypeList(SPUtil.decodeInt("USER_ROLE"), mViewModel.tradeType))
            .setCoverView(mBinding.coverView)
    }

    private fun showFilter() {
        mBinding.isShow = !mBinding.isShow
        filterPop.showAsDropDown(mBinding.tvFilter)
    }

    private fun onToolBarAction() {
        // The chosen start and end times go into the view model's observable fields before the
        // list reloads.
        val picker = DateTimePicker(this, DateTimePicker.ResultHandler { starTime, endTime ->
            mViewModel.startDate.set(starTime)
            mViewModel.endDate.set(endTime)
            mViewModel.getRecordNew()
        })
        picker.show(Date())
    }

    override fun onBackPressed() {
        // An open filter popup is closed first, and only a later press leaves the screen. Calling
        // isShowing() builds the popup if it was never opened.
        if (filterPop.isShowing()) {
            filterPop.dismiss()
        } else {
            super.onBackPressed()
        }

    }


}
