/*
 * Builds the bottom sheet's views once in the constructor and refills the list over the network
 * each time showDialog runs. The adapter starts with an empty list and is bound to the
 * RecyclerView in initDialog, so loadList can replace its data at any point after construction.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CarValueListBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.product.SecondHandCarValueAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Bottom sheet listing the partner's earlier valuations (/usedCar/valuation/list). Tapping one
 * closes the sheet and hands it to PickCallback. The list is fetched each time the sheet opens.
 */
public class SecondHandCarValueDialog {

    private Activity context;
    private BottomDialog dialog;
    private PickCallback pickCallback;
    private SecondHandCarValueAdapter adapter = new SecondHandCarValueAdapter(new ArrayList<>());

    public SecondHandCarValueDialog(Activity context, PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_second_hand_car_value, null);
        dialog = new BottomDialog(context, view, 1f, 0.60f);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());
        RecyclerView rvValue = view.findViewById(R.id.rv_value);
        rvValue.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rvValue);
        // Shows the empty layout while the adapter has no rows, which includes the first opening
        // before the request returns.
        adapter.setEmptyView(R.layout.layout_empty);
        // Dismisses the sheet first, then reads the row at position from the adapter's current
        // data and passes that item to the callback.
        adapter.setOnItemClickListener((baseQuickAdapter, v, position) -> {
            dialog.dismiss();
            pickCallback.onPick(adapter.getData().get(position));
        });
    }

    private void loadList() {
        Map<String, String> params = new HashMap<>();
        // Asks for a single page of at most 100 rows, so valuations past the hundredth never
        // appear in the sheet.
        params.put("currentPage", "1");
        params.put("pageSize", "100");
        HttpUtil.get(context, RequestUrls.GET_SECONDHAND_CAR_VALUE_LIST, params, new JsonCallback<LzyResponse<CarValueListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CarValueListBean>> response) {
                // Keeps the previous rows when the code is not OK or when data or its list is
                // null, so a failed refresh still shows the last loaded list.
                if (response.body().code == HttpConfig.CODE_OK && response.body().data != null
                        && response.body().data.list != null) {
                    adapter.setNewData(response.body().data.list);
                }
            }
        });
    }

    public void showDialog() {
        // The request starts before the sheet appears, and the list updates in place when the
        // reply arrives.
        loadList();
        dialog.show();
    }

    public interface PickCallback {
        void onPick(CarValueListBean.ValueList model);
    }
}
