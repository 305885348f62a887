/*
 * Tops up the wallet through a WeChat mini program payment and then shows the payment result. The
 * charge button checks that an amount was entered and calls charge on ChargeWithdrawViewMode. When
 * chargeData delivers the order, its payUrl is opened and canQuery is set. When the user comes
 * back and the activity restarts, that flag opens PayResultActivity with the order number and
 * closes this screen.
 */
package com.lorvotia.tormero.view.activity.wallet

import android.content.Intent
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.databinding.ActivityChargeBinding
import com.lorvotia.store_partner.bean.ChargeBean
import com.lorvotia.store_partner.ui.wallet.PayResultActivity
import com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode
import com.lorvotia.store_partner.util.WeChatUtil

/***
 * 充值
 */
class ChargeActivity :
    BaseKtActivity<ActivityChargeBinding, ChargeWithdrawViewMode>() {

    override fun layoutId(): Int = R.layout.activity_charge

    override fun initViewModel(): Class<ChargeWithdrawViewMode> {
        return ChargeWithdrawViewMode::class.java
    }

    override fun getIntentData() {

    }

    override fun initView() {
        mBinding.vm = mViewModel
        ScreenUtil.setStatusBarColor(this, R.color.white)
        var rootView = findViewById<LinearLayout>(R.id.rootView)
        rootView.setPadding(0, com.lorvotia.tormero.utils.ScreenUtil.getStatusBarHeight(this),0, 0);
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "充值"
        val ivBack = findViewById<ImageView>(R.id.btn_back)
        ivBack.setOnClickListener { finish() }
        val btnCharge = mBinding.btnCharge
        btnCharge.setOnClickListener {
            // isNullOrEmpty stops only a null or empty amount, so any other text reaches charge
            // unchanged.
            if (mViewModel.chargeAmount.get().isNullOrEmpty()) {
                ToastUtil.showShort("请输入充值金额")
                return@setOnClickListener
            }
            mViewModel.charge()
        }
    }

    override fun initData() {
        mViewModel.chargeData.observe(this, Observer<ChargeBean> {
            WeChatUtil.goMiniProgramPay(it.payUrl)
            // Records that a payment was launched, so the next restart checks its result.
            mViewModel.canQuery = true
        })
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only after the activity was stopped, as when the WeChat app takes the
        // foreground. The flag keeps any other restart from opening the result screen.
        if(mViewModel.canQuery){
            var intent = Intent(this, PayResultActivity::class.java)
            // Falls back to an empty order number if chargeData holds no value.
            intent.putExtra("ORDER_NO", mViewModel.chargeData.value?.orderNo ?: "")
            startActivity(intent)
            // Clearing the flag and finishing means that going back from the result page skips
            // this charge form.
            mViewModel.canQuery = false
            finish()
        }
    }
}
