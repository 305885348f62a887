/*
 * Static helpers send HTTP requests through OkGo to AppUrls.BASE_URL plus a relative path. Each
 * request is tagged with the caller's Context and completed through the given callback. The
 * overloads differ only in how arguments travel: as query parameters for GET, as form or multipart
 * fields through HttpParams, or as a query string built by ParaUtil. The remaining overloads send
 * a JSON body, either serialized with Gson or supplied as text. BASE_URL is read on every call, so
 * a change to it applies to later requests.
 */
package com.lorvotia.common.http.okgo;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lorvotia.common.http.AppUrls;
import com.lorvotia.common.http.okgo.helper.ParaUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtil {
    /**
     * url is appended to BASE_URL unchanged, so it must begin with a slash. Tagging with the
     * Context lets a screen cancel its own requests through OkGo by that tag.
     */
    public static <T> void get(Context context, String url, Callback<T> callback){
        Log.d("HttpUtil","method get");
        OkGo.<T>get(AppUrls.BASE_URL + url).tag(context).execute(callback);
    }
    public static <T> void get(Context context, String url, Map<String, ?> params, Callback<T> callback){
        Log.d("HttpUtil","method get");
        // For GET, map entries become query parameters (values as text).
        HttpParams query = new HttpParams();
        // A null map sends no parameters, and a null value becomes the text "null" through
        // String.valueOf; for example, {page=2} is sent as page=2.
        if (params != null) for (Map.Entry<String, ?> e : params.entrySet()) query.put(e.getKey(), String.valueOf(e.getValue()));
        OkGo.<T>get(AppUrls.BASE_URL + url).tag(context).params(query).execute(callback);
    }
    public static <T> void get(Context context, String url, HttpParams params, Callback<T> callback){
        Log.d("HttpUtil","method get");
        // OkGo sends HttpParams on a GET as query parameters appended to the address.
        OkGo.<T>get(AppUrls.BASE_URL + url).tag(context).params(params).execute(callback);
    }

    public static <T> void post(Context context, String url, HttpParams params, Callback<T> callback){
        Log.d("HttpUtil","method post");
        // On a POST, OkGo sends HttpParams as a form body rather than as JSON.
        OkGo.<T>post(AppUrls.BASE_URL + url).tag(context).params(params).execute(callback);
    }

    public static <T> void postParaToLink(Context context, String url, Map<String, ?> params, Callback<T> callback) {
        Log.d("HttpUtil","method post");
        // The query text comes entirely from ParaUtil.getUrlParamsByMap and is appended after '?',
        // leaving the POST with no body of its own. Because of that '?', url must not already
        // contain a query.
        String linkStr = ParaUtil.getUrlParamsByMap(params);
        OkGo.<T>post(AppUrls.BASE_URL + url+"?"+linkStr).tag(context).execute(callback);
    }
    public static <T> void post(Context context, String url, Map<String, ?> params, Callback<T> callback){
        Log.d("HttpUtil","method post");
        // Gson serializes the whole map as one JSON object: {name=A, age=3} becomes
        // {"name":"A","age":3}, and a null map becomes the text null.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        OkGo.<T>post(AppUrls.BASE_URL + url)
                .tag(context)
                .upRequestBody(requestBody)
                .execute(callback);
    }
    public static <T> void postObject(Context context, String url, Map<String, Object> params, Callback<T> callback){
        Log.d("HttpUtil","method post");
        // Builds the same JSON body as the map form of post; only the method name and parameter
        // type differ.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        OkGo.<T>post(AppUrls.BASE_URL + url)
                .tag(context)
                .upRequestBody(requestBody)
                .execute(callback);
    }
    public static <T> void post(Context context, String url, String json, Callback<T> callback){
        Log.d("HttpUtil","method post");
        // json is sent as given without being parsed, so it must already be valid JSON text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGo.<T>post(AppUrls.BASE_URL + url)
                .tag(context)
                .upRequestBody(requestBody)
                .execute(callback);
    }

    public static <T> void putObject(Context context, String url, Map<String, Object> params, Callback<T> callback){
        Log.d("HttpUtil","method post");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // Same JSON body as postObject, sent with PUT instead of POST.
        OkGo.<T>put(AppUrls.BASE_URL + url)
                .tag(context)
                .upRequestBody(requestBody)
                .execute(callback);
    }

    public static <T> void put(Context context, String url, HttpParams params, Callback<T> callback){
        Log.d("HttpUtil","method put");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        OkGo.<T>put(AppUrls.BASE_URL + url)
                .tag(context)
                .upRequestBody(requestBody)
                .execute(callback);
    }

    public static <T> void put(Context context, String url, Map<String, String> params, Callback<T> callback){
        Log.d("HttpUtil","method put");
        // Because the map values are strings, every JSON value is a string: {id=5} is sent as
        // {"id":"5"}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        OkGo.<T>put(AppUrls.BASE_URL + url)
                .tag(context)
                .upRequestBody(requestBody)
                .execute(callback);
    }

    /**
     * 以 {"data": 参数} 包装成 JSON 后提交
     */
    public static <T> void postJsonObject(Context context, String url, Map<String, String> params, Callback<T> callback){
        Log.d("HttpUtil","method post");
        // Wraps the serialized map under a single key: {id=5} is sent as {"data":{"id":"5"}}, and
        // a null map as {"data":null}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),"{\"data\":"+new Gson().toJson(params)+"}");
        OkGo.<T>post(AppUrls.BASE_URL + url)
                .tag(context)
                .upRequestBody(requestBody)
                .execute(callback);
    }

    /**
     * 直接提交 JSON 字符串
     */
    public static <T> void postJsonStr(Context context, String url, String params, Callback<T> callback){
        Log.d("HttpUtil","method post");
        // The text is sent unchanged and unchecked, exactly as the String form of post does.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params);
        OkGo.<T>post(AppUrls.BASE_URL + url)
                .tag(context)
                .upRequestBody(requestBody)
                .execute(callback);
    }

    /**
     * 文件上传
     */
    public static <T> void uploadFile(Context context, String url, List<File> filePathList, Callback<T> callback){
        Log.d("HttpUtil","method post");
        // isMultipart(true) forces a multipart body even when the list is empty. Every file in the
        // list is added under the same field name, file.
        OkGo.<T>post(AppUrls.BASE_URL + url)
                .tag(context)
                .isMultipart(true)
                .addFileParams("file",filePathList)
                .execute(callback);
    }
}
