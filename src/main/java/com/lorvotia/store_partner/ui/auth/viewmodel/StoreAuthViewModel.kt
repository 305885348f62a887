/*
 * Drives the store certification form: observable fields and LiveData hold the form state that a
 * bound screen reads and edits, and each public method validates that state, calls a
 * StoreAuthService endpoint through launchOnlyResult or a flow chain, and writes the result back
 * into those fields. Photo uploads and license recognition fill the image URLs and text fields.
 * repairStoreDetail loads an existing store into the same fields. repairStore or
 * repairStorePartner then submit everything through repair. The auth flag, storeId and the ID card
 * URL vars are shared between loading, uploading and submitting, so the screen is expected to load
 * details and upload images before submitting.
 */
package com.lorvotia.store_partner.ui.auth.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.http.retrofit.ExceptionHandle
import com.lorvotia.common.http.retrofit.ResponseThrowable
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.BossStoreListBean
import com.lorvotia.store_partner.bean.IDCardOCR
import com.lorvotia.store_partner.bean.RepairDetailBean
import com.lorvotia.store_partner.http.retrofit.RequestBodyBuilder
import com.lorvotia.store_partner.http.retrofit.RetrofitManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn

class StoreAuthViewModel : BaseViewModel() {
    /**
     * These five labels are the keys upLoadPic compares imgName against with ==; a caller passing
     * any other value gets the upload done but the returned URL is discarded.
     */
    val BUSINESS_LICENSE = "营业执照"
    val DOOR_PHOTO = "门头照"
    val FILE = "补充附件"
    val ID_CARD_FRONT = "身份证正面"
    val ID_CARD_BACKGROUND = "身份证反面"

    private val storeService: StoreAuthService =
        RetrofitManager.instance.create(StoreAuthService::class.java)

    /**
     * Both fields start as prompt text; repairStore treats any accountType not containing one of
     * its two account words as unselected, so the initial prompt fails validation.
     */
    val partnerType = ObservableField("请选择用户身份")

    /**
     * 账户类型，1 个人，2 对公
     */
    val accountType = ObservableField("请选择账户类型")
    /**
     * Set true only by repairStoreDetail, when the loaded extension info reports accountType 1.
     */
    val personalAccount = ObservableField(false)

    /**
     * 法定代表人
     */
    val legalPerson =
        ObservableField(LoginDataManager.getUserName(getContext()))

    /**
     * 老板电话
     */
    val bossMobile = ObservableField<String>()

    /**
     * 管理员电话
     */
    val managerMobile = ObservableField<String>()

    /**
     * 公司名
     */
    val storeName = ObservableField("")

    /**
     * 统一社会信用代码/注册号
     */
    val creditCode =
        ObservableField("")
    val smsCode = ObservableField<String>()
    val tag = ObservableField<String>()
    /**
     * legalCardUp and legalCardDown hold ID card image URLs written by upLoadPic or
     * repairStoreDetail and read by repairStore and idAuth.
     */
    var legalCardUp =
        ""
    var fromLegalPerson =
        ""
    var locationLegalPerson =
        ""
    var legalCardDown = ""
    var legalIdentityCard = ""
    val tagList = ObservableField<ArrayList<String>>()
    /**
     * 营业执照
     */
    val businessLicense = MutableLiveData<String>()

    /**
     * 门头照
     */
    val doorPhoto = MutableLiveData<String>()

    /**
     * 补充附件
     */
    val otherAttach = MutableLiveData<String>()

    /**
     * 门店ID
     */
    var storeId = LoginDataManager.getStoreId(getContext())

    val repairData = MutableLiveData<Int>()
    /**
     * Set only by repairStoreDetail, as true when the loaded auth value is "2"; repair sends
     * storeId only when it is true.
     */
    val auth = ObservableField<Boolean>()

    val isNewStore = ObservableField(false)

    val smsData = MutableLiveData<String>()

    val editable = ObservableField(true)

    val userRole = MutableLiveData<Int>()

    val repairDetailData = MutableLiveData<RepairDetailBean>()

    val storeList = MutableLiveData<BossStoreListBean>()

    val authData = MutableLiveData<IDCardOCR>()


    /**
     * The phone number is interpolated into a string, so the check above is what keeps a null from
     * reaching the request as text.
     */
    fun getSMSCode() {
        if (bossMobile.get().isNullOrEmpty()) {
            ToastUtil.showShort("请输入老板电话")
            return
        }
        launchOnlyResult(
            { storeService.getSMS("${bossMobile.get()}") },
            { smsData.value = it }
        )
    }

