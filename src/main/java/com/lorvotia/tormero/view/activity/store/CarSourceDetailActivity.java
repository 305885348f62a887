/*
 * Loads one car-source record, fills an edit form with it, and posts the edited fields back as
 * either a published listing or a draft. `onCreate` starts three requests: the record (keyed by
 * the intent's id), the full brand list, and four hot brands. Their responses can arrive in any
 * order. Tapping the model row opens a chain of drawers: brand, then series (fetched for that
 * brand), then model (fetched for that series). The chain accumulates `mCarName` and sets
 * `rModelId`. The area popup sets `rAreaType`, and `publish` sends `rModelId`, `rAreaType`, `id`
 * and the text fields.
 */
package com.lorvotia.tormero.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.common.bean.BrandsList;
import com.lorvotia.common.bean.ModelList;
import com.lorvotia.common.bean.SeriesList;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.AreaBean;
import com.lorvotia.tormero.bean.CarSourceList;
import com.lorvotia.tormero.custom.product.AreaPop;
import com.lorvotia.common.custom.producet.BrandsDrawerPop;
import com.lorvotia.common.custom.producet.ModelDrawerPop;
import com.lorvotia.tormero.custom.product.SeriesDrawerPop;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarSourceDetailActivity extends BaseActivity {

    private Context mContext = this;

    private RelativeLayout container;

    /**
     * Caches filled by the network callbacks. `mAllBrandList` stays null until `loadAllBrands`
     * succeeds, and until then the brand drawer cannot open.
     */
    private List<BrandsList> mAllBrandList;
    private List<BrandBean> mRecommendHotBrandList;
    private List<SeriesList> mSeriesList;
    private List<ModelList> mModelList;

    /**
     * Seeded from the loaded record in `setResult`. It is replaced only when a model is picked
     * from the list in the model drawer.
     */
    private int rModelId;
    private String rSupplyPrice; //供应价格
    /**
     * Built up while walking the drawers: reset to the brand name, then the series name and the
     * model name are appended. For example, brand "A", series "B" and model "C" give "ABC".
     */
    private String mCarName = "";
    /**
     * -1 means no sale area is chosen yet, and `publish` refuses to send while it is -1. It is set
     * from the record's `regionType` or from an `AreaPop` pick.
     */
    private int rAreaType = -1; //区域

    private TextView tvCarModel, tvSaleArea, tv_valid_date, tv_publish_status;
    private EditText etSupplyPrice;
    private EditText et_extraConfig; //附加配置
    private EditText et_gift;
    private EditText et_car_color, et_sourceArea, et_proceduresType, et_remark; //颜色、车源所在地、手续、备注
    private RadioButton rb_five, rb_six;
    private TextView tvSupplyPriceUnit;
    private Button bt_conserve_draft; //保存草稿
    /**
     * The record id from the intent, or -1 when the extra is absent. It is sent as "id" both when
     * fetching and when saving.
     */
    int id;

    /**
     * Starts the editor for an existing record. The id passed here is the one fetched and later
     * sent back on save.
     */
    public static void toCarSourceDetailActivity(Context mCxt, int id) {
        Intent intent = new Intent(mCxt, CarSourceDetailActivity.class);
        intent.putExtra("id", id);
        mCxt.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getIntExtra("id", -1);
        // The detail request and the two brand requests below run concurrently. Each callback
        // writes only its own fields.
        getCarSourceDetail(id + "");
        loadAllBrands();
        loadRecommendHotBrands();
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_car_source_detail;
    }

    @Override
    public void initView() {
        // Every popup on this screen is shown anchored to this view.
        container = findViewById(R.id.container);

        RelativeLayout rl_back = findViewById(R.id.rl_back);
        RelativeLayout rl_carModel = findViewById(R.id.rl_carModel);
        tvCarModel = findViewById(R.id.tv_carModel);
        RelativeLayout rl_saleArea = findViewById(R.id.rl_saleArea);
        tvSaleArea = findViewById(R.id.tv_saleArea);
        RelativeLayout rl_supplyPrice = findViewById(R.id.rl_supplyPrice);
        etSupplyPrice = findViewById(R.id.et_supplyPrice);
        et_extraConfig = findViewById(R.id.et_extraConfig);
        et_gift = findViewById(R.id.et_gift);

        tv_valid_date = findViewById(R.id.tv_valid_date);

        et_car_color = findViewById(R.id.et_car_color);
        et_sourceArea = findViewById(R.id.et_sourceArea);
        et_proceduresType = findViewById(R.id.et_proceduresType);
        rb_five = findViewById(R.id.rb_five);
        rb_six = findViewById(R.id.rb_six);
        et_remark = findViewById(R.id.et_remark);
        tv_publish_status = findViewById(R.id.tv_publish_status);

        Button btPublish = findViewById(R.id.bt_submit_review);
        Button btConserveDraft = findViewById(R.id.bt_conserve_draft);
        MyOnClickListener listener = new MyOnClickListener();
        rl_back.setOnClickListener(listener);
        rl_carModel.setOnClickListener(listener);
        rl_saleArea.setOnClickListener(listener);
        rl_supplyPrice.setOnClickListener(listener);
        btPublish.setOnClickListener(listener);
        btConserveDraft.setOnClickListener(listener);
    }

    /**
     * Routes clicks by view id. Both action buttons call `publish`, with saveType 1 for submitting
     * and 0 for a draft.
     */
    private class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_carModel:
                    showBrandPop();
                    break;
                case R.id.rl_saleArea:
                    showAreaSelectPop();
                    break;
                case R.id.bt_submit_review: //发布
                    rSupplyPrice = etSupplyPrice.getText().toString().trim();
                    publish(1);
                    break;
                case R.id.bt_conserve_draft:
                    rSupplyPrice = etSupplyPrice.getText().toString().trim();
                    publish(0);
                    break;
            }
        }
    }

    /**
     * Shows the area picker at the bottom. `setAlpha(true)` on show is paired with
     * `setAlpha(false)` in the dismiss listener. Picking an item stores its type so `publish`
     * passes the area check.
     */
    private void showAreaSelectPop() {
        AreaPop mPop = new AreaPop(this);
        mPop.showAtLocation(container, Gravity.BOTTOM, 0, 0);
        mPop.setAlpha(true);

        mPop.setOnClickListener(new AreaPop.OnClickListener() {
            @Override
            public void onItemClick(AreaBean bean) {
                tvSaleArea.setText(bean.areaName);
                rAreaType = bean.type;
                mPop.dismiss();
            }
        });

        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPop.setAlpha(false);
            }
        });
    }

    /**
     * Fetches the record by id. A null body is ignored, and an error shows the exception message
     * as a toast.
     */
    private void getCarSourceDetail(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtil.get(mContext, RequestUrls.GET_CAR_SOURCE_INFO, params, new JsonCallback<LzyResponse<CarSourceList.CarSource>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CarSourceList.CarSource>> response) {
                if (response.body() != null) {
                    setResult(response.body().data);
                }
            }

            @Override
            public void onError(Response<LzyResponse<CarSourceList.CarSource>> response) {
                super.onError(response);
                ToastUtil.show(CarSourceDetailActivity.this, response.getException().getMessage());
            }
        });
    }

    private void setResult(CarSourceList.CarSource source) {
        // Series and model names are joined with no separator.
        tvCarModel.setText(source.seriesName + source.modelName);
        rModelId = source.modelId;
        // The raw `regionType` is kept even when it is not 0, 1 or 2. In that case the area label
        // is left unchanged, but `publish` still accepts it because only -1 is rejected.
        rAreaType = source.regionType;
        if (source.regionType == 0) {
            tvSaleArea.setText("全国");
        } else if (source.regionType == 1) {
            tvSaleArea.setText("全省");
        } else if (source.regionType == 2) {
            tvSaleArea.setText("同城");
        }

        // The price is wrapped in "￥" and "万" for display. `publish` strips both before sending,
        // so an unchanged field round-trips. For example, 12.5 shows as "￥12.5万" and is sent as
        // "12.5".
        etSupplyPrice.setText("￥" + source.supplyPrice + "万");
        et_extraConfig.setText(source.additional);
        et_gift.setText(source.gift);
        tv_valid_date.setText(source.validTime);

        // Null or empty fields are shown as an empty string rather than left unset.
        et_car_color.setText(TextUtil.isEmpty(source.color) ? "" : source.color);
        String province = TextUtil.isEmpty(source.province) ? "" : source.province;
        String cityStr = TextUtil.isEmpty(source.city) ? "" : source.city;
        et_sourceArea.setText(province + cityStr);
        et_proceduresType.setText(TextUtil.isEmpty(source.procedures) ? "" : source.procedures);
        et_remark.setText(TextUtil.isEmpty(source.remark) ? "" : source.remark);
        // A radio button is checked only on an exact text match. Any other standard leaves both
        // unchecked.
        if (!TextUtil.isEmpty(source.emissionStandard)) {
            if (source.emissionStandard.equals("国五")) {
                rb_five.setChecked(true);
            } else if (source.emissionStandard.equals("国六")) {
                rb_six.setChecked(true);
            }
        }

        // With `publishStatus` 0 the label reflects `approvalStatus`: 0 under review, 1 approved,
        // 2 rejected, and hidden for any other value. `publishStatus` 2 shows the off-shelf label,
        // and every other status hides it.
        if (source.publishStatus == 0) { //看审核的状态
            if (source.approvalStatus == 0) {
                tv_publish_status.setText("平台审核中");
                tv_publish_status.setVisibility(View.VISIBLE);
            } else if (source.approvalStatus == 1) {
                tv_publish_status.setText("审核已通过");
                tv_publish_status.setVisibility(View.VISIBLE);
            } else if (source.approvalStatus == 2) {
                tv_publish_status.setText("审核被驳回");
                tv_publish_status.setVisibility(View.VISIBLE);
            } else {
                tv_publish_status.setVisibility(View.GONE);
            }
        } else if (source.publishStatus == 2) {//车辆已下架
            tv_publish_status.setText("车辆已下架");
            tv_publish_status.setVisibility(View.VISIBLE);
        } else {
            tv_publish_status.setVisibility(View.GONE);
        }

    }

    /**
     * Validates and then posts the edit. Only id, saveType, modelId, regionType, additional,
     * supplyPrice and gift are sent. Colour, location, procedures, emission standard and remark
     * are shown in the form but not included.
     */
    private void publish(int saveType) {
        // Removing "￥" and "万" lets the field hold either the decorated loaded text or a bare
        // number typed by the user.
        String supplyPrice = etSupplyPrice.getText().toString().replace("￥", "").replace("万", "").trim();
        String additionalConfig = et_extraConfig.getText().toString().trim();
        String gift = et_gift.getText().toString().trim();
        // The area is checked before the price, so with both missing only the area message is
        // shown.
        if (rAreaType == -1) {
            ToastUtil.show(mContext, "请选择销售区域");
            return;
        }

        if (TextUtil.isEmpty(supplyPrice)) {
            ToastUtil.show(mContext, "请输入本店供应价格");
            return;
        }

        HashMap params = new HashMap<>();
        params.put("id", id + "");
        params.put("saveType", saveType + "");
        // The loaded record's model, until another is picked in the model drawer.
        params.put("modelId", String.valueOf(rModelId));
        params.put("regionType", String.valueOf(rAreaType));
        params.put("additional", additionalConfig);
        params.put("supplyPrice", supplyPrice);
        params.put("gift", gift);
        HttpUtil.postJsonObject(this, RequestUrls.EDIT_CAR_SOURCE, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // Only code 0 counts as success. It toasts according to `saveType` and closes the
                // screen. Any other code leaves the screen open with no message from this
                // callback.
                if (response.body().code == 0) {
                    if (saveType == 1) {
                        ToastUtil.show(mContext, "成功发布车源");
                    } else {
                        ToastUtil.show(mContext, "保存草稿成功");
                    }
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(mContext, response.getException().getMessage());
            }
        });
    }

    /**
     * Does nothing until the full brand list has loaded. The hot-brand list is passed as-is and
     * may still be null if its request has not finished.
     */
    private void showBrandPop() {
        if (mAllBrandList != null) {
            initBrandPop(mAllBrandList, mRecommendHotBrandList);
        }
    }

    /**
     * Requests up to four hot brands for the top of the brand drawer. Failures are passed to the
     * base callback only, leaving the list null.
     */
    private void loadRecommendHotBrands() {
        //请求数据
        Map<String, String> params = new HashMap<>();
        params.put("size", "4");
        HttpUtil.get(mContext, RequestUrls.GET_HOT_BRANDS_LIST, params, new JsonCallback<LzyResponse<List<BrandBean>>>() {

            @Override
            public void onSuccess(Response<LzyResponse<List<BrandBean>>> response) {
                if (response.body().data != null) {
                    mRecommendHotBrandList = (List) response.body().data;
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<BrandBean>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Loads every brand with no parameters. Until it succeeds, `showBrandPop` does nothing.
     */
    private void loadAllBrands() {
        HttpUtil.get(mContext, RequestUrls.GET_ALL_BRANDS_LIST, new JsonCallback<LzyResponse<List<BrandsList>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<BrandsList>>> response) {
                if (response.body().data != null) {
                    mAllBrandList = (List) response.body().data;
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<BrandsList>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Shows the loading indicator until the series request completes. Both the success and error
     * paths close it, and the series drawer opens only when data is returned.
     */
    private void loadSeriesData(final BrandBean brandBean) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("brandId", String.valueOf(brandBean.brandId));
        HttpUtil.get(mContext, RequestUrls.GET_SERIES_LIST, params, new JsonCallback<LzyResponse<List<SeriesList>>>() {

            @Override
            public void onSuccess(Response<LzyResponse<List<SeriesList>>> response) {
                if (response.body().data != null) {
                    mSeriesList = (List) response.body().data;
                    if (mSeriesList != null) {
                        initSeriesPop(brandBean, mSeriesList);
                    }
                }
                closeLoading();
            }

            @Override
            public void onError(final Response<LzyResponse<List<SeriesList>>> response) {
                super.onError(response);
                ToastUtil.show(mContext, response.getException().getMessage());
                closeLoading();
            }
        });
    }

    /**
     * Fetches models for the chosen series and opens the model drawer on success. Errors are
     * passed to the base callback only, so the chain stops silently.
     */
    private void loadModelList(String seriesId) {
        Map<String, String> params = new HashMap<>();
        params.put("seriesId", String.valueOf(seriesId));
        HttpUtil.get(mContext, RequestUrls.GET_MODEL_LIST, params, new JsonCallback<LzyResponse<List<ModelList>>>() {

            @Override
            public void onSuccess(Response<LzyResponse<List<ModelList>>> response) {
                if (response.body().data != null) {
                    mModelList = (List) response.body().data;
                    if (mModelList != null) {
                        initModelPop(mModelList);
                    }
                }
            }

            @Override
            public void onError(final Response<LzyResponse<List<ModelList>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Opens the brand drawer from the right. The recommended row and the full list both start the
     * series step. A brandId of 0 is treated as a non-selectable entry and only closes the drawer.
     */
    private void initBrandPop(List<BrandsList> brandList, List<BrandBean> hotBrandList) {
        final BrandsDrawerPop mBrandsPop = new BrandsDrawerPop(this, hotBrandList, brandList);
        mBrandsPop.showAtLocation(container, Gravity.RIGHT, 0, 0);
        mBrandsPop.setAlpha(true);
        mBrandsPop.setOnItemClickListener(new BrandsDrawerPop.OnItemClickListener() {

            @Override
            public void onRecommendItemClick(BrandBean brandBean) {
                if (brandBean.brandId != 0) { //不等于0的是有效的点击
                    // Picking a brand restarts the accumulated name, so earlier series and model
                    // names are dropped.
                    mCarName = "";
                    mCarName = brandBean.name;
                    loadSeriesData(brandBean);
                }
                mBrandsPop.dismiss();
            }

            @Override
            public void onBrandListItemClick(BrandBean brandBean) {
                if (brandBean.brandId != 0) {
                    mCarName = "";
                    mCarName = brandBean.name;
                    loadSeriesData(brandBean);
                }
                mBrandsPop.dismiss();
            }
        });

        mBrandsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBrandsPop.setAlpha(false);
            }
        });
    }

    /**
     * A series pick appends the series name to the brand name and requests that series' models. A
     * seriesId of 0 only closes the drawer.
     */
    private void initSeriesPop(BrandBean mCurrentBrand, List<SeriesList> mSeriesList) {
        final SeriesDrawerPop seriesDrawerPop = new SeriesDrawerPop(this, mCurrentBrand, mSeriesList);
        seriesDrawerPop.showAtLocation(container, Gravity.RIGHT, 0, 0);
        seriesDrawerPop.setAlpha(true);
        seriesDrawerPop.setOnItemClickListener(new SeriesDrawerPop.OnItemClickListener() {
            @Override
            public void onItemClick(SeriesList.SeriesBean seriesList) {
                if (seriesList.seriesId != 0) { //不等于0的是有效的点击
                    mCarName += seriesList.seriesName;
                    loadModelList(seriesList.seriesId + "");
                }
                seriesDrawerPop.dismiss();
            }
        });

        seriesDrawerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                seriesDrawerPop.setAlpha(false);
            }
        });
    }

    /**
     * Last step of the chain. Only this step updates the model label, so closing an earlier drawer
     * leaves the label and `rModelId` unchanged while `mCarName` keeps the partial name.
     */
    private void initModelPop(List<ModelList> modelList) {
        final ModelDrawerPop mFilterBasePop = new ModelDrawerPop(this, modelList, false);
        mFilterBasePop.showAtLocation(container, Gravity.RIGHT, 0, 0);
        mFilterBasePop.setAlpha(true);
        mFilterBasePop.setOnItemClickListener(new ModelDrawerPop.OnItemClickListener() {
            @Override
            public void onItemClick(ModelList.ModelBean model) {
                // For example, brand "A", series "B" and model "C" give the label "ABC", and
                // `rModelId` becomes that model's id.
                mCarName += model.modelName;
                rModelId = model.modelId;
                tvCarModel.setText(mCarName);
                mFilterBasePop.dismiss();
            }

            @Override
            public void onCustomCommit(String behaviorName) {
                mFilterBasePop.dismiss();
                mCarName += behaviorName;
                tvCarModel.setText(mCarName);
            }
        });

        mFilterBasePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mFilterBasePop.setAlpha(false);
            }
        });
    }

}
