/*
 * Shows one overseas vehicle listing. The caller passes an id and a name through the intent, and
 * onCreate either shows the empty view or fetches the detail with loadData. The response fills the
 * text fields, the two-tab pager and the media banner. setInfoData stores the model id that
 * goVideoList later sends when the play icon is tapped, so that request carries a real model id
 * only after the detail has loaded. Banner clicks decide whether the play icon is visible, and the
 * play icon leads to a video list screen.
 */
package com.lorvotia.tormero.view.activity.oversea;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.adapter.ImageAdapter;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OverseaShowProductDetail;
import com.lorvotia.tormero.bean.VideoManageBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.video.VideoListActivity;
import com.lorvotia.tormero.view.adapter.product.ProductDetailFragmentAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.fragment.oversea.ProductParaFragment;
import com.lorvotia.tormero.view.fragment.product.SupporterListFragment;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverseaProductDetailActivity extends BaseActivity {
    private Context mContext = this;
    private RelativeLayout rl_empty_view;
    private TextView tv_oversea_title;
    private Banner mBanner;
    private RelativeLayout rl_video;
    private TextView tv_video_cnt;
    private ImageView imv_play;

    private TextView tv_oversea_name;
    private TextView tv_oversea_area;
    private TextView tv_oversea_price;
    private TextView tv_oversea_emissionStandard;

    /**
     * Number of banner entries whose type equals VIDEO, counted in setBannerData and shown in
     * tv_video_cnt.
     */
    private int videoCnt = 0;

    private XTabLayout mTabLayout;
    private ViewPager mViewPager;

    private LinearLayout ll_flag;

    private static final String INTENT_ID = "id";
    private static final String INTENT_NAME = "name";
    /**
     * Stays -1 when the intent carries no id, which onCreate treats as no product at all.
     */
    private int mProductId;
    private String mProductName;
    /**
     * Copied from the loaded detail in setInfoData and 0 before that; goVideoList sends whatever
     * value it holds when tapped.
     */
    private int mModelId;

    /**
     * File type codes compared with Files.type: an entry counts as a video only when its type
     * equals VIDEO, and any other value is treated like a picture.
     */
    private static final int PIC = 1;
    private static final int VIDEO = 2;


    @Override
    public void initView() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_empty_view = findViewById(R.id.rl_empty_view);
        tv_oversea_title = findViewById(R.id.tv_oversea_title);
        mBanner = findViewById(R.id.banner);
        rl_video = findViewById(R.id.rl_video);
        tv_video_cnt = findViewById(R.id.tv_video_cnt);
        imv_play = findViewById(R.id.imv_play);
        tv_oversea_name = findViewById(R.id.tv_oversea_name);
        tv_oversea_area = findViewById(R.id.tv_oversea_area);
        tv_oversea_price = findViewById(R.id.tv_oversea_price);
        tv_oversea_emissionStandard = findViewById(R.id.tv_oversea_emissionStandard);
        mTabLayout = findViewById(R.id.tabLayout_product_detail);
        mViewPager = findViewById(R.id.viewPager_product_detail);
        ll_flag = findViewById(R.id.ll_flag);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_oversea_product_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 is the fallback when no id extra exists. The views used below must already be bound
        // once super.onCreate has returned.
        mProductId = getIntent().getIntExtra(INTENT_ID, -1);
        mProductName = getIntent().getStringExtra(INTENT_NAME);
        // Without an id no request is made, so the empty view stays visible and a toast reports
        // that there is no info for this model.
        if (mProductId == -1) {
            rl_empty_view.setVisibility(View.VISIBLE);
            ToastUtil.show(mContext, "暂无该车型信息");
        } else {
            rl_empty_view.setVisibility(View.GONE);
            loadData();
        }
        // Runs in both branches, so the title falls back to a fixed label whenever the name extra
        // is missing or empty.
        tv_oversea_title.setText(TextUtil.isEmpty(mProductName) ? "商品详情" : mProductName);
    }

    private void setInfoData(OverseaShowProductDetail.PurchaseEntity info) {
        tv_oversea_name.setText(info.name);
        tv_oversea_area.setText(info.salesTerritory);
        tv_oversea_price.setText(String.valueOf(info.price));
        tv_oversea_emissionStandard.setText("排放标准: " + info.emissionStandard);
        // Kept for the video request. The same id also goes to the supporter tab as text, so 42
        // becomes "42".
        mModelId = info.modelId;
        initTabLayout(info.config, info.modelId + "");
    }

    private void setBannerData(List<OverseaShowProductDetail.Files> filesList) {
        ArrayList<String> list = new ArrayList<>();
        // Every file's url goes to the banner whatever its type, and only videos add to the
        // counter. For types 1, 2, 2 the banner gets three urls and videoCnt rises by 2.
        for (OverseaShowProductDetail.Files bean :
            filesList) {
            list.add(bean.url);
            if (bean.type == VIDEO) {
                videoCnt++;
            }
        }
        // The video badge is only ever made visible here. With no videos its visibility is left as
        // the layout sets it.
        if (videoCnt > 0) {
            rl_video.setVisibility(View.VISIBLE);
            tv_video_cnt.setText(String.valueOf(videoCnt));
        }
        initBanner(list, filesList);
    }

    private void initBanner(ArrayList<String> list, List<OverseaShowProductDetail.Files> details) {
        // list was built from details in the same order, so one banner position indexes both. A
        // click shows the play icon when the clicked entry is a video and hides it otherwise, so
        // the icon follows the last clicked item.
        mBanner.setAdapter(new ImageAdapter(list)).setOnBannerListener((object, position) -> {
            if (details.get(position).type == VIDEO) {
                imv_play.setVisibility(View.VISIBLE);
            } else {
                imv_play.setVisibility(View.GONE);
            }
        }).start();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mProductId));
        // GET with the product id. Info and files are handled separately, so a response that
        // carries only one of them still fills that part.
        HttpUtil.get(mContext, RequestUrls.GET_OVERSEA_SHOW_DETAIL, params, new JsonCallback<LzyResponse<OverseaShowProductDetail>>() {
            @Override
            public void onSuccess(Response<LzyResponse<OverseaShowProductDetail>> response) {
                OverseaShowProductDetail body = response.body().data;
                if (body != null) {
                    OverseaShowProductDetail.PurchaseEntity info = body.overseasPurchaseEntity;
                    List<OverseaShowProductDetail.Files> filesList = body.files;
                    if (info != null) {
                        setInfoData(info);
                    }
                    if (filesList != null && filesList.size() > 0) {
                        setBannerData(filesList);
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<OverseaShowProductDetail>> response) {
                super.onError(response);
                // The toast text is the exception's message.
                ToastUtil.show(mContext, response.getException().getMessage());
            }
        });
    }

    /**
     * Wired to the play icon by the view binding class rather than by a listener set in initView.
     */
    @OnClick(R.id.imv_play)
    void goVideoList() {
        HttpParams params = new HttpParams();
        params.put("modelId", mModelId);
        HttpUtil.get(context, RequestUrls.VIDEO_LIST_BY_CAR, params, new JsonCallback<LzyResponse<List<VideoManageBean.Result>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoManageBean.Result>>> response) {
                // Only a response with CODE_OK is acted on, and any other code ends silently. A
                // non-empty list opens the video list at its first entry, while an empty or null
                // one shows a toast.
                if (response.body().code == HttpConfig.CODE_OK) {
                    List<VideoManageBean.Result> list = response.body().data;
                    if (list != null && list.size() > 0) {
                        Intent intent = new Intent(context, VideoListActivity.class);
                        // The cast lets the list go in as a Serializable extra. It succeeds only
                        // if the list object built from the response implements Serializable.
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

    /**
     * Builds a two-page pager: the product parameters from the config text, then the supporter
     * list for the model. The tabs are linked to the pager before the header scroll flag is set.
     */
    private void initTabLayout(String info, String modelId) {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ProductParaFragment.newInstance(info));
        fragmentList.add(SupporterListFragment.newInstance(modelId));
        ProductDetailFragmentAdapter adapter = new ProductDetailFragmentAdapter(getSupportFragmentManager(), mContext, fragmentList);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        setScrollFlag(true);
    }

    // 设置悬停
    private void setScrollFlag(boolean isOpen) {
        // The cast requires ll_flag to sit directly in an AppBarLayout. Setting only SCROLL lets
        // it scroll away with the content, and passing false leaves its flags unchanged.
        if (isOpen) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) ll_flag.getLayoutParams();
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            ll_flag.setLayoutParams(layoutParams);
        }

    }

    /**
     * Entry point for other screens. An id of -1 makes the detail screen show its empty view
     * without loading.
     */
    public static void toOverseaProductDetailActivity(Context context, int id, String name) {
        Intent intent = new Intent(context, OverseaProductDetailActivity.class);
        intent.putExtra(INTENT_ID, id);
        intent.putExtra(INTENT_NAME, name);
        context.startActivity(intent);
    }
}
