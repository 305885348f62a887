/*
 * Shows the tracking history and a summary of one order. It loads the order by the orderNo extra
 * from the detail endpoint, wrapping the content in a loading/error holder whose retry repeats the
 * load. Only a successful reply with data sets orderBean, and only then do initData and
 * initRecycler run, both of which read it. The detail button passes the received order body on to
 * the detail screen and closes this one.
 */
package com.lorvotia.tormero.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OrderBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.order.OrderTrackAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.callback.ErrorCallback;
import com.lorvotia.tormero.view.callback.LoadingCallback;

import java.math.BigDecimal;

public class OrderTrackActivity extends BaseActivity {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.rv_track)
    RecyclerView rvTrack;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    private LoadService loadService;

    private OrderTrackAdapter adapter;
    /**
     * Null until the first successful load; initData and initRecycler must not run before then.
     */
    private OrderBean orderBean;
    private String orderNo;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_track;
    }

    @Override
    public void initView() {
        // The title bar and back button come from the shared common module's layout ids, not this
        // app's R.
        TextView tvTitle = findViewById(com.lorvotia.common.R.id.tv_title);
        tvTitle.setText("订单跟踪");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> finish());
        orderNo = getIntent().getStringExtra("orderNo");
        loadService = LoadSir.getDefault().register(ll, (v) -> getOrder());
        getOrder();
    }

    /**
     * Runs after every successful load, so a retry replaces the adapter with one built from the
     * new track list.
     */
    private void initRecycler(){
        rvTrack.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderTrackAdapter(orderBean.getTrackList());
        rvTrack.setAdapter(adapter);
        adapter.bindToRecyclerView(rvTrack);
    }

    @OnClick(R.id.btn_detail)
    void toOrderDetail(){
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("OrderListBean.Result.OrderBody",getIntent().getSerializableExtra("OrderListBean.Result.OrderBody"));
        startActivity(intent);
        finish();
    }

    private void initData(){
        tvOrderNo.setText("订单编号："+orderBean.getOrderNo());
        // Brand, series, year and product are joined without separators.
        tvBrand.setText(orderBean.getBrandName()+orderBean.getSeriesName()+orderBean.getYear()+orderBean.getProductName());
        tvColor.setText("外观/内饰："+(orderBean.getBodyColor()==null?"暂无":orderBean.getBodyColor())+"/"+(orderBean.getInteriorColor()==null?"暂无":orderBean.getInteriorColor()));
        tvPay.setText("付款方式："+(orderBean.isMortgage()?"分期付款":"不分期付款"));
        tvDate.setText(orderBean.getCreateDate());
        // toBigInteger drops the fraction without rounding: 123456.78 shows as ￥123456.
        tvPrice.setText("￥"+orderBean.getOriginalPrice().toBigInteger());
        // Converts to units of ten thousand and rounds up at two decimals: 123401 becomes 12.3401,
        // then 12.35, before the unit suffix is added.
        tvPayMoney.setText(orderBean.getFeeTotal().divide(new BigDecimal(10000),2,BigDecimal.ROUND_CEILING)+"万");
    }

    void getOrder() {
        loadService.showCallback(LoadingCallback.class);
        HttpParams params = new HttpParams();
        params.put("orderNo", orderNo);
        HttpUtil.get(context, RequestUrls.ORDER_DETAIL, params, new JsonCallback<LzyResponse<OrderBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<OrderBean>> response) {
                // A CODE_OK reply with null data is treated like a failure: it shows the error
                // state and the server message.
                if (response.body().code== HttpConfig.CODE_OK && response.body().data!=null){
                    loadService.showSuccess();
                    orderBean = response.body().data;
                    initData();
                    initRecycler();
                }else {
                    loadService.showCallback(ErrorCallback.class);
                    ToastUtil.show(context,response.body().message);
                }
            }
            @Override
            public void onError(Response<LzyResponse<OrderBean>> response) {
                super.onError(response);
                loadService.showCallback(ErrorCallback.class);
                ToastUtil.show(context,response.getException().getMessage());
            }
        });
    }
}
