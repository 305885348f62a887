/*
 * Backs the store home screen: each load method sends one or more HTTP requests through HttpUtil
 * and, on success, writes results into LiveData or ObservableField members that the view observes.
 * getPartner is the hub. It fills the profile fields and the city, storeId and boss values, and
 * saves the profile to LoginDataManager on a disk thread. getPinganLoanCities reads city, and
 * getH5Token, loadOilCardCommission and getSalesPerformance read the stored storeId, so those give
 * useful requests only after a getPartner response has been handled. Callbacks only override
 * success, apart from like, so a failed request leaves the previous values unchanged.
 */
package com.lorvotia.store_partner.ui.main.home

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.helper.HttpConfig
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.SPUtil
import com.lorvotia.common.utils.ThreadExecutors
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.adapter.MenuFactory
import com.lorvotia.store_partner.bean.BannerBean
import com.lorvotia.store_partner.bean.CommentList
import com.lorvotia.store_partner.bean.CommissionBean
import com.lorvotia.store_partner.bean.HomeReportBean
import com.lorvotia.store_partner.bean.PartnerBean
import com.lorvotia.store_partner.http.StoreUrls

class StoreHomeViewModel : BaseViewModel() {

    /**
     * Posts the Boolean returned by getPinganLoanCities, and only when the response code equals
     * HttpConfig.CODE_OK.
     */
    var mPinanObserver:MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds only the backgroundUrl of each banner, in server order; mBannerList keeps the full
     * beans at the same indexes.
     */
    val mBannerImages : MutableLiveData<ArrayList<String>> = MutableLiveData()
    val mCommentList : MutableLiveData<ArrayList<CommentList.Comment>> = MutableLiveData()
    /**
     * Carries the adapter position of the comment whose like state just changed, not a like status
     * value.
     */
    val mLikeStatus : MutableLiveData<Int> = MutableLiveData()
    /**
     * Set to true once getPartner has filled the profile fields and the city, storeId, cid and
     * outerId members.
     */
    val mPartnerData : MutableLiveData<Boolean> = MutableLiveData()
    var nikeName: ObservableField<String> = ObservableField()
    var company: ObservableField<String> = ObservableField()
    var title: ObservableField<String> = ObservableField()
    var headImage: ObservableField<String> = ObservableField()
    var messageCount: ObservableField<Int> = ObservableField(0)
    var workNum: ObservableField<String> = ObservableField()  //未完成工单
    var orderNum: ObservableField<String> = ObservableField()  //已完成工单


    var intoNum: ObservableField<String> = ObservableField()  //进件用户
    var customerNum: ObservableField<String> = ObservableField()   //客户用户

    var oilCardCommission: ObservableField<String> = ObservableField()   //油卡提点
    var salePerformance: ObservableField<String> = ObservableField()   //销售业绩
    var inviteCode: ObservableField<String> = ObservableField()
    /**
     * Stays 0 until getPartner reads userRole, and is also 0 when the server sends no role.
     */
    var userRole: Int = 0

    /**
     * Needs to run before the methods that use city or the stored storeId, because those values
     * are written only here.
     */
    fun getPartner() {
        HttpUtil.get(context, StoreUrls.PARTNER_DETAIL, object : JsonCallback<LzyResponse<PartnerBean>>() {
            override fun onSuccess(response: Response<LzyResponse<PartnerBean>>?) {

                val bean = response?.body()?.data
                if (bean != null) {

                    title.set(bean.title)
                    headImage.set(bean.buserEntity.headimgUrl)
                    nikeName.set(bean.buserEntity.nickName)
                    inviteCode.set("邀请码：" + bean.buserEntity.inviteCode)
                    messageCount.set(bean.messageCount)

                    bean.otherInfo?.let {

                        val company_it = it.company

                        company_it?.let {  //不为空
                            // Names longer than 10 characters are cut to 9 and given "...", so a
                            // 12-character name shows as 9 characters plus the dots; a name of
                            // exactly 10 is kept whole.
                            if (it.length > 10) {
                                company.set(it.substring(0, 9) + "...")
                            } else {
                                company.set(company_it)
                            }
                        }
                    }
                    // Runs after the block above, so a null or empty company name ends up as the
                    // placeholder text even if an empty string was set first.
                    if(bean.otherInfo?.company.isNullOrEmpty()){
                        company.set("未填写公司名称")
                    }

                    longitude.set(bean.otherInfo?.longitude)
                    latitude.set(bean.otherInfo?.latitude)

                    // Boss is derived by comparing the user id with bossId, and the same result
                    // goes to both the LiveData and the binding field.
                    isBossData.value = bean.buserEntity.id == bean.bossId
                    isBoss.set(bean.buserEntity.id == bean.bossId)


                    // 设置底部菜单
                    bean.appRoleDTO?.permissionVOs?.let { MenuFactory.setMenu(it) }

                    city = bean.otherInfo?.city ?: ""
                    address = bean.otherInfo?.address ?: ""
                    storeId = bean.buserEntity?.storeId ?: ""
                    cid = bean.bossId ?: ""
                    outerId = bean.buserEntity.id.toString()
                    userRole = bean.buserEntity.userRole ?: 0
                    mPartnerData.value = true

                    // The writes run on the disk IO executor, off the callback thread. Other
                    // methods that read LoginDataManager may still see old values until this block
                    // has finished.
                    ThreadExecutors.getInstance().diskIO().execute {
                        context.also {
                            LoginDataManager.setNikeName(it,bean.buserEntity.nickName)
                            // Reads the field at run time, so it stores the shortened or
                            // placeholder company name, not the raw server value.
                            LoginDataManager.setStoreName(it,company.get().toString())
                            LoginDataManager.setTitle(it,bean.title)
                            LoginDataManager.setHeadImg(it,bean.buserEntity.headimgUrl)
                            LoginDataManager.setDoorPhoto(it,bean.otherInfo?.doorPhoto)
                            LoginDataManager.setStoreId(it,bean.buserEntity.storeId)
                            LoginDataManager.setUserId(it,bean.buserEntity.id)
                            // The stored boss flag is taken from userRole == 1, not from the id
                            // comparison used for isBoss above.
                            LoginDataManager.setIsBoss(it,bean.buserEntity.userRole == 1)
                            LoginDataManager.setUserName(it,response?.body()?.data?.buserEntity?.realName)
                            LoginDataManager.setInviteCode(it,response?.body()?.data?.buserEntity?.inviteCode)
                            LoginDataManager.setIDCard(it,response?.body()?.data?.buserEntity?.identityCard)
                        }
                        SPUtil.encode("USER_ROLE",bean.buserEntity.userRole)
                    }


                }
            }

        })
    }

