/*
 * Every request reads its inputs from this view model's mutable state, such as pageNum, pageSize
 * and couponNo. The screen therefore sets these before calling. Results reach observers only
 * through the LiveData fields, and only when the response carries non-null data. Failures show the
 * exception message as a toast. getCouponDetail mutates the single couponPicBean and publishes it
 * right after the detail. approvalCoupon reloads through getCouponDetail, so couponNo must still
 * name the same coupon when an approval finishes.
 */
package com.lorvotia.store_partner.ui.coupon.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.BatchSendBean
import com.lorvotia.store_partner.bean.CouponBean
import com.lorvotia.store_partner.bean.CouponCustomerBean
import com.lorvotia.store_partner.bean.CouponListBean
import com.lorvotia.store_partner.bean.CouponPicBean
import com.lorvotia.store_partner.bean.SMSNumBean
import com.lorvotia.store_partner.constant.Constant
import com.lorvotia.store_partner.http.StoreUrls

/**
 * Backs the coupon list and the coupon detail: the paged list, one coupon with its share picture,
 * approval and stop, and the SMS balance and send. The maps turn the coupon's codes into the
 * labels the detail layout shows.
 */
class CouponViewModel : BaseViewModel() {

    /**
     * Sent as-is. Nothing here advances it or merges pages, so the caller moves it and combines
     * the results.
     */
    var pageNum = 1
    val pageSize = 10
    /**
     * Read by getCouponDetail and sendSMS, and by the reload that follows an approval.
     */
    var couponNo = ""

    var getCouponListData = MutableLiveData<List<CouponBean>>()
    var getCouponDetailData = MutableLiveData<CouponBean>()
    var getCouponPicData = MutableLiveData<CouponPicBean>()
    var smsNumData = MutableLiveData<SMSNumBean>()
    var sendSMSData = MutableLiveData<BatchSendBean>()

    /**
     * The share picture of the loaded coupon; empty until the detail arrives.
     */
    var couponPicBean = CouponPicBean()

    //优惠券状态 1-待审核 2-已审核 3/5-已停用 4-已过期
    val couponStatus: HashMap<Int, String> = Constant.couponStatus
    //卡券类型 免费0，折扣1，满减2，代金券3
    val couponType = hashMapOf(0 to "免费券", 1 to "折扣券", 2 to "满减券", 3 to "代金券")
    //使用有效期 领取7日内1，领取15日内2，领取30日内3，长期有效4
    val validDays = hashMapOf(1 to "领取后7日内有效", 2 to "领取后15日内有效", 3 to "领取后30日内有效", 4 to "长期有效")
    //是否可叠加 不可0，可1
    val superposition = hashMapOf(0 to "不可叠加使用", 1 to "可叠加使用")
    //用户类型 新用户0，老用户1，全部2
    val userType = hashMapOf(0 to "新用户", 1 to "老用户", 2 to "全部用户")

    /**
     * Sends a GET with pageNum, pageSize and the logged-in store's id.
     */
    fun getCouponList() {
        val params = HttpParams()
        params.put("pageNum", pageNum)
        params.put("pageSize", pageSize)
        params.put("storeId", LoginDataManager.getStoreId(context))
        HttpUtil.get(context, StoreUrls.GET_COUPON_LIST, params, object : JsonCallback<LzyResponse<CouponListBean>>() {
            override fun onSuccess(response: Response<LzyResponse<CouponListBean>>) {
                // Only the list of the page is published and its metadata is dropped. A null data
                // field leaves the previous value in place.
                response.body().data?.let {
                    getCouponListData.value = it.list
                }
            }

            override fun onError(response: Response<LzyResponse<CouponListBean>>) {
                super.onError(response)
                // The message can be null when the exception carries none.
                ToastUtil.show(context, response.exception?.message)
            }
        })
    }

