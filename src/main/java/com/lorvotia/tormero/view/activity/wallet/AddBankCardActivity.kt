/*
 * Adds a bank card through a data-bound screen backed by `WalletViewModel`. `initView` wires the
 * title, a tip carrying the user name, and the clickable agreement text. It also asks for
 * phone-state permission and, once granted, puts IP and MAC addresses into the view model.
 * `initData` observes the add-card result and SMS-code events, then loads the bank list, existing
 * cards and fee rate. `addCard` requires the agreement checkbox in one case only, then delegates
 * to the view model, whose result comes back through `bindResult`.
 */
package com.lorvotia.tormero.view.activity.wallet

import android.Manifest
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.lorvotia.common.base.AppContext
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.CommonDialog
import com.lorvotia.common.custom.StatusDialog
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.DeviceUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.store_partner.bean.BankBean
import com.lorvotia.tormero.custom.BankPicker
import com.lorvotia.tormero.databinding.ActivityAddBankCardNewBinding
import com.lorvotia.tormero.utils.LogUtil
import com.lorvotia.tormero.utils.ScreenUtil
import com.lorvotia.tormero.utils.TimerUtil
import com.lorvotia.tormero.view.activity.other.WebViewActivity
import com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel
import com.lorvotia.store_partner.ui.wallet.StoreWalletActivity
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

class AddBankCardActivity : BaseKtActivity<ActivityAddBankCardNewBinding, WalletViewModel>() {
    override fun getIntentData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_add_bank_card_new
    }

    override fun initViewModel(): Class<WalletViewModel> {
        return WalletViewModel::class.java
    }

    override fun initView() {
        // Lets layout expressions reach both this activity and the view model.
        mBinding.act = this
        mBinding.vm = mViewModel
        ScreenUtil.setStatusBarColor(this, R.color.white)
        val rootView = findViewById<LinearLayout>(R.id.rootView)
        // Top padding equal to the status bar height keeps content below the white status bar.
        rootView.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "添加银行卡"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        val tips = findViewById<TextView>(R.id.tv_tip)
        tips.text =
            "请填写${LoginDataManager.getUserName(context)}的银行卡信息（只支持储蓄卡）"

        initProtocol()

        // The IP and MAC fields are only filled inside the granted callback; if permission is
        // refused they keep whatever the view model holds.
        AndPermission.with(this).runtime()
            .permission(*arrayOf(
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE
                )
            ))
            .onGranted(Action<List<String?>?> {
                mViewModel.ipAddress = DeviceUtil.getIPAddress()
                mViewModel.macAddress = DeviceUtil.getMacAddress()
                LogUtil.e("ipAddress" + mViewModel.ipAddress + ",macAddress" + mViewModel.macAddress)
            }).start()


    }

    override fun initData() {
        // Every result string posted by the view model is shown through `bindResult`.
        mViewModel.addCardData.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                bindResult(t!!)
            }

        })
        // Each emission starts the SMS-button countdown, whatever value was posted.
        mViewModel.smsCodeData.observe(this,
            Observer<String?> {
                TimerUtil.startAddBankSMSCode(findViewById<TextView>(R.id.btn_sms_code))
            })
        mViewModel.loadBankList()
        // The loaded card list decides whether `addCard` requires the checkbox.
        mViewModel.getCardList()
        mViewModel.getFeeRate()
    }

    fun showBankDialog() {
        // Passes the current bank list snapshot; the chosen bank's name and id are written into
        // the view model's observable fields.
        BankPicker(this@AddBankCardActivity,
            mViewModel.bankList.get(),
            object : BankPicker.PickCallback {
                override fun onPick(bean: BankBean) {
                    mViewModel.bankName.set(bean.bankName)
                    mViewModel.bankId.set(bean.id)
                }
            }).showDialog()
    }

    private fun bindResult(content: String) {
        // Success is decided only by whether the message contains "成功", so the flag passed to
        // `StatusDialog` is always true on this branch. Confirming opens `StoreWalletActivity`
        // without finishing this screen.
        if (content?.contains("成功") == true) {
            StatusDialog(this, content,
                content.contains("成功"),
                "返回钱包", object : StatusDialog.OnClickListener {
                    override fun onConfirmClick() {
                        startActivity(Intent(this@AddBankCardActivity,
                            StoreWalletActivity::class.java))
                    }

                }).show()
        } else {
            // Any other message is shown in an error dialog with an empty first button label.
            CommonDialog(this, "错误提示", content, "", "确认").showDialog()
        }
    }

    fun addCard() {
        // The checkbox is required only when the card list has loaded and is empty. A null value
        // (not loaded yet) or a list with one or more cards skips the check; for example, a user
        // who already has one card can add another unchecked.
        if (mViewModel.cardListData.getValue() != null && mViewModel.cardListData.getValue()
                ?.size == 0
        ) {
            val cb = findViewById<CheckBox>(R.id.cb)
            if (!cb.isChecked) {
                ToastUtil.showShort("请先阅读并同意《平安银行电子商务“盘车见证宝”商户服务协议》、《平安数字用户服务协议》")
                return
            }
        }
        mViewModel.addCard()
    }

    private fun initProtocol() {
        val content = "我已阅读并同意《平安银行电子商务“盘车见证宝”商户服务协议》、《平安数字用户服务协议》。"
        // `start1` is the first "《" and `start2` the last; the spans cover 23 and 12 characters
        // from those points. Each span opens its own protocol page, takes the `c_main_color`
        // colour and drops the underline.
        val start1 = content.indexOf("《")
        val start2 = content.lastIndexOf("《")
        val flag = SpannableStringBuilder()
        flag.append(content)
        flag.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.toJianzhengbaoProtocol(this@AddBankCardActivity)
                }

                override fun updateDrawState(ds: TextPaint) { // 设置文本的颜色
                    super.updateDrawState(ds)
                    ds.setColor(ContextCompat.getColor(AppContext.get(),
                        (R.color.c_main_color)))
                    ds.isUnderlineText = false //去除超链接的下划线
                }
            }, start1, start1 + 23, 0
        )
        flag.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.toPinganProtocoly(this@AddBankCardActivity)
                }

                override fun updateDrawState(ds: TextPaint) { // 设置文本的颜色
                    super.updateDrawState(ds)
                    ds.setColor(ContextCompat.getColor(AppContext.get(),
                        (R.color.c_main_color)))
                    ds.isUnderlineText = false //去除超链接的下划线
                }
            }, start2, start2 + 12, 0
        )
        val tvProtocol = findViewById<TextView>(R.id.tv_procotol)
        // Without `LinkMovementMethod` the `ClickableSpan` taps would not be delivered.
        tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_procotol).setText(flag, TextView.BufferType.SPANNABLE)
    }

}
