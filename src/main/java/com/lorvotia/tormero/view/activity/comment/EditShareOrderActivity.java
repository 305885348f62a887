/*
 * Lets the user write or edit a share-order review with text and up to six photos, optionally
 * linked to an order. The order comes either from the intent's ShareOrderListBean, whose details
 * are fetched and shown along with its existing images, or from the OrderPicker dialog. Both paths
 * fill the same string fields and then call setOrderData. The photo grid is backed by urlShow,
 * which keeps a PLACE_HOLD entry at its end as the add cell while there is room. Posting walks
 * urlShow one entry at a time through uploadFile and onNext, collecting hosted URLs in urlUpload,
 * and then sends them with the text to the edit endpoint.
 */
package com.lorvotia.tormero.view.activity.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.custom.PhotoPickDialog;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.EditShareOrderListBean;
import com.lorvotia.tormero.bean.OrderBean;
import com.lorvotia.tormero.bean.ShareOrderListBean;
import com.lorvotia.tormero.custom.CommonDialog;
import com.lorvotia.tormero.custom.OrderPicker;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.auth.PreviewPhotoActivity;
import com.lorvotia.tormero.view.activity.other.PhotoPickActivity;
import com.lorvotia.tormero.view.adapter.order.EditShareOrderPicAdapter;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑晒单
 */
public class EditShareOrderActivity extends PhotoPickActivity {

