/*
 * Static helpers that send GET, POST and PUT requests through OkGo to AppUrls.BASE_URL plus a
 * method path. They differ only in how the parameters travel: as a query string, as form fields,
 * or as a JSON body. Every request is tagged with the caller's Context, so OkGo can find one
 * screen's requests by that tag, for example to cancel them. None of the helpers blocks; results
 * arrive through the supplied Callback, whose generic type decides how the response is parsed.
 */
package com.lorvotia.tormero.http.okgo;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lorvotia.common.http.AppUrls;
import com.lorvotia.tormero.http.okgo.helper.ParaUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtil {
    /**
     * The method path is appended with no separator, so it must carry its own leading slash if
     * BASE_URL has no trailing one.
     */
    public static <T> void get(Context context, String method, final Callback<T> callback) {
        Log.d("HttpUtil", "method get=" + AppUrls.BASE_URL +method);

        GetRequest<T> getRequest = OkGo.<T>get(AppUrls.BASE_URL +method).tag(context);

        getRequest.execute(callback);
    }

    /**
     * Each map entry becomes a query parameter on the GET URL.
     */
    public static <T> void get(Context context, String method, Map<String,String> params, final Callback<T> callback) {
        Log.d("HttpUtil", "method get");

        GetRequest<T> getRequest = OkGo.<T>get(AppUrls.BASE_URL +method).tag(context)
                .params(params);

        getRequest.execute(callback);
    }

    public static <T> void get(Context context, String method, HttpParams params, final Callback<T> callback) {
        Log.d("HttpUtil", "method get");

        GetRequest<T> getRequest = OkGo.<T>get(AppUrls.BASE_URL + method).tag(context)
                .params(params);

        getRequest.execute(callback);
    }



    /**
     * HttpParams are sent as form fields, not JSON, which is what sets this overload apart from
     * the Map and String versions.
     */
    public static <T> void post(Context context,String method, HttpParams params, final Callback<T> callback){
        Log.d("HttpUtil", "method post");

        PostRequest<T> postRequest = OkGo.<T>post(AppUrls.BASE_URL+method).tag(context).params(params);

        postRequest.execute(callback);
    }

    /**
     * No body is sent. ParaUtil turns the map into a query string that is joined after a literal
     * question mark, so method must not already contain one.
     */
    public static <T> void postParaToLink(Context context,String method, Map<String, ?> params, final Callback<T> callback){
        Log.d("HttpUtil", "method post");
        String urlParamsByMap = ParaUtil.getUrlParamsByMap(params);
        PostRequest<T> postRequest = OkGo.<T>post(AppUrls.BASE_URL+method+"?"+urlParamsByMap).tag(context);
        postRequest.execute(callback);
    }

    /**
     * Gson turns the map into a flat JSON object; for example, key a with value 1 becomes
     * {"a":"1"}.
     */
    public static <T> void post(Context context, String method, Map<String,String> params, final Callback<T> callback){
        Log.d("HttpUtil", "method post");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        PostRequest<T> postRequest = OkGo.<T>post(AppUrls.BASE_URL+method).tag(context).upRequestBody(body);

        postRequest.execute(callback);
    }

    /**
     * Works like the Map<String,String> overload but accepts nested values, which Gson writes as
     * nested JSON.
     */
    public static <T> void postObject(Context context, String method, Map<String,Object> params, final Callback<T> callback){
        Log.d("HttpUtil", "method post");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        PostRequest<T> postRequest = OkGo.<T>post(AppUrls.BASE_URL+method).tag(context).upRequestBody(body);

        postRequest.execute(callback);
    }

   /**
    * The string is sent as the JSON body exactly as given and is not checked, so callers must pass
    * JSON that is already well formed. Overload resolution picks this version whenever params is a
    * String.
    */
   public static <T> void post(Context context, String method, String params, final Callback<T> callback){
        Log.d("HttpUtil", "method post");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        PostRequest<T> postRequest = OkGo.<T>post(AppUrls.BASE_URL+method).tag(context).upRequestBody(body);

        postRequest.execute(callback);
    }

    /**
     * The HttpParams object itself is handed to Gson, and the result is sent as a JSON PUT body.
     */
    public static <T> void put(Context context, String method, HttpParams params, final Callback<T> callback){
        Log.d("HttpUtil", "method put");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        PutRequest<T> putRequest = OkGo.<T>put(AppUrls.BASE_URL+method).tag(context).upRequestBody(body);

        putRequest.execute(callback);
    }


    public static <T> void put(Context context, String method, Map<String,String> params, final Callback<T> callback){
        Log.d("HttpUtil", "method put");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        PutRequest<T> putRequest = OkGo.<T>put(AppUrls.BASE_URL+method).tag(context).upRequestBody(body);

        putRequest.execute(callback);
    }




    /**
     * json字符串整体用data包含
     * {"data":{"amount" : "10","pswd": "1111","orderno":"002"}}
     */
   public static <T> void postJsonObject(Context context, String method, Map<String,String> params, final Callback<T> callback){
        Log.d("HttpUtil", "method post");

        // An empty map yields {"data":{}}, and a null map yields {"data":null}, because Gson
        // writes null as the literal null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"data\":"+new Gson().toJson(params)+"}");

        PostRequest<T> postRequest = OkGo.<T>post(AppUrls.BASE_URL+method).tag(context).upRequestBody(body);

        postRequest.execute(callback);
    }


    /**
     * Has the same effect as post with a String body.
     */
    public static <T> void postJsonStr(Context context, String method, String params, final Callback<T> callback){
        Log.d("HttpUtil", "method post");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        PostRequest<T> postRequest = OkGo.<T>post(AppUrls.BASE_URL+method).tag(context).upRequestBody(body);

        postRequest.execute(callback);
    }
}
