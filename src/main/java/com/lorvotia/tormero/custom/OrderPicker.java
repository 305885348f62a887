/*
 * Lets the user pick one of their orders from a paged list in a bottom dialog. The constructor
 * builds the dialog and requests page 1 at once, so the list may still be loading when showDialog
 * is called. Reaching the end of the list increments currentPage and calls getOrder; successful
 * pages replace or extend the adapter's data, and failures step the page back so the next
 * load-more retries it. Tapping a row closes the dialog and hands that order to PickCallback.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.EditShareOrderListBean;
import com.lorvotia.tormero.bean.EditShareOrderListBean.OrderBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.order.DialogShareOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderPicker {
    private Activity context;

    /**
     * Backing list handed to orderAdapter in initDialog.
     */
    private List<OrderBean> orderList = new ArrayList<>();
    private BottomDialog orderDialog;
    private DialogShareOrderAdapter orderAdapter;

    /**
     * Page last requested, starting at 1; onLoadFailed undoes an increment whose request failed.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    private PickCallback pickCallback;

    public OrderPicker(Activity context, OrderPicker.PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        initDialog();
        getOrder();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_order, null);
        orderDialog = new BottomDialog(context, view, 1, 0.6f);
        RecyclerView rv = view.findViewById(R.id.rv_order);

        orderAdapter = new DialogShareOrderAdapter(orderList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(orderAdapter);

        orderAdapter.bindToRecyclerView(rv);
        orderAdapter.setEmptyView(R.layout.layout_empty);
        // Advances the page before fetching, so getOrder always asks for currentPage.
        orderAdapter.setOnLoadMoreListener(() -> {
            this.currentPage++;
            getOrder();
        }, rv);

        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            orderDialog.dismiss();
        });

        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                orderDialog.dismiss();

                // Reads from the adapter's current data, so position indexes rows across every
                // page loaded so far.
                pickCallback.onPick((OrderBean) adapter.getData().get(position));
            }
        });
    }

    public void showDialog() {
        orderDialog.show();
    }

    void getOrder() {
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNum", String.valueOf(currentPage));
        param.put("pageSize", String.valueOf(pageSize));
        HttpUtil.post(context, RequestUrls.EDIT_SHARE_ORDER_LIST, param, new JsonCallback<LzyResponse<EditShareOrderListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EditShareOrderListBean>> response) {
                // Only a successful response carrying data updates the list; anything else marks
                // the load-more footer as failed so the page can be requested again.
                if (response.body().code == HttpConfig.CODE_OK && response.body().data != null) {
                    List<OrderBean> order = response.body().data.getList();
                    if (order.size() > 0) {
                        // Page 1 replaces the data and later pages append; an empty page changes
                        // nothing, leaving the empty view or the earlier rows.
                        if (currentPage == 1) {
                            orderAdapter.setNewData(order);
                        } else {
                            orderAdapter.addData(order);
                        }
                    }
                    // A short page means no more pages exist: with pageSize 10, a page of 4 rows
                    // ends loading.
                    if (order.size() < pageSize) {
                        orderAdapter.loadMoreEnd(true);
                    }
                    orderAdapter.loadMoreComplete();
                } else {
                    onLoadFailed();
                }

            }

            @Override
            public void onError(Response<LzyResponse<EditShareOrderListBean>> response) {
                super.onError(response);
                onLoadFailed();
            }
        });
    }

    private void onLoadFailed() {
        // Page 3 failing sets currentPage back to 2, and the next load-more asks for page 3 again;
        // page 1 never drops below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        orderAdapter.loadMoreFail();
    }

    public interface PickCallback {
        void onPick(OrderBean data);
    }
}
