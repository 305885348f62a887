/*
 * Shows the details of one car model: it loads the model either by series id or by product id,
 * fills the banner, the price texts and two tab pages from the result, and then loads the list of
 * other models in the same series. Both load paths end in setResult, which also stores the values
 * that later clicks read: modelId for the video list, shareParas for sharing, and mSeriesId for
 * the model list. The share button, the commission dialog and the video button all use mCarInfo or
 * modelId, so they only act after a load has succeeded. Choosing an item in the model drawer
 * reloads the whole screen by that item's product id.
 */
package com.lorvotia.tormero.view.activity.product;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.adapter.ImageAdapter;
import com.lorvotia.common.bean.ModelList;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.BannerBean;
import com.lorvotia.tormero.bean.CarInfo;
import com.lorvotia.tormero.bean.VideoManageBean;
import com.lorvotia.common.custom.producet.ModelDrawerPop;
import com.lorvotia.tormero.custom.share.ShareHelper;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.video.VideoListActivity;
import com.lorvotia.tormero.view.adapter.product.ProductDetailFragmentAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.fragment.product.ProductParaFragment;
import com.lorvotia.tormero.view.fragment.product.SupporterListFragment;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailActivity extends BaseActivity {

    private static final String TAG = "ProductDetailActivity";

    private RelativeLayout container;
    private RelativeLayout rl_back;
    private RelativeLayout rl_share;
    private RelativeLayout rl_empty_view;
    private Banner mBanner;
    private LinearLayout ll_flag;
    private Button bt_all_paras;
    private RelativeLayout rl_more_price, rl_price_describe;
    private CoordinatorLayout cdl_content;
    /**
     * Query string that setResult appends to the share link; it stays empty until a detail load
     * succeeds.
     */
    private String shareParas = "";

    private List<BannerBean> mBannerList;
    private List<String> mBannerImages;
    private XTabLayout mTabLayout;
    private ViewPager mViewPager;
    private ProductDetailFragmentAdapter mAdapter;
    private List<Fragment> mFragments;

    private TextView tvProductName, tvGuidePrice, tvTotalPrice, tvCostPrice, tvCommissionPrice;
    private String mSeriesId, mProductId, preferential;

    /**
     * Switches between the empty placeholder and the main content; the load error callbacks use it
     * to hide the content when the request fails.
     */
    private void setNoData(boolean isNoData) {
        if (isNoData) {
            rl_empty_view.setVisibility(View.VISIBLE);
            cdl_content.setVisibility(View.GONE);
        } else {
            rl_empty_view.setVisibility(View.GONE);
            cdl_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Model id of the loaded car. It is sent to the video-list request and passed as a string to
     * both tab fragments.
     */
    private int modelId;
    private List<ModelList> mModelList;

    private static final int PIC = 1, VIDEO = 2;
    /**
     * Number of banner entries whose type equals VIDEO; initBanner recounts it on every load so
     * counts never add up across models.
     */
    private int videoCnt = 0;

    @BindView(R.id.imvPlay)
    ImageView imvPlay;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_video_cnt)
    TextView tvVideoCnt;

    /**
     * True only when the screen was opened through the product-id starter; onCreate uses it to
     * allow the product-id load.
     */
    private boolean mFromProductId;

    /**
     * Opens the screen for a series; onCreate sees a non-empty seriesId and loads through the
     * series endpoint.
     */
    public static void toProductDetailActivity(Context context, String seriesId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("seriesId", seriesId);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for one product; the load only happens if fromProductId is true and
     * productId is non-empty.
     */
    public static void toProductDetailActivity(Context context, String productId, boolean fromProductId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("fromProductId", fromProductId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty seriesId always wins over productId. If neither extra leads to a load, no
        // request is sent and the views stay as the layout defines them.
        mSeriesId = getIntent().getStringExtra("seriesId");
        mProductId = getIntent().getStringExtra("productId");
        mFromProductId = getIntent().getBooleanExtra("fromProductId", false);
        mBannerList = new ArrayList<>();
        mBannerImages = new ArrayList<>();
        mFragments = new ArrayList<>();

        if (TextUtil.isEmpty(mSeriesId)) {
            if (mFromProductId && !TextUtil.isEmpty(mProductId)) {
                loadDetailByProductId(mProductId);
            }
        } else {
            loadDetailBySeriesId();
        }
    }


    @Override
    public void initView() {
        rl_empty_view = findViewById(R.id.rl_empty_view);
        cdl_content = findViewById(R.id.cdl_content);
        container = findViewById(R.id.container);
        rl_back = findViewById(R.id.rl_back);
        rl_share = findViewById(R.id.rl_share);

        mBanner = findViewById(R.id.banner);
        ll_flag = findViewById(R.id.ll_flag);
        bt_all_paras = findViewById(R.id.bt_all_paras);
        rl_more_price = findViewById(R.id.rl_more_price);
        rl_price_describe = findViewById(R.id.rl_price_describe);
        mTabLayout = findViewById(R.id.tabLayout_product_detail);
        mViewPager = findViewById(R.id.viewPager_product_detail);
        tvProductName = findViewById(R.id.tv_product_detail_name);
        tvGuidePrice = findViewById(R.id.tv_product_detail_guide_price);
        tvTotalPrice = findViewById(R.id.tv_product_detail_total_price);
        tvCostPrice = findViewById(R.id.tv_product_detail_cost_price);
        tvCommissionPrice = findViewById(R.id.tv_product_detail_commission_price);
        TextView tvMoreCars = findViewById(R.id.tv_more_cars);

        // The listeners below read mCarInfo and mModelList when they are clicked, not when they
        // are set, so they see whatever the latest load stored.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a loaded car with at least one image in mainImgs; otherwise the
                // click is silently ignored.
                if (mCarInfo == null) {
                    return;
                }
                if (mCarInfo.mainImgs == null || mCarInfo.mainImgs.size() <= 0) {
                    return;
                }
                // Loads the first image as a 150x150 bitmap; the share popup opens only once that
                // bitmap is ready. The same bitmap is passed twice as both image arguments.
                ShareHelper.urlToBitmap(ProductDetailActivity.this,
                        mCarInfo.mainImgs.get(0),
                        new SimpleTarget<Bitmap>(150, 150) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    ShareHelper.showSharePop(ProductDetailActivity.this,
                                            container,
                                            shareParas,
                                            mCarInfo.productName, resource, resource);
                                }
                            }
                        });
            }
        });

        tvMoreCars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreModel();
            }
        });

        // Before any detail has loaded this shows a "no price data" toast instead of the dialog.
        rl_more_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCarInfo == null) {
                    ToastUtil.show(ProductDetailActivity.this, "暂无价格数据");
                } else {
                    showMorePriceDialog(mCarInfo);
                }
            }
        });

        rl_price_describe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPriceDescribeDialog();
            }
        });

    }

    /**
     * Fills the banner with the image URLs in server order and shows the video badge only when at
     * least one entry is a video. For example, entries of types 1, 2, 2 give videoCnt 2, and the
     * badge reads "2".
     */
    private void initBanner(List<CarInfo.MainImgs> bannerList) {
        // count only the videos of the current product
        videoCnt = 0;
        List<String> imgs = new ArrayList<>();
        for (CarInfo.MainImgs item : bannerList) {
            imgs.add(item.url);
            if (item.type == VIDEO) {
                videoCnt++;
            }
        }
        if (videoCnt > 0) {
            rlVideo.setVisibility(View.VISIBLE);
            tvVideoCnt.setText(String.valueOf(videoCnt));
        } else {
            rlVideo.setVisibility(View.GONE);
        }
        // The click listener looks up the clicked position in bannerList, so the banner must show
        // the same list in the same order. A click on a video entry reveals the play button, and a
        // click on an image entry hides it.
        mBanner.setAdapter(new ImageAdapter(imgs))
                .setOnBannerListener((data, position) -> {
                    if (bannerList.get(position).type == VIDEO) {
                        imvPlay.setVisibility(View.VISIBLE);
                    } else {
                        imvPlay.setVisibility(View.GONE);
                    }
                }).start();
    }

    /**
     * Bound to the play button, so this only runs after a video banner item was clicked. It
     * requests the videos for the current modelId and opens the video list at position 0.
     */
    @OnClick(R.id.imvPlay)
    void goVideoList() {
        HttpParams params = new HttpParams();
        params.put("modelId", modelId);
        HttpUtil.get(context, RequestUrls.VIDEO_LIST_BY_CAR, params, new JsonCallback<LzyResponse<List<VideoManageBean.Result>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoManageBean.Result>>> response) {
                // Any response code other than CODE_OK is ignored without a message; an empty list
                // gives a "no videos available" toast.
                if (response.body().code == HttpConfig.CODE_OK) {
                    List<VideoManageBean.Result> data = response.body().data;
                    if (data != null && data.size() > 0) {
                        Intent intent = new Intent(context, VideoListActivity.class);
                        intent.putExtra(VideoListActivity.DATA, (Serializable) response.body().data);
                        intent.putExtra(VideoListActivity.POSITION, 0);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(context, "暂无可用视频");
                    }

                }
            }
        });
    }


    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_detail;
    }

    /**
     * Clears mFragments and builds a new adapter, so reloading another model replaces the two
     * pages (parameters, then supporters) instead of adding to them.
     */
    private void initTabLayout(List<CarInfo.BaseConfig> baseConfig, String self_id) {
        mFragments.clear();
        mFragments.add(ProductParaFragment.newInstance(baseConfig, self_id));
        mFragments.add(SupporterListFragment.newInstance(self_id));

        ProductDetailFragmentAdapter adapter = new ProductDetailFragmentAdapter(getSupportFragmentManager(), this, mFragments);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Setting the flag here makes the header scroll away only after the tabs exist.
        setScrollFlag(true);
    }

    /**
     * Only a true argument changes anything: it gives ll_flag the SCROLL flag so the header
     * collapses with the content. A false argument keeps the current flags.
     */
    private void setScrollFlag(boolean scroll) {
        if (scroll) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) ll_flag.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            ll_flag.setLayoutParams(params);
        }

    }


    /**
     * 根据车型id查询详情
     */
    private void loadDetailByProductId(String productId) {
        // Used both at start-up and when a model is picked in the drawer. In both cases a
        // successful reply replaces mCarInfo and redraws every section.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        HttpUtil.get(this, RequestUrls.GET_CAR_DETAIL_INFO, map,
                new JsonCallback<LzyResponse<CarInfo>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CarInfo>> response) {
                        // A null data field skips setResult, so the previous content stays visible
                        // and only the loading indicator closes.
                        mCarInfo = response.body().data;
                        if (mCarInfo != null) {
                            setResult(mCarInfo);
                            // 加载更多车型信息
                            if (!TextUtil.isEmpty(mSeriesId)) {
                                loadModelList();
                            }

                        }
                        closeLoading();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CarInfo>> response) {
                        super.onError(response);
                        // Shows the exception message, hides the content and closes the loading
                        // indicator, so the screen never stays in the loading state.
                        ToastUtil.show(ProductDetailActivity.this, response.getException().getMessage());
                        setNoData(true);
                        closeLoading();
                    }
                });
    }


    /**
     * Same flow as loadDetailByProductId, but the request is keyed by the seriesId from the intent
     * and goes to the series endpoint.
     */
    private void loadDetailBySeriesId() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("seriesId", mSeriesId);
        HttpUtil.get(this, RequestUrls.GET_CAR_DETAIL_INFO_BY_SERIESID,
                map,
                new JsonCallback<LzyResponse<CarInfo>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CarInfo>> response) {
                        mCarInfo = response.body().data;
                        if (mCarInfo != null) {
                            setResult(mCarInfo);

                            // 加载更多车型信息
                            if (!TextUtil.isEmpty(mSeriesId)) {
                                loadModelList();
                            }

                        }
                        closeLoading();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CarInfo>> response) {
                        super.onError(response);
                        ToastUtil.show(ProductDetailActivity.this, response.getException().getMessage());
                        setNoData(true);
                        closeLoading();
                    }
                });
    }


    /**
     * Copies a loaded car into the views and into the fields that later clicks depend on. The
     * banner and the tabs are only rebuilt when their lists are non-empty, so an empty list leaves
     * the previous banner or tabs in place.
     */
    private void setResult(CarInfo carInfo) {

        List<CarInfo.MainImgs> mainImgList = carInfo.mainImgList;
        if (mainImgList != null && mainImgList.size() > 0) {
            initBanner(mainImgList);
        }

        this.modelId = carInfo.modelId;
        // The four parts are joined with no separator, so spacing depends on the server strings.
        tvProductName.setText(carInfo.brandName + carInfo.seriesName + carInfo.year + carInfo.productName);
        tvGuidePrice.setText("厂商指导价:" + carInfo.showGuidPrice);
        tvTotalPrice.setText("￥" + carInfo.showOrigPrice);
        tvCostPrice.setText(carInfo.showCostPrice);
        tvCommissionPrice.setText(carInfo.expectCommission + "元");

        if (carInfo.basicConfig != null && carInfo.basicConfig.size() > 0) {
            initTabLayout(carInfo.basicConfig, carInfo.modelId + "");
        }
        // Overwrites the intent's series id with the loaded car's, so the model list always
        // matches the car on screen.
        mSeriesId = String.valueOf(carInfo.seriesId);
        // For example, user id 7 and product id 42 give "?bUserId=7&bDetailId=42".
        shareParas = "?bUserId=" + LoginDataManager.getUserId(this) + "&bDetailId=" + carInfo.productId;
        preferential = "￥" + carInfo.expectCommission;
    }


    /**
     * 加载更多车型信息
     */
    private void loadModelList() {
        Map<String, String> map = new HashMap<>();
        map.put("seriesId", String.valueOf(mSeriesId));

        HttpUtil.get(this, RequestUrls.GET_MODEL_LIST, map, new JsonCallback<LzyResponse<List<ModelList>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<ModelList>>> response) {
                if (response.body().data != null) {
                    mModelList = response.body().data;
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<ModelList>>> response) {
                super.onError(response);
                Log.i(TAG, "更多车型:" + response.getException().getMessage());
            }
        });
    }


    /**
     * 弹出展示预计提成窗
     */
    private void showMorePriceDialog(CarInfo carInfo) {

        // Shows the cost price and the expected commission taken from the CarInfo passed in, with
        // an underlined phone link that opens the dialer.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = View.inflate(this, R.layout.layout_tips_estimate_commission, null);
        ImageView ivClosePop = dialogView.findViewById(R.id.iv_close_pop);
        TextView tvDialogCostPrice = dialogView.findViewById(R.id.tv_product_detail_cost_price);
        TextView tvDialogCommissionPrice = dialogView.findViewById(R.id.tv_product_detail_commission_price);
        TextView tvPhone = dialogView.findViewById(R.id.tv_phone);

        tvDialogCostPrice.setText(carInfo.costPrice + "");
        tvDialogCommissionPrice.setText(carInfo.expectCommission + "");

        tvPhone.setOnClickListener(view -> callPhone("4000000000"));

        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPhone.getPaint().setAntiAlias(true);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // The width is set after show(); for example, a 1080 px wide screen gives 972 px, which is
        // 90% of the width, and the height wraps the content.
        alertDialog.show();
        // The close listener is attached after create() because it needs the AlertDialog instance
        // to dismiss.
        ivClosePop.setOnClickListener(view -> alertDialog.dismiss());

        int screenWidth = ScreenUtil.getScreenWidth(this);
        int dialogWidth = (int) (screenWidth * 0.9);
        alertDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * 价格说明
     */
    private void showPriceDescribeDialog() {

        // Static explanation dialog; it uses the same 90%-width layout step as the commission
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = View.inflate(this, R.layout.dialog_product_detail_price_describe, null);
        ImageView ivClosePop = dialogView.findViewById(R.id.iv_close_pop);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        ivClosePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        int screenWidth = ScreenUtil.getScreenWidth(this);
        int screenHeight = ScreenUtil.getScreenHeight(this);
        int dialogWidth = (int) (screenWidth * 0.9);
        alertDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * 类型切换窗
     */
    private void showMoreModel() {

        // The list comes from loadModelList, so until that reply arrives, or if it was empty, only
        // a "no more models" toast appears.
        if (mModelList == null || mModelList.size() == 0) {
            ToastUtil.show(this, "暂无更多车型");
            return;
        }

        ModelDrawerPop basePop = new ModelDrawerPop(this, mModelList, true);

        // Opens the drawer at the right edge of the root container and turns on the popup's alpha
        // mode; the dismiss listener below turns it off again.
        basePop.showAtLocation(container, Gravity.RIGHT, 0,
                0);
        basePop.setAlpha(true);
        basePop.setOnItemClickListener(new ModelDrawerPop.OnItemClickListener() {
            @Override
            public void onCustomCommit(String begin) {

            }

            @Override
            public void onItemClick(ModelList.ModelBean modelBean) {
                // Reloads the whole screen for the chosen model, and that load also refreshes
                // mModelList through loadModelList.
                loadDetailByProductId(modelBean.productId+"");
                basePop.dismiss();
            }
        });
        basePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                basePop.setAlpha(false);
            }
        });

    }

    /**
     * 拨打电话
     */
    private void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to start
        // the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }


    /**
     * Latest loaded car, or null before the first successful load; the share and price clicks
     * check it before use.
     */
    private CarInfo mCarInfo;


}
