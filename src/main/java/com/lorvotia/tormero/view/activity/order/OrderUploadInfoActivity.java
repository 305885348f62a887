/*
 * Lets a partner see an order and attach photo or video files to it in labelled groups, then
 * submit those files and a remark for the current order step. initView reads the order number and
 * step, loads the order summary through getOrder, and loads the files already stored through
 * getOrderFiles. getOrderFiles fills paired display and upload lists, adds a trailing null slot to
 * the groups the step allows, and builds the adapter rows. Each picked image is shown at once and
 * sent through uploadFile, which keeps the confirm button disabled until pendingUploads is back to
 * zero. uploadInfo then posts the upload lists to a step-specific URL.
 */
package com.lorvotia.tormero.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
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
import com.orhanobut.logger.Logger;
import com.lorvotia.common.custom.PhotoPickDialog;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OrderBean;
import com.lorvotia.tormero.bean.OrderFileBean;
import com.lorvotia.tormero.bean.OrderUploadFilesBean;
import com.lorvotia.tormero.constant.ConstantMap;
import com.lorvotia.tormero.event.RefreshOrderListEvent;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.ListUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.auth.PreviewPhotoActivity;
import com.lorvotia.tormero.view.activity.other.PhotoPickActivity;
import com.lorvotia.tormero.view.adapter.order.OrderUploadFilesAdapter;
import com.lorvotia.tormero.view.callback.ErrorCallback;
import com.lorvotia.tormero.view.callback.LoadingCallback;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 上传
 */
