/*
 * Screen for uploading a business license photo and confirming the fields that StoreAuthViewModel
 * holds for it. getIntentData seeds the view model with values passed by the caller, and initView
 * binds it and wires image picking, preview and confirm. onCompressImageUri sends the chosen image
 * to recognize. Confirm validates the data, posts it on two LiveEventBus channels and closes.
 */
package com.lorvotia.store_partner.ui.auth

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BasePictureKtActivity
import com.lorvotia.common.custom.PhotoPickDialog
import com.lorvotia.common.utils.LogUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.BusinessLicenseBean
import com.lorvotia.store_partner.databinding.ActivityBusinessLicenseBinding
import com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel

/*营业执照上传*/
class BusinessLicenseActivity : BasePictureKtActivity<ActivityBusinessLicenseBinding,StoreAuthViewModel>() {

    override fun layoutId(): Int = R.layout.activity_business_license

    override fun initViewModel(): Class<StoreAuthViewModel> = StoreAuthViewModel::class.java

    override fun getIntentData() {
        // Credit code and store name are restored only when a license image URL was passed in.
        if(!intent.getStringExtra("BUSINESS_LICENSE").isNullOrEmpty()){
            mViewModel.businessLicense.value = intent.getStringExtra("BUSINESS_LICENSE") ?: ""
            mViewModel.creditCode.set(intent.getStringExtra("CREDIT_CODE") ?: "")
            mViewModel.storeName.set(intent.getStringExtra("STORE_NAME") ?: "")
        }
        mViewModel.legalPerson.set(intent.getStringExtra("LEGAL_PERSON") ?: "")
        // Keeps the caller's name so it can be compared with legalPerson on confirm.
        mViewModel.fromLegalPerson =  mViewModel.legalPerson.get() ?: ""
        // Missing extras fall back to prompt text, which matches none of the values tested on
        // confirm, so the name check is skipped.
        mViewModel.accountType.set(intent.getStringExtra("ACCOUNT_TYPE")?:"请选择账户类型")
        mViewModel.partnerType.set(intent.getStringExtra("PARTNER_TYPE")?:"请选择用户身份")

    }

    override fun initView() {
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = "营业执照上传"
        val btnBack: ImageView = findViewById(R.id.btn_back)
        btnBack.setOnClickListener{
            onBackPressed()
        }

        mBinding.vm = mViewModel
        mBinding.imvPic.setOnClickListener {
            getPicture()
        }

        if (!mViewModel.businessLicense.value.isNullOrEmpty()){
            Glide.with(mBinding.imvPic).load(mViewModel.businessLicense.value).into(mBinding.imvPic)
        }

        // Checks stop at the first failure: no image, then no credit code, then a name mismatch.
        mBinding.btnConfirm.setOnClickListener {
            if (mViewModel.businessLicense.value.isNullOrEmpty()) {
                ToastUtil.showShort("请上传营业执照")
                return@setOnClickListener
            }
            if (mViewModel.creditCode.get().isNullOrEmpty()){
                ToastUtil.showShort("未识别成功，请重新上传营业执照")
                return@setOnClickListener
            }
            LogUtil.d("pyq======>"+mViewModel.accountType.get()+"//"+mViewModel.partnerType.get()+"//==="+mViewModel.fromLegalPerson+"//"+mViewModel.legalPerson.get())
            // The name check applies to only two pairs. For example, 对公账户 with 我是法人 and a changed
            // legalPerson shows the mismatch toast, while 个人账户 with 我是法人 skips the check.
            if (((mViewModel.accountType.get()=="对公账户" && mViewModel.partnerType.get()=="我是法人") || (mViewModel.partnerType.get()=="我是老板" && mViewModel.accountType.get()=="个人账户") )  && mViewModel.fromLegalPerson != mViewModel.legalPerson.get()){
                ToastUtil.showShort("营业执照与法人姓名不一致")
                return@setOnClickListener
            }
            // String templates turn null fields into the text "null" instead of failing.
            LiveEventBus.get<Any>("BUSINESS_LICENSE_OCR").post(BusinessLicenseBean("${mViewModel.creditCode.get()}","${mViewModel.legalPerson.get()}","${mViewModel.storeName.get()}"))
            LiveEventBus.get<Any>("BUSINESS_LICENSE").post("${mViewModel.businessLicense.value}")
            onBackPressed()
        }
    }

    private fun getPicture(){
        PhotoPickDialog(this,object :PhotoPickDialog.PickCallback{
            override fun pickImage() {
                goPhotos(mViewModel.BUSINESS_LICENSE,1)
            }
            override fun openCamera() {
                goCamera(mViewModel.BUSINESS_LICENSE)
            }
        }).showDialog()
    }

    /**
     * Only the first URI is used, matching the one-image request; it is previewed and then
     * recognized.
     */
    override fun onCompressImageUri(imgName: Any, uriList: List<String>) {
        Glide.with(this).load(uriList[0]).into(mBinding.imvPic)
        mViewModel.recognize(uriList[0])
    }

    override fun initData() {

    }
}