    /**
     * 获取PC端登录H5的token
     */
    fun getH5Token(){
        val params = HttpParams()
        // storeId comes from LoginDataManager, which getPartner fills. A null response body leaves
        // the saved H5 token unchanged.
        params.put("storeId",LoginDataManager.getStoreId(context))
        HttpUtil.get(context,StoreUrls.GET_PC_TOKEN,params,object :JsonCallback<LzyResponse<String>>(){
            override fun onSuccess(response: Response<LzyResponse<String>>?) {
                val data = response?.body()?.data
                data?.let {
                    LoginDataManager.setH5Token(context,data)

                }
            }
        })
    }
    fun loadBanner() {
        HttpUtil.get(context, StoreUrls.BANNER, object : JsonCallback<LzyResponse<ArrayList<BannerBean>>>() {
            override fun onSuccess(response: Response<LzyResponse<ArrayList<BannerBean>>>?) {
                val bannerList = response?.body()?.data
                // A null list skips everything, so mBannerList and mBannerImages keep their last
                // values.
                bannerList?.let {
                    mBannerList = bannerList
                    val bannerImageList = ArrayList<String>()
                    mBannerList?.forEach { bean ->
                        bannerImageList.add(bean.backgroundUrl)
                    }

                    if (bannerList != null) {
                        mBannerImages.value =  bannerImageList
            }
        }


    }})
}

    fun loadCommentData() {
        val map = HashMap<String, String>()
        // Only the first 10 comments are asked for, and no page number is sent.
        map["pageSize"] = "10"
        HttpUtil.post(context, StoreUrls.HOME_COMMENT_LIST, map, object : JsonCallback<LzyResponse<CommentList>>() {
            override fun onSuccess(response: Response<LzyResponse<CommentList>>?) {

                val data = response?.body()?.data
                data?.let {
                    val commentList = it.list
                    // A null or empty list posts nothing, so the screen keeps showing the comments
                    // it already has.
                    if (commentList != null && commentList.isNotEmpty()) {
                        mCommentList.value = it.list as ArrayList<CommentList.Comment>
                    }
                }
            }
        })

    }


