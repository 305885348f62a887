/*
 * Builds a full-width, focusable popup whose list is fetched each time show is called, and shows
 * it under the anchor only once the reply arrives. The fetched car sources are placed after a
 * newly created CarSource, and both name and the click handler treat id 0 as the all-sources row.
 * Clicking a row dismisses the popup before calling back.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CarSourceList;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down under the filter tab of the video screen: "全部车源" and the user's car sources that
 * have videos (RequestUrls.VIDEO_FILTER_CAR). Picking one hands its name and id (empty for all) to
 * the callback.
 */
public class VideoFilterPop extends PopupWindow {
    private Activity activity;
    private View anchor;
    private FilterCallback callback;
    private BaseQuickAdapter<CarSourceList.CarSource, BaseViewHolder> adapter;

    public VideoFilterPop(Activity activity, View anchor, FilterCallback callback) {
        this.activity = activity;
        this.anchor = anchor;
        this.callback = callback;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_video_filter, null);
        RecyclerView rv = view.findViewById(R.id.rv_filter);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseQuickAdapter<CarSourceList.CarSource, BaseViewHolder>(R.layout.item_video_filter, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, CarSourceList.CarSource item) {
                // Each row's text comes from name, which returns the all-sources label for id 0.
                helper.setText(R.id.tv, name(item));
            }
        };
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            CarSourceList.CarSource source = adapter.getData().get(position);
            dismiss();
            // The first row is the blank "all" entry, whose id 0 becomes an empty sourceId.
            callback.onFilter(name(source), source.id == 0 ? "" : String.valueOf(source.id));
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Color 0 is fully transparent, and PopupWindow needs a non-null background for the
        // outside-touch dismissal set above to take effect.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Joins brand, series and model with no separator and reads each null part as empty; for
     * example, brand "A", series null and model "B" give "AB".
     */
    private static String name(CarSourceList.CarSource source) {
        if (source.id == 0) {
            return "全部车源";
        }
        return nonNull(source.brandName) + nonNull(source.seriesName) + nonNull(source.modelName);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Loads the car sources each time, so one that got its first video meanwhile is listed.
     */
    public void show() {
        HttpUtil.get(activity, RequestUrls.VIDEO_FILTER_CAR, new JsonCallback<LzyResponse<List<CarSourceList.CarSource>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CarSourceList.CarSource>>> response) {
                // Nothing is shown when the code is not OK or the activity is finishing, which
                // keeps showAsDropDown away from a closing window.
                if (response.body().code != HttpConfig.CODE_OK || activity.isFinishing()) {
                    return;
                }
                List<CarSourceList.CarSource> list = new ArrayList<>();
                // An inner-class instance needs an outer CarSourceList. This row depends on its id
                // being 0 so that it is labelled and handled as all sources.
                list.add(new CarSourceList().new CarSource());
                // When data is null, the popup still opens, listing only the all-sources row.
                if (response.body().data != null) {
                    list.addAll(response.body().data);
                }
                // setNewData replaces the earlier rows, so repeated calls to show do not add rows
                // on top of the old ones.
                adapter.setNewData(list);
                showAsDropDown(anchor);
            }
        });
    }

    public interface FilterCallback {
        void onFilter(String model, String sourceId);
    }
}
