/*
 * Shows one page-loaded list of orders for one order status and runs the actions offered on each
 * order card. initView registers for refresh events, builds the list, wraps it in a loading/error
 * state holder and fetches page 1; onDestroy unregisters. Card actions either open another screen
 * or dialog, or post an action request whose reply calls request(), which reloads from page 1.
 * currentPage is shared state: load-more raises it, request() resets it, and orderList() reads it
 * to choose between replacing and appending rows. After each page load the total count goes to the
 * host activity, which must implement OrderCountListener.
 */
package com.lorvotia.tormero.view.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OrderListBean;
import com.lorvotia.tormero.constant.ConstantMap;
import com.lorvotia.tormero.custom.CommissionDetailDialog;
import com.lorvotia.tormero.custom.CommonDialog;
import com.lorvotia.tormero.custom.DiscountDialog;
import com.lorvotia.tormero.custom.InputDialog;
import com.lorvotia.tormero.event.RefreshOrderListEvent;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.im.activity.ChatActivity;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.adapter.order.OrderListAdapter;
import com.lorvotia.tormero.view.base.BaseFragment;
import com.lorvotia.tormero.view.callback.ErrorCallback;
import com.lorvotia.tormero.view.callback.LoadingCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    private LoadService loadService;
    private OrderListAdapter adapter;
    /**
     * One-based page index sent as pageNum; 1 means the next reply replaces the list instead of
     * extending it.
     */
    private int currentPage = 1;
    /**
     * Page size is also the test for more data: a reply with exactly this many rows means another
     * page may exist.
     */
    private int pageSize = 10;
    /**
     * Read from the arguments in initView; 0 selects the to-do list endpoint, and any other value
     * selects the general order list. It is also passed to the host as the tab position.
     */
    private int orderStatus = 0;
    private OrderCountListener orderCountListener;
    private static String ORDER_STATUS = "orderStatus";

    /**
     * Implemented by the host activity to show the total order count for the tab at the given
     * position.
     */
    public interface OrderCountListener{
        void setOrderCount(int position, String count);
    }

    /**
     * The status travels in the arguments bundle, not a field, so it survives fragment
     * re-creation.
     */
    public static OrderListFragment newInstance(int orderStatus) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ORDER_STATUS,orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting throws ClassCastException if the hosting activity does not implement
        // OrderCountListener.
        orderCountListener = (OrderCountListener) getActivity();

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView() {
        // Must be matched by the unregister in onDestroy so the event bus does not keep this
        // fragment after it is destroyed.
        EventBus.getDefault().register(this);
        orderStatus = getArguments().getInt(ORDER_STATUS);
        initRecycler();
        // The retry action calls orderList() with currentPage unchanged, so it repeats whichever
        // page failed.
        loadService = LoadSir.getDefault().register(rvOrder, (v) -> orderList());
        orderList();
    }

    private void initRecycler(){
        rvOrder.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderListAdapter(new ArrayList<>());
        rvOrder.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty,rvOrder);
        // Each load-more request moves to the next page before fetching; orderList() then appends
        // the rows because currentPage is above 1.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            orderList();
        },rvOrder);
        // Chooses the handler by the button's label text; labels without a case here go to
        // showOrderActionDialog.
        adapter.setOrderActionListener((text, position) -> {
            OrderListBean.Result.OrderBody bordersBo = adapter.getData().get(position).getBordersBo();
            switch (text){
                case "设置优惠金":
                    // A discount is refused as already set when the amount exists but its status
                    // is still null.
                    if (bordersBo.getPreferentialStatus()==null&&bordersBo.getPreferentialAmount()!=null){
                        ToastUtil.show(context,"已设置过优惠金");
                        return;
                    }
                    new DiscountDialog(getActivity(), bordersBo, discount -> setDiscount(discount, bordersBo)).showDialog();
                    break;
                case "聊一聊":
                    // Chat needs both a group id and a flag; the flag counts as true only when it
                    // equals "1".
                    if (bordersBo.getGroupId() == null || bordersBo.getFlag() == null) {
                        ToastUtil.show(context, "聊天群组未创建");
                        return;
                    }
                    ChatActivity.toChatActivity(getActivity(), bordersBo.getGroupId(), bordersBo.getFlag().equals("1"));
                    break;
                case "申请退款":
                    // Any non-null return status counts as a refund already requested.
                    if (bordersBo.getReturnStatus()!=null){
                        ToastUtil.show(context,"已申请过退款");
                        return;
                    }
                    Intent refundInt = new Intent(context, RefundActivity.class);
                    refundInt.putExtra("orderNo",bordersBo.getOrderNo());
                    startActivity(refundInt);
                    break;
                case "预估提成":
                    new CommissionDetailDialog(getActivity(),bordersBo.getOrderNo()).showDialog();
                    break;
                // Both upload labels open the same upload screen, always with the BUY_CAR_AGREE
                // upload type.
                case "上传发票":
                case "上传":
                    Intent intent = new Intent(context,OrderUploadInfoActivity.class);
                    intent.putExtra("OrderListBean.Result.OrderBody",bordersBo);
                    intent.putExtra(OrderUploadInfoActivity.UPLOAD_TYPE,OrderUploadInfoActivity.BUY_CAR_AGREE);
                    intent.putExtra("orderNo",bordersBo.getOrderNo());
                    intent.putExtra("orderStep",bordersBo.getProcessStatus());
                    startActivity(intent);
                    break;
                case "查看详情":
                    Intent detailInt = new Intent(context, OrderDetailActivity.class);
                    detailInt.putExtra("OrderListBean.Result.OrderBody", bordersBo);
                    startActivity(detailInt);
                    break;
                default:
                    showOrderActionDialog(text,bordersBo.getOrderNo());
                    break;
            }
        });
        // Child clicks are handled separately from the action labels; only the tv_flow view
        // reacts, by opening the order tracking screen.
        rvOrder.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.Result.OrderBody bordersBo = ((OrderListBean.Result) adapter.getData().get(position)).getBordersBo();
                int viewId = view.getId();
                if (viewId==R.id.tv_flow){
                    Intent intent = new Intent(context,OrderTrackActivity.class);
                    intent.putExtra("OrderListBean.Result.OrderBody", bordersBo);
                    intent.putExtra("orderNo",bordersBo.getOrderNo());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Chooses how to confirm a status action before posting it. Two labels reply with an order
     * body (type 2), two reply with a string (type 1), and one first asks for a loan amount. Any
     * other label does nothing.
     */
    private void showOrderActionDialog(String action, String orderNo){
        switch (action){
            case "正式上牌":
            case "预审通过":
                showConfirmDialog(action,orderNo,2);
                break;
            case "车已到店":
            case "完成代办":
                showConfirmDialog(action,orderNo,1);
                break;
            case "已放贷":
                InputDialog moneyDialog = new InputDialog(getActivity(), "请输入放贷金额", money -> {
                    boolean valid;
                    try {
                        // An amount is accepted only if it parses as a decimal above zero: "12.5"
                        // passes, while "0", "-3" and "abc" fail, the last through the caught
                        // NumberFormatException.
                        valid = !TextUtil.isEmpty(money) && (new BigDecimal(money).compareTo(new BigDecimal(0)) > 0);
                    } catch (NumberFormatException e) {
                        valid = false;
                    }
                    if (valid) {
                        orderActionEntity(RequestUrls.orderActionUrl.get(action),orderNo,money);
                    } else {
                        ToastUtil.show(context, "请输入正确的金额");
                    }
                });
                moneyDialog.showDialog();
                break;
        }
    }

    /**
     * Shows the confirmation text mapped to the action, and on confirm posts to the URL mapped to
     * the same label. responseType 1 expects a string reply and anything else an order-body reply,
     * with no loan amount.
     */
    void showConfirmDialog(String action, String orderNo, int responseType){
        String tips = ConstantMap.orderActionTips.get(action);
        CommonDialog dialog = new CommonDialog(getActivity(), tips, new CommonDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                if (responseType==1){
                    orderActionString(RequestUrls.orderActionUrl.get(action),orderNo);
                }else {
                    orderActionEntity(RequestUrls.orderActionUrl.get(action),orderNo,null);
                }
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

    /**
     * Posts an order action whose reply data is a string. Success with CODE_OK and any error both
     * reload from page 1; a reply with another code changes nothing.
     */
    private void orderActionString(String url, String orderNo) {
        HttpParams params = new HttpParams();
        params.put("orderNo", orderNo);
        // partnerType is 1 when the stored user type is 5 and 2 for every other type.
        params.put("partnerType",LoginDataManager.getUserType(context)==5?1:2);
        HttpUtil.post(context, url, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    request();
                }
            }
            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                request();
            }
        });
    }

    /**
     * Same as orderActionString but for replies carrying an order body, and it also sends the loan
     * amount, which is null when the action came from a confirmation dialog.
     */
    private void orderActionEntity(String url, String orderNo, String money) {
        HttpParams params = new HttpParams();
        params.put("orderNo", orderNo);
        params.put("mortgage", money);
        params.put("partnerType",LoginDataManager.getUserType(context)==5?1:2);
        HttpUtil.post(context, url, params, new JsonCallback<LzyResponse<OrderListBean.Result.OrderBody>>() {
            @Override
            public void onSuccess(Response<LzyResponse<OrderListBean.Result.OrderBody>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    request();
                }
            }
            @Override
            public void onError(Response<LzyResponse<OrderListBean.Result.OrderBody>> response) {
                super.onError(response);
                request();
            }
        });
    }

    /**
     * Fetches currentPage from the endpoint chosen by orderStatus. On a CODE_OK reply, page 1
     * replaces the list and later pages append to it. With 23 orders the pages return 10, 10 and 3
     * rows, and only the third ends load-more. With exactly 20 orders, a fourth request returns 0
     * rows and ends it.
     */
    void orderList() {
        // The full-screen loading state is shown only for the first page so that load-more does
        // not hide rows already on screen.
        if (currentPage==1){
            loadService.showCallback(LoadingCallback.class);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum",String.valueOf(currentPage));
        params.put("pageSize",String.valueOf(pageSize));
        HttpUtil.post(context, orderStatus == 0 ? RequestUrls.ORDER_TODO_LIST : RequestUrls.ORDER_LIST, params, new JsonCallback<LzyResponse<OrderListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<OrderListBean>> response) {
                if (response.body().code== HttpConfig.CODE_OK){
                    loadService.showSuccess();
                    List<OrderListBean.Result> list = response.body().data.getList();
                    if (currentPage == 1) {
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    if (list.size() == pageSize) {
                        adapter.loadMoreComplete();
                    } else {
                        // Passing true to loadMoreEnd hides the load-more footer once the end is
                        // reached.
                        adapter.loadMoreEnd(true);
                    }
                    // The total comes from the server, not the row count, so the tab shows every
                    // matching order even though only some pages are loaded.
                    orderCountListener.setOrderCount(orderStatus,String.valueOf(response.body().data.getTotal()));
                }
            }
            @Override
            public void onError(Response<LzyResponse<OrderListBean>> response) {
                super.onError(response);
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * Shows the server's message and reloads whenever any reply arrives, whatever its code; a
     * failed request shows only the exception message.
     */
    private void setDiscount(String discount, OrderListBean.Result.OrderBody current) {
        HttpParams params = new HttpParams();
        params.put("amount", discount);
        params.put("orderNo", current.getOrderNo());
        HttpUtil.post(context, RequestUrls.SET_DISCOUNT, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                ToastUtil.show(context,response.body().message);
                request();
            }
            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(context,response.getException().getMessage());
            }
        });
    }


    /**
     * Delivered on the main thread, so the reload can update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshOrderListEvent event) {
        request();
    }

    /**
     * Restarts paging so the next reply replaces the list instead of appending to it.
     */
    public void request(){
        currentPage = 1;
        orderList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
