/*
 * Collects a used car's plate, identification code, city, model, registration date and mileage,
 * and asks a server for a price range. A driving-license photo from the inherited picker is shown,
 * uploaded, and its server path sent for recognition, which fills the plate and code fields. Brand
 * and province lists load once in initView. The model comes from a chain: brand drawer, series
 * request, series drawer, model request, model drawer. Picker callbacks store ids and names in
 * fields that valuate checks. A valid valuation is then posted again through valuationEdit before
 * the result page opens.
 */
package com.lorvotia.tormero.view.activity.secondhand;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.bean.ValuationBrandList;
import com.lorvotia.common.bean.ValuationModelBean;
import com.lorvotia.common.bean.ValuationSeriesList;
import com.lorvotia.common.custom.PhotoPickDialog;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.DrivingLicense;
import com.lorvotia.tormero.bean.ValuateResult;
import com.lorvotia.tormero.bean.ValuationAreaBean;
import com.lorvotia.tormero.bean.ValuationPara;
import com.lorvotia.tormero.custom.secondhand.AreaPickerPop;
import com.lorvotia.tormero.custom.secondhand.BrandsDrawerPop;
import com.lorvotia.tormero.custom.secondhand.ModelDrawerPop;
import com.lorvotia.tormero.custom.secondhand.SeriesDrawerPop;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyOtherResponse;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.other.ImageDetailActivity;
import com.lorvotia.tormero.view.activity.other.PhotoPickActivity;
import com.lorvotia.store_partner.ui.workorder.custom.PlateInputKeyboardFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 二手车估值页面
* */
public class SecondHandValuationActivity extends PhotoPickActivity implements View.OnClickListener, PlateInputKeyboardFragment.OnResultCallbackListener {
    private static final String TAG = "SecondHandValuation";
    private Button bt_take_pictures;
    private Button bt_valuate;
    private ImageView iv_driver_license;
    private TextView mCarNumber;
    private EditText mCarIdentity;
    private EditText mValuationCity;
    private EditText mModelName;
    private EditText mRegisterDate;
    private EditText mDriveMileage;
    private LinearLayout container;
    /**
     * Used as the context for toasts, the failure dialog and the result page.
     */
    private Context mContext = this;
    /**
     * Server-side path returned by uploadImg. It stays empty until an upload succeeds, and the
     * image preview click is ignored while it is empty. It is sent as licenseImg in valuationEdit.
     */
    private String photoPath = "";
    /**
     * These four are copied from the input fields at the start of valuate, and are later read by
     * valuationEdit and toResultActivity.
     */
    private String rCarNumber;
    private String recognizeNumber;
    private String registerDate;
    private String mileages;
    /**
     * Null until getProvinceList gets a non-empty list. It is handed as-is to the area picker.
     */
    private List<ValuationAreaBean> mProvinceList;
    /**
     * Null until getBrandList succeeds. The model-name click checks it before opening the brand
     * drawer.
     */
    private List<ValuationBrandList> mBrandList;
    /**
     * Province name followed by city name, set by the area picker.
     */
    private String mCityName = "";
    private String rModeName;
    /**
     * Province and city ids keep their default of 0 until an area is picked, and valuate treats 0
     * as no city chosen.
     */
    private int rCityId;
    private int rProvinceId;
    /**
     * Empty until a model is picked in the model drawer. valuate refuses to run while it is empty.
     */
    private String rModelId = "";
    /**
     * Filled from the valuation response and joined with "～" into the price shown on the result
     * page.
     */
    private String price_min = "";
    private String price_max = "";
    private ValuateResult.Body mValuateResult;

