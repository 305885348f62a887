/*
 * Fetches car catalog data over HTTP GET and caches each result in a static field: all brands,
 * four hot brands, the series for a brand and the models for a series. Every getter starts a
 * request with a JSON callback and then returns the current value of its field. onSuccess replaces
 * the field only when the response carries non-null data, and onError shows the exception message
 * as a toast. The fields are shared by all callers and are not keyed by id.
 */
package com.lorvotia.tormero.manager;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.common.bean.BrandsList;
import com.lorvotia.common.bean.ModelList;
import com.lorvotia.common.bean.SeriesList;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarManager {

    /**
     * Last brand list received; it stays null until a successful response with data arrives, and
     * keeps its old value when a response's data is null.
     */
    private static List<BrandsList> mBrandsList;

    private static List<BrandBean> mHotBrandsList;

    private static List<SeriesList> mSeriesList;

    private static List<ModelList> mModelList;


    /**
     * Returns the field as it stands when HttpUtil.get returns, not the result of this call. If
     * the callback runs later, the first call yields null and later calls yield the previous
     * result.
     */
    public static List<BrandsList> getAllBrandsList(Context context) {
        HttpUtil.get(context, RequestUrls.GET_ALL_BRANDS_LIST,
                new JsonCallback<LzyResponse<List<BrandsList>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<BrandsList>>> response) {
                        if (response.body().data != null) {
                            mBrandsList = response.body().data;
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<BrandsList>>> response) {
                        super.onError(response);

                        ToastUtil.show(context, response.getException().getMessage());
                    }
                });

        return mBrandsList;
    }

    public static List<BrandBean> getRecommendHotBrandsList(Context context) {
        Map<String, String> map = new HashMap<>();
        // Asks the server for four hot brands; the count is sent as a string because the parameter
        // map holds only strings.
        map.put("size", "4");
        HttpUtil.get(context, RequestUrls.GET_HOT_BRANDS_LIST, map,
                new JsonCallback<LzyResponse<List<BrandBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<BrandBean>>> response) {
                        if (response.body().data != null) {
                            mHotBrandsList = response.body().data;
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<BrandBean>>> response) {
                        super.onError(response);

                        ToastUtil.show(context, response.getException().getMessage());
                    }
                });

        return mHotBrandsList;
    }

    public static List<SeriesList> getSeriesList(Context context, int brandId) {
        Map<String, String> map = new HashMap<>();
        // brandId filters the series, but mSeriesList keeps only the latest success. A later call
        // for brand 7 can therefore return the list stored for brand 3 if its own response has not
        // arrived yet.
        map.put("brandId", String.valueOf(brandId));
        HttpUtil.get(context, RequestUrls.GET_SERIES_LIST, map,
                new JsonCallback<LzyResponse<List<SeriesList>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<SeriesList>>> response) {
                        // Serializes the whole response with Gson just for this log line, on every
                        // success.
                        Log.i("devtag", "response :" + new Gson().toJson(response));
                        if (response.body().data != null) {
                            mSeriesList = response.body().data;
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<SeriesList>>> response) {
                        super.onError(response);

                        Log.i("devtag", "onError :" + new Gson().toJson(response));
                        ToastUtil.show(context, response.getException().getMessage());
                    }
                });

        return mSeriesList;
    }

    public static List<ModelList> getModelList(Context context, int seriesId) {
        Map<String, String> map = new HashMap<>();
        // Follows the same pattern as getSeriesList, keyed by seriesId; for the same reason, the
        // returned list may belong to an earlier seriesId.
        map.put("seriesId", String.valueOf(seriesId));
        HttpUtil.get(context, RequestUrls.GET_MODEL_LIST, map,
                new JsonCallback<LzyResponse<List<ModelList>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<ModelList>>> response) {
                        if (response.body().data != null) {
                            mModelList = response.body().data;
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<ModelList>>> response) {
                        super.onError(response);

                        ToastUtil.show(context, response.getException().getMessage());
                    }
                });

        return mModelList;
    }

}
