package com.lorvotia.common.http.retrofit.intercepter

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.lorvotia.common.http.retrofit.ResponseThrowable
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit 的 Gson 返回体转换器。A failed request often carries a "data" the declared type can't
 * hold (e.g. "" for an object); when the body then can't be parsed but its "code" is not 0, the
 * server's own code and "msg" (or "message") are thrown as a ResponseThrowable instead of a parse
 * error.
 */
class MyGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        val text = body.use { it.string() }
        try {
            gson.fromJson<Any?>(text, type)
        } catch (e: JsonParseException) {
            throw serverError(text) ?: e
        }
    }

    private fun serverError(text: String): ResponseThrowable? {
        val json = try {
            gson.fromJson(text, JsonObject::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return null
        val code = json.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: return null
        if (code == 0) return null
        val msg = listOf("msg", "message")
            .mapNotNull { json.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asString }
            .firstOrNull() ?: ""
        return ResponseThrowable(code, msg)
    }

    companion object {
        @JvmStatic
        fun create(): MyGsonConverterFactory = MyGsonConverterFactory(Gson())
    }
}
