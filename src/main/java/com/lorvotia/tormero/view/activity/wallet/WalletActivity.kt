/*
 * Shows the wallet screen and reloads the balance from WalletViewModel on every resume, so it is
 * current after returning from the charge or withdraw screens. The layout reaches the navigation
 * handlers through the act binding. If storeAuthStatus emits true, the user is sent to
 * StoreAuthActivity and this screen closes.
 */
package com.lorvotia.tormero.view.activity.wallet

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.databinding.ActivityWalletBinding
import com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel
import com.lorvotia.store_partner.ui.wallet.WithdrawActivity

/**
 * @Desc:钱包
 ***/
class WalletActivity : BaseKtActivity<ActivityWalletBinding, WalletViewModel>() {

    override fun initViewModel(): Class<WalletViewModel> = WalletViewModel::class.java

    override fun initView() {
        mBinding.act = this
        mBinding.vm = mViewModel
        findViewById<TextView>(R.id.tv_title).text = "盘车钱包"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
    }

    override fun initData() {
        mViewModel.storeAuthStatus.observe(this, Observer {
            // A false value leaves the wallet open; a true value sends the user to merchant info
            // entry first.
            if (it){
                startActivity(Intent(this,StoreAuthActivity::class.java))
                ToastUtil.showShort("请先补录商户信息")
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Called in onResume rather than once in initData, so each return to the screen fetches a
        // fresh balance.
        mViewModel.getBalance()
    }

    fun goCard(){
        startActivity(Intent(this, BankCardListActivity::class.java))
    }
    fun goCharge(){
        startActivity(Intent(this, ChargeActivity::class.java))
    }

    fun goWithdraw(){
        val intent = Intent(this,WithdrawActivity::class.java)
        // Passes the current withdrawable balance as WITHDRAW_AMOUNT, read from the view model
        // when the user taps.
        intent.putExtra("WITHDRAW_AMOUNT",mViewModel.withdrawBalance.get())
        startActivity(intent)
    }

    override fun getIntentData() {
    }

    override fun layoutId(): Int = R.layout.activity_wallet
}
