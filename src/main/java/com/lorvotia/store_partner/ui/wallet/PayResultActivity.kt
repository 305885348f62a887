/*
 * Shows the outcome of the payment whose order number arrives in the intent, then closes itself.
 * About 3 seconds after initData, a single status query is posted. Each status emitted after that
 * sets the text and image and posts a finish 2 seconds later.
 */
package com.lorvotia.store_partner.ui.wallet

import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.ActivityPayResultBinding
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel

class PayResultActivity : BaseKtActivity<ActivityPayResultBinding, StoreWalletViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_pay_result
    }

    override fun initViewModel(): Class<StoreWalletViewModel> {
        return StoreWalletViewModel::class.java
    }

    override fun getIntentData() {
        mViewModel.orderNo = intent.getStringExtra("ORDER_NO").toString();
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "收银台"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        mViewModel.payStatus.observe(this, {
            mBinding.tv.text = getStatusText(it)
            // Only statuses 1 and 2 get the success image. For example, 3 shows 交易关闭 with the
            // failed image, and so does any unknown value.
            mBinding.imv.setImageResource(if (1 > it || 2 < it) R.drawable.img_status_failed else R.drawable.img_status_ok)
            Handler().postDelayed({
                finish();
            }, 2 * 1000)
        })
        Handler().postDelayed({
            mViewModel.queryPayStatus();
        }, 3 * 1000)
    }

    /**
     * Any value outside 1 to 4 falls through to the no-status text.
     */
    fun getStatusText(status: Int): String {
        return when (status) {
            1 -> "交易处理中"
            2 -> "交易成功"
            3 -> "交易关闭"
            4 -> "交易异常"
            else -> "未获取到交易状态"
        }
    }
}