    /**
     * Intent boolean extra; when true and no order number arrives, the order tab is hidden and
     * posting is allowed without an order.
     */
    public static final String NO_ORDER_SHARE = "no_order_share";    //无订单分享
    /**
     * Cap on photos in the grid; the placeholder is dropped once urlShow would grow past this
     * size.
     */
    private static final int IMG_MAX_NUM = 6;   //图片选择最大数量

    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.edit_content)
    TextView editContent;

    /**
     * Order matters: entries are shown and uploaded by index, and the placeholder is kept as the
     * last entry.
     */
    List<String> urlShow = new ArrayList<>();        //当前选择的图片url 显示
    /**
     * Filled in urlShow order during uploadFile; its size is what onNext compares to decide the
     * upload is complete.
     */
    List<String> urlUpload = new ArrayList<>();      //当前选择的图片url 上传成功后的url
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tab_order)
    RelativeLayout tabOrder;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    private boolean noOrderShare;
    private EditShareOrderPicAdapter picAdapter;
    /**
     * Index of the last tapped grid cell, read by previewPic and removePic.
     */
    private int position = 0;
    /**
     * Stays empty for a new share; it is set from the passed bean when editing and sent as the id
     * parameter.
     */
    private String id = "";
    private String orderNo;
    private String productId;
    private String brand = "";
    private String color = "";
    private String payment = "";
    private String payMoney = "";
    private String orderTime = "";
    private ShareOrderListBean shareOrderListBean;   //编辑时传入的实体

    @Override
    public void initView() {
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("发表评价");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(view -> finish());

        noOrderShare = getIntent().getBooleanExtra(NO_ORDER_SHARE, false);
        // An incoming ShareOrderListBean means an existing share is being edited, so its order
        // number triggers the detail fetch below.
        shareOrderListBean = (ShareOrderListBean) getIntent().getSerializableExtra("shareOrderListBean");
        if (shareOrderListBean != null) {
            orderNo = shareOrderListBean.getOrderNo();
        }

        // The grid must be set up before getOrderDetail, since the response handler refills
        // urlShow and notifies picAdapter.
        initRecycler();
        if (!TextUtil.isEmpty(orderNo)) {
            getOrderDetail();
        } else {
            if (noOrderShare) {
                tabOrder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 选择订单
     */
    @OnClick(R.id.tab_order)
    void selectOrder() {
        if (DoubleClickManager.isFastClick()) return;

        //显示选择订单的dialog
        OrderPicker orderPicker = new OrderPicker(this, bean -> {
            // The order card is shown only once an order is picked.
            llOrder.setVisibility(View.VISIBLE);
            setOrderDataFromDialog(bean);
        });
        orderPicker.showDialog();
    }


    /**
     * Builds the order card strings from a picked order; unlike the edit path it leaves id
     * unchanged and uses the update time as the order time.
     */
    private void setOrderDataFromDialog(EditShareOrderListBean.OrderBean bean) {
        orderNo = bean.getOrderNo();
        productId = bean.getProductId();
        // Brand, series, year and product name are joined with no separator.
        brand = bean.getBrandName() + bean.getSeriesName() + bean.getYear() + bean.getProductName();
        // A missing colour shows as 暂无 for that side only.
        color = "外观/内饰：" + (TextUtil.isEmpty(bean.getBodyColor()) ? "暂无" : bean.getBodyColor())
                + "/" + (TextUtil.isEmpty(bean.getInteriorColor()) ? "暂无" : bean.getInteriorColor());
        payment = "付款方式：" + (bean.isMortgage() ? "分期付款" : "不分期付款");
        // The result is kept to two decimals: 123456 gives 12.35.
        payMoney = "￥" + bean.getFeeTotal().divide(new BigDecimal(10000), 2, RoundingMode.CEILING) + "万";
        orderTime = "订单时间：" + bean.getUpdateTime();

        //设置订单信息
        setOrderData();
    }

    /**
     * 发表评论
     */
    @OnClick(R.id.btn_confirm)
    void post() {
        // Posting needs an order unless noOrderShare is set, and needs text or at least one photo;
        // a urlShow size of 1 means only the placeholder is present.
        if (DoubleClickManager.isFastClick()) return;

        //如果没有选择订单又不是无订单晒单
        if (TextUtil.isEmpty(orderNo) && !noOrderShare) {
            ToastUtil.show(context, "请选择要关联的订单");
            return;
        }

        //如果内容为空且没有添加图片
        if (TextUtil.isEmpty(editContent) && urlShow.size() == 1) {
            ToastUtil.show(context, "请输入评价内容或者添加照片");
            return;
        }

        //上传图片
        uploadFile();
    }

    /**
     * Marker stored in urlShow for the add-photo cell; every list step finds it with contains or
     * remove rather than by index.
     */
    public static String PLACE_HOLD;

    private void initRecycler() {
        // The placeholder is added only if absent and below the cap, so a repeat call does not add
        // a second one.
        if (urlShow.size() < IMG_MAX_NUM && !urlShow.contains(PLACE_HOLD)) {
            urlShow.add(PLACE_HOLD);
        }
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter = new EditShareOrderPicAdapter(urlShow);
        rvPic.setAdapter(picAdapter);
        // Child taps record the cell index first, because the handlers read it from the position
        // field rather than taking it as an argument.
        rvPic.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EditShareOrderActivity.this.position = position;
                switch (view.getId()) {
                    case R.id.imv_add:     //添加图片
                        getPic();
                        break;
                    case R.id.imv_close:    //移除图片
                        removePic();
                        break;
                    case R.id.imv_pic:    //预览图片
                        previewPic();
                        break;
                }
            }
        });
    }

    private void getPic() {
        new PhotoPickDialog(this, new PhotoPickDialog.PickCallback() {
            @Override
            public void pickImage() {
                // Limits the gallery pick to the free slots reported by getMaxSelectable.
                goPhotos(SHARE_ORDER, getMaxSelectable());
            }

            @Override
            public void openCamera() {
                goCamera(SHARE_ORDER);
            }
        }).showDialog();
    }

    /**
     * 预览图片
     */
    private void previewPic() {
        PreviewPhotoActivity.previewPhoto(this, urlShow.get(position));
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out);
    }

    /**
     * 移除图片
     */
    private void removePic() {
        // Removing a photo from a full grid frees a slot, so the placeholder is added back at the
        // end.
        urlShow.remove(position);
        if (!urlShow.contains(PLACE_HOLD)) {
            urlShow.add(PLACE_HOLD);
        }
        picAdapter.notifyDataSetChanged();
    }

    /**
     * 设置可选数量
     */
    private int getMaxSelectable() {
        //如果已添加五张图片则可选择数量为1
        if (urlShow.contains(PLACE_HOLD) && urlShow.size() == IMG_MAX_NUM) {
            // Five photos plus the placeholder leave one slot; the general formula gives the same,
            // 6 + 1 - 6 = 1.
            return 1;
        } else {
            // Free slots equal the cap minus the photos: with two photos and the placeholder, 6 +
            // 1 - 3 = 4.
            return IMG_MAX_NUM + 1 - urlShow.size();
        }
    }

    @Override
    public void onSelectImageUri(List<String> imageUri) {

    }

    @Override
    public void onCompressImageUri(String imagePath, List<String> compressedList) {
        //注意底部填充的图片
        for (String imageUrl : compressedList) {
            // Each compressed path goes just before the last entry, keeping the placeholder at the
            // end; with photos A and B plus the placeholder, adding C gives A, B, C, placeholder.
            urlShow.add(urlShow.size() - 1, imageUrl);
        }

        //如果图片已满，把“添加图片”这个数据remove
        if (urlShow.size() > IMG_MAX_NUM && urlShow.contains(PLACE_HOLD)) {
            // At seven entries, six photos and the placeholder, the placeholder is dropped so the
            // grid shows exactly six.
            urlShow.remove(PLACE_HOLD);
        }
        picAdapter.notifyDataSetChanged();
    }


    /**
     * Index into urlShow of the entry being uploaded; only onNext advances it.
     */
    int cnt = 0;

    /**
     * 上传图片
     */
    void uploadFile() {
        // The confirm button stays disabled for the whole chain; within this class only an upload
        // error turns it back on.
        setBtnEnableUploadImg(btnConfirm, false);
        String imgUrl = urlShow.get(cnt);
        // An empty entry at cnt ends the chain and submits whatever urlUpload holds so far.
        if (TextUtil.isEmpty(imgUrl)) {
            addShareOrder();
        } else if (imgUrl.startsWith("http")) {
            urlUpload.add(imgUrl);
            onNext();
        } else {
            // A local path is sent as a multipart file; the reply data is taken as the hosted URL,
            // and only a success code moves the chain on.
            HttpParams params = new HttpParams();
            File file = new File(imgUrl);
            params.put("file", file);
            HttpUtil.post(context, RequestUrls.UPLOAD_COMMENT_FILE, params, new JsonCallback<LzyResponse<String>>() {
                @Override
                public void onSuccess(Response<LzyResponse<String>> response) {
                    if (response.body().code == HttpConfig.CODE_OK) {
                        urlUpload.add(response.body().data);
                        onNext();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<String>> response) {
                    super.onError(response);
                    setBtnEnableUploadImg(btnConfirm, true);
                    ToastUtil.show(context, "图片上传失败");
                }
            });
        }
    }

    /**
     * Continues the one-at-a-time chain that uploadFile starts, so each file is sent only after
     * the previous one completes.
     */
    private void onNext() {
        //判断是否上传完
        int s = urlShow.size() < getMaxSelectable() ? urlShow.size() - 1 : urlShow.size();
        // The target s is urlShow.size() - 1 when the size is below getMaxSelectable(), else the
        // full size. Two photos and the placeholder give size 3 and max 4, so s is 2 and the
        // second URL triggers submission. Three photos and the placeholder give size 4 and max 3,
        // so s is 4 and cnt moves on to the placeholder entry instead.
        if (urlUpload.size() == s) {
            addShareOrder();
            return;
        }
        cnt++;
        uploadFile();
    }

    /**
     * 新增晒单
     */
    void addShareOrder() {
        // The request carries urlUpload as a list under showUrl along with the typed text; id is
        // empty for a new share.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("orderNo", orderNo);
        params.put("homepage", "");
        params.put("productId", productId);
        params.put("comment", TextUtil.getString(editContent));
        params.put("showUrl", urlUpload);

        HttpUtil.postObject(context, RequestUrls.EDIT_SHARE_ORDER, params, new JsonCallback<LzyResponse<String>>() {

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // On success the user moves to the success screen and this one is closed, so the
                // back stack does not return here.
                closeLoading();
                startActivity(new Intent(context, ShareOrderSuccessActivity.class));
                finish();
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(context, response.getException().getMessage());
            }
        });
    }

    void getOrderDetail() {
        HttpParams params = new HttpParams();
        params.put("orderNo", orderNo);
        HttpUtil.get(context, RequestUrls.ORDER_DETAIL, params, new JsonCallback<LzyResponse<OrderBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<OrderBean>> response) {
                // Only a success code with data updates the screen; any other reply leaves the
                // order card hidden.
                if (response.body().code == HttpConfig.CODE_OK && response.body().data != null) {
                    setOrderDataFromGetOrder(response.body().data);
                }
            }
        });
    }

    private void setOrderDataFromGetOrder(OrderBean bean) {
        //设置数据
        llOrder.setVisibility(View.VISIBLE);
        // Order number, id and product id come from the passed share bean, not from the fetched
        // order, so the edit request targets the existing share.
        orderNo = shareOrderListBean.getOrderNo();
        id = shareOrderListBean.getId();
        productId = shareOrderListBean.getProductId();
        brand = bean.getBrandName() + bean.getSeriesName() + bean.getYear() + bean.getProductName();
        color = "外观/内饰：" + (TextUtil.isEmpty(bean.getBodyColor()) ? "暂无" : bean.getBodyColor())
                + "/" + (TextUtil.isEmpty(bean.getInteriorColor()) ? "暂无" : bean.getInteriorColor());
        payment = "付款方式：" + (bean.isMortgage() ? "分期付款" : "不分期付款");
        payMoney = "￥" + bean.getFeeTotal().divide(new BigDecimal(10000), 2, RoundingMode.CEILING) + "万";
        // The edit path shows the creation date, whereas a picked order shows its update time.
        orderTime = "订单时间：" + bean.getCreateDate();

        //添加图片
        urlShow.clear();
        // Replaces the grid with the share's existing image URLs; any that start with http are
        // later reused by uploadFile without uploading.
        for (ShareOrderListBean.ImageUrl imageUrl : shareOrderListBean.getImageUrl()) {
            urlShow.add(imageUrl.getImageUrl());
        }
        // The placeholder comes back only when there is room for more photos.
        if (urlShow.size() < IMG_MAX_NUM) {
            urlShow.add(PLACE_HOLD);
        }
        picAdapter.notifyDataSetChanged();

        //设置订单信息
        setOrderData();
    }


    /**
     * Writes the cached order strings into the card's views, looking each view up by id on every
     * call, and hides the price view.
     */
    private void setOrderData() {
        ((TextView) findViewById(R.id.tv_order_no)).setText("订单编号：" + orderNo);
        ((TextView) findViewById(R.id.tv_brand)).setText(brand);
        ((TextView) findViewById(R.id.tv_color)).setText(color);
        ((TextView) findViewById(R.id.tv_pay)).setText(payment);
        ((TextView) findViewById(R.id.tv_pay_money)).setText(payMoney);
        findViewById(R.id.tv_price).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_date)).setText(orderTime);
    }

    /**
     * Leaves at once when nothing was entered, meaning no text, no order and only the placeholder
     * in the grid; otherwise it asks first.
     */
    @Override
    public void onBackPressed() {
        //如果都为空
        if (TextUtil.isEmpty(editContent) && TextUtil.isEmpty(orderNo) && urlShow.size() == 1) {
            finish();
            return;
        }

        // The cancel button, labelled 返回上一页, discards the edits and closes the screen, while the
        // confirm button or dismissing the dialog keeps the user editing.
        CommonDialog commonDialog = new CommonDialog(this, "返回上个页面将不会保存您在此页面新编辑的评价，确认返回吗？",
                "返回上一页", "继续填写评价", new CommonDialog.OnClickListener() {
            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onConfirmClick() {
            }

            @Override
            public void onDismiss() {
            }
        });
        commonDialog.showDialog();
    }

    @Override
    public int setContentView(Bundle bundle) {
        return R.layout.activity_edit_share_order;
    }
}
