/*
 * Collects a store's corporate bank card details and submits them through StoreWalletViewModel,
 * which holds the form fields, the loaded lists and the request calls. initView binds this
 * activity and the view model into the layout and builds the clickable agreement text. If the
 * phone-state permission is granted, it also copies the device's IP and MAC address into the view
 * model. initData attaches observers and then loads the bank list, the card list and the fee rate.
 * addCard checks the agreement box only when the store has no loaded cards, and bindResult turns
 * the reply text into a success or error dialog.
 */
package com.lorvotia.store_partner.ui.wallet

import android.Manifest
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.CommonDialog
import com.lorvotia.common.custom.StatusDialog
import com.lorvotia.common.utils.DeviceUtil
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.common.utils.TimerUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.BankBean
import com.lorvotia.store_partner.custom.BankPicker
import com.lorvotia.store_partner.databinding.ActivityAddStoreBankCardBinding
import com.lorvotia.store_partner.ui.other.WebViewActivity
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel
import com.yanzhenjie.permission.AndPermission

class AddStoreBankCardActivity : BaseKtActivity<ActivityAddStoreBankCardBinding, StoreWalletViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_add_store_bank_card
    }

    override fun initViewModel(): Class<StoreWalletViewModel> {
        return StoreWalletViewModel::class.java
    }

    override fun getIntentData() {
        mViewModel.storeId = intent.getStringExtra("STORE_ID");
        // A fixed trade type is stored on the view model before any load runs;
        // CompanyBankCardListActivity sets the same value.
        mViewModel.tradeType = "2";
    }

    override fun initView() {
        mBinding.act = this;
        mBinding.vm = mViewModel;
        ScreenUtil.setStatusBarColor(this, R.color.white)
        mBinding.rootView.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0)
        findViewById<TextView>(R.id.tv_title).text = "添加银行卡"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        // A missing STORE_NAME extra leaves the name blank in the tip instead of printing null.
        mBinding.tvTip.text = "请填写${intent.getStringExtra("STORE_NAME") ?: ""}的对公账户银行卡信息"

        initProtocol()

        // The addresses are written only inside onGranted, so if the permission is denied this
        // screen never sets them.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_PHONE_STATE)
                .onGranted {
                    mViewModel.ipAddress = DeviceUtil.getIPAddress()
                    mViewModel.macAddress = DeviceUtil.getMacAddress()
                }.start()
    }

    override fun initData() {
        // Each add-card reply is a message string that bindResult turns into a dialog.
        mViewModel.addCardData.observe(this, { bindResult(it) })
        mViewModel.smsData.observe(this, {
            ToastUtil.show(mViewModel.context, "验证码已发送，请注意查收")
            // Each SMS reply shows a toast and starts the countdown on the code button through
            // TimerUtil.
            TimerUtil.startBank(mBinding.btnSmsCode)
        })
        mViewModel.loadBankList();
        // addCard reads the card list loaded here to decide whether the agreement box must be
        // ticked.
        mViewModel.getCardList()
        mViewModel.getFeeRate()
    }

    fun showBankDialog() {
        // Passes whatever bank list is loaded now. Opening this before loadBankList returns shows
        // the list as it stood then.
        BankPicker(this, mViewModel.bankList.get(), object : BankPicker.PickCallback {
            override fun onPick(bean: BankBean) {
                // Name and id are set together, so the name on screen and the stored id always
                // come from the same picked bank.
                mViewModel.bankName.set(bean.bankName)
                mViewModel.bankId.set(bean.id)
            }
        }).showDialog()
    }

    /**
     * Success is judged only by whether the reply text contains 成功, and any other text, including
     * an empty one, goes to the error dialog. The success dialog's confirm button opens
     * StoreWalletActivity without finishing this one.
     */
    private fun bindResult(str: String) {
        if (str.contains("成功")) {
            StatusDialog(this, str, str.contains("成功"), "返回钱包", object : StatusDialog.OnClickListener {
                override fun onConfirmClick() {
                    startActivity(Intent(this@AddStoreBankCardActivity, StoreWalletActivity::class.java))
                }
            }).show()
        } else {
            CommonDialog(this, "错误提示", str, "", "确认").showDialog()
        }
    }

    fun addCard() {
        // The agreement is enforced unless the card list has loaded with at least one card, i.e.
        // for a store's first card or while the list is unknown. Any existing card skips the check.
        if (mViewModel.cardListData.value == null || mViewModel.cardListData.value!!.size == 0) {
            if (!mBinding.cb.isChecked) {
                ToastUtil.showShort("请先阅读并同意《平安银行电子商务“盘车见证宝”商户服务协议》、《平安数字用户服务协议》")
                return
            }
        }
        mViewModel.addCard()
    }

    /**
     * The span lengths are fixed character counts. The first title, brackets included, runs 23
     * characters from indexFirst and the second runs 12 from indexLast, so any change to
     * contentStr means recounting both.
     */
    private fun initProtocol() {
        val contentStr = "我已阅读并同意《平安银行电子商务“盘车见证宝”商户服务协议》、《平安数字用户服务协议》。"
        val indexFirst = contentStr.indexOf("《")
        val indexLast = contentStr.lastIndexOf("《")

        val builder = SpannableStringBuilder()
        builder.append(contentStr)
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The colour is read when the span is drawn, and the underline is turned off so
                // the titles show as coloured text only.
                ds.color = ContextCompat.getColor(AppContext.get(), R.color.c_main_color)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                WebViewActivity.toJianzhengbaoProtocol(this@AddStoreBankCardActivity)
            }

        }, indexFirst, indexFirst + 23, 0)

        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(AppContext.get(), R.color.c_main_color)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                WebViewActivity.toPinganProtocoly(this@AddStoreBankCardActivity)
            }

        }, indexLast, indexLast + 12, 0)

        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
        mBinding.tvProcotol.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvProcotol.setText(builder, TextView.BufferType.SPANNABLE)
    }
}