    /**
     * Changes the caller's list in place at position. Once the server confirms with CODE_OK, that
     * row's flag and count match the new state.
     */
    fun like(mCommentList: List<CommentList.Comment>, position: Int, content: CommentList.Comment, doLike: Boolean) {
        val map = HashMap<String, Any>()
        map["bCommentId"] = content.id

        if (doLike) {
            // The server takes status "1" to like and "0" to unlike.
            map["status"] = "1"
        } else {
            map["status"] = "0"
        }

        HttpUtil.postParaToLink(context, StoreUrls.COMMENT_LIKE, map, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>?) {
                if (response?.body()?.code == HttpConfig.CODE_OK) {
                    if (mCommentList.isNotEmpty()) {
                        if (doLike) {
                            mCommentList[position].likeStatus = "1"
                            // The count moves by one in each direction, so liking a comment with 4
                            // likes shows 5, and unliking it gives 4 again.
                            mCommentList[position].likenum ++
                        } else {
                            mCommentList[position].likeStatus = "0"
                            mCommentList[position].likenum--
                        }
                    }
                    // Posted even when the list is empty, so observers always hear about a
                    // confirmed change.
                    mLikeStatus.value = position
                }
            }

            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                // Shows the exception message from the failed request to the user.
                ToastUtil.show(context, response?.exception?.message)
            }
        })
    }

    /**
     * Starts as false, so observers see non-boss until getPartner sets the real value.
     */
    var isBossData: MutableLiveData<Boolean> = MutableLiveData(false)
    var isBoss: ObservableField<Boolean> = ObservableField(false)
    /**
     * city, address, cid, outerId and storeId keep their empty defaults until getPartner succeeds.
     */
    var city: String = ""
    var address: String = ""
    var cid: String = ""
    var outerId: String = ""
    var storeId: String = ""
    var longitude : ObservableField<String> = ObservableField()
    var latitude : ObservableField<String> = ObservableField()
    var mBannerList: ArrayList<BannerBean>? = null

    /**
     * 获取平安银行监理汽车覆盖城市
     */
    fun getPinganLoanCities(){
        val params= HttpParams()
        // city is added to the query string as it stands. Before getPartner has run, the request
        // goes out with an empty city value.
        HttpUtil.post(context,StoreUrls.GET_PINGAN_LOAN_CITIES+"?city=$city",params,object :JsonCallback<LzyResponse<Boolean>>(){
            override fun onSuccess(response: Response<LzyResponse<Boolean>>?) {
                if (response?.body()?.code == HttpConfig.CODE_OK) {
                    mPinanObserver.value = response.body()?.data
                }
            }
        })
    }

    /**
     * Sends four separate requests with queryType 0 to 3. Each one fills its own field from the
     * same workOrderCount property, and they can finish in any order.
     */
    fun getReport(position: Int) {
        HttpUtil.get(context, StoreUrls.HOME_REPORT + "?queryType=0", HashMap<String, Any>(), object : JsonCallback<LzyResponse<HomeReportBean>>() {
            override fun onSuccess(response: Response<LzyResponse<HomeReportBean>>?) {
                val bean = response?.body()?.data

                if (bean != null) {
                    // A missing count shows as "0"; a null body leaves the field unchanged.
                    workNum.set(bean.workOrderCount ?: "0")
                }
            }
        })

        HttpUtil.get(context, StoreUrls.HOME_REPORT + "?queryType=1", HashMap<String, Any>(), object : JsonCallback<LzyResponse<HomeReportBean>>() {
            override fun onSuccess(response: Response<LzyResponse<HomeReportBean>>?) {
                val bean = response?.body()?.data

                if (bean != null) {
                    orderNum.set(bean.workOrderCount ?: "0")
                }
            }
        })
        HttpUtil.get(context, StoreUrls.HOME_REPORT + "?queryType=2", HashMap<String, Any>(), object : JsonCallback<LzyResponse<HomeReportBean>>() {
            override fun onSuccess(response: Response<LzyResponse<HomeReportBean>>?) {
                val bean = response?.body()?.data
                if (bean != null) {
                    intoNum.set(bean.workOrderCount ?: "0")
                }
            }
        })
        HttpUtil.get(context, StoreUrls.HOME_REPORT + "?queryType=3", HashMap<String, Any>(), object : JsonCallback<LzyResponse<HomeReportBean>>() {
            override fun onSuccess(response: Response<LzyResponse<HomeReportBean>>?) {
                val bean = response?.body()?.data
                if (bean != null) {
                    customerNum.set(bean.workOrderCount ?: "0")
                }
            }
        })
    }

    /**
     * 获取油卡总提点
     */
    fun loadOilCardCommission() {

        val params = HttpParams()
        params.put("storeId", LoginDataManager.getStoreId(context))

        HttpUtil.get(context, StoreUrls.GET_OIL_CARD_COMMISSION, params, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>?) {
                val date = response?.body()?.data
                // Always sets the field, and uses "0.00" when data is null, so a successful call
                // with no data shows ￥0.00.
                oilCardCommission.set("￥" + (date ?: "0.00"))
            }
        })

    }

    /**
     * 业绩接口 */

    fun getSalesPerformance() {

        val param = HttpParams()
        param.put("storeId", LoginDataManager.getStoreId(context))

        HttpUtil.get(context, StoreUrls.COMMISSION,param, object : JsonCallback<LzyResponse<CommissionBean>>() {
            override fun onSuccess(response: Response<LzyResponse<CommissionBean>>?) {
                val bean = response?.body()?.data
                // Like the commission total, a null bean or achievement shows ￥0.00 rather than
                // keeping the old value.
                salePerformance.set("￥" + (bean?.achievement ?: "0.00"))
            }
        })

    }

}
