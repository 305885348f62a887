/*
 * Shows the bank card handed over by the list screen, masks all but its last four digits, and lets
 * the user unbind it. getIntentData copies the card into the binding, and its masked number,
 * bankId and id into the WalletViewModel. Confirming the unbind dialog calls unBind on that view
 * model. Two observers handle its results: a setDefaultData emission closes the screen, and each
 * unbindData message appears in a status dialog that leads back to the wallet.
 */
package com.lorvotia.tormero.view.activity.wallet

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.CommonDialog
import com.lorvotia.common.custom.StatusDialog
import com.lorvotia.tormero.R
import com.lorvotia.tormero.databinding.ActivityBankCardDetailBinding
import com.lorvotia.tormero.utils.ScreenUtil
import com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel
import com.lorvotia.store_partner.bean.BankCardBean
import com.lorvotia.store_partner.ui.wallet.StoreWalletActivity

class BankCardDetailActivity :
    BaseKtActivity<ActivityBankCardDetailBinding, WalletViewModel>() {

    override fun layoutId(): Int = R.layout.activity_bank_card_detail

    override fun initViewModel(): Class<WalletViewModel> {
        return WalletViewModel::class.java
    }

    override fun getIntentData() {
        // The card arrives as a Serializable extra under the same "BANK_CARD_ID" key that
        // BankCardListActivity writes.
        val bean = intent.getSerializableExtra("BANK_CARD_ID") as BankCardBean
        mBinding.bankBean = bean
        // Keeps only the last four digits. For a 16-digit number such as 6222021234567890,
        // substring(12) gives "7890", so the screen shows "**** **** **** 7890".
        mViewModel.cardNum.set("**** **** **** ${bean.bankNumber?.substring(bean.bankNumber!!.length - 4)}")
        mViewModel.bankId.set(bean.bankId)
        mViewModel.id.set(bean.id)
    }

    override fun initView() {
        // Exposes this activity and the view model to the layout's data binding.
        mBinding.act = this
        mBinding.vm = mViewModel
        ScreenUtil.setStatusBarColor(this, R.color.white)
        var rootView = findViewById<LinearLayout>(R.id.rootView)
        rootView.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "我的银行卡"
        val ivBack = findViewById<ImageView>(R.id.btn_back)
        ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        mViewModel.setDefaultData.observe(this, {
            finish()
        })
        mViewModel.unbindData.observe(this, {
            unbindResult(it)
        })
    }

    fun showUnBindDialog() {
        var dialog = CommonDialog(
            this,
            "确认解绑",
            "确认解绑银行卡？",
            "取消",
            "确认",
            object : CommonDialog.OnClickListener {
                override fun onCancelClick() {

                }

                override fun onConfirmClick() {
                    mViewModel.unBind()
                }

                override fun onDismiss() {

                }
            })
        dialog.showDialog()
    }

    private fun unbindResult(str: String) {
        // The dialog shows the result message as its text and chooses its success state by whether
        // that message contains "成功".
        StatusDialog(this, str, str.contains("成功"), "返回钱包", object : StatusDialog.OnClickListener {
            override fun onConfirmClick() {
                // The button opens StoreWalletActivity without finishing this screen.
                startActivity(Intent(this@BankCardDetailActivity, StoreWalletActivity::class.java))
            }
        }).show()
    }
}
