/*
 * A bottom dialog lists car sources fetched from the server one page at a time and hands the
 * tapped one to a PickCallback. The constructor builds the dialog and adapter, then requests page
 * 1 at once, so the first page may already be loaded before showDialog() is called. Reaching the
 * end of the list increments currentPage and requests the next page. A successful first page
 * replaces the list and later pages are appended. A failed request steps currentPage back so that
 * the next load-more asks for the same page again.
 */
package com.lorvotia.tormero.custom.share;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CarSourceList;
import com.lorvotia.tormero.custom.BottomDialog;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.video.CarTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarTypePicker {
    private Activity context;

    private CarTypeAdapter carTypeAdapter;
    private BottomDialog carTypeDialog;
    private List<CarSourceList.CarSource> carTypeList = new ArrayList<>();
    /**
     * The page number is 1-based and sent as pageNum. The load-more listener moves it forward, and
     * onLoadFailed moves it back.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private PickCallback pickCallback;

    public CarTypePicker(Activity context, PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        initDialog();
        getCarSources();
    }

    private void initDialog() {
        View bottomLayout = LayoutInflater.from(context).inflate(R.layout.dialog_share_order, null);
        carTypeDialog = new BottomDialog(context, bottomLayout, 1.0f, 0.6f);
        RecyclerView rv_order = bottomLayout.findViewById(R.id.rv_order);
        carTypeAdapter = new CarTypeAdapter(carTypeList);
        rv_order.setLayoutManager(new LinearLayoutManager(context));
        rv_order.setAdapter(carTypeAdapter);
        // bindToRecyclerView gives the adapter its RecyclerView, which setEmptyView(int) needs to
        // inflate the empty layout. The empty layout shows while the data list is empty.
        carTypeAdapter.bindToRecyclerView(rv_order);
        carTypeAdapter.setEmptyView(R.layout.layout_empty);
        // Each load-more trigger advances the page before requesting it, so page 2 is asked for
        // after the first page.
        carTypeAdapter.setOnLoadMoreListener(() -> {
            currentPage += 1;
            getCarSources();
        }, rv_order);
        // The dialog closes before the callback runs. The item is read from the adapter's current
        // data, which holds every page appended so far.
        rv_order.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                carTypeDialog.dismiss();
                pickCallback.onPick((CarSourceList.CarSource) adapter.getData().get(position));
            }
        });
        bottomLayout.findViewById(R.id.btn_close).setOnClickListener(v -> carTypeDialog.dismiss());
    }

    public void showDialog() {
        carTypeDialog.show();
    }

    /**
     * Each call posts the same filter values plus the current page number and size. The response
     * is applied according to currentPage at the moment it arrives.
     */
    void getCarSources() {
        Map<String, String> params = new HashMap<>();
        params.put("approvalStatus", "1");
        params.put("status", "1");
        params.put("pageNum", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));

        HttpUtil.postJsonObject(context, RequestUrls.GET_CAR_SOURCE_LIST, params, new JsonCallback<LzyResponse<CarSourceList>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CarSourceList>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    if (response.body().data != null) {
                        List<CarSourceList.CarSource> carSourceList = response.body().data.list;
                        if (carSourceList.size() > 0) {
                            // Page 1 replaces whatever the adapter held; any later page is
                            // appended after the existing rows.
                            if (currentPage == 1) {
                                carTypeAdapter.setNewData(carSourceList);
                            } else {
                                carTypeAdapter.addData(carSourceList);
                            }
                        } else {
                            if (currentPage > 1) {
                            }
                        }
                        // A page shorter than pageSize marks the end. For example, 7 rows with
                        // pageSize 10 call loadMoreEnd(true), which hides the load-more footer and
                        // stops further load-more triggers.
                        if (carSourceList.size() < pageSize) {
                            carTypeAdapter.loadMoreEnd(true);
                        }
                        carTypeAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-OK server code is treated the same as a network error.
                    onLoadFailed();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CarSourceList>> response) {
                super.onError(response);
                onLoadFailed();
            }
        });
    }

    /**
     * On page 1 the counter stays at 1. On later pages it steps back: a failed page 3 returns
     * currentPage to 2, so the next load-more asks for page 3 again.
     */
    private void onLoadFailed() {
        if (currentPage > 1) {
            currentPage -= 1;
        }
        carTypeAdapter.loadMoreFail();
    }

    public interface PickCallback {
        void onPick(CarSourceList.CarSource carSource);
    }
}
