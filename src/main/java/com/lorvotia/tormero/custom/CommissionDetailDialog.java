/*
 * Shows a bottom dialog with the cost and commission breakdown for one order. The constructor
 * inflates the layout and starts a GET request for the order number right away; when the response
 * arrives, the returned fields are written into the layout's TextViews, whether or not the dialog
 * is showing yet. showDialog only displays it, so it can be called before or after the data lands.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OrderCommissionBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;

/**
 *  佣金详情弹框
 */

public class CommissionDetailDialog {

    /**
     * Kept so the response callback can find the TextViews after the constructor has returned.
     */
    private View view;
    private Activity context;
    private BottomDialog dialog;
    /**
     * Sent as the "orderNo" query parameter of the commission request.
     */
    private String orderNo;

    public CommissionDetailDialog(Activity context,String orderNo) {
        this.context = context;
        this.orderNo = orderNo;
        initDialog();
    }

    /**
     *  初始化dialog
     */
    private void initDialog() {

        view = LayoutInflater.from(context).inflate(R.layout.dialog_order_commission_detail, null);
        // This is the only dialog in these classes built with 0f as its fourth BottomDialog
        // argument; CityPicker and CountryPicker pass 0.60f.
        dialog = new BottomDialog(context, view, 1f, 0f);

        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The request is sent during construction, so each new instance fetches once; there is no
        // refresh.
        getCommission(orderNo);
    }

    public void showDialog() {
        dialog.show();
    }

    /**
     *  获取佣金详情数据
     */
    private void getCommission(String orderNo) {
        // The request is asynchronous: the dialog can open with the layout's default text until
        // onSuccess fills it in.
        HttpUtil.get(context,
                RequestUrls.GET_ORDER_COMMISSION,
                new HttpParams("orderNo",orderNo),
                new JsonCallback<LzyResponse<OrderCommissionBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<OrderCommissionBean>> response) {
                        // A success with null data leaves the layout as inflated and shows no
                        // message.
                        if(response.body().data != null){
                            initData(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<OrderCommissionBean>> response) {
                        super.onError(response);
                        // On failure, the exception message is shown as a toast; the dialog itself
                        // is left unchanged.
                        ToastUtil.show(context,response.getException().getMessage());
                    }
                });
    }

    /**
     *  设置数据并展示
     */
    private void initData(OrderCommissionBean bean) {

        ((TextView) view.findViewById(R.id.tv_car_price)).setText("￥ "+bean.getCarCostPrice());
        ((TextView) view.findViewById(R.id.tv_purchase_tax)).setText("￥ "+bean.getPurchaseTax());
        ((TextView) view.findViewById(R.id.tv_vehicle_vessel_tax)).setText("￥ "+bean.getVehicleVesselTax());
        ((TextView) view.findViewById(R.id.tv_registration_price)).setText("￥ "+bean.getRegistrationPrice());
        ((TextView) view.findViewById(R.id.tv_commercial_price)).setText("￥ "+bean.getCommercialPrice());
        ((TextView) view.findViewById(R.id.tv_logistic_price)).setText("￥ "+bean.getLogisticPrice());
        ((TextView) view.findViewById(R.id.tv_platform_service_price)).setText("￥ "+bean.getPlatformServicePrice());
        ((TextView) view.findViewById(R.id.tv_total_price)).setText("￥ "+bean.getOriginalCostPrice());
        ((TextView) view.findViewById(R.id.tv_commission_total)).setText("￥ "+bean.getCommissionTotal());

        ((TextView) view.findViewById(R.id.tv_trade_service_price)).setText("￥ "+bean.getTradeServicePrice());
        ((TextView) view.findViewById(R.id.tv_estimate_commission)).setText("￥ "+bean.getEstimateCommission());

    }

}
