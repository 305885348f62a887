/*
 * Rewrites the parameters of selected requests before they are sent. For GET and DELETE the whole
 * query is replaced by a single param value. For other methods the body is read and swapped for a
 * new body of the same media type. Requests that fail the prefix check, multipart bodies and any
 * step that throws all fall through to sending the request as it stood.
 */
package com.lorvotia.common.http.retrofit.intercepter

import com.blankj.utilcode.util.LogUtils

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class RequestEncryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var charset: Charset = Charset.forName("UTF-8")
        // The method is lower-cased so the when branches below match any casing of the HTTP
        // method.
        var method = request.method().toLowerCase().trim()

        /**如果是get 或者delete方法要根据实际情况考虑是否要加密参数*/
        val url = request.url()


        /**url判断 大多数情况不需要整个ur 获取路径部分*/
        val method_url = "${url.scheme()}://${url.host()}:${url.port()}${url.encodedPath()}".trim()


        val base_url = "${url.scheme()}://${url.host()}/".trim()
        //只有地址以此前缀开头的接口才加密，其余直接放行
        if (!base_url.startsWith("特定的不加密的接口，比如图片上传")) {
            return chain.proceed(request)
        }

        /****************开始处理加密接口 通过对你要加密接口的api的路径处理 get delete post put****************/
        when (method) {
            "get", "delete" -> {
                if (url.encodedQuery() != null) {
                    /**get请求 路径获取参数部分 或者通过 request.url().queryParameterNames() 获取所有参数名称，进而获取所有参数*/
                    try {
                        val oldParam = request.url().encodedQuery()

                        val newParam = "这里调用加密的方法，自行修改"//这个时候不要添加 URLEncoder.encode(newParam, "utf-8")

                        // Replaces the whole original query, so a URL ending in ?x=1&y=2 ends in
                        // ?param= followed by newParam.
                        val new_url = method_url + "?param=" + newParam

                        request = request.newBuilder().url(new_url).build()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return chain.proceed(request)
                    }
                }
            }
            else -> {
                /**拦截表单类型*/
                var requestBody = request.body()
                if (requestBody != null) {
                    var mediaType = requestBody.contentType()
                    if (mediaType != null) {
                        // Uses the charset named in the content type and falls back to UTF-8 when
                        // it names none.
                        charset = mediaType.charset(charset)
                        /**multipart形式（如文件上传）不做加密处理，直接放行*/
                        if (mediaType.type().toLowerCase().equals("multipart")) {
                            return chain.proceed(request)
                        }
                    }
                    /**如果是  application/json 类型  操作body部分 同表单*/
                    try {
                        val buffer = Buffer()
                        requestBody.writeTo(buffer)

                        /**第一步 获取参数 把请求携带的参数进行加密操作 一般的就是以json类型提交 根据具体处理*/
                        val paramsStr = buffer.readString(charset).trim()
                        URLDecoder.decode(paramsStr, "utf-8")

                        /**第二步 得到加密后的数据 重新封装request**/
                        val newParam = "这里调用加密的方法，自行修改"
                        /**第三步操作有两种办法 一种是封装成整体提交data ，另一种是对所有参数逐个加密，即设置所有参数都是密文**/
                        val formBody = RequestBody.create(mediaType, newParam)
                        val newRequest = request.newBuilder()
                        // Only post and put get the new body; any other method keeps its original
                        // body.
                        when (method) {
                            "post" -> newRequest.post(formBody)
                            "put" -> newRequest.put(formBody)
                        }
                        request = newRequest.build()
                    } catch (e: Exception) {
                        LogUtils.e("加密异常====》$e")
                        return chain.proceed(request)
                    }
                }
            }
        }


        return chain.proceed(request)

    }
}
