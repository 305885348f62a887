/*
 * Shows one coupon, picked by the coupon number in the launching intent, with the actions its
 * current state allows. The coupon is fetched again through CouponViewModel on every resume. Each
 * detail emission rebinds the layout, recolors the status text and rebuilds the action menu from
 * the coupon's status and take way. A menu tap sends an approval call, opens the share dialog,
 * opens the WeChat send dialog, or asks the view model for the SMS count, and that count then
 * opens the SMS dialog. Customer picks arrive through the COUPON_SELECT_CUSTOMER event and go to
 * whichever send dialog is showing; a confirmed SMS send goes through sendSMS to a success dialog.
 */
package com.lorvotia.store_partner.ui.coupon

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.share.ShareHelper
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.BitmapUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.CouponBtnAdapter
import com.lorvotia.store_partner.adapter.MenuFactory
import com.lorvotia.store_partner.bean.CouponBean
import com.lorvotia.store_partner.bean.CouponCustomerBean
import com.lorvotia.store_partner.constant.Constant
import com.lorvotia.store_partner.custom.CouponPicDialog
import com.lorvotia.store_partner.custom.SMSSendDialog
import com.lorvotia.store_partner.custom.SendSuccessDialog
import com.lorvotia.store_partner.custom.ShareCouponDialog
import com.lorvotia.store_partner.custom.StarLayout
import com.lorvotia.store_partner.custom.WechatSendDialog
import com.lorvotia.store_partner.databinding.ActivityCouponDetailBinding
import com.lorvotia.store_partner.ui.coupon.viewmodel.CouponViewModel

class CouponDetailActivity: BaseKtActivity<ActivityCouponDetailBinding, CouponViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_coupon_detail
    }

    override fun initViewModel(): Class<CouponViewModel> {
        return CouponViewModel::class.java
    }

    override fun getIntentData() {
        // A missing extra becomes an empty number rather than null. The key matches the one
        // CouponListActivity puts when it opens this screen.
        mViewModel.couponNo = intent.getStringExtra("COUPON_NO") ?: ""
    }

    override fun initView() {
        mBinding.vm = mViewModel

        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text="优惠券详情"
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once in initData refreshes the coupon after returning to this
        // screen, so a status change made meanwhile shows up.
        mViewModel.getCouponDetail()
    }

    override fun initData() {
        // The payload arrives as a raw ArrayList and is cast to CouponCustomerBean items below.
        // Reading either lazy dialog property here builds that dialog on the first event, and only
        // a dialog that is currently showing takes the selection.
        LiveEventBus.get("COUPON_SELECT_CUSTOMER", java.util.ArrayList::class.java).observe(this, Observer {
            val wechat = wechatSendDialog.takeIf { it.isShowing() }
            wechat?.setCustomerSelect()

            val sms = smsSendDialog.takeIf { it.isShowing() }
            sms?.setCustomerSelect(it as ArrayList<CouponCustomerBean>)
        })

        mViewModel.run {
            getCouponDetailData.observe(this@CouponDetailActivity, Observer {
                mBinding.coupon = it
                val tvStatus =findViewById<TextView>(R.id.tv_status)
                // The coupon status picks a color string from Constant.couponStatusColor, which
                // Color.parseColor turns into a color int; parseColor throws on a string it cannot
                // parse.
                tvStatus.setTextColor(Color.parseColor(Constant.couponStatusColor[it.couponStatus]))
                // The menu is rebuilt on every detail emission, so its entries follow the latest
                // status.
                setAdapter(it)
            })

            getCouponPicData.observe(this@CouponDetailActivity, Observer {
                findViewById<StarLayout>(R.id.star_view).setStar(it.storeServiceStar)
                mBinding.couponPic = it
            })

            sendSMSData.observe(this@CouponDetailActivity, Observer {
                SendSuccessDialog(this@CouponDetailActivity, it).show()
            })

            smsNumData.observe(this@CouponDetailActivity, Observer {
                // The SMS dialog opens only after getSMSNum returns, and it is shown with the
                // value that came back.
                smsSendDialog.show(it)
            })
        }
    }

    private fun setAdapter(bean: CouponBean) {
        findViewById<RecyclerView>(R.id.rv_menu).run {
            // MenuFactory decides which labels appear, based on couponStatus and takeWay.
            val adapter = CouponBtnAdapter(MenuFactory.getCouponMenu(bean.couponStatus, bean.takeWay))
            adapter.onItemClickListener= object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    // Each label string maps to one action. The two approval calls pass status
                    // code 2 or 5 with the coupon id, and a label not listed here does nothing
                    // when tapped.
                    when(adapter.data[position] as String?) {
                        "审核通过" -> mViewModel.approvalCoupon(2, bean.id)
                        "取消","停用" -> mViewModel.approvalCoupon(5, bean.id)
                        "微信分享" -> showShareDialog()
                        "微信发送" -> wechatSendDialog.show()
                        "短信发送" -> mViewModel.getSMSNum()
                    }
                }
            }
            this.adapter = adapter
        }
    }

    /**
     * The dialog is built on first use and then reused, so every open shows the same instance.
     */
    internal val wechatSendDialog: WechatSendDialog by lazy { WechatSendDialog(this, object : WechatSendDialog.OnConfirmListener {
        override fun onConfirm(list: ArrayList<CouponCustomerBean>) {
        }
    }) }

    /**
     * The lazy initializer reads mViewModel.couponPicBean once, when the dialog is first built.
     * Confirming a customer list passes it to sendSMS, whose result triggers the success dialog.
     */
    private val smsSendDialog: SMSSendDialog by lazy { SMSSendDialog(this, mViewModel.couponPicBean, object : SMSSendDialog.OnConfirmListener {
        override fun onConfirm(list: ArrayList<CouponCustomerBean>) {
            mViewModel.sendSMS(list)
        }
    }) }

    internal fun showShareDialog() {
        ShareCouponDialog(this, object : ShareCouponDialog.BtnListener {
            override fun storePicCallBack() {
                showLoading()
                // The loading indicator started above is closed in showPicDialog, after the
                // captured image is saved, or right away when nothing is captured.
                BitmapUtil.captureView(findViewById<View>(R.id.cl_pic))?.let {
                    // The captured image of the picture view is saved before the preview dialog
                    // opens.
                    BitmapUtil.saveImage(context , it)
                    showPicDialog(it)
                } ?: closeLoading()
            }

            override fun wechatBack(sendImg: Bitmap) {
                // The share carries a query string with the logged-in user id, QRCodeType=2 and
                // the store id, together with the store name and the image handed in by the share
                // dialog.
                ShareHelper.sendToSession("?bUserId=${LoginDataManager.getUserId(context)}" +
                        "&QRCodeType=2&storeId=${LoginDataManager.getStoreId(context)}",
                    LoginDataManager.getStoreName(context), sendImg)
            }

            override fun circleCallBack() {
                // If capturing the picture view returns null, nothing is sent and no message is
                // shown.
                BitmapUtil.captureView(findViewById<View>(R.id.cl_pic))?.let {
                    ShareHelper.sendToCircle(it)
                }
            }

            override fun linkCallBack() {}
        }
        ).show()
    }

    private fun showPicDialog(bitmap: Bitmap) {
        // Closing first ends the loading indicator that storePicCallBack started.
        closeLoading()
        CouponPicDialog(this, object : CouponPicDialog.OnConfirmListener {
            override fun onConfirm() {
                // Confirming sends the same bitmap that was captured and saved, not a fresh
                // capture.
                ShareHelper.sendToFriend(bitmap)
            }
        }
        ).show()
    }

}
