/*
 * Drives the store certification form: the partner picks a role, fills in business license data,
 * uploads three pictures, manages a list of stores and submits. The activity only wires views and
 * opens other screens. StoreAuthViewModel holds the form fields and runs the requests, and the
 * observers registered in initData push its results back into the binding flags, the form and the
 * picture adapter. The role arrives through the intent into userRole, whose observer sets the
 * partnerType label and the isStoreAuth/isLegal flags; choosing in the popup later overrides both
 * directly. The store list reloads on every resume, and the store detail reloads at start and
 * after a child store screen returns OK.
 */
package com.lorvotia.store_partner.ui.auth

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BasePictureKtActivity
import com.lorvotia.common.custom.PhotoPickDialog
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.LogUtil
import com.lorvotia.common.utils.TimerUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.BusinessLicenseBean
import com.lorvotia.store_partner.bean.ImageBean
import com.lorvotia.store_partner.databinding.ActivityStorePartnerAuthBinding
import com.lorvotia.store_partner.http.StoreUrls
import com.lorvotia.store_partner.ui.auth.adapter.StoreListAdapter
import com.lorvotia.store_partner.ui.auth.adapter.StorePicAdapter
import com.lorvotia.store_partner.ui.auth.dialog.UserRolePop
import com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel
import com.lorvotia.store_partner.ui.other.WebViewActivity

/**
 * userRole 0 未选择身份，1老板，2法人
 */
class StorePartnerAuthActivity : BasePictureKtActivity<ActivityStorePartnerAuthBinding,StoreAuthViewModel>() {

    /**
     * Stays null until initFile assigns it; observers call it through ?. so picture updates
     * arriving before then are dropped.
     */
    private var storePicAdapter: StorePicAdapter?=null

    /**
     * Built on the first showPartnerType call; the chosen label itself becomes partnerType, and
     * the flags compare it to the same literals used in the userRole observer and
     * goBusinessLicense, so the texts must stay identical.
     */
    private val rolePop:UserRolePop by lazy {
        UserRolePop(arrayListOf("我是法人","我是老板")).setOnSelectListener {
            mViewModel.partnerType.set(it)
            mBinding.isStoreAuth=it=="我是老板"
            mBinding.isLegal=it=="我是法人"
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_store_partner_auth
    }

    override fun initViewModel(): Class<StoreAuthViewModel> {
        return StoreAuthViewModel::class.java
    }

    override fun getIntentData() {
        // A missing extra gives 0, which the userRole observer turns into the "请选择用户身份" prompt
        // with both flags false.
        mViewModel.userRole.value=intent.getIntExtra("STORE_AUTH",0)
    }

    override fun initView() {
        mBinding.act=this
        mBinding.vm=mViewModel
        // Reads the value just set in getIntentData so the flags are right before the userRole
        // observer fires.
        mBinding.isStoreAuth=mViewModel.userRole.value==1
        mBinding.isLegal=mViewModel.userRole.value==2

        findViewById<TextView>(R.id.tv_title).text="提交认证资料"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        mBinding.base.tvTag.setOnClickListener {
            startActivity(Intent(this,StoreTagActivity::class.java))
        }
        mBinding.base.btnSms.setOnClickListener {
            mViewModel.getSMSCode()
        }

        mBinding.storeList.btnAddStore.setOnClickListener {
            // Request code 100 is what onActivityResult checks to reload the store detail.
            startActivityForResult(Intent(this,StoreAuth2Activity::class.java)
                .putExtra("IS_AUTH",mViewModel.auth.get())
                .putExtra("PARTNER_TYPE",mViewModel.partnerType.get())
                .putExtra("NEW_STORE",true),
                100)
        }
        mBinding.base.imvGoBusinessLicense.setOnClickListener {
            goBusinessLicense()
        }
        mBinding.base.imvGoBusinessLicense1.setOnClickListener {
            goBusinessLicense()
        }
        mBinding.base.imvGoBusinessLicense2.setOnClickListener {
            goBusinessLicense()
        }
        mBinding.btnConfirm.setOnClickListener {
            // Blank legal person stops with a toast. If the name differs from the logged-in user
            // name, for example user "A" and legal person "B", identity verification opens
            // instead; only a match submits directly.
            if(mViewModel.legalPerson.get().isNullOrBlank()){
                ToastUtil.showShort("请输入法定代表人")
            }
            else{
                if(LoginDataManager.getUserName(context)!=mViewModel.legalPerson.get()){
                    startActivity(Intent(this,LegalPersonIDAuthActivity::class.java)
                        .putExtra("LEGAL_PERSON",mViewModel.legalPerson.get())
                    )
                }
                else{
                    mViewModel.repairStorePartner()
                }
            }
        }
        initFile()
    }

    override fun initData() {
        // OCR results fill the same three fields that goBusinessLicense later sends back to the
        // license screen.
        LiveEventBus.get("BUSINESS_LICENSE_OCR", BusinessLicenseBean::class.java)
            .observe(this, Observer {
                mViewModel.creditCode.set(it.reg_num)
                mViewModel.legalPerson.set(it.person)
                mViewModel.storeName.set(it.name)
            })
        LiveEventBus.get("BUSINESS_LICENSE", String::class.java)
            .observe(this, Observer {
                // Setting this value also fires the businessLicense observer below, so slot 0 is
                // written twice with the same data.
                mViewModel.businessLicense.value = it
                storePicAdapter?.setData(
                    0,
                    ImageBean(
                        mViewModel.BUSINESS_LICENSE,
                        mViewModel.businessLicense.value,
                        removable = true,
                        false
                    )
                )
            })
        mViewModel.businessLicense.observe(this, Observer {
            storePicAdapter?.setData(
                0,
                ImageBean(
                    mViewModel.BUSINESS_LICENSE,
                    mViewModel.businessLicense.value,
                    removable = true,
                    false
                )
            )
        })
        mViewModel.doorPhoto.observe(this, Observer {
            // Slots 0, 1 and 2 hold license, door photo and attachment, matching the order built
            // in initFile; indices must stay aligned.
            storePicAdapter?.setData(
                1,
                ImageBean(
                    mViewModel.DOOR_PHOTO,
                    mViewModel.doorPhoto.value,
                    removable = true,
                    false
                )
            )
        })
        mViewModel.otherAttach.observe(this, Observer {
            storePicAdapter?.setData(
                2,
                ImageBean(mViewModel.FILE, mViewModel.otherAttach.value, removable = true, false)
            )
        })
        mViewModel.smsData.observe(this, Observer {
            ToastUtil.showShort("验证码发送成功，请注意查收")
            // Starts the countdown on the SMS button only after the send succeeded.
            TimerUtil.start120(mBinding.base.btnSms)
        })
        // The emitted value becomes the storeId query parameter, with the login token appended;
        // the screen then closes, so leaving the web page does not return here.
        mViewModel.repairData.observe(this, Observer {
            ToastUtil.showShort("提交成功")
            startActivity(
                Intent(this,WebViewActivity::class.java)
                    .putExtra("HIDE_TITLE",true)
                    .putExtra("web_title","微店编辑")
                    .putExtra("web_url",StoreUrls.getStoreFunBaseUrl()+StoreUrls.WE_STORE_EDIT+
                            "?storeId=$it&isBoss=true&token=${LoginDataManager.getToken(context)}")
            )
            onBackPressed()
        })
        mViewModel.storeList.observe(this, Observer {
            // A fresh adapter is created on every emission; an item tap opens the store editor
            // with its storeId as a string under request code 100, and the empty layout shows when
            // the list is empty.
            mBinding.storeList.rvStore.adapter=StoreListAdapter(it.storeList).apply {
                setOnItemClickListener { adapter, _, position ->
                    startActivityForResult(Intent(this@StorePartnerAuthActivity,StoreAuth2Activity::class.java)
                        .putExtra("STORE_ID",(adapter as StoreListAdapter).data[position].storeId.toString())
                        ,100)
                }
                setEmptyView(R.layout.layout_no_store,mBinding.storeList.rvStore as ViewGroup)
            }
        })
        mViewModel.userRole.observe(this, Observer {
            mBinding.isStoreAuth=it==1
            mBinding.isLegal=it==2
            // Values other than 0, 1 and 2 leave partnerType unchanged while both flags become
            // false.
            when(it){
                0->mViewModel.partnerType.set("请选择用户身份")
                1-> mViewModel.partnerType.set("我是老板")
                2-> mViewModel.partnerType.set("我是法人")
            }
        })
        mViewModel.repairStoreDetail()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume as well, and again after returning from any child screen.
        mViewModel.repairStoreList()
    }

    /**
     * All three slots start with an empty url. Tapping the background picks a picture named after
     * that slot; the close button removes the url in the view model, clears it locally and redraws
     * only that item.
     */
    private fun initFile(){
        val adapter = StorePicAdapter(
            arrayListOf(
                ImageBean(mViewModel.BUSINESS_LICENSE, "", removable = true, false),
                ImageBean(mViewModel.DOOR_PHOTO, "", removable = true, false),
                ImageBean(mViewModel.FILE, "", removable = true, false)
            )
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.imv_bg->{
                    getPicture((adapter.data[position] as ImageBean).name)
                }
                // Taps on the image itself do nothing.
                R.id.imv->{

                }
                R.id.imv_close->{
                    mViewModel.removeUrl((adapter.data[position]as ImageBean).url)
                    (adapter.data[position]as ImageBean).url=""
                    adapter.notifyItemChanged(position)
                }
            }
        }
        storePicAdapter = adapter
        mBinding.base.rvFile.adapter = storePicAdapter
    }