    /**
     * Checks run in order and only the first missing field is reported; accountType 2 and userRole
     * 2 are fixed for this path.
     */
    fun repairStorePartner() {

        if (storeName.get().isNullOrEmpty()) {
            ToastUtil.showShort("请输入公司名")
            return
        } else if (creditCode.get().isNullOrEmpty()) {
            ToastUtil.showShort("请输入信用代码/注册号")
            return
        } else if (bossMobile.get().isNullOrEmpty()) {
            ToastUtil.showShort("请输入老板电话")
            return
        } else if (auth.get() == false) {
            if (smsCode.get().isNullOrEmpty()) {
                ToastUtil.showShort("请输入短信验证码")
                return
            }
        }

        val params = HashMap<String, Any?>().apply {
            put("accountType", 2)
            put("userRole", 2)
            put("bossMobile", bossMobile.get())
            put("mobileCode", smsCode.get())
        }
        repair(params)
    }


    /**
     * 修理商认证
     */
    fun repairStore() {
        // Matching uses contains, so any label holding either account word passes, such as the
        // ones repairStoreDetail sets.
        if (!"${accountType.get()}".contains("对公") && !"${accountType.get()}".contains("个人")) {
            ToastUtil.showShort("请选择账户类型")
            return//account 1个人
        }
        if ("${accountType.get()}".contains("对公")) {//对公需要填写法定代表人
            if (legalPerson.get().isNullOrEmpty()) {
                ToastUtil.showShort("请输入法定代表人")
                return
            }
        }
        if (storeName.get().isNullOrEmpty()) {
            ToastUtil.showShort("请输入公司名")
            return
        }
        if ("${accountType.get()}".contains("对公")) {//对公需要填写信用代码
            if (creditCode.get().isNullOrEmpty()) {
                ToastUtil.showShort("请输入信用代码/注册号")
                return
            }
        }


        // The manager phone is optional; it is format-checked only when non-empty.
        if (managerMobile.get().isNullOrEmpty().not()
        ) {
            if (!TextUtil.isPhoneFormatRight(managerMobile.get())) {
                ToastUtil.showShort("请输入正确的管理员账号")
                return
            }
        }


        val params = HashMap<String, Any?>().apply {
            // Example: "个人账户" maps to 1, and "对公账户" maps to 2; anything else was already rejected
            // above.
            put("accountType", if (!"${accountType.get()}".contains("对公")) 1 else 2)
            put(
                "userRole",
                1
            )
            put("managerMobile", managerMobile.get())
            // Sends the raw list kept by tagList2Str, which may be null if no details were loaded.
            put("labelNames", tagList.get())
            put("legalCardDown", legalCardDown)
            put("legalCardUp", legalCardUp)
            put("legalIdentityCard", legalIdentityCard)
        }
        repair(params)
    }


    /**
     * Mutates the caller's map, adding the fields both submit paths share; the image URLs are read
     * from LiveData at call time, so uploads still in flight are not included.
     */
    private fun repair(params: HashMap<String, Any?>) {
        params.apply {
            put("legalPerson", legalPerson.get())
            put(
                "company",
                storeName.get()
            )
            put("creditCode", creditCode.get())
            put("businessLicense", businessLicense.value)
            put("doorPhoto", doorPhoto.value)
            put("otherAttach", otherAttach.value)
            put("userId", LoginDataManager.getUserId(getContext()))
            if (auth.get() == true) {
                put("storeId", storeId)
            }
        }
        launchOnlyResult(
            { storeService.repairStorePartner(RequestBodyBuilder.buildJson(params)) },
            { repairData.value = it.storeId }
        )
    }


    /**
     * Uploads the file and routes the returned URL by label: the first three go to LiveData for
     * the UI, and the ID card pair goes to plain vars.
     */
    fun upLoadPic(imgName: Any, file: String) {
        launchOnlyResult(
            { storeService.uploadPic(RequestBodyBuilder.buildFile(file)) },
            {
                if (imgName == BUSINESS_LICENSE) {
                    businessLicense.value = it
                } else if (imgName == DOOR_PHOTO) {
                    doorPhoto.value = it
                } else if (imgName == FILE) {
                    otherAttach.value = it
                } else if (imgName == ID_CARD_FRONT) {
                    legalCardUp = it
                } else if (imgName == ID_CARD_BACKGROUND) {
                    legalCardDown = it
                }
            }
        )
    }

    /**
     * Clears at most one field, the first whose URL matches; ID card URLs are never cleared here,
     * and a null url matches any field still null.
     */
    fun removeUrl(url: String?) {
        if (url == businessLicense.value) {
            businessLicense.value = ""
        } else if (url == doorPhoto.value) {
            doorPhoto.value = ""
        } else if (url == otherAttach.value) {
            otherAttach.value = ""
        }
    }

