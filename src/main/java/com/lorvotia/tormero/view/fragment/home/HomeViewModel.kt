/*
 * Backs the home screen by loading the user's partner profile, banners, summary counts and the
 * latest comments, and by exposing them as observable fields and LiveData for the view. getPartner
 * is the entry point: its success callback fills the profile fields and the supplier-partner flag,
 * then calls loadReportData and, for non-supplier partners, loadCommentData. The city captured
 * there is later read by getPinganLoanCities, so that call only sends a real city after getPartner
 * has succeeded. All requests are asynchronous, and results reach the view only through the fields
 * set in their callbacks.
 */
package com.lorvotia.tormero.view.fragment.home

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.bean.BannerBean
import com.lorvotia.tormero.bean.CommentList
import com.lorvotia.tormero.bean.HomeStaticData
import com.lorvotia.tormero.bean.PartnerBean
import com.lorvotia.tormero.constant.ConstantMap
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.helper.HttpConfig
import com.lorvotia.tormero.http.okgo.model.LzyResponse
import com.lorvotia.tormero.utils.TextUtil
import java.net.URLEncoder

class HomeViewModel : BaseViewModel() {

    var mUserType = MutableLiveData<Int>()
    /**
     * Holds the server banner list after entries with publishType 4 are removed, so each index
     * matches the same index in mBannerImages.
     */
    var mBannerList: ArrayList<BannerBean>? = null
    val mBannerImages = MutableLiveData<ArrayList<String>>()

    @Suppress("UNCHECKED_CAST")
    fun getPartner(): HomeViewModel {
        HttpUtil.get(context, RequestUrls.PARTNER_DETAIL, object : JsonCallback<LzyResponse<PartnerBean>>(){
            override fun onSuccess(response: Response<LzyResponse<PartnerBean>>) {
                if(response.body().code == HttpConfig.CODE_OK && response.body().data != null){
                    val data = response.body().data
                    val buserEntity = data.buserEntity
                    val otherInfo = data.otherInfo
                    var name: String? = ""
                    var position: String? = ""
                    var partner = ""
                    name = if(buserEntity.nickName != null) buserEntity.nickName else ""
                    // The separator appears only when both title and company are non-empty. For a
                    // non-boss with title "A" and company "B", position becomes "A/B"; with an
                    // empty title it becomes just "B".
                    partner = if(!TextUtil.isEmpty(data.title) && !TextUtil.isEmpty(otherInfo?.company)) "/" else ""
                    // When the user is the boss, the name gets the title as a prefix joined by a
                    // full-width colon, and the company alone becomes the position.
                    if(data.bossId == buserEntity.id){
                        name = if (TextUtil.isEmpty(data.title)) name else data.title + "：" + name
                    }
                    if(data.bossId == buserEntity.id){
                        position = otherInfo?.company
                    }else{
                        position = (data.title?:"") + partner + (otherInfo?.company?:"")
                    }
                    // The user's grade is looked up in ConstantMap.imgLevel to pick the level
                    // drawable.
                    levelDrawable.set(ConstantMap.imgLevel.get(buserEntity.grade))
                    headImage.set(buserEntity.headimgUrl)
                    nikeName.set(name)
                    company.set(position)
                    userType.set(buserEntity.userType)
                    mUserType.value = buserEntity.userType
                    city = otherInfo?.city?:""
                    cid = data.bossId?:""
                    outerId = buserEntity.id.toString()
                    // User type 5 marks a supplier partner and type 1 shows the store button.
                    // These flags must be set before loadReportData runs, because its callback
                    // reads isSupplierPartner.
                    isSupplierPartner.set(userType.get() == 5)
                    isShowStoreBtn.set(userType.get() == 1)
                    // A null userType throws here, which ends the callback before the stats and
                    // comments are requested.
                    LoginDataManager.setUserType(context, buserEntity.userType ?: throw NullPointerException())
                    LoginDataManager.setAuthStatus(context, buserEntity.authenticateStatus)
                    LoginDataManager.setUserName(context, TextUtil.getString(buserEntity.nickName))
                    loadReportData()
                    /* 合伙代理人不显示最新动态 */
                    if (!isSupplierPartner.get()!!) {
                        loadCommentData()
                    }
                }
            }
        })
        return this
    }

    var nikeName: ObservableField<String> = ObservableField()

    var company: ObservableField<String> = ObservableField()

    var headImage: ObservableField<String> = ObservableField()

    var levelDrawable: ObservableField<Int> = ObservableField()

    var shareOrBook: ObservableField<String> = ObservableField()

    var orderOrDelivery: ObservableField<String> = ObservableField()

    var commissionOrRelease: ObservableField<String> = ObservableField()

    var shareTitle: ObservableField<String> = ObservableField()

    var orderTitle: ObservableField<String> = ObservableField()

    var commissionTitle: ObservableField<String> = ObservableField()

    var userType: ObservableField<Int> = ObservableField()

    var isSupplierPartner: ObservableField<Boolean> = ObservableField(false)

    var isShowStoreBtn: ObservableField<Boolean> = ObservableField(false)

    /**
     * Filled by getPartner and empty until then; getPinganLoanCities sends whatever value it
     * holds.
     */
    var city = ""