public class OrderUploadInfoActivity extends PhotoPickActivity {
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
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
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.rv_file)
    RecyclerView rvFiles;
    private String orderNo;
    private LoadService loadService;
    private OrderBean orderBean;
    public static String UPLOAD_TYPE = "upload_type";
    //购车协议
    public static int BUY_CAR_AGREE = 101;
    //当前订单步骤
    public static int ORDER_STEP = 5;
    /**
     * Display lists, one per document group, filled from the server by getOrderFiles;
     * initNullUrlMap appends a null to the groups the current step may extend, and new images are
     * inserted just before that null so it stays last.
     */
    List<String> buyCarAgree = new ArrayList<>();
    List<String> checkCarConfirm = new ArrayList<>();
    List<String> carHandover = new ArrayList<>();
    List<String> supplement = new ArrayList<>();
    List<String> agreeVideo = new ArrayList<>();
    List<String> finalPayment = new ArrayList<>();
    List<String> invoice = new ArrayList<>();
    /**
     * Maps a group label to its display list; the labels are the imgName values used by getPic,
     * removePic and onCompressImageUri, and the map stays empty until getOrderFiles succeeds, so
     * those calls need it loaded first.
     */
    HashMap<String, List<String>> urlMap = new HashMap<>();

    /**
     * Server-side paths sent by uploadInfo, with a local path holding the slot of an upload still
     * pending; filled with the same server lists as above so indices line up.
     */
    List<String> buyCarAgreeUpload = new ArrayList<>();
    List<String> checkCarConfirmUpload = new ArrayList<>();
    List<String> carHandoverUpload = new ArrayList<>();
    List<String> supplementUpload = new ArrayList<>();
    List<String> agreeVideoUpload = new ArrayList<>();
    List<String> finalPaymentUpload = new ArrayList<>();
    List<String> invoiceUpload = new ArrayList<>();
    /**
     * Same labels, mapped to the upload lists, so one imgName reaches both lists of a group.
     */
    HashMap<String, List<String>> urlMapUpload = new HashMap<>();

    /**
     * Rows handed to the adapter, rebuilt in place by initShowImg.
     */
    List<OrderUploadFilesBean> data = new ArrayList<>();
    private OrderUploadFilesAdapter adapter;
    /**
     * Number of uploadFile calls not yet finished; finishUpload re-enables confirm when it falls
     * to 0.
     */
    private int pendingUploads = 0;


    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_upload;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("上传");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(view -> finish());
        orderNo = getIntent().getStringExtra("orderNo");
        ORDER_STEP = getIntent().getIntExtra("orderStep", 0);

        // LoadSir wraps the ll container; tapping its error view retries getOrder only, not
        // getOrderFiles.
        loadService = LoadSir.getDefault().register(ll, view -> getOrder());
        // The adapter must exist before getOrderFiles can reach initShowImg, which calls
        // notifyDataSetChanged on it.
        initFilesRecycler();
        getOrder();
        getOrderFiles();
    }

    /**
     * Appends one null slot to each group the current step lets the user add to, then registers
     * the lists and builds the rows. Step 4 gives a slot to both supplement and buyCarAgree; step
     * 5 gives buyCarAgree one for either user type; steps 12, 22 and 23 give it to carHandover for
     * user type 5 and to finalPayment otherwise; step 6 gives it to supplement, step 16 to
     * invoice, and any other step adds none.
     */
    private void initNullUrlMap() {
        switch (ORDER_STEP) {
            case 4:
                supplement.add(null);
                buyCarAgree.add(null);
                break;
            case 5:
                if (LoginDataManager.getUserType(context) == 5) {
                    buyCarAgree.add(null);
                } else {
                    buyCarAgree.add(null);
                }
                break;
            case 12:
            case 22:
            case 23:
                if (LoginDataManager.getUserType(context) == 5) {
                    carHandover.add(null);
                } else {
                    finalPayment.add(null);
                }
                break;
            case 6:
                supplement.add(null);
                break;
            case 16:
                invoice.add(null);
                break;
        }
        initUrlMap();
    }

    /**
     * Upload lists never receive the null slot, so in a slotted group the display list holds
     * exactly one more entry than its upload list, with the extra entry at the end.
     */
    private void initUrlMap() {
        //上传界面 从后台返回的
        urlMap.put("购车合同", buyCarAgree);
        urlMap.put("验车确认单", checkCarConfirm);
        urlMap.put("车辆交接书", carHandover);
        urlMap.put("补缴凭证", supplement);
        urlMap.put("合同视频", agreeVideo);
        urlMap.put("尾款凭证", finalPayment);
        urlMap.put("发票", invoice);

        //待上传的
        urlMapUpload.put("购车合同", buyCarAgreeUpload);
        urlMapUpload.put("验车确认单", checkCarConfirmUpload);
        urlMapUpload.put("车辆交接书", carHandoverUpload);
        urlMapUpload.put("补缴凭证", supplementUpload);
        urlMapUpload.put("合同视频", agreeVideoUpload);
        urlMapUpload.put("尾款凭证", finalPaymentUpload);
        urlMapUpload.put("发票", invoiceUpload);
        initShowImg();
    }

    /**
     * Rebuilds the rows from the display lists: user type 5 sees the contract and handover groups,
     * other users see the supplement, contract, final payment and invoice groups. The third
     * argument is true only for groups matching ORDER_STEP; for example, step 4 marks both 补缴凭证
     * and 购车合同 for a user who is not type 5.
     */
    private void initShowImg() {
        data.clear();
        if (LoginDataManager.getUserType(context) == 5) {
            data.add(new OrderUploadFilesBean("购车合同", urlMap.get("购车合同"), ORDER_STEP==5));
            data.add(new OrderUploadFilesBean("车辆交接书", urlMap.get("车辆交接书"), ORDER_STEP==12));

        }else {
            data.add(new OrderUploadFilesBean("补缴凭证",urlMap.get("补缴凭证"),ORDER_STEP==4||ORDER_STEP==6));
            data.add(new OrderUploadFilesBean("购车合同",urlMap.get("购车合同"),ORDER_STEP==4||ORDER_STEP==5));
            data.add(new OrderUploadFilesBean("尾款凭证",urlMap.get("尾款凭证"),ORDER_STEP==12));
            data.add(new OrderUploadFilesBean("发票",urlMap.get("发票"),ORDER_STEP==16));
        }
        adapter.notifyDataSetChanged();
    }

    private void initFilesRecycler() {
        rvFiles.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderUploadFilesAdapter(this, data);
        rvFiles.setAdapter(adapter);
    }

    /**
     * Opens the pick dialog for one group and ignores a fast repeated tap; 合同视频 is routed to the
     * video picker or camera and every other label to the image ones, with the label forwarded to
     * the picker call.
     */
    public void getPic(String imgName) {
        if (DoubleClickManager.isFastClick()) {
            return;
        }
        new PhotoPickDialog(this, new PhotoPickDialog.PickCallback() {
            @Override
            public void pickImage() {
                if (imgName.equals("合同视频")) {
                    goPhotosForVideo(imgName, 1);
                } else {
                    goPhotos(imgName, 1);
                }
            }

            @Override
            public void openCamera() {
                if (imgName.equals("合同视频")) {
                    goCameraForVideo(imgName);
                } else {
                    goCamera(imgName);
                }
            }
        }).showDialog();
    }

    public void previewPic(String imgUrl) {
        PreviewPhotoActivity.previewPhoto(this, imgUrl);
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out);
    }

    /**
     * Removing the same index from both lists keeps them aligned, because both hold the server
     * files in the same order and the null slot sits only at the end of the display list; for
     * example, display [a, b, null] and upload [a, b] with position 1 leave [a, null] and [a].
     */
    public void removePic(String imgName, int position) {
        //移除对应的照片(uri和服务器图片地址)
        urlMap.get(imgName).remove(position);
        urlMapUpload.get(imgName).remove(position);
        initShowImg();
    }

    @Override
    public void onSelectImageUri(List<String> images) {
    }

    /**
     * Only the first compressed path is used. Inserting at size - 1 keeps the null slot last:
     * display [a, null] and upload [a] become [a, c, null] and [a, c] for a new path c.
     */
    @Override
    public void onCompressImageUri(String imgName, List<String> images) {
        Logger.e("imgName====" + imgName + "    onCompressImageUri===" + images.get(0));
        //压缩完成后，显示并上传
        urlMap.get(imgName).add(urlMap.get(imgName).size() - 1, images.get(0));
        urlMapUpload.get(imgName).add(images.get(0));
        adapter.notifyDataSetChanged();
        // The image is shown at once; its local path holds its slot in the upload list and is
        // replaced by the server path when this upload succeeds.
        uploadFile(imgName, images.get(0));
    }

    private void setOrderViewData(OrderBean bean) {
        tvOrderNo.setText("订单编号：" + bean.getOrderNo());
        tvBrand.setText(bean.getBrandName() + bean.getSeriesName() + bean.getYear() + bean.getProductName());
        tvColor.setText("外观/内饰：" + (bean.getBodyColor() == null ? "暂无" : bean.getBodyColor()) + "/" + (bean.getInteriorColor() == null ? "暂无" : bean.getInteriorColor()));
        tvPay.setText("付款方式：" + (bean.isMortgage() ? "分期付款" : "不分期付款"));
        tvDate.setText(bean.getCreateDate());
        tvPrice.setText("￥" + bean.getOriginalPrice());

        // Rounded up (ROUND_CEILING) to two decimals, e.g. 123456.78 and 123456 both show 12.35万.
        tvPayMoney.setText(bean.getFeeTotal().divide(new BigDecimal(10000), 2, BigDecimal.ROUND_CEILING) + "万");
    }

    /**
     * Shows the loading state, then either shows the content and fills the summary, or shows the
     * error view with a toast; a non-OK code and null data both count as failure.
     */
    void getOrder() {
        loadService.showCallback(LoadingCallback.class);
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderNo", orderNo);
        HttpUtil.get(context, RequestUrls.ORDER_DETAIL, httpParams, new JsonCallback<LzyResponse<OrderBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<OrderBean>> response) {
                if (response.body().code == HttpConfig.CODE_OK && response.body().data != null) {
                    loadService.showSuccess();
                    orderBean = response.body().data;
                    setOrderViewData(orderBean);
                } else {
                    loadService.showCallback(ErrorCallback.class);
                    ToastUtil.show(context, response.body().message);
                }
            }

            @Override
            public void onError(Response<LzyResponse<OrderBean>> response) {
                super.onError(response);
                loadService.showCallback(ErrorCallback.class);
                ToastUtil.show(context, response.getException().getMessage());
            }
        });
    }

    //获取已经上传的文件
    private void getOrderFiles() {
        // partnerType is 1 for user type 5 and 2 otherwise, the same mapping uploadInfo sends.
        // Each server list is added to both its display list and its upload list, so their indices
        // match before the null slot is added; only a success carrying data fills the lists and
        // builds the rows.
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderNo", orderNo);
        httpParams.put("partnerType", LoginDataManager.getUserType(context) == 5 ? 1 : 2);
        HttpUtil.post(context, RequestUrls.GET_ORDER_STEP_FILES, httpParams, new JsonCallback<LzyResponse<OrderFileBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<OrderFileBean>> response) {
                if (response.body().code == HttpConfig.CODE_OK && response.body().data != null) {
                    buyCarAgree.addAll(ListUtil.getArrayList(response.body().data.getSupplierCarContracts()));
                    buyCarAgreeUpload.addAll(ListUtil.getArrayList(response.body().data.getSupplierCarContracts()));
                    checkCarConfirm.addAll(ListUtil.getArrayList(response.body().data.getSupplierCarConfirms()));
                    checkCarConfirmUpload.addAll(ListUtil.getArrayList(response.body().data.getSupplierCarConfirms()));
                    carHandover.addAll(ListUtil.getArrayList(response.body().data.getSupplierCarHandoverBooks()));
                    carHandoverUpload.addAll(ListUtil.getArrayList(response.body().data.getSupplierCarHandoverBooks()));
                    supplement.addAll(ListUtil.getArrayList(response.body().data.getPartnerSupplyVouchers()));
                    supplementUpload.addAll(ListUtil.getArrayList(response.body().data.getPartnerSupplyVouchers()));
                    agreeVideo.addAll(ListUtil.getArrayList(response.body().data.getPartnerContractVideos()));
                    agreeVideoUpload.addAll(ListUtil.getArrayList(response.body().data.getPartnerContractVideos()));
                    finalPayment.addAll(ListUtil.getArrayList(response.body().data.getPartnerLastVouchers()));
                    finalPaymentUpload.addAll(ListUtil.getArrayList(response.body().data.getPartnerLastVouchers()));
                    invoice.addAll(ListUtil.getArrayList(response.body().data.getPartnerInvoices()));
                    invoiceUpload.addAll(ListUtil.getArrayList(response.body().data.getPartnerInvoices()));
                    editNote.setText(response.body().data.getRemark());
                    initNullUrlMap();
                }
            }
        });
    }

    /**
     * Sends the remark and five of the upload lists; those lists hold server paths once every
     * upload has finished, and confirm stays disabled while any upload is pending.
     */
    @OnClick(R.id.btn_confirm)
    void uploadInfo() {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("partnerType", LoginDataManager.getUserType(context) == 5 ? 1 : 2);
        params.put("remark", TextUtil.getString(editNote));
        params.put("carContractList", buyCarAgreeUpload);
        params.put("carBookList", carHandoverUpload);
        params.put("depositList", supplementUpload);
        params.put("otherMoneyList", finalPaymentUpload);
        params.put("billList", invoiceUpload);

        String url;
        // Step 12 uses key 23 for user type 5 and key 22 otherwise; every other step is its own
        // key, so step 16, for example, posts to orderUploadUrl.get(16).
        if (ORDER_STEP == 12) {
            if (LoginDataManager.getUserType(context) == 5) {
                url = RequestUrls.orderUploadUrl.get(23);
            } else {
                url = RequestUrls.orderUploadUrl.get(22);
            }
        } else {
            url = RequestUrls.orderUploadUrl.get(ORDER_STEP);
        }
        HttpUtil.postObject(context, url, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // On an OK code the order list is told to refresh through EventBus before this
                // screen closes; any other code only leaves the screen open.
                if (response.body().code == HttpConfig.CODE_OK) {
                    ToastUtil.show(context, "上传" + ConstantMap.orderStep.get(ORDER_STEP) + "成功");
                    EventBus.getDefault().post(new RefreshOrderListEvent());
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(context, response.getException().getMessage());
            }
        });
    }

    /**
     * Posts the local file under the field name file; on success the response data is the server
     * path that replaces the local one.
     */
    void uploadFile(String imgName, String fileUrl) {
        // Confirm stays disabled until every pending upload has finished, so submitting cannot
        // miss a file; a failed file is removed from both lists.
        pendingUploads++;
        setBtnEnableUploadImg(btnConfirm, false);
        HttpParams httpParams = new HttpParams();
        //本地路径转file
        File file = new File(fileUrl);
        httpParams.put("file", file);
        HttpUtil.post(context, RequestUrls.ORDER_UPLOAD_FILE, httpParams, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    //保存服务器返回的路径
                    List<String> uploadList = urlMapUpload.get(imgName);
                    // indexOf finds the first matching local path, so if one path was added twice
                    // the first slot is replaced first; a path already removed by removePic gives
                    // -1 and is skipped.
                    int index = uploadList.indexOf(fileUrl);
                    if (index >= 0) {
                        uploadList.set(index, response.body().data);
                    }
                    finishUpload();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                dropFailedUpload(imgName, fileUrl, response.getException().getMessage());
            }
        });
    }

    /**
     * Re-enables confirm only when the last outstanding upload ends; for example, two picks in a
     * row raise the count to 2, and only the second finish, bringing it to 0, enables the button.
     */
    private void finishUpload() {
        pendingUploads--;
        if (pendingUploads == 0) {
            setBtnEnableUploadImg(btnConfirm, true);
        }
    }

    /**
     * Removes the failed local path by value from both lists, rebuilds the rows, then counts the
     * upload as finished so confirm can come back.
     */
    private void dropFailedUpload(String imgName, String fileUrl, String message) {
        urlMap.get(imgName).remove(fileUrl);
        urlMapUpload.get(imgName).remove(fileUrl);
        initShowImg();
        ToastUtil.show(context, message);
        finishUpload();
    }

    /**
     * Forwards the order body extra this screen received to OrderDetailActivity and closes this
     * screen.
     */
    @OnClick(R.id.btn_detail)
    void toOrderDetail() {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("OrderListBean.Result.OrderBody", getIntent().getSerializableExtra("OrderListBean.Result.OrderBody"));
        startActivity(intent);
        finish();
    }
}