    /**
     * Starts this screen from any context with a plain intent and no extras.
     */
    public static void toSecondHandValuationActivity(Context context) {
        Intent intent = new Intent(context, SecondHandValuationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        // Returns the layout resource id that the base activity inflates for this screen.
        return R.layout.activity_secondhand_valuation;
    }

    /**
     * Binds the views and routes every click to onClick. It then starts the brand and province
     * requests together. Their results are only stored, so pickers opened before they arrive see
     * null lists.
     */
    @Override
    public void initView() {
        container = (LinearLayout) findViewById(R.id.container);
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        bt_take_pictures = (Button) findViewById(R.id.bt_take_pictures);
        iv_driver_license = (ImageView) findViewById(R.id.iv_driver_license);
        bt_valuate = (Button) findViewById(R.id.bt_valuate);
        mCarNumber = (TextView) findViewById(R.id.et_valuation_carNumber);
        mCarIdentity = (EditText) findViewById(R.id.et_valuation_carIdentity);
        mValuationCity = (EditText) findViewById(R.id.et_valuation_city);
        mModelName = (EditText) findViewById(R.id.et_valuation_modelName);
        mRegisterDate = (EditText) findViewById(R.id.et_valuation_registerDate);
        mDriveMileage = (EditText) findViewById(R.id.et_valuation_driveMileage);
        mDriveMileage.addTextChangedListener(new MilesTextWatcher());
        rl_back.setOnClickListener(this);
        iv_driver_license.setOnClickListener(this);
        bt_take_pictures.setOnClickListener(this);
        bt_valuate.setOnClickListener(this);
        mModelName.setOnClickListener(this);
        mValuationCity.setOnClickListener(this);
        mRegisterDate.setOnClickListener(this);
        mCarNumber.setOnClickListener(this);
        getBrandList();
        getProvinceList();
    }

    /**
     * Fast repeated clicks are dropped through DoubleClickManager. Gallery and camera both use the
     * USER_PHOTO type, and the picked image comes back through onCompressImageUri.
     */
    private void getPic() {
        if (DoubleClickManager.isFastClick()) {
            return;
        }
        new PhotoPickDialog(this, new PhotoPickDialog.PickCallback() {

            @Override
            public void pickImage() {
                // Limits the gallery pick to a single image.
                goPhotos(USER_PHOTO, 1);
            }

            @Override
            public void openCamera() {
                //打开相机
                goCamera(USER_PHOTO);
            }
        }).showDialog();
    }

    //上传图片
    void uploadImg(String imgPath) {
        // Sends the local file as a multipart field named "file". The returned data string is the
        // stored path, and an empty one counts as a failed upload.
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", new File(imgPath));
        HttpUtil.post(context, RequestUrls.UPLOAD_FILE, httpParams, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                photoPath = response.body().data;
                Log.i(TAG, "photoPath :" + photoPath);
                if (TextUtil.isEmpty(photoPath)) {
                    ToastUtil.show(SecondHandValuationActivity.this, "图片上传失败！");
                } else {
                    // Recognition is given the server path, not the local file.
                    recognizeDriveLicense(photoPath);
                }

            }
        });
    }

    @Override
    public void onSelectImageUri(List<String> imgUrlList) {

    }

    @Override
    public void onCompressImageUri(String photoType, List<String> imgList) {
        // Only the first compressed image is used. It is shown from the local path right away,
        // before the upload finishes.
        Glide.with(context).load(imgList.get(0)).into(iv_driver_license);
        uploadImg(imgList.get(0));
    }

    /**
     * Builds the result-page parameters from the values valuate stored. For example, a min of
     * "8.5" and a max of "10.2" become "8.5～10.2".
     */
    private void toResultActivity() {
        ValuationPara para = new ValuationPara();
        para.modelName = rModeName;
        para.preferencePrice = price_min + "～" + price_max;
        para.registerDate = registerDate;
        para.mileages = mileages;
        para.area = mCityName;
        SecondHandValuateResultActivity.toValuationResultActivity(mContext, para);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_take_pictures:
                getPic();
                break;
            // A preview opens only once an upload has produced a server path.
            case R.id.iv_driver_license:
                if (!TextUtil.isEmpty(photoPath)) {
                    ImageDetailActivity.toImageDetailActivity(this, photoPath, true);
                }
                break;
            case R.id.bt_valuate:
                valuate();
                break;
            case R.id.et_valuation_carNumber:
                // The plate keyboard is shown as a dialog fragment. This activity implements its
                // result listener, and onResult writes the entered plate into the field.
                PlateInputKeyboardFragment plateInputKeyboardFragment =
                        new PlateInputKeyboardFragment();
                plateInputKeyboardFragment.show(
                        getSupportFragmentManager(), "plateInputValue");
                break;
            case R.id.et_valuation_city:
                showProvincePop();
                break;
            case R.id.et_valuation_modelName:
                // The brand list may still be loading or may have failed, so the drawer opens only
                // when it exists.
                if (mBrandList != null) {
                    initBrandPop(mBrandList);
                } else {
                    ToastUtil.show(this, "获取车型数据失败!");
                }
                break;
            case R.id.et_valuation_registerDate:
                showTimePicker();
                break;
        }
    }

    /**
     * Shows a date wheel labelled year, month and day, with the other columns unlabelled. The
     * chosen date is written as text in getTime's pattern.
     */
    private void showTimePicker() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                mRegisterDate.setText(time);

            }
        })
                .setLabel("年", "月", "日", "", "", "")
                .setSubmitText("确定")
                .setCancelText("取消")
                .build();
        pvTime.show();
    }

    /**
     * Formats as four-digit year, two-digit month and two-digit day, joined by dashes. valuate
     * depends on this, because it keeps only the first seven characters.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onResult(String carNumber) {
        // Overwrites whatever the plate field held, including a value filled by license
        // recognition.
        mCarNumber.setText(carNumber);
    }

    /**
     * Sends the uploaded path as the "image" query parameter. Success needs a non-null body with
     * code "1". A null result in that case leaves the fields as they were, with no message.
     */
    private void recognizeDriveLicense(String photoPath) {
        HttpParams params = new HttpParams();
        params.put("image", photoPath);
        HttpUtil.get(this, RequestUrls.DRIVING_LICENSE_RECOGNIZE, params, new JsonCallback<LzyResponse<DrivingLicense>>() {
            @Override
            public void onSuccess(Response<LzyResponse<DrivingLicense>> response) {
                DrivingLicense license = response.body().data;
                if (license!=null&& license.code.equals("1")) {
                    if (license.result != null) {
                        setData(license.result);
                    }
                } else {
                    ToastUtil.show(SecondHandValuationActivity.this, "识别行驶证失败");
                }
            }

            @Override
            public void onError(Response<LzyResponse<DrivingLicense>> response) {
                super.onError(response);
                ToastUtil.show(SecondHandValuationActivity.this, response.getException().getMessage());
            }
        });
    }

    private void setData(DrivingLicense.RecognizeResult result) {
        //车牌号
        mCarNumber.setText(result.号牌号码 == null ? "" : result.号牌号码.words);
        //车辆识别代码
        mCarIdentity.setText(result.车辆识别代号 == null ? "" : result.车辆识别代号.words);
    }

    /**
     * Snapshots the four text fields into members, then checks them in this order: plate, city,
     * identification code, model, date, mileage, mileage limit. The first failing check shows its
     * toast and stops, so no request is sent.
     */
    private void valuate() {
        rCarNumber = mCarNumber.getText().toString().trim();
        recognizeNumber = mCarIdentity.getText().toString().trim();
        registerDate = mRegisterDate.getText().toString().trim();
        mileages = mDriveMileage.getText().toString().trim();
        if (TextUtil.isEmpty(rCarNumber)) {
            ToastUtil.show(mContext, "请输入车牌号");
            return;
        }
        if (rProvinceId == 0 || rCityId == 0) {
            ToastUtil.show(mContext, "请选择所属城市");
            return;
        }
        if (TextUtil.isEmpty(recognizeNumber)) {
            ToastUtil.show(mContext, "请输入车辆识别代码");
            return;
        }
        if (TextUtil.isEmpty(rModelId)) {
            ToastUtil.show(mContext, "请选择车型名称");
            return;
        }
        if (TextUtil.isEmpty(registerDate)) {
            ToastUtil.show(mContext, "请选择注册日期");
            return;
        }
        if (TextUtil.isEmpty(mileages)) {
            ToastUtil.show(mContext, "请填写行驶里程");
            return;
        }
        if (TextUtil.isMoreThanMillion(mileages)) {
            ToastUtil.show(context, "行驶里程不能大于100万公里");
            return;
        }
        // City and province go as ints, mileage as the raw text, and the model as the id chosen in
        // the model drawer.
        Map<String, Object> params = new HashMap<>();
        params.put("autohomeid", rModelId);
        params.put("cityId", rCityId);
        params.put("miles", mileages);
        params.put("provinceId", rProvinceId);
        // Keeps the year and month, the first seven characters of the yyyy-MM-dd text.
        params.put("regdate", registerDate.substring(0, 7));

        // Uses a plain string callback and parses with Gson by hand. Both the HTTP code and the
        // body code must be 200, and a price also needs carPrice.defaultprice to be present.
        HttpUtil.postObject(this, RequestUrls.SECOND_HAND_CAR_VALUATION, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i(TAG, " response code:" + response.code() + ":" + response.body());
                if (response.code() == 200) {
                    String responseBody = response.body();
                    ValuateResult valuateResult = new Gson().fromJson(responseBody, ValuateResult.class);
                    if (valuateResult != null && valuateResult.code.equals("200")) {
                        mValuateResult = valuateResult.body;
                        if (mValuateResult.carPrice != null && mValuateResult.carPrice.defaultprice != null) {
                            // The range runs from C2B_min up to B2C_max.
                            price_min = mValuateResult.carPrice.defaultprice.C2B_min;
                            price_max = mValuateResult.carPrice.defaultprice.B2C_max;
                            // The result page opens only after this second request succeeds.
                            valuationEdit(price_min, price_max);
                        } else {
                            // A valid response without a default price counts as no local
                            // valuation for this model.
                            showValuateFailDialog();
                        }
                    } else {
                        ToastUtil.show(SecondHandValuationActivity.this.mContext, "获取估值信息失败");
                    }
                } else {
                    ToastUtil.show(SecondHandValuationActivity.this.mContext, "网络请求失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.show(SecondHandValuationActivity.this.mContext, response.getException().getMessage());
            }
        });
    }

    /**
     * Posts the whole form together with the price range. A body code of 0 opens the result page.
     * Any other code shows the same no-valuation dialog as a missing price.
     */
    private void valuationEdit(String price_min, String price_max) {
        Map<String, String> params = new HashMap<>();
        params.put("city", mCityName);
        params.put("identificationCode", recognizeNumber);
        params.put("licenseImg", photoPath);
        params.put("mileage", mileages);
        params.put("modelName", rModeName);
        params.put("plateNumber", rCarNumber);
        params.put("price", price_min);
        params.put("priceMax", price_max);
        params.put("registerTime", registerDate);
        HttpUtil.post(mContext, RequestUrls.SECOND_HAND_CAR_VALUATION_EDIT, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == 0) {
                    toResultActivity();
                } else {
                    showValuateFailDialog();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(SecondHandValuationActivity.this.mContext, response.getException().getMessage());
            }
        });
    }

    /**
     * Stores the brand list as returned. On error only the base handling runs, so mBrandList stays
     * null and the model click shows a toast.
     */
    private void getBrandList() {
        HttpUtil.get(this, RequestUrls.VALUATION_BRAND_LIST, new JsonCallback<LzyResponse<List<ValuationBrandList>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<ValuationBrandList>>> response) {
                List<ValuationBrandList> list = response.body().data;
                mBrandList = list;
            }


            @Override
            public void onError(Response<LzyResponse<List<ValuationBrandList>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Queries series by brand id. This response type carries its list in result, not data. The
     * brand is passed along so the series drawer can show it.
     */
    private void getSeriesList(ValuationBrandList.BrandBean bean) {
        HttpParams params = new HttpParams();
        params.put("brandId", bean.id);
        HttpUtil.get(this, RequestUrls.VALUATION_SERIES_LIST, params, new JsonCallback<LzyOtherResponse<List<ValuationSeriesList>>>() {
            @Override
            public void onSuccess(Response<LzyOtherResponse<List<ValuationSeriesList>>> response) {
                List<ValuationSeriesList> result = response.body().result;
                initSeriesPop(bean, result);
            }

            @Override
            public void onError(Response<LzyOtherResponse<List<ValuationSeriesList>>> response) {
                super.onError(response);
                ToastUtil.show(SecondHandValuationActivity.this, response.getException().getMessage());
            }
        });
    }

    /**
     * Queries models by series id. When the list is null, no drawer opens and no message is shown.
     */
    private void getModelList(String seriesId) {
        HttpParams params = new HttpParams();
        params.put("familyId", seriesId);
        HttpUtil.get(this, RequestUrls.VALUATION_MODEL_LIST, params, new JsonCallback<LzyOtherResponse<List<ValuationModelBean>>>() {
            @Override
            public void onSuccess(Response<LzyOtherResponse<List<ValuationModelBean>>> response) {
                if (response.body().result != null) {
                    initModelPop(response.body().result);
                }
            }

            @Override
            public void onError(Response<LzyOtherResponse<List<ValuationModelBean>>> response) {
                super.onError(response);
                ToastUtil.show(SecondHandValuationActivity.this, response.getException().getMessage());
            }
        });
    }

    //获取所有省份数据
    private void getProvinceList() {
        HttpUtil.get(this, RequestUrls.VALUATION_GET_PROVINCE_LIST, new JsonCallback<LzyOtherResponse<List<ValuationAreaBean>>>() {
            @Override
            public void onSuccess(Response<LzyOtherResponse<List<ValuationAreaBean>>> response) {
                if (response.body() != null) {
                    List<ValuationAreaBean> provinceList = response.body().result;
                    if (provinceList != null && provinceList.size() > 0) {
                        mProvinceList = provinceList;
                    }
                }
            }

            @Override
            public void onError(Response<LzyOtherResponse<List<ValuationAreaBean>>> response) {
                super.onError(response);
                Log.i(TAG, "获取省份数据异常: " + response.getException().getMessage());
            }
        });
    }

    /**
     * Opens the area picker from the bottom and dims the screen until it is dismissed.
     */
    private void showProvincePop() {
        AreaPickerPop areaPickerPop = new AreaPickerPop(this, mProvinceList);
        areaPickerPop.showAtLocation(container, Gravity.BOTTOM, 0, 0);
        areaPickerPop.setAlpha(true);
        areaPickerPop.setOnClickListener(new AreaPickerPop.OnClickListener() {
            @Override
            public void onItemClick(ValuationAreaBean province, ValuationAreaBean city) {
                // Names are joined with no separator. For example, province "A" and city "B" give
                // "AB".
                mCityName = province.name + city.name;
                mValuationCity.setText(mCityName);
                rProvinceId = province.id;
                rCityId = city.id;
                areaPickerPop.dismiss();
            }
        });

        areaPickerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                areaPickerPop.setAlpha(false);
            }
        });
    }

    /**
     * Shows the brand list as a drawer from the right. Tapping a brand starts the series request
     * and closes this drawer. Recommended-brand taps do nothing.
     */
    private void initBrandPop(List<ValuationBrandList> brandList) {
        BrandsDrawerPop pop = new BrandsDrawerPop(this, brandList);
        pop.showAtLocation(container, Gravity.RIGHT, 0, 0);
        pop.setAlpha(true);
        pop.setOnItemClickListener(new BrandsDrawerPop.OnItemClickListener() {
            @Override
            public void onBrandListItemClick(ValuationBrandList.BrandBean bean) {
                Log.i(TAG, "bean :" + bean.id);
                getSeriesList(bean);
                pop.dismiss();
            }

            @Override
            public void onRecommendItemClick(ValuationBrandList.BrandBean bean) {
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pop.setAlpha(false);
            }
        });
    }

    /**
     * Picking a series starts the model request and closes this drawer, and the model drawer opens
     * when that reply arrives.
     */
    private void initSeriesPop(ValuationBrandList.BrandBean brand, List<ValuationSeriesList> seriesList) {
        SeriesDrawerPop pop = new SeriesDrawerPop(this, brand, seriesList);
        pop.showAtLocation(container, Gravity.RIGHT, 0, 0);
        pop.setAlpha(true);
        pop.setOnItemClickListener(new SeriesDrawerPop.OnItemClickListener() {
            @Override
            public void onItemClick(ValuationSeriesList series) {
                getModelList(series.id);
                pop.dismiss();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pop.setAlpha(false);
            }
        });
    }

    /**
     * The last step of the model chain. The pick sets the id used by valuate, and the shown name
     * is brandname followed by salesdesc.
     */
    private void initModelPop(List<ValuationModelBean> list) {
        ModelDrawerPop pop = new ModelDrawerPop(this, list);
        pop.showAtLocation(container, Gravity.RIGHT, 0, 0);
        pop.setAlpha(true);
        pop.setOnItemClickListener(new ModelDrawerPop.OnItemClickListener() {
            @Override
            public void onItemClick(ValuationModelBean modelBean) {
                rModelId = modelBean.autohomeid;
                rModeName = modelBean.brandname + modelBean.salesdesc;
                mModelName.setText(rModeName);
                pop.dismiss();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pop.setAlpha(false);
            }
        });
    }

    /**
     * Tells the user no local valuation exists for this model, with one confirm button that closes
     * the dialog.
     */
    private void showValuateFailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("暂无本地该车型估值信息");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // Width is 85% of the screen. For example, a 1080 px screen gives 918 px. The height wraps
        // content, and the layout is set after show().
        int dialogWidth = (int) (ScreenUtil.getScreenWidth(mContext) * 0.85);
        int dialogHeight = ScreenUtil.getScreenHeight(mContext);
        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Limits the mileage field to two decimal places by deleting extra digits as they are typed.
     */
    private class MilesTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The dot position comes from the trimmed field text, while the deletion below is
            // applied to the editable.
            String temp = mDriveMileage.getText().toString().trim();//获取EditText的值
            int posDot = temp.indexOf(".");
            // With no dot, or a dot at the very start, no trimming happens.
            if (posDot <= 0) {
                return;
            }
            // For example, with "12.345" the dot is at 2 and 6-2-1=3 > 2, so the character at
            // index 5 is removed, leaving "12.34". That deletion triggers this watcher again until
            // at most two decimals remain.
            if (temp.length() - posDot - 1 > 2) {
                s.delete(posDot + 3, posDot + 4);//保留两位小数
            }
        }


    }
}
