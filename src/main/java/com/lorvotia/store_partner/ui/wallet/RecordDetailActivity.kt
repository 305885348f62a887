/*
 * Shows one bill's detail with a three-step withdrawal progress list. The order number arrives as
 * the ORDER_NO extra. initData observes recordDate, then calls getRecordDetail, and each result
 * rebuilds the progress list from the bill name, creation time and status.
 */
package com.lorvotia.store_partner.ui.wallet

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.WithdrawProgress
import com.lorvotia.store_partner.databinding.ActivityRecordDetailBinding
import com.lorvotia.store_partner.ui.wallet.adapter.BillProgressAdapter
import com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel

class RecordDetailActivity : BaseKtActivity<ActivityRecordDetailBinding, RecordViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_record_detail
    }

    override fun initViewModel(): Class<RecordViewModel> =
            RecordViewModel::class.java

    override fun getIntentData() {
        // Without the extra, the order number is an empty string rather than null.
        mViewModel.orderNo = intent.getStringExtra("ORDER_NO") ?: ""
    }

    override fun initView() {
        ScreenUtil.setStatusBarColor(this, R.color.white)
        mBinding.apply {
            rootView.setPadding(0, ScreenUtil.getStatusBarHeight(this@RecordDetailActivity), 0, 0)
        }
        findViewById<ImageView>(R.id.btn_back).run {
            setOnClickListener {
                finish()
            }
        }
        mBinding.vm = mViewModel
        findViewById<TextView>(R.id.tv_title).apply {
            text = "账单详情"
        }
    }

    override fun initData() {

        // Each emission sets a new adapter, so a repeated result redraws the three steps instead
        // of adding to them.
        mViewModel.recordDate.observe(this, Observer {
            mBinding.tvCard.text = it.billName
            // Later steps are shown at fixed offsets after the creation time
            var item1 = WithdrawProgress("发起提现", TextUtil.formatYMDHM(TextUtil.formatDateToTime(it.createTime)), it.status)
            var item2 = WithdrawProgress("银行处理中", TextUtil.formatYMDHM(TextUtil.formatDateToTime(it.createTime) + 100000), it.status)
            // Status 0 labels the last step as failed, and any other status labels it as
            // succeeded. All three steps receive the same status value.
            var item3 = WithdrawProgress(if (it.status == 0) "交易失败" else "到账成功", TextUtil.formatYMDHM(TextUtil.formatDateToTime(it.createTime) + 200000), it.status)
            mBinding.rvProgress.adapter = BillProgressAdapter(arrayListOf(item1, item2, item3))

        })
        mViewModel.getRecordDetail()
    }
}
