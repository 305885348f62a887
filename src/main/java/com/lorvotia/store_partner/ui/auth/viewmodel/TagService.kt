/*
 * Declares Retrofit suspend endpoints to list, add, update and delete tags, each returning a
 * BaseResponse.
 */
package com.lorvotia.store_partner.ui.auth.viewmodel

import com.lorvotia.common.http.retrofit.BaseResponse
import com.lorvotia.store_partner.bean.TagListBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Add and update take a prepared JSON RequestBody, while delete sends only the id as a form field,
 * which is why only it carries FormUrlEncoded.
 */
interface TagService {
  //标签服务

  /**
   * 获得列表
   */
@GET("/user/label/list")
suspend fun getTagList(
): BaseResponse<ArrayList<TagListBean>>


  /**
   *  添加
   * @param json 标签参数JSON对象
   */
  @POST("/user/label/add")
  suspend fun addTag(
    @Body json: RequestBody
  ): BaseResponse<Boolean>

  /**
   * 更新
   * @param json 标签参数JSON对象
   */
  @POST("/user/label/update")
  suspend fun updateTag(
    @Body json: RequestBody
  ): BaseResponse<Boolean>

  /**
   * 删除
   * @param id 主键id
   */
  @POST("/user/label/delete")
  @FormUrlEncoded
  suspend fun deleteTag(@Field("id") id: String): BaseResponse<String>

}
