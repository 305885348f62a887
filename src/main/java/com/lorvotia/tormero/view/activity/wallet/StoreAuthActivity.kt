/*
 * Collects merchant authorisation for the wallet: it shows the logged-in user's name and ID card
 * partly masked, requests an SMS code and submits the authorisation through WalletViewModel. When
 * READ_PHONE_STATE is granted, the device IP and MAC addresses are stored on the view model. Two
 * LiveData observers drive the rest: an SMS emission starts the countdown on the code button, and
 * a result emission shows a success toast and closes the screen. Submission is blocked until the
 * agreement checkbox is ticked, and both agreement titles in the text are clickable links to
 * WebViewActivity.
 */
package com.lorvotia.tormero.view.activity.wallet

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
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.DeviceUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.databinding.ActivityStoreAuthBinding
import com.lorvotia.tormero.utils.LogUtil
import com.lorvotia.tormero.utils.ScreenUtil
import com.lorvotia.tormero.utils.TimerUtil
import com.lorvotia.tormero.view.activity.other.WebViewActivity
import com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel
import com.yanzhenjie.permission.AndPermission

/**
 * @Desc: 商户授权
 ***/

class StoreAuthActivity : BaseKtActivity<ActivityStoreAuthBinding, WalletViewModel>() {

    override fun initViewModel() : Class<WalletViewModel> = WalletViewModel::class.java

    override fun initView() {
        // Binding the activity as act and the view model as vm lets the layout reach the public
        // handlers and fields below.
        mBinding.act = this
        mBinding.vm  = mViewModel
        ScreenUtil.setStatusBarColor(this, R.color.white)
        val root = findViewById<LinearLayout>(R.id.rootView)
        // Pads the root by the status bar height so the content starts below the white status bar.
        root.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0)
        findViewById<TextView>(R.id.tv_title).text = "商户信息"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        val userName = LoginDataManager.getUserName(context)
        // Keeps every character after the first, so "ABC" shows as "*BC"; an empty name would make
        // substring(1, 0) throw.
        mBinding.tvName.text =  "*" + userName.substring(1, userName.length)
        val cardId = LoginDataManager.getIDCard(context)
        // Keeps the first two and last two characters around 14 asterisks, so an ID of "AB…YZ"
        // shows as "AB**************YZ"; the ID needs at least two characters.
        mBinding.tvCard.text = cardId.substring(0, 2) + "**************" +
                cardId.substring(cardId.length - 2, cardId.length)
        initProtocol()
        AndPermission.with(this)
            .runtime()
            .permission(arrayOf("android.permission.READ_PHONE_STATE"))
            .onGranted {
                // Runs only when the permission is granted; on denial these view model fields are
                // left as they were.
                mViewModel.ipAddress = DeviceUtil.ipAddress
                mViewModel.macAddress = DeviceUtil.macAddress
                LogUtil.e("ipAddress" +  mViewModel.ipAddress +",macAddress"+mViewModel.macAddress)}.start()
    }

    override fun initData() {
        // Each emission restarts the countdown on the SMS button, whatever value it carries.
        mViewModel.storeAuthSMS.observe(this, Observer {
            TimerUtil.startAddBankSMSCode(mBinding.btnSmsCode)
        })
        mViewModel.storeAuthResult.observe(this, Observer {
            ToastUtil.showShort("添加商户信息成功！")
            finish()
        })
    }

    /**
     * The layout can call this through the act variable; the observer in initData reacts to the
     * response.
     */
    fun getSMS(){
        mViewModel.getStoreSMSCode()
    }

    fun storeAuth(){
        val cb = findViewById<CheckBox>(R.id.cb)
        // Without the ticked agreement box, no request is sent.
        if (!cb.isChecked){
            ToastUtil.showShort("请先阅读并同意《平安银行电子商务“盘车见证宝”商户服务协议》、《平安数字用户服务协议》")
            return
        }
        mViewModel.storeAuth()
    }

    private fun initProtocol(){
        val txt = "我已阅读并同意《平安银行电子商务“盘车见证宝”商户服务协议》、《平安数字用户服务协议》。"
        // The first "《" is at index 7 and the last at index 31, so the links cover 7 to 30 and 31
        // to 43 of the 44-character text.
        val beginIndex1 = txt.indexOf("《")
        val endIndex1= txt.lastIndexOf("《")
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(txt)
        spannableStringBuilder.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                WebViewActivity.toJianzhengbaoProtocol(this@StoreAuthActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(AppContext.get(), R.color.c_main_color)
                ds.isUnderlineText = false
            }
        }, beginIndex1, beginIndex1 + 23, 0)
        spannableStringBuilder.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                WebViewActivity.toPinganProtocoly(this@StoreAuthActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(AppContext.get(), R.color.c_main_color)
                ds.isUnderlineText = false
            }
        }, endIndex1, endIndex1 + 12, 0)
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        findViewById<TextView>(R.id.tv_procotol).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_procotol).setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    override fun layoutId(): Int  = R.layout.activity_store_auth

    override fun getIntentData() {
    }
}
