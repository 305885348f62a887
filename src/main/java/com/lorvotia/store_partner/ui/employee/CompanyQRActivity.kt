/*
 * Fetches a join code from the view model and turns it into a shareable image, which it shows in
 * imv_code. Each result is decoded and composed on a background thread and then handed back to the
 * main thread for display. Save and share both read the finished bitmap back out of imv_code, so
 * they depend on that display step having run.
 */
package com.lorvotia.store_partner.ui.employee

import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.share.ShareHelper
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.BitmapUtil
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.ActivityCompanyQrBinding
import com.lorvotia.store_partner.ui.employee.viewmodel.CompanyQRViewModel
import android.graphics.BitmapFactory
import kotlinx.android.synthetic.main.activity_company_qr.*

class CompanyQRActivity : BaseKtActivity<ActivityCompanyQrBinding, CompanyQRViewModel>() {

    override fun layoutId(): Int = R.layout.activity_company_qr

    override fun initViewModel(): Class<CompanyQRViewModel> = CompanyQRViewModel::class.java

    override fun getIntentData() {

    }

    override fun initView() {

        mBinding.act = this
        tv_title.text = "员工加入二维码"
        btn_back.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

        mViewModel.run {

            // Each emission starts a new thread, which keeps bitmap decoding and drawing off the
            // main thread. If getBitmap returns null, nothing is drawn and ll_code keeps its
            // current visibility.
            this.getQRData.observe(this@CompanyQRActivity, Observer {
                Thread {
                    val bitmap = BitmapUtil.getBitmap(
                        it,
                        context
                    )
                    if (bitmap != null) {
                        // 得到的二维码
                        val qrBitmap = BitmapUtil.imageScale(
                            bitmap,
                            ScreenUtil.dp2px(this@CompanyQRActivity, 135f),
                            ScreenUtil.dp2px(this@CompanyQRActivity, 135f)
                        )
                        // 需要加在二维码背后的图片
                        val iconBitmap = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.img_add_employee_qr_bg
                        )
                        // The code, scaled to 135dp square and converted to pixels for this
                        // screen, is combined with the background resource. drawMiniProgramCode
                        // then adds the store name from LoginDataManager.
                        val roundRectBitmap = BitmapUtil.createMiniProgramCodeBitmap(
                            this@CompanyQRActivity,
                            iconBitmap,
                            qrBitmap,
                            10f
                        )

                        val codeBitmap = BitmapUtil.drawMiniProgramCode(
                            this@CompanyQRActivity,
                            roundRectBitmap,
                            LoginDataManager.getStoreName(context)
                        )

                        // Glide and the views are used on the main thread, so the result is posted
                        // back. ll_code is shown only once a composed code exists.
                        runOnUiThread {
                            Glide.with(context)
                                .load(codeBitmap)
                                .into(imv_code)
                            ll_code.visibility = View.VISIBLE
                        }
                    }
                }.start()
            })

            // The observer is registered before getQR is called, so the result has a receiver.
            this@CompanyQRActivity.mViewModel.getQR()
        }
    }

    // Expects imv_code to already hold the composed code as a BitmapDrawable. The write is posted
    // to the current thread's queue instead of running inline.
    fun save() {
        Handler().post {
            BitmapUtil.saveImageToGallery(
                context,
                (imv_code.drawable as BitmapDrawable).bitmap
            )
        }
    }

    // Shares the same bitmap that save stores, with the pop-up attached to the root view.
    fun share() {
        ShareHelper.showSharePop(
            this,
            root,
            (imv_code.drawable as BitmapDrawable).bitmap
        )
    }

}
