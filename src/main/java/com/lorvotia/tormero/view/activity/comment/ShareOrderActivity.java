/*
 * Shows the user's shared orders and lets them publish a new one, edit one or withdraw one.
 * initView sets up the list and a load-state wrapper and queries the user's orders once, while
 * onResume reloads the shared-order list every time the screen becomes visible. Each request sets
 * one flag: noOrder for an empty order list, noShareOrder for an empty shared-order list. The
 * prompt dialog opens only when both flags are true, and it is opened by whichever response
 * completes that pair. The publish button passes the same combined flag to the edit screen.
 */
package com.lorvotia.tormero.view.activity.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.EditShareOrderListBean;
import com.lorvotia.tormero.bean.ShareOrderListBean;
import com.lorvotia.tormero.custom.CommonDialog;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.order.ShareOrderListAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.callback.EmptyCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 晒单列表
 *
 */
public class ShareOrderActivity extends BaseActivity {
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    private ShareOrderListAdapter adapter;

    /**
     * Backing list handed to the adapter; later loads replace the adapter's data through
     * setNewData rather than adding to this list.
     */
    List<ShareOrderListBean> data = new ArrayList<>();

    @Override
    public void initView() {
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("晒单列表");
        tvAction.setText("发表");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> finish());
        initRecycler();
        // Lets LoadSir cover the RecyclerView with loading or empty pages; a tap on a retry page
        // reloads only the shared-order list, not the order query.
        loadService = LoadSir.getDefault().register(rvOrder, v -> getShareOrderList());
        // The order query runs only here; the shared-order list is loaded from onResume instead.
        getOrderList();
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        getShareOrderList();
    }

    @OnClick(R.id.tv_action)
    void goEdit(){
        //跳转编辑
        Intent intent = new Intent(this, EditShareOrderActivity.class);
        //是否还有订单可以晒单
        intent.putExtra("no_order_share",noOrder && noShareOrder);
        startActivity(intent);
    }


    private void initRecycler() {
        rvOrder.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShareOrderListAdapter(this,data);
        adapter.openLoadAnimation();
        rvOrder.setAdapter(adapter);
        rvOrder.addOnItemTouchListener(new OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShareOrderListBean shareOrderListBean = (ShareOrderListBean) adapter.getData().get(position);
                // A homepage of "1" sends the tap to cancelShare; any other value, including null,
                // opens the editor with the whole entry passed as an extra.
                if ("1".equals(shareOrderListBean.getHomepage())){
                    //取消晒单
                    cancelShare(shareOrderListBean);
                }else {
                    //编辑
                    Intent intent = new Intent(context, EditShareOrderActivity.class);
                    intent.putExtra("shareOrderListBean",shareOrderListBean);
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * Created in initView; every request callback below calls it, so they rely on initView having
     * run first.
     */
    private LoadService loadService;
    private boolean noOrder = false;//没有订单,不可以晒单
    private boolean noShareOrder = false;//没有一键晒单

    private void getShareOrderList(){
        HttpUtil.get(context, RequestUrls.SHARE_ORDER_LIST, new JsonCallback<LzyResponse<List<ShareOrderListBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<ShareOrderListBean>>> response) {
                // Switches to the success page before the code is checked, so a non-OK code leaves
                // the previous list on screen with no empty page.
                loadService.showSuccess();
                if(response.body().code == HttpConfig.CODE_OK){
                    // A missing or empty list shows the empty page, sets noShareOrder and may open
                    // the prompt; the adapter's data is left as it was.
                    if (response.body().data==null || response.body().data.size()==0) {
                        loadService.showCallback(EmptyCallback.class);
                        //没有一键晒单
                        noShareOrder = true;
                        //弹窗
                        showNoOrderDialog();
                        return;
                    }
                    // Reset so that once shared orders exist the publish button no longer passes
                    // true.
                    noShareOrder = false;
                    adapter.setNewData(response.body().data);
                }
            }
        });
    }

    //取消晒单
    private void cancelShare(ShareOrderListBean shareOrderListBean){
        HttpParams params = new HttpParams();
        // The id is held as a string; a non-numeric value makes Integer.valueOf throw
        // NumberFormatException before any request is sent.
        params.put("id", Integer.valueOf(shareOrderListBean.getId()).intValue());
        // Sends the entry's current homepage value, which is "1" for every entry routed here by
        // the click handler.
        params.put("homepage", shareOrderListBean.getHomepage());
        HttpUtil.post(context, RequestUrls.UPDATE_SHARE_ORDER, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                loadService.showSuccess();
                if(response.body().code == HttpConfig.CODE_OK){
                    ToastUtil.show(context, response.body().message);
                    // Reloads the list so the entry's new state is shown.
                    getShareOrderList();
                }
            }
        });
    }

    //查询订单
    void getOrderList(){
        HashMap<String, String> params = new HashMap<>();
        // Only the first page of ten orders is fetched; it is used only to tell whether any order
        // exists, not to display them.
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        HttpUtil.post(context, RequestUrls.EDIT_SHARE_ORDER_LIST, params, new JsonCallback<LzyResponse<EditShareOrderListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EditShareOrderListBean>> response) {
                if(response.body().code == HttpConfig.CODE_OK){
                    if (response.body().data == null || response.body().data.getList().size()==0) {
                        //没有订单
                        noOrder = true;
                        //弹窗
                        showNoOrderDialog();
                        return;
                    }
                    noOrder = false;
                }
            }
        });
    }

    /**
     * 显示没有订单情况下弹窗
     */
    private void showNoOrderDialog(){
            // Both flags start false, so the dialog cannot appear until each request has reported
            // empty; for example, no orders but one shared order leaves noShareOrder false and
            // nothing is shown.
            if (noOrder && noShareOrder){
                CommonDialog dialog = new CommonDialog(
                        this,
                        "首次免关联订单即可晒单， 享盘车全网展示，是否去发表晒单？",
                        "取消",
                        "去晒单",
                        new CommonDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                //去发表
                                Intent intent = new Intent(context, EditShareOrderActivity.class);
                                // Confirming opens the editor with the same no-order extra that
                                // the publish button sends when both flags are true.
                                intent.putExtra("no_order_share",true);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancelClick() {
                            }

                            @Override
                            public void onDismiss() {
                            }
                        });
                dialog.showDialog();
        }
        }

}