    fun showPartnerType(){
        rolePop.show(mBinding.type.tvType)
    }

    private fun goBusinessLicense(){
        // Sends locationLegalPerson rather than the editable legalPerson field.
        LogUtil.d("pyq================>locationLegalPerson=${mViewModel.locationLegalPerson}")
        startActivity(
            Intent(this,BusinessLicenseActivity::class.java)
                .putExtra("LEGAL_PERSON",mViewModel.locationLegalPerson)
                .putExtra("CREDIT_CODE",mViewModel.creditCode.get())
                .putExtra("STORE_NAME",mViewModel.storeName.get())
                .putExtra("BUSINESS_LICENSE",mViewModel.businessLicense.value)
                .putExtra("PARTNER_TYPE",mViewModel.partnerType.get())
                .putExtra("ACCOUNT_TYPE",if(mViewModel.partnerType.get()=="我是法人") "对公账户" else mViewModel.accountType.get())
        )
    }

    /**
     * imgName travels through goPhotos or goCamera and comes back in onCompressImageUri, so the
     * upload knows which slot it fills.
     */
    fun getPicture(imgName:String){
        PhotoPickDialog(this,object: PhotoPickDialog.PickCallback {
            override fun pickImage() {
                goPhotos(imgName,1)
            }

            override fun openCamera() {
                goCamera(imgName)
            }
        }).showDialog()
    }

    override fun onCompressImageUri(imgName: Any, uriList: List<String>) {
        // Only the first compressed uri is uploaded, matching the single image requested from
        // goPhotos.
        mViewModel.upLoadPic(imgName,uriList[0])
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes leave the detail as it is.
        if(requestCode==100&&resultCode==Activity.RESULT_OK) mViewModel.repairStoreDetail()
    }
}
