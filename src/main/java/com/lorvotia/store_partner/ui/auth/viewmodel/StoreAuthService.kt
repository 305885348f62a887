/*
 * Declares the Retrofit endpoints used during store authentication: sending an SMS code, uploading
 * an image, ID card OCR, business licence recognition, choosing a repair service provider, and
 * listing repair stores and their details. Each call is a suspend function returning a
 * BaseResponse around the server data, so it must run in a coroutine. Paths start with a slash, so
 * Retrofit resolves them against the host of the base URL and drops any base path.
 */
package com.lorvotia.store_partner.ui.auth.viewmodel

import com.lorvotia.common.http.retrofit.BaseResponse
import com.lorvotia.store_partner.bean.BossStoreListBean
import com.lorvotia.store_partner.bean.BusinessLicenseBean
import com.lorvotia.store_partner.bean.IDCardOCR
import com.lorvotia.store_partner.bean.RepairBean
import com.lorvotia.store_partner.bean.RepairDetailBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * repairStoreList and repairStoreDetail are POSTs with no body whose only input is a query
 * parameter; omitting tradeType sends "0". The upload expects a ready-built MultipartBody.Part,
 * and the JSON-bodied calls expect a RequestBody the caller has already serialised.
 */
interface StoreAuthService {
    /**
     *获得验证码
     * @param phone 手机号
     */
    @GET("/bs/user/verifyCode/send")
    suspend fun getSMS(
        @Query("mobile") phone: String
    ): BaseResponse<String>


    /**
     *  上传图片
     * @param file 图片文件  MultipartBody.Part
     */
    @POST("/bs/user/oss/upload")
    @Multipart
    suspend fun uploadPic(
        @Part file: MultipartBody.Part
    ): BaseResponse<String>


    /**
     *  OCR扫描身份证文字识别
     *  @param json JSON对象
     */
    @POST("/bs/user/identityCard/ocr")
    suspend fun idAuth(
        @Body json: RequestBody
    ): BaseResponse<IDCardOCR>



    /**
     *  营业执照识别
     *  @param json JSON对象
     */
    @POST("/bs/user/businessLicense/recognize")
    suspend fun recognize(
        @Body json: RequestBody
    ): BaseResponse<BusinessLicenseBean>


    /**
     *  选择服务商
     *  @param json JSON对象
     */
    @POST("/bs/user/certificate/repairShopPartner")
    suspend fun repairStorePartner(
        @Body json: RequestBody
    ): BaseResponse<RepairBean>



    /**
     *  维修服务商列表
     *  @param tradeType 店铺类型，默认 "0"
     */
    @POST("/bs/user/certificate/repairStoreList")
    suspend fun repairStoreList(
        @Query("tradeType") tradeType:String="0"
    ): BaseResponse<BossStoreListBean>


    /**
     *维修服务商详情
     * @param storeId 店铺ID
     */
    @POST("/bs/user/certificate/repairStoreDetail")
    suspend fun repairStoreDetail(
        @Query("storeId") storeId:String
    ): BaseResponse<RepairDetailBean>


}
