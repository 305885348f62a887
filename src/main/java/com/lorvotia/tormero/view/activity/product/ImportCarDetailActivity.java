/*
 * Shows one imported car's details. The static starter puts the product id into the intent,
 * onCreate reads it and requests the car info, and a successful response stored in mImportCarInfo
 * drives setData. setData fills the banner, name, price and configuration text, then a vertical
 * column of detail images. Detail image URLs go into tempImageList in the same order as their
 * views, and each view carries its index as a tag, so a tap opens the full-screen viewer at that
 * image. The header also has a back button, a price-explanation dialog and a call button that
 * opens the dialer.
 */
package com.lorvotia.tormero.view.activity.product;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.adapter.ImageAdapter;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ImportCarInfo;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.view.activity.other.ImageDetailActivity;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.youth.banner.Banner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description : 进口车详情
 */
public class ImportCarDetailActivity extends BaseActivity {

    private RelativeLayout rl_back;
    private Banner mBanner;
    private TextView tv_product_detail_name, tv_product_detail_total_price, tv_product_detail_guide_price, tv_product_detail_config;
    private RelativeLayout rl_price_describe;
    private LinearLayout ll_product_images;
    private LinearLayout ll_flag;

    private List<ImportCarInfo.ImageBean> mBannerList;
    private List<ImportCarInfo.ImageBean> mProductImageList;

    private ImportCarInfo mImportCarInfo;
    /**
     * URLs of the detail images, in the same order as the views in ll_product_images, so a view's
     * tag indexes straight into this list when it is passed to ImageDetailActivity.
     */
    private List<String> tempImageList;

    private String product_id;

    /**
     * Intent extra key written by toImportCarDetailActivity and read back in onCreate; both sides
     * must use this same key or product_id arrives null.
     */
    private static final String PRODUCT_ID = "id";

    public static void toImportCarDetailActivity(Context context, String product_id) {
        Intent intent = new Intent(context, ImportCarDetailActivity.class);
        intent.putExtra(PRODUCT_ID, product_id);
        context.startActivity(intent);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_import_car_detail;
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_flag = (LinearLayout) findViewById(R.id.ll_flag);
        mBanner = (Banner) findViewById(R.id.banner);
        rl_price_describe = (RelativeLayout) findViewById(R.id.rl_price_describe);
        tv_product_detail_name = (TextView) findViewById(R.id.tv_product_detail_name);
        tv_product_detail_total_price = (TextView) findViewById(R.id.tv_product_detail_total_price);
        tv_product_detail_config = (TextView) findViewById(R.id.tv_product_detail_config);
        ll_product_images = (LinearLayout) findViewById(R.id.ll_images);

        rl_price_describe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPriceDescribeDialog();
            }
        });

        findViewById(R.id.bt_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Lets ll_flag scroll away with the content instead of staying pinned in the app bar.
        setScrollFlag(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be read before loadData, because the request sends it as its "id" parameter.
        product_id = getIntent().getStringExtra(PRODUCT_ID);
        loadData();
    }

    private void setScrollFlag(boolean isFlag) {
        if (isFlag) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) ll_flag.getLayoutParams();
            // SCROLL_FLAG_SCROLL alone makes this AppBarLayout child scroll off screen with the
            // content, and it comes back only when the content is scrolled back to the top.
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            ll_flag.setLayoutParams(layoutParams);
        }
    }

    private void loadData() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("id", product_id);
        HttpUtil.get(this, RequestUrls.GET_IMPORT_CAR_INFO, mapParams, new JsonCallback<LzyResponse<ImportCarInfo>>() {
            @Override
            public void onSuccess(Response<LzyResponse<ImportCarInfo>> response) {
                // When data is null nothing is stored or drawn, so the screen keeps its empty
                // layout.
                if (response.body().data != null) {
                    mImportCarInfo = response.body().data;
                    setData();
                }
            }

            @Override
            public void onError(Response<LzyResponse<ImportCarInfo>> response) {
                super.onError(response);
            }
        });
    }

    private void setData() {
        // Guards against a call before any response has been stored.
        if (mImportCarInfo == null) return;
        mBannerList = mImportCarInfo.productImportBannerImageDtolist;
        List<String> images = new ArrayList<>();
        if (mBannerList != null && mBannerList.size() > 0) {
            for (int i = 0; i < mBannerList.size(); i++) {
                images.add(mBannerList.get(i).images);
            }
        }
        // A null banner list skips the banner setup; an empty list still reaches initBanner with
        // an empty URL list.
        if (mBannerList != null) {
            initBanner(images);
        }

        tv_product_detail_name.setText(mImportCarInfo.carName);
        DecimalFormat decimalFormat = new DecimalFormat(".0");
        // Price is shown in units of ten thousand with one decimal, e.g. originalPrice 325000
        // gives 32.5 and the text "￥32.5万".
        String priceStr = decimalFormat.format(mImportCarInfo.originalPrice / 10000.0F);
        tv_product_detail_total_price.setText("￥" + priceStr + "万");
        tv_product_detail_config.setText(mImportCarInfo.carConfigure);

        mProductImageList = mImportCarInfo.productImportDetailImageDtoList;
        // Runs after the field is set, since initProductImages reads mProductImageList rather than
        // taking a parameter.
        initProductImages();
    }

    private void initBanner(List<String> bannerList) {
        // The listener ignores taps, so banner images are display only.
        mBanner.setAdapter(new ImageAdapter(bannerList))
                .setOnBannerListener((data, position) -> {
                }).start();
    }

    private void showPriceDescribeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_product_detail_price_describe, null);

        ImageView iv_close_pop = view.findViewById(R.id.iv_close_pop);

        builder.setView(view);
        AlertDialog mDialog = builder.create();
        // The close icon's listener captures mDialog, so the dialog must exist before it is wired.
        mDialog.show();

        iv_close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Width is 90% of the screen and height wraps the content; the window size is set after
        // show(), since the dialog applies its default size when shown.
        int width = (int) (ScreenUtil.getScreenWidth(this) * 0.9);
        int height = ScreenUtil.getScreenHeight(this);
        mDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 产品图片
     */
    private void initProductImages() {
        // A fresh list on every call keeps URL positions aligned with the views rebuilt below.
        tempImageList = new ArrayList<>();
        // Clearing first stops a repeated call from adding a second copy of every image.
        ll_product_images.removeAllViews();
        if (mProductImageList != null && mProductImageList.size() > 0) {
            for (int i = 0; i < mProductImageList.size(); i++) {
                tempImageList.add(mProductImageList.get(i).images);
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                String imgUrl = mProductImageList.get(i).images;

                // Glide shows the default icon while the image loads and also if loading fails.
                Glide.with(this).load(imgUrl).placeholder(R.drawable.icon_img_default).error(R.drawable.icon_img_default).into(imageView);
                imageView.setOnClickListener(mOnImageClick);
                // The loop index becomes the tag, so the click handler knows which position in
                // tempImageList was tapped.
                imageView.setTag(i);
                ll_product_images.addView(imageView);
            }
        }
    }

    private View.OnClickListener mOnImageClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is always an Integer set in initProductImages, so the cast to int is valid
            // for every image view.
            int tag = (int) v.getTag();
            ImageDetailActivity.toImageDetailActivity(ImportCarDetailActivity.this, tempImageList, tag);
        }
    };

}