    /**
     * Set from bossId, or empty when bossId is null; outerId below holds the user id as a string.
     */
    var cid = ""

    var outerId = ""

    fun loadBanner() {
        HttpUtil.get(context, RequestUrls.BANNER, object : JsonCallback<LzyResponse<ArrayList<BannerBean>>>() {
            override fun onSuccess(response: Response<LzyResponse<ArrayList<BannerBean>>>) {
                // Only the data is checked here, not the response code.
                if (response.body().data != null) {
                    mBannerList = response.body().data
                    val images = ArrayList<String>()
                    mBannerList?.let {
                        val iterator = it.iterator()
                        while (iterator.hasNext()) {
                            val bean = iterator.next()
                            // Items are removed through the iterator so that mBannerList and
                            // images stay aligned index for index.
                            if (bean.publishType == 4) {
                                iterator.remove()//内嵌类型不在首页显示
                            } else
                                images.add(bean.backgroundUrl)
                        }
                    }
                    // Posts an empty list if every banner had publishType 4.
                    mBannerImages.value = images
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun loadReportData() {
        HttpUtil.get(context, RequestUrls.GET_HOME_STATIC_DATA, object : JsonCallback<LzyResponse<HomeStaticData>>() {
            override fun onSuccess(response: Response<LzyResponse<HomeStaticData>>) {
                val data = response.body().data
                if (data != null) {
                    // Each stat slot shows supplier counts (ordered, delivered, released) or
                    // partner counts (shares, orders, commission), with titles chosen by the same
                    // flag.
                    shareOrBook.set(if (isSupplierPartner.get()!!) data.orderCarCount else data.shareCount)
                    orderOrDelivery.set(if (isSupplierPartner.get()!!) data.deliveryCount else data.orderCount)
                    commissionOrRelease.set(if (isSupplierPartner.get()!!) data.releaseCount else data.moneyCount)
                    shareTitle.set(if (isSupplierPartner.get()!!) "订车" else "分享")
                    orderTitle.set(if (isSupplierPartner.get()!!) "交车" else "订单")
                    commissionTitle.set(if (isSupplierPartner.get()!!) "发车" else "已提成(万元)")
                }
            }
        })
    }

    val mCommentList = MutableLiveData<ArrayList<CommentList.Comment>>()
    @Suppress("UNCHECKED_CAST")
    fun loadCommentData(){
        // Only the page size is sent, so the first 10 comments are requested.
        val params = HashMap<String, String>()
        params["pageSize"] = "10"
        HttpUtil.post(context, RequestUrls.HOME_COMMENT_LIST, params, object : JsonCallback<LzyResponse<CommentList>>(){
            override fun onSuccess(response: Response<LzyResponse<CommentList>>) {
                val data = response.body().data
                // A null or empty list leaves the previously posted comments unchanged.
                if (data != null && data.list != null && data.list.isNotEmpty()) {
                    mCommentList.value = data.list as ArrayList<CommentList.Comment>
                }
            }
        })
    }

    /**
     * Carries the index of the comment whose like state changed, so the view can refresh that one
     * row.
     */
    val mLikeStatus = MutableLiveData<Int>()

    /**
     * Updates the local copy only after the server confirms. commentList should be the list the
     * view shows, and position must be a valid index in it.
     */
    fun like(commentList: List<CommentList.Comment> ,position : Int, content: CommentList.Comment, doLike:Boolean){
        val map = HashMap<String, Any>()
        map["bCommentId"] = content.id
        if(doLike){
            // The status is sent as "1" to like and "0" to unlike.
            map["status"] = "1"
        }else{
            map["status"] = "0"
        }
        HttpUtil.postParaToLink(context, RequestUrls.COMMENT_LIKE, map, object : JsonCallback<LzyResponse<String>>(){
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                if(response.body().code == HttpConfig.CODE_OK){
                    // With an empty list the item update is skipped, but the position is still
                    // posted.
                    if(!commentList.isEmpty()){
                        if(doLike){
                            commentList[position].likeStatus = "1"
                            // For example, a comment with likenum 3 becomes 4 and likeStatus "1".
                            commentList[position].likenum++
                        }else{
                            commentList[position].likeStatus = "0"
                            commentList[position].likenum--
                        }
                    }
                    mLikeStatus.value = position
                }
            }
            override fun onError(response: Response<LzyResponse<String>>) {
                super.onError(response)
                // Failed like requests show the exception message as a toast.
                ToastUtil.show(context, response.exception.message)
            }
        })
    }

    /**
     * 查询当前城市是否开通平安贷款
     */
    var mPinanObserver = MutableLiveData<Boolean>()
    fun getPinganLoanCities() {
        // The city is URL-encoded into the query string, and the request body carries no
        // parameters.
        HttpUtil.post(context, RequestUrls.GET_PINGAN_LOAN_CITIES + "?city=" + URLEncoder.encode(city, "UTF-8"), HttpParams(),
                object : JsonCallback<LzyResponse<Boolean>>() {
                    override fun onSuccess(response: Response<LzyResponse<Boolean>>) {
                        if (response.body().code == HttpConfig.CODE_OK) {
                            // Posts the server's answer only when the code is OK; other codes
                            // leave the observer untouched.
                            mPinanObserver.value = response.body().data
                        }
                    }
                })
    }
}
