/*
 * Builds OkHttp request bodies from parameters and file paths: JSON bodies from a map through
 * Gson, and multipart parts or part maps from files on disk. The methods are independent and share
 * only the JSON media type.
 */
package com.lorvotia.store_partner.http.retrofit

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

object RequestBodyBuilder {
    private val mediaType = MediaType.parse("application/json; charset=utf-8")

    fun buildJson(param: Map<String, Any?>): RequestBody {
        return RequestBody.create(mediaType, Gson().toJson(param).toString())
    }

    fun buildJsonData(param: Map<String, Any?>): RequestBody {
        // Nests the serialized map under a top-level data key, so {a:1} is sent as
        // {"data":{"a":1}}.
        return RequestBody.create(mediaType, "{\"data\":" + Gson().toJson(param) + "}")
    }

    fun buildFile(filePath: String): MultipartBody.Part {
        val file = File(filePath)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData("file", file.name, requestBody)
    }

    fun buildFileList(filePaths: List<String>): ArrayList<MultipartBody.Part> {
        val fileArray = arrayListOf<MultipartBody.Part>()
        for (i in 0 until filePaths.size) {
            val item = filePaths[i]
            val file = File(item)
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // Every part uses the same field name files, so the server gets one repeated field in
            // list order.
            fileArray.add(MultipartBody.Part.createFormData("files", file.name, requestBody))
        }
        return fileArray
    }

    fun buildFileList2(filePaths: List<String>): HashMap<String, RequestBody> {
        val fileMap = hashMapOf<String, RequestBody>()
        for (i in 0 until filePaths.size) {
            val item = filePaths[i]
            val file = File(item)
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // Retrofit wraps a part-map key in form-data; name="…", so this key yields
            // name="files"; filename="x.jpg". Files with equal names overwrite each other in the
            // map.
            fileMap["files\"; filename=\"${file.name}"] = requestBody
        }
        return fileMap
    }

    /**
     * 构建文件请求体 with other params
     */
    fun buildFileWithParam(params: HashMap<String, String>?, filePath: String): RequestBody {
        val file = File(filePath)
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)

        val builder = MultipartBody.Builder()
            .addFormDataPart("file", file.name, fileBody)

        // A null map adds no extra fields; each value is added as a text part after the file part.
        params?.run {
            for ((k, v) in params) {
                builder.addFormDataPart(k, v.toString())
            }
        }
        return builder.build()
    }
}
