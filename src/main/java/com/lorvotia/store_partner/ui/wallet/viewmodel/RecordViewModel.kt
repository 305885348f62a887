/*
 * Loads a paged list of wallet records with income and expense totals, plus the detail of one
 * record, for data-bound wallet screens. walletRecord sends the current filter fields and page to
 * WalletService, then publishes the result to recordListDate and to four string summary fields.
 * getRecordNew resets to page one first. getRecordDetail looks up the record named by orderNo,
 * which must be set before the call, and publishes the bean together with a signed amount string.
 */
package com.lorvotia.store_partner.ui.wallet.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lorvotia.common.base.BaseListViewModel
import com.lorvotia.common.utils.DateUtil
import com.lorvotia.store_partner.bean.RecordDetailBean
import com.lorvotia.store_partner.bean.WalletRecordBean
import com.lorvotia.store_partner.constant.RecordType
import com.lorvotia.store_partner.http.retrofit.RetrofitManager

import java.math.BigDecimal
import java.util.Date

class RecordViewModel : BaseListViewModel() {
    private val service by lazy { RetrofitManager.instance.create(WalletService::class.java) }
    val actionType = MutableLiveData<String>("全部")

    var startDate = ObservableField<String>()
    var endDate = ObservableField<String>()
    val recordListDate = MutableLiveData<WalletRecordBean>()
    var orderNo = ""
    var storeId=""
    var tradeType=""
    fun getRecordNew() {
        // Resetting here makes a new filter start at the first page, while calling walletRecord
        // directly keeps the current page.
        pageNum = 1
        walletRecord()
    }

    fun walletRecord() {
        // Dates entered with dots are sent with dashes, and every request asks for 20 rows.
        launchOnlyResult(
            {
                // Without a chosen range, the last month up to today is queried
                service.walletRecord(RecordType.getType(actionType.value.toString()),
                    pageNum,
                    startDate.get()?.replace(".", "-") ?: DateUtil.monthAgo(Date()),
                    endDate.get()?.replace(".", "-") ?: DateUtil.dateToString(Date()),
                    20, storeId, tradeType)
            },
            {
                recordListDate.value=it

                receiptsAmount.set(it.receiptsAmount.toString())
                receiptsCount.set(it.receiptsCount.toString())
                // abs() drops the sign so expenses display as a positive total.
                expensesAmount.set(it.expensesAmount?.abs().toString())
                expensesCount.set(it.expensesCount.toString())
            }
        )

    }

    val recordDate = MutableLiveData<RecordDetailBean>()
    val amountString = MutableLiveData<String>()
    fun getRecordDetail() {
        launchOnlyResult(
            {
                service.recordDetail(orderNo)
            },
            {

                recordDate.value = it
                // Shown amount is the absolute change minus fixed and rate fees
                val isChinPlus = it.changeAmount.compareTo(BigDecimal(0)) == 1
                // For example, changeAmount -100.00 with fixedFee 2 and rateFee 0.50 yields
                // "-¥97.50".
                amountString.value = "${if (isChinPlus) "+¥" else "-¥"}${it.changeAmount.abs()-(it.fixedFee+it.rateFee)}"
            }
        )

    }

    /**
     * These defaults are shown until the first list response overwrites them.
     */
    val receiptsAmount = ObservableField<String>("0.00")
    val receiptsCount = ObservableField<String>("0")
    val expensesAmount = ObservableField<String>("0.00")
    val expensesCount = ObservableField<String>("0")
}
