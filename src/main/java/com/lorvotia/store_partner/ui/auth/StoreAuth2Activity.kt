/*
 * Collects and submits a store's authentication details, keeping all form state in
 * StoreAuthViewModel, which the layout binds to directly. Intent extras seed the view model, and
 * initView wires the click handlers and the three-slot image list. initData subscribes to
 * LiveEventBus events posted by the license, ID and tag screens, and to view-model LiveData,
 * copying results into fields or image slots. Submitting branches on the account type. When
 * repairData emits a store id, the screen opens the web store editor, reports RESULT_OK and
 * closes.
 */
package com.lorvotia.store_partner.ui.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BasePictureKtActivity
import com.lorvotia.common.custom.PhotoPickDialog
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.BusinessLicenseBean
import com.lorvotia.store_partner.bean.ImageBean
import com.lorvotia.store_partner.databinding.ActivityStoreAuth2Binding
import com.lorvotia.store_partner.http.StoreUrls
import com.lorvotia.store_partner.ui.auth.adapter.StorePicAdapter
import com.lorvotia.store_partner.ui.auth.dialog.UserRolePop
import com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel
import com.lorvotia.store_partner.ui.other.WebViewActivity
import java.io.Serializable
import java.util.ArrayList

class StoreAuth2Activity :
    BasePictureKtActivity<ActivityStoreAuth2Binding, StoreAuthViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_store_auth2
    }

    override fun initViewModel(): Class<StoreAuthViewModel> {
        return StoreAuthViewModel::class.java
    }

    override fun getIntentData() {
        mViewModel.storeId = intent.getStringExtra("STORE_ID")
        mViewModel.isNewStore.set(intent.getBooleanExtra("NEW_STORE", false))
        mViewModel.auth.set(intent.getBooleanExtra("IS_AUTH", false))
        mViewModel.partnerType.set(intent.getStringExtra("PARTNER_TYPE"))

        // An authenticated store starts as "对公账户". Otherwise the field holds the prompt text,
        // which goBusinessLicense compares against to detect that no type was chosen yet.
        mViewModel.accountType.set(if (intent.getBooleanExtra("IS_AUTH", false)) "对公账户" else "请选择账户类型")
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "门店资料认证"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { onBackPressed() }

        mBinding.isStoreAuth = true
        mBinding.act = this
        mBinding.vm = mViewModel

        mBinding.base.tvTag.setOnClickListener {
            startActivity(Intent(this@StoreAuth2Activity, StoreTagActivity::class.java).apply {
                putExtra("SELECT_TAG", mViewModel.tagList.get() as Serializable?)
            })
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
            // Only account types containing "对公" need legal-person checks. The placeholder text,
            // "个人账户", and a null value (which becomes "null") all submit straight away.
            if (!mViewModel.accountType.get().toString().contains("对公")) {
                mViewModel.repairStore()
            } else {
                if (mViewModel.legalPerson.get().isNullOrBlank()) {
                    ToastUtil.showShort("请输入法定代表人")
                } else {
                    // A legal person other than the logged-in user must first provide ID photos
                    if (LoginDataManager.getUserName(context) != mViewModel.legalPerson.get()
                        && mViewModel.legalCardUp.isEmpty()) {
                        // This does not submit. The user returns, the ID_PHOTO event fills
                        // legalCardUp, and the next confirm click passes this check. RESULT_OK is
                        // set although this screen stays open.
                        startActivity(Intent(this, LegalPersonIDAuthActivity::class.java).apply {
                            putExtra("LEGAL_PERSON", mViewModel.legalPerson.get())
                        })
                        setResult(Activity.RESULT_OK)
                    } else {
                        mViewModel.repairStore()
                    }
                }
            }
        }
        initFile()
    }

    override fun initData() {
        // An OCR result from the license screen overwrites the credit code, legal person and store
        // name.
        LiveEventBus.get("BUSINESS_LICENSE_OCR", BusinessLicenseBean::class.java)
            .observe(this, Observer {
                mViewModel.creditCode.set(it.reg_num)
                mViewModel.legalPerson.set(it.person)
                mViewModel.storeName.set(it.name)
            })
        // Setting the LiveData value also fires the businessLicense observer below, so slot 0 is
        // refreshed there as well.
        LiveEventBus.get("BUSINESS_LICENSE", String::class.java).observe(this, Observer {
            mViewModel.businessLicense.value = it
            storePicAdapter?.setData(
                0,
                ImageBean(mViewModel.BUSINESS_LICENSE, mViewModel.businessLicense.value, true, false)
            )
        })
        // Expects at least three entries in a fixed order: card front, card back, then identity
        // card. A shorter list throws IndexOutOfBoundsException.
        LiveEventBus.get("ID_PHOTO", ArrayList::class.java).observe(this, Observer {
            mViewModel.legalCardUp = it[0].toString()
            mViewModel.legalCardDown = it[1].toString()
            mViewModel.legalIdentityCard = it[2].toString()
        })
        // Slot indexes 0, 1 and 2 match the order the slots are added in initFile. Safe calls mean
        // updates arriving while storePicAdapter is still null are dropped.
        mViewModel.businessLicense.observe(this, Observer {
            storePicAdapter?.setData(
                0,
                ImageBean(mViewModel.BUSINESS_LICENSE, mViewModel.businessLicense.value, true, false)
            )
        })
        mViewModel.doorPhoto.observe(this, Observer {
            storePicAdapter?.setData(
                1,
                ImageBean(mViewModel.DOOR_PHOTO, mViewModel.doorPhoto.value, true, false)
            )
        })
        mViewModel.otherAttach.observe(this, Observer {
            storePicAdapter?.setData(
                2,
                ImageBean(mViewModel.FILE, mViewModel.otherAttach.value, true, false)
            )
        })
        // Unchecked cast; a payload that is not an ArrayList throws ClassCastException.
        LiveEventBus.get<Any>("SELECT_TAG").observe(this, Observer {
            mViewModel.tagList2Str(it as ArrayList<String>)
        })
        // The emitted value is the store id, which is placed in the editor URL together with the
        // login token.
        mViewModel.repairData.observe(this, Observer {
            ToastUtil.showShort("提交成功")
            startActivity(Intent(this@StoreAuth2Activity, WebViewActivity::class.java).apply {
                putExtra("HIDE_TITLE", true)
                putExtra("web_title", "微店编辑")
                putExtra(
                    "web_url",
                    "${StoreUrls.getStoreFunBaseUrl()}${StoreUrls.WE_STORE_EDIT}" +
                            "?storeId=$it&isBoss=true&token=${LoginDataManager.getToken(context)}"
                )
            })
            setResult(Activity.RESULT_OK)
            onBackPressed()
        })
        // Only an existing store loads its saved details; a new store starts with an empty form.
        if (mViewModel.isNewStore.get() == false) {
            mViewModel.repairStoreDetail()
        }
    }

    private var storePicAdapter: StorePicAdapter? = null
    /**
     * Builds the three image slots with empty URLs. Each slot's name is the key later used for
     * picking and uploading that image.
     */
    private fun initFile() {
        val dataList = ArrayList<ImageBean>()
        dataList.add(ImageBean(mViewModel.BUSINESS_LICENSE, "", true, false))
        dataList.add(ImageBean(mViewModel.DOOR_PHOTO, "", true, false))
        dataList.add(ImageBean(mViewModel.FILE, "", true, false))
        storePicAdapter = StorePicAdapter(dataList)
        storePicAdapter?.setOnItemChildClickListener { _: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int ->
            when (view!!.id) {
                // The slot's name travels through getPicture to onCompressImageUri, so the upload
                // is attributed to the tapped slot.
                R.id.imv_bg -> getPicture((storePicAdapter!!.data[position] as ImageBean).name)
                R.id.imv -> {

                }
                // Removes the URL from the view model first, while it is still known, then clears
                // the slot and redraws only that row.
                R.id.imv_close -> {
                    mViewModel.removeUrl((storePicAdapter!!.data[position] as ImageBean).url)
                    (storePicAdapter!!.data[position] as ImageBean).url = ""
                    storePicAdapter?.notifyItemChanged(position)
                }
            }
        }
        mBinding.base.rvFile.adapter = storePicAdapter
    }

    /**
     * Lazy, so the popup is built on first use. A selection replaces the account type, which
     * goBusinessLicense and the confirm handler then read.
     */
    private val rolePop by lazy {
        UserRolePop(arrayListOf("对公账户", "个人账户"))
            .setOnSelectListener(object : UserRolePop.OnSelectListener {
                override fun onSelect(name: String) {
                    mViewModel.accountType.set(name)
                }
            })
    }

    /**
     * Anchors the account-type popup to the type field's text view.
     */
    fun showAccountType() {
        rolePop.show(mBinding.type.tvType)
    }

    private fun goBusinessLicense() {
        // The exact placeholder string means no type has been picked yet, so license entry is
        // blocked.
        if (mViewModel.accountType.get() == "请选择账户类型") {
            ToastUtil.showShort("请选择账户类型")
            return
        }
        // Passes the current form values and the account type so the license screen can prefill
        // them. Its results come back through the BUSINESS_LICENSE_OCR and BUSINESS_LICENSE
        // events.
        val intent = Intent(this, com.lorvotia.store_partner.ui.auth.BusinessLicenseActivity::class.java)
        intent.putExtra("LEGAL_PERSON", mViewModel.legalPerson.get())
        intent.putExtra("CREDIT_CODE", mViewModel.creditCode.get())
        intent.putExtra("STORE_NAME", mViewModel.storeName.get())
        intent.putExtra("BUSINESS_LICENSE", mViewModel.businessLicense.value)
        intent.putExtra("PARTNER_TYPE", mViewModel.partnerType.get())
        intent.putExtra("ACCOUNT_TYPE", mViewModel.accountType.get())
        startActivity(intent)
    }

    /**
     * Offers gallery or camera for the named slot. The gallery call passes 1 along with the name.
     */
    internal fun getPicture(imgName: String) {
        PhotoPickDialog(this, object : PhotoPickDialog.PickCallback {
            override fun pickImage() {
                goPhotos(imgName, 1)
            }

            override fun openCamera() {
                goCamera(imgName)
            }
        }).showDialog()
    }

    /**
     * Only the first compressed path is uploaded; an empty list throws IndexOutOfBoundsException.
     */
    override fun onCompressImageUri(imgName: Any, uriList: List<String>) {
        mViewModel.upLoadPic(imgName, uriList[0])
    }
}
