/*
 * Screen for uploading the front and back of a legal person's ID card. Each image view opens a
 * picker tagged with its side. The compressed result is uploaded through the view model and
 * previewed. Confirm starts idAuth once both sides are set, and the authData observer reports the
 * outcome, posting both images and the returned number on ID_PHOTO before closing.
 */
package com.lorvotia.store_partner.ui.auth

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BasePictureKtActivity
import com.lorvotia.common.custom.PhotoPickDialog
import com.lorvotia.common.utils.LogUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.ActivityLegalPersonIdAuthBinding
import com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel

/*法人身份证上传*/
class LegalPersonIDAuthActivity : BasePictureKtActivity<ActivityLegalPersonIdAuthBinding, StoreAuthViewModel>() {

    override fun layoutId(): Int = R.layout.activity_legal_person_id_auth

    override fun initViewModel(): Class<StoreAuthViewModel> = StoreAuthViewModel::class.java

    override fun getIntentData() {
        mViewModel.legalPerson.set(intent.getStringExtra("LEGAL_PERSON"))
    }

    override fun initView() {
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = "上传法人身份证"
        val btnBack: ImageView = findViewById(R.id.btn_back)
        btnBack.setOnClickListener{
            onBackPressed()
        }

        // The tag passed to goPhotos or goCamera comes back as imgName in onCompressImageUri and
        // decides which preview gets the image.
        mBinding.imvFront.setOnClickListener {
            PhotoPickDialog(this,object :PhotoPickDialog.PickCallback{
                override fun pickImage() {
                    goPhotos(mViewModel.ID_CARD_FRONT,1)
                }
                override fun openCamera() {
                    goCamera(mViewModel.ID_CARD_FRONT)
                }
            }).showDialog()
        }
        mBinding.imvBg.setOnClickListener {
            PhotoPickDialog(this,object :PhotoPickDialog.PickCallback{
                override fun pickImage() {
                    goPhotos(mViewModel.ID_CARD_BACKGROUND,1)
                }
                override fun openCamera() {
                    goCamera(mViewModel.ID_CARD_BACKGROUND)
                }
            }).showDialog()
        }

        mBinding.btnConfirm.setOnClickListener {
            // Conditions are tested in order, so only the first empty side is reported, and idAuth
            // runs only when both are non-empty.
            when {
                mViewModel.legalCardUp.isEmpty() -> ToastUtil.showShort("请选择身份证反面照")
                mViewModel.legalCardDown.isEmpty() -> ToastUtil.showShort("请选择身份证正面照")
                else -> mViewModel.idAuth()
            }
        }
    }

    override fun initData() {
        mViewModel.authData.observe(this, Observer { it ->
            LogUtil.e("011111111111111111")
            // Any success value other than the exact string "true" counts as failure and keeps the
            // screen open.
            if (it.success != "true"){
                ToastUtil.showShort("识别失败，请重新上传身份证")
                return@Observer
            }
            ToastUtil.showShort("上传成功")
            // The list holds legalCardUp, legalCardDown and then the returned num, so receivers
            // read them by position.
            LiveEventBus.get<Any>("ID_PHOTO").post(arrayListOf(mViewModel.legalCardUp, mViewModel.legalCardDown, it.num))
            onBackPressed()
        })
    }

    override fun onCompressImageUri(imgName: Any, uriList: List<String>) {
        mViewModel.upLoadPic(imgName,uriList[0])
        // Any tag other than ID_CARD_FRONT is treated as the back side.
        if (imgName == mViewModel.ID_CARD_FRONT){
            Glide.with(this).load(uriList[0]).into(mBinding.imvFront)
        }else{
            Glide.with(this).load(uriList[0]).into(mBinding.imvBg)
        }
    }
}