    /**
     * 识别营业执照照片
     */
    fun recognize(file: String) {
        // Uploads the license image, stores its URL, then feeds that URL into the recognition
        // call; both requests run on Dispatchers.IO, and any failure in either step goes to
        // checkResponseException via catch.
        launchUI {
            launchFlow {
                storeService.uploadPic(RequestBodyBuilder.buildFile(file))
            }.flatMapConcat {
                // Throwing here stops the chain before recognition, so a failed upload never
                // reaches the recognize endpoint.
                if (!it.isSuccess()) {
                    throw ResponseThrowable(it.code(), it.msg())
                } else businessLicense.postValue(it.data)
                launchFlow {
                    storeService.recognize(
                        RequestBodyBuilder.buildJson(
                            hashMapOf(
                                "fileUrl" to it.data
                            )
                        )
                    )
                }
            }.flowOn(Dispatchers.IO)
                .catch { checkResponseException(ExceptionHandle.handleException(it)) }
                .collect {
                    if (it.isSuccess()) {
                        // The marker text is stripped, so a field the service could not read
                        // becomes empty instead of showing the marker.
                        creditCode.set(it.data.reg_num.replace("FailInRecognition", ""))
                        storeName.set(it.data.name.replace("FailInRecognition", ""))
                        legalPerson.set(it.data.person.replace("FailInRecognition", ""))
                    }
                }
        }

    }

    /**
     * 获取修理厂详情
     */
    fun repairStoreDetail() {
        // Loads the store for the current storeId and copies its extension info into every form
        // field, replacing user edits.
        launchOnlyResult(
            { storeService.repairStoreDetail(storeId) },
            {
                val repairShopExtInfo = it.repairShopExtInfo
                repairDetailData.value = it
                editable.set(it.editable == 1)
                userRole.value = it.userRole
                // This runs before the legalPerson fallback below, which reads the user name back
                // from LoginDataManager.
                LoginDataManager.setUserName(getContext(), it.realName)
                // A null extension info or any accountType other than 1 yields the corporate
                // label.
                accountType.set(
                    if (repairShopExtInfo != null && repairShopExtInfo.accountType == 1) {
                        "个人账户"
                    } else {
                        "对公账户"
                    }
                )
                personalAccount.set(
                    repairShopExtInfo != null && repairShopExtInfo.accountType == 1
                )
                legalPerson.set(
                    repairShopExtInfo?.legalPerson ?: LoginDataManager.getUserName(getContext())
                )

                locationLegalPerson =
                    repairShopExtInfo?.legalPerson ?: LoginDataManager.getUserName(getContext())
                bossMobile.set(repairShopExtInfo?.bossMobile)
                managerMobile.set(repairShopExtInfo?.managerMobile)
                storeName.set(repairShopExtInfo?.company)
                creditCode.set(repairShopExtInfo?.creditCode)
                auth.set(repairShopExtInfo?.auth == "2")

                // String templates turn a null into the literal text "null", so these vars are
                // never null after loading.
                legalCardUp = "${repairShopExtInfo?.legalCardUp}"
                legalCardDown = "${repairShopExtInfo?.legalCardDown}"
                businessLicense.value = repairShopExtInfo?.businessLicense
                doorPhoto.value = repairShopExtInfo?.doorPhoto
                otherAttach.value = repairShopExtInfo?.otherAttach


                tagList2Str(repairShopExtInfo?.labelNames)
            }

            )
    }

    /**
     * Joins tags with "、" and drops the trailing separator, for example ["A","B"] becomes "A、B、"
     * and then "A、B"; a null or empty list gives an empty tag and stores the list as is.
     */
    fun tagList2Str(list: ArrayList<String>?) {
        val builder = StringBuilder()
        list?.forEach {
            builder.append(it).append("、")
        }
        var tagStr = builder.toString()
        if (tagStr.isNotEmpty()) {
            tagStr = tagStr.substring(0, tagStr.lastIndex)
        }
        this.tagList.set(list)
        tag.set(tagStr)
    }

    /**
     * 获取当前老板的门店列表
     */
    fun repairStoreList() {
        launchOnlyResult(
            { storeService.repairStoreList() },
            { storeList.value = it }
        )
    }

    /**
     * Sends the current ID card URLs, which come from upLoadPic or from loaded details.
     */
    fun idAuth() {
        val params = HashMap<String, Any?>().apply {
            put("identityCartUp", legalCardUp)
            put("identityCartDown", legalCardDown)
        }
        launchOnlyResult(
            { storeService.idAuth(RequestBodyBuilder.buildJson(params)) },
            {
                // The recognized name must equal legalPerson exactly; on mismatch only a toast is
                // shown and authData is not updated.
                if (legalPerson.get() != it.name) {
                    ToastUtil.showShort("当前法人身份证与营业执照不一致，请上传真实信息")
                } else authData.value = it
            }
        )
    }


}