    fun getCouponDetail() {
        val params = HttpParams()
        params.put("couponNo", couponNo)
        HttpUtil.get(context, StoreUrls.GET_COUPON_DETAIL, params, object : JsonCallback<LzyResponse<CouponBean>>() {
            override fun onSuccess(response: Response<LzyResponse<CouponBean>>) {
                // Publishes the detail first, then derives the share picture from the same bean.
                response.body().data?.let {
                    getCouponDetailData.value = it
                    // The same instance is mutated and posted each time, so picture observers
                    // receive one object whose fields change.
                    couponPicBean.apply {
                        shareQrCodeUrl = it.shareQrCodeUrl
                        doorPhoto = it.doorPhoto
                        storeName = it.storeName
                        // The avatar comes from the logged-in user, not from the coupon response.
                        headImgUrl = LoginDataManager.getHeadImg(context)
                        // The target is the picture bean's property. The call goes to the private
                        // couponType, which looks the code up in the label map.
                        couponType = couponType(it)
                        couponName = it.couponName
                        couponValue = it.couponMoney
                        couponValidDays = validDays[it.validDays]
                        // The user type is copied as the raw code, unlike the type and validity,
                        // which become labels.
                        userType = it.userType
                    }
                    // Posted after couponPicBean has been filled, so observers see every field
                    // set.
                    getCouponPicData.value = couponPicBean
                }
            }

            override fun onError(response: Response<LzyResponse<CouponBean>>) {
                super.onError(response)
                ToastUtil.show(context, response.exception?.message)
            }
        })
    }

    /**
     * Yields null for a code missing from the map; for example, 4 gives null because only 0 to 3
     * are present.
     */
    private fun couponType(bean: CouponBean): String? = couponType[bean.couponType]

    /**
     * status 2 approves the coupon, 5 cancels or stops it; the detail is reloaded afterwards.
     */
    fun approvalCoupon(status: Int, id: String) {
        val params = HashMap<String, Any?>()
        params["id"] = id
        params["couponStatus"] = status
        // The approver is the logged-in user's id.
        params["approvalUser"] = LoginDataManager.getUserId(context)
        HttpUtil.postObject(context, StoreUrls.GET_COUPON_APPROVAL, params, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                ToastUtil.show(context, response.body().message)
                // Reloads by couponNo rather than by the id that was posted.
                getCouponDetail()
            }

            override fun onError(response: Response<LzyResponse<String>>) {
                super.onError(response)
                ToastUtil.show(context, response.exception?.message)
            }
        })
    }

    fun getSMSNum() {
        // The store id is appended to the URL path rather than sent as a parameter.
        HttpUtil.get(context, StoreUrls.GET_SMS_NUM + LoginDataManager.getStoreId(context), object : JsonCallback<LzyResponse<SMSNumBean>>() {
            override fun onSuccess(response: Response<LzyResponse<SMSNumBean>>) {
                response.body().data?.let { smsNumData.value = it }
            }

            override fun onError(response: Response<LzyResponse<SMSNumBean>>) {
                super.onError(response)
                ToastUtil.show(context, response.exception?.message)
            }
        })
    }

    /**
     * Sends the chosen customers together with couponNo and the store id. The batch result arrives
     * in sendSMSData only when data is non-null.
     */
    fun sendSMS(list: ArrayList<CouponCustomerBean>) {
        val params = HashMap<String, Any?>()
        params["storeId"] = LoginDataManager.getStoreId(context)
        params["couponNo"] = couponNo
        params["customerList"] = list
        HttpUtil.postObject(context, StoreUrls.COUPON_SEND_SMS, params, object : JsonCallback<LzyResponse<BatchSendBean>>() {
            override fun onSuccess(response: Response<LzyResponse<BatchSendBean>>) {
                response.body().data?.let { sendSMSData.value = it }
            }

            override fun onError(response: Response<LzyResponse<BatchSendBean>>) {
                super.onError(response)
                ToastUtil.show(context, response.exception?.message)
            }
        })
    }
}
