/*
 * Drives the screen for creating or editing a car-source listing. The user picks brand, then
 * series, then model through chained drawer popups, and also picks sale region, source province
 * and city, validity date, procedures type and emission standard, and types prices and free text.
 * The choices are kept in fields, many of them r-prefixed, with -1 sentinels meaning "not chosen".
 * A listing can be saved as a draft, submitted for review or, for one already on sale, updated.
 * onCreate reads optional id and tag extras: with an id it fetches the record and back-fills the
 * form, and the tag decides which buttons show. It also starts background loads of hot brands, all
 * brands and provinces, which stay cached in fields until their popups open. publish validates the
 * fields, builds one parameter map and sends it to the update or edit endpoint depending on
 * isUpdate; custom-model mode first posts the model to obtain a model id.
 */
package com.lorvotia.tormero.view.activity.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.common.bean.BrandsList;
import com.lorvotia.common.bean.ModelList;
import com.lorvotia.common.bean.SeriesList;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.AreaBean;
import com.lorvotia.tormero.bean.CarSourceList;
import com.lorvotia.tormero.bean.ProceduresBean;
import com.lorvotia.tormero.bean.ValuationAreaBean;
import com.lorvotia.tormero.custom.CommonDialog;
import com.lorvotia.tormero.custom.product.AreaPop;
import com.lorvotia.common.custom.producet.BrandsDrawerPop;
import com.lorvotia.tormero.custom.product.DatePop;
import com.lorvotia.common.custom.producet.ModelDrawerPop;
import com.lorvotia.tormero.custom.product.ProceduresPop;
import com.lorvotia.tormero.custom.product.SeriesDrawerPop;
import com.lorvotia.tormero.custom.secondhand.AreaPickerPop;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyOtherResponse;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state is shared through fields. Popup callbacks and network callbacks write the
 * selections, and publish reads them all at send time. mCarName is the display label and is built
 * up piece by piece as brand, series and model are picked.
 */
public class PublishCarActivity extends BaseActivity {

    private Context mContext = this;
    private TextView tvCarModel,tvSaleArea,tvSupplyPriceUnit;
    private EditText etSupplyPrice,et_extraConfig,et_gift,
            et_guidePrice,et_remark,et_car_color;
    private Button bt_submit_review,bt_conserve_draft,bt_update,bt_off;
    /**
     * mCarName is reset to the brand name when a brand is picked. The series name and then the
     * model name (or the custom model name) are appended after it. For example, brand "A", series
     * "B" and model "C" give the label "ABC".
     */
    private String mCarName = "",rSupplyPrice;
    /**
     * -1 marks "unset". rModelId and rAreaType at -1 block publish and count as "nothing edited"
     * in backPrompt. id at -1 means a new listing with no record to load or overwrite.
     */
    private int rModelId = -1, rAreaType = -1,id = -1;
    /**
     * Set only when the update dialog is confirmed, and never cleared. From then on, publish
     * routes its map to update instead of submit.
     */
    private boolean isUpdate = false;
    /**
     * May be null when the activity was started without a tag. setButtonState compares against
     * literals with equals on the literal, so a null tag matches no branch.
     */
    private String tag = "";

    private RelativeLayout container,rl_sourceArea;

    private LinearLayout item_guidePrice,ll_date_select;

    //区域选择
    private List<ValuationAreaBean> mProvinceList;
    /**
     * Both stay null until a city is picked in AreaPickerPop. publish puts them into the map as
     * they are, so the request can carry null province and city values.
     */
    private String mProvinceName,mCityName; //省份/城市

    /**
     * 车源有效期
     */
    private TextView tv_valid_date;
    /**
     * Holds the validity date: either a yyyy-MM-dd string from the time picker or the server's
     * validTime when editing. publish refuses to send while it is empty.
     */
    private String rValidDate;

    //车系/车型
    private int mSeriesId = 0;
    /**
     * mCustomModelName is set by onCustomCommit. Together with mSeriesId, which stays 0 until a
     * series is picked, it is what commitCustomMode posts to create the custom model.
     */
    private String mCustomModelName;
    /**
     * These lists are filled asynchronously by requests started in onCreate, or while drilling
     * down through the popups. The hot-brand list may still be null when the brand drawer opens,
     * because showBrandPop waits only for mAllBrandList.
     */
    private List<BrandBean> mRecommendHotBrandList;
    private List<BrandsList> mAllBrandList;
    private List<SeriesList> mSeriesList;
    private List<ModelList> mModelList;

    /**
     * When true, checkPublishType sends the submit and draft buttons through commitCustomMode
     * instead of straight to publish.
     */
    private boolean isCustomMode = false;

    //外观颜色/排放标准
    private String rEmissionStandard;
    private TextView tv_sourceArea;
    /**
     * The listener on this group is what keeps rEmissionStandard in step with the checked radio
     * button. That includes checks made in code by setResult.
     */
    private RadioGroup rg_emissionStandard;
    private RadioButton rb_emission_six,rb_emission_five;

    /**
     * 车辆手续
     */
    private EditText et_proceduresType;
    /**
     * Set by the procedures popup or back-filled from an existing listing. It is sent as the
     * procedures parameter even when null.
     */
    private String rProceduresType;

    /**
     * Opens the screen for a new listing. With no id extra, id stays -1.
     */
    public static void toPublishCarActivity(Context context) {
        Intent intent = new Intent(context,PublishCarActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens an existing listing for editing. No tag is passed, so setButtonState is skipped.
     */
    public static void toPublishCarActivity(Context context,int id) {
        Intent intent = new Intent(context,PublishCarActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * Opens an existing listing, and the tag string chooses which action buttons are shown.
     */
    public static void toPublishCarActivity(Context context,int id,String tag) {
        Intent intent = new Intent(context,PublishCarActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("tag",tag);
        context.startActivity(intent);
    }

    @Override
    public int setContentView(Bundle bundle) {
        // Supplies the layout resource id to BaseActivity; the bundle is not used.
        return R.layout.activity_publish_car;
    }

    @Override
    public void initView() {
        // container is the anchor view that every popup on this screen is shown against.
        container = findViewById(R.id.container);
        RelativeLayout rl_back = findViewById(R.id.rl_back);
        RelativeLayout rl_carModel = findViewById(R.id.rl_carModel);
        tvCarModel = findViewById(R.id.tv_carModel);

        RelativeLayout rl_saleArea = findViewById(R.id.rl_saleArea);
        tvSaleArea = findViewById(R.id.tv_saleArea);
        RelativeLayout rl_supplyPrice = findViewById(R.id.rl_supplyPrice);
        etSupplyPrice = findViewById(R.id.et_supplyPrice);

        item_guidePrice = findViewById(R.id.item_guidePrice);
        et_guidePrice = findViewById(R.id.et_guidePrice);

        et_extraConfig = findViewById(R.id.et_extraConfig);
        et_gift = findViewById(R.id.et_gift);

        tv_valid_date = findViewById(R.id.tv_valid_date);
        ll_date_select = findViewById(R.id.ll_date_select);

        et_car_color = findViewById(R.id.et_car_color);

        tv_sourceArea = findViewById(R.id.tv_sourceArea);
        rl_sourceArea = findViewById(R.id.rl_sourceArea);

        et_proceduresType = findViewById(R.id.et_proceduresType);
        rg_emissionStandard = findViewById(R.id.rg_emissionStandard);
        rb_emission_five = findViewById(R.id.rb_five);
        rb_emission_six = findViewById(R.id.rb_six);

        et_remark = findViewById(R.id.et_remark);

        bt_submit_review = findViewById(R.id.bt_submit_review);
        bt_conserve_draft = findViewById(R.id.bt_conserve_draft);
        bt_update = findViewById(R.id.bt_update);
        bt_off = findViewById(R.id.bt_off);


        // One listener instance serves every clickable row and button, and dispatches on the view
        // id in onClick.
        MyOnClickListener listener = new MyOnClickListener();
        rl_back.setOnClickListener(listener);
        rl_carModel.setOnClickListener(listener);
        rl_saleArea.setOnClickListener(listener);
        rl_sourceArea.setOnClickListener(listener);
        rl_supplyPrice.setOnClickListener(listener);
        bt_submit_review.setOnClickListener(listener);
        bt_conserve_draft.setOnClickListener(listener);
        bt_update.setOnClickListener(listener);
        bt_off.setOnClickListener(listener);
        ll_date_select.setOnClickListener(listener);
        et_proceduresType.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The -1 default when the extra is absent matches the sentinel that means a new listing.
        id = getIntent().getIntExtra("id", -1);
        tag = getIntent().getStringExtra("tag");

        // Only edit mode fetches the stored record. The back-fill happens later, in the request
        // callback. setButtonState needs the button fields already bound by initView.
        if (id != -1) {
            //查询车源信息
            getCarSourceDetail(id + "");
            setButtonState(tag);
        }
        //获取排放标准
        getEmissionStandard();
        //加载所有品牌
        loadRecommendHotBrands();
        loadAllBrands();
        //获取所有省份
        getProvinceList();
    }


    private class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each case maps one clickable view to its action. Views that have no case fall
            // through to default and do nothing.
            switch (v.getId()) {
                case R.id.rl_back:  //关闭
                    backPrompt();
                    break;
                case R.id.rl_carModel:  //车型选择
                    showBrandPop();
                    break;
                case R.id.rl_saleArea:  //销售区域
                    showAreaSelectPop();
                    break;
                case R.id.rl_sourceArea: //来源地区
                    showProvincePop();
                    break;
                case R.id.bt_submit_review:
                    // The saveType argument: 1 submits for review and 0 saves a draft. This is the
                    // value publish sends as saveType.
                    checkPublishType(1);
                    break;
                case R.id.bt_conserve_draft:
                    checkPublishType(0);
                    break;
                case R.id.bt_update:    //提交更新
                    showUpdateDialog();
                    break;
                case R.id.ll_date_select:
                    // Closes the soft keyboard first, so a focused text field's keyboard does not
                    // stay over the date picker.
                    hideKeyboard(ll_date_select);
                    showTimePicker();
                    break;
                case R.id.et_proceduresType: //手续类型
                    showProceduresSelectPop();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uses the view's window token. The null check skips the call if the input method service is
     * unavailable.
     */
    public static void hideKeyboard(View v) {   //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Only a new listing (id -1) can trigger the prompt. The prompt shows if a model or region has
     * been chosen, or if supply price, extra configuration or gift text is non-blank. Other
     * fields, such as color or remark, do not count, so a form with only a color typed closes
     * without asking. Edit mode always closes at once.
     */
    private void backPrompt() {
        if (id == -1) {
            String price = etSupplyPrice.getText().toString().trim();
            String ec = et_extraConfig.getText().toString().trim();
            String gift = et_gift.getText().toString().trim();

            if (rModelId != -1 || rAreaType != -1
                    || !TextUtil.isEmpty(price) || !TextUtil.isEmpty(ec) || !TextUtil.isEmpty(gift)) {
                // Leaving happens only in onCancelClick. onConfirmClick and onDismiss do nothing,
                // so the user stays on the page with the form intact.
                CommonDialog dialog = new CommonDialog(this,0,
                        "提示","退出本页面将不会保存您编辑的车源信息，确认退出吗？",
                        "确认", "继续编辑", new CommonDialog.OnClickListener() {
                    @Override
                    public void onDismiss() { }
                    @Override
                    public void onCancelClick() {
                        finish();
                    }
                    @Override
                    public void onConfirmClick() { }
                });
                dialog.showDialog();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        backPrompt();
    }

    /**
     * 销售区域选择
     */
    private void showAreaSelectPop() {
        // The popup's AreaBean supplies both the label and the numeric type. The type is what
        // publish sends as regionType (0, 1 or 2).
        final AreaPop mPop = new AreaPop(this);
        //显示窗口
        mPop.showAtLocation(container, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
        //设置背景颜色
        mPop.setAlpha(true);
        //回调数据
        mPop.setOnClickListener(new AreaPop.OnClickListener() {
            @Override
            public void onItemClick(AreaBean areaBean) {
                tvSaleArea.setText(areaBean.areaName);
                rAreaType = areaBean.type;
                mPop.dismiss();
            }
        });
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消背景颜色
                mPop.setAlpha(false);
            }
        });
    }

    /**
     * 区域选择
     */
    private void showProvincePop() {
        // mProvinceList may still be null here if the province request has not returned yet or
        // returned an empty list. It is passed as it is.
        final AreaPickerPop areaPickerPop = new AreaPickerPop(this, mProvinceList);
        //显示窗口
        areaPickerPop.showAtLocation(container, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
        //设置背景颜色
        areaPickerPop.setAlpha(true);
        //回调数据
        areaPickerPop.setOnClickListener(new AreaPickerPop.OnClickListener() {
            @Override
            public void onItemClick(ValuationAreaBean provinceItem, ValuationAreaBean cityItem) {
                // Both names are stored, and the label joins them with no separator.
                mProvinceName = provinceItem.name;
                mCityName = cityItem.name;
                tv_sourceArea.setText(mProvinceName + mCityName);
                areaPickerPop.dismiss();
            }
        });
        areaPickerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消背景颜色
                areaPickerPop.setAlpha(false);
            }
        });
    }

    //自定义日期选择
    private void showDatePop() {
        final DatePop mPop = new DatePop(this);
        //显示窗口
        mPop.showAtLocation(container, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
        mPop.setAlpha(true);    //设置背景颜色
        mPop.setOnClickListener(new DatePop.OnClickListener() {
            @Override
            public void onOkClick(String date) {    //回调数据
                mPop.dismiss();
                rValidDate = date;
                if (!TextUtil.isEmpty(rValidDate)) {
                    tv_valid_date.setText(date);
                }
            }
        });
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPop.setAlpha(false);    //取消背景颜色
            }
        });
    }

    /**
     * 第三方日期选择
     */
    private void showTimePicker() {
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                rValidDate = time;
                tv_valid_date.setText(rValidDate);
            }
        }).setLabel("年","月","日","","","")
                .setSubmitText("确定")
                .setCancelText("取消")
                .build();
        pvTime.show();
    }

    /**
     * Formats with the pattern yyyy-MM-dd, giving a four-digit year and zero-padded month and day,
     * in the default time zone. This is the string stored in rValidDate and sent as validTime.
     */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 车辆手续
     */
    private void showProceduresSelectPop() {
        // The chosen ProceduresBean's name is both shown in the field and kept in rProceduresType
        // for publish.
        final ProceduresPop mPop = new ProceduresPop(this);
        //显示窗口
        mPop.showAtLocation(container, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
        mPop.setAlpha(true);    //设置背景颜色
        mPop.setOnClickListener(new ProceduresPop.OnClickListener() {
            @Override
            public void onItemClick(ProceduresBean proceduresBean) {
                rProceduresType = proceduresBean.name;
                et_proceduresType.setText(rProceduresType);
                mPop.dismiss();
            }
        });
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPop.setAlpha(false);    //取消背景颜色
            }
        });
    }

    /**
     * 查询车源信息并回填
     */
    private void getCarSourceDetail(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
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
                ToastUtil.show(PublishCarActivity.this,response.getException().getMessage());
            }
        });
    }

    /**
     * This overloads Activity.setResult by parameter type only and does not set an activity
     * result. It restores rModelId and rAreaType so that publish's required-field checks pass
     * without re-picking. The label here is series plus model, with no brand. A regionType other
     * than 0, 1 or 2 leaves the sale-area label unchanged, but rAreaType still takes that value.
     */
    private void setResult(CarSourceList.CarSource carSource) {
        rModelId = carSource.modelId;
        mCarName = carSource.seriesName + carSource.modelName;
        tvCarModel.setText(mCarName);

        rAreaType = carSource.regionType;

        if (carSource.regionType == 0) {
            tvSaleArea.setText("全国");
        } else if (carSource.regionType == 1) {
            tvSaleArea.setText("全省");
        } else if (carSource.regionType == 2) {
            tvSaleArea.setText("同城");
        }

        etSupplyPrice.setText(carSource.supplyPrice + "");
        et_extraConfig.setText(carSource.additional);
        et_gift.setText(carSource.gift);

        // A null or empty validTime shows a blank label and leaves rValidDate empty, so publish
        // will ask for a date again.
        tv_valid_date.setText(TextUtil.isEmpty(carSource.validTime) ? "" : carSource.validTime);
        rValidDate = carSource.validTime;
        et_car_color.setText(TextUtil.isEmpty(carSource.color) ? "" : carSource.color);
        et_proceduresType.setText(TextUtil.isEmpty(carSource.color) ? "" : carSource.color);
        // This setText determines what the procedures field finally shows: the stored procedures
        // value, or blank.
        et_proceduresType.setText(TextUtil.isEmpty(carSource.procedures) ? "" : carSource.procedures);
        rProceduresType = carSource.procedures;
        et_remark.setText(TextUtil.isEmpty(carSource.remark) ? "" : carSource.remark);

        // Any non-empty value other than "国五" checks the 国六 button. An empty value leaves the
        // default set by getEmissionStandard.
        if (!TextUtil.isEmpty(carSource.emissionStandard)) {
            if (carSource.emissionStandard.equals("国五")) {
                rb_emission_five.setChecked(true);
            } else {
                rb_emission_six.setChecked(true);
            }
        }
    }

    /**
     * 更新车源二次提示
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("更新已上架的车源信息，平台会重新进行审核。\n\n您确认更新吗?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isUpdate = true;
                publish(1);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        //修改宽高
        //获得窗体的宽高
        int width = (int) (ScreenUtil.getScreenWidth(this) * 0.85);
        int height = ScreenUtil.getScreenHeight(this);
        //修正宽高，注意一点，要在dialog.show()后调用
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

////////////////////////////////////
/////////////  发布车源 部分
////////////////////////////////////

    //设置默认排放标准并监听选择
    private void getEmissionStandard() {
        // "国五" is the default, so publish always has a standard even if the radio group is never
        // touched.
        rEmissionStandard = "国五";
        rg_emissionStandard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_five:
                        // The isChecked guard sets the value only for the button that is now
                        // checked.
                        if (rb_emission_five.isChecked()) {
                            rEmissionStandard = "国五";
                        }
                        break;
                    case R.id.rb_six:
                        if (rb_emission_six.isChecked()) {
                            rEmissionStandard = "国六";
                        }
                        break;
                }
            }
        });
    }

    /**
     * In custom mode, the custom model must be created on the server first to get a model id.
     * Otherwise the chosen rModelId is already valid and publish runs straight away.
     */
    private void checkPublishType(int type) {
        if (!isCustomMode) {  //若是非自定义模式
            publish(type);
        } else {
            commitCustomMode(type);
        }
    }

    //type - 发布类型
    private void publish(int type) {
        String supplyPrice = etSupplyPrice.getText().toString().trim();
        String extraConfig = et_extraConfig.getText().toString().trim();
        String gift = et_gift.getText().toString().trim();
        String carColor = et_car_color.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();

        if (rModelId == -1) {
            ToastUtil.show(mContext,"请选择车型");
            return;
        }

        if (rAreaType == -1) {
            ToastUtil.show(mContext,"请选择销售区域");
            return;
        }

        if (TextUtil.isEmpty(supplyPrice)) {
            ToastUtil.show(mContext,"请输入裸车价格");
            return;
        }

        if (TextUtil.isEmpty(rValidDate)) {
            ToastUtil.show(mContext,"请输入有效期");
            return;
        }

        HashMap<String,String> params = new HashMap<>();

        // The id goes in only when editing. The same request then saves over the existing record
        // instead of creating a new one.
        if (id != -1) {
            params.put("id",id + "");
        }

        params.put("saveType",type + "");   //0、保存草稿 1、提交审核
        params.put("modelId",String.valueOf(rModelId));  //车型id
        params.put("regionType",String.valueOf(rAreaType));    //0:全国 1:全省 2:同城
        params.put("supplyPrice", supplyPrice);   //供货价格
        params.put("validTime", rValidDate);   //有效时间
        params.put("additional", extraConfig);       //额外配置
        params.put("gift", gift);             //赠送
        params.put("color", carColor);       //车身颜色
        params.put("province", mProvinceName);    //省份
        params.put("city", mCityName);          //市
        params.put("procedures", rProceduresType);        //车辆手续
        params.put("emissionStandard", rEmissionStandard);   //排放标准
        params.put("remark", remark);     //备注 - 简要描述
        // isUpdate is true only after the update dialog, so the submit and draft buttons always go
        // through submit.
        if (isUpdate) {
            update(params);
        } else {
            submit(type, params);
        }
    }

    /**
     * isCustomMode is cleared when an existing model is picked or once the custom model has been
     * created. While it stays true, every submit or draft press posts the custom model first.
     */
    private void commitCustomMode(final int saveType) {  //提交自定义车型
        String guidePrice = et_guidePrice.getText().toString().trim();

        if (TextUtil.isEmpty(mCustomModelName)) {
            ToastUtil.show(this,"自定义车型名称为空");
            return;
        }
        if (mSeriesId == 0) {
            ToastUtil.show(this,"未选择自定义的车系");
            return;
        }
        if (TextUtil.isEmpty(guidePrice)) {
            ToastUtil.show(this,"请输入厂商指导价");
            return;
        }

        Map<String,String> params = new HashMap<>();
        //custom model params
        params.put("guidingPrice",guidePrice);
        params.put("modelName",mCustomModelName);
        params.put("seriesId",String.valueOf(mSeriesId));

        HttpUtil.postJsonObject(this, RequestUrls.CUSTOM_CAR_MODEL, params, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                if (response.body().data != null && response.body().code == HttpConfig.CODE_OK) {
                    rModelId = response.body().data;
                    isCustomMode = false;
                    publish(saveType);
                } else {
                    ToastUtil.show(PublishCarActivity.this,"数据类型返回异常");
                }
            }

            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                ToastUtil.show(PublishCarActivity.this,"提交自定义车型失败: " + response.getException().getLocalizedMessage());
            }
        });
    }


    /**
     * Only CODE_OK shows the matching toast and closes the screen. Any other code leaves the form
     * open with no message. type chooses the toast: 1 for review, otherwise draft.
     */
    private void submit(final int type, HashMap<String,String> params) {
        HttpUtil.postJsonObject(this, RequestUrls.EDIT_CAR_SOURCE, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    if (type == 1) { //提交审核
                        ToastUtil.show(mContext,"提交审核成功");
                    } else {
                        ToastUtil.show(mContext,"保存草稿成功");
                    }
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(mContext,response.getException().getMessage());
            }
        });
    }

    /**
     * 提交更新
     * @param params params
     */
    private void update(HashMap<String,String> params) {
        HttpUtil.postJsonObject(this, RequestUrls.UPDATE_CAR_SOURCE_INFO, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    ToastUtil.show(PublishCarActivity.this,"成功提交审核");
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(mContext,response.getException().getMessage());
            }
        });
    }


    //显示品牌车型
    private void showBrandPop() {
        if (mAllBrandList != null) {
            initBrandPop(mAllBrandList, mRecommendHotBrandList);
        }
    }

    /**
     * 请求品牌数据
     */
    //加载推荐热门品牌数据
    private void loadRecommendHotBrands() {
        Map<String,String> params = new HashMap<>();
        params.put("size","4");
        HttpUtil.get(mContext, RequestUrls.GET_HOT_BRANDS_LIST, params, new JsonCallback<LzyResponse<List<BrandBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<BrandBean>>> response) {
                if (response.body().data != null) {
                    mRecommendHotBrandList = response.body().data;
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<BrandBean>>> response) {
                super.onError(response);
            }
        });
    }

    //加载所有品牌数据
    private void loadAllBrands() {
        HttpUtil.get(mContext, RequestUrls.GET_ALL_BRANDS_LIST, new JsonCallback<LzyResponse<List<BrandsList>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<BrandsList>>> response) {
                if (response.body().data != null) {
                    mAllBrandList = response.body().data;
                }
            }
            @Override
            public void onError(Response<LzyResponse<List<BrandsList>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     *  加载车系数据
     */
    private void loadSeriesData(final BrandBean bean) {
        showLoading();
        Map<String,String> params = new HashMap<>();
        params.put("brandId",String.valueOf(bean.brandId));
        HttpUtil.get(mContext, RequestUrls.GET_SERIES_All_LIST, params, new JsonCallback<LzyResponse<List<SeriesList> >>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<SeriesList>>> response) {
                if (response.body().data != null) {
                    mSeriesList = response.body().data;
                    if (mSeriesList != null) {
                        initSeriesPop(bean, mSeriesList);
                    } else {
                        ToastUtil.show(PublishCarActivity.this, "暂无该品牌车系");
                    }
                } else {
                    ToastUtil.show(PublishCarActivity.this, "暂无该品牌车系");
                }
                closeLoading();
            }
            @Override
            public void onError(Response<LzyResponse<List<SeriesList>>> response) {
                super.onError(response);
                ToastUtil.show(mContext,response.getException().getMessage());
                closeLoading();
            }
        });
    }

    /**
     * 加载车型数据
     */
    private void loadModelList (String seriesId) {
        Map<String,String> params = new HashMap<>();
        params.put("seriesId",String.valueOf(seriesId));
        HttpUtil.get(mContext, RequestUrls.GET_MODEL_ALL_LIST, params, new JsonCallback<LzyResponse<List<ModelList>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<ModelList>>> response) {
                if (response.body().data != null) {
                    mModelList = response.body().data;
                    if (mModelList != null) {
                        initModelPop(mModelList);
                    } else {
                        ToastUtil.show(PublishCarActivity.this, "暂无车型数据");
                    }
                } else {
                    ToastUtil.show(PublishCarActivity.this, "暂无车型数据");
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<ModelList>>> response) {
                super.onError(response);
                ToastUtil.show(PublishCarActivity.this, response.getException().getMessage());
            }
        });
    }

    /**
     * 初始化品牌pop车型
     */
    private void initBrandPop(List<BrandsList> allList, List<BrandBean> listRecommend) {
        final BrandsDrawerPop mBrandsPop = new BrandsDrawerPop(this, listRecommend, allList);
        //显示窗口
        mBrandsPop.showAtLocation(container, Gravity.RIGHT, 0, 0); //设置layout在PopupWindow中显示的位置
        //设置背景颜色
        mBrandsPop.setAlpha(true);
        //回调数据
        mBrandsPop.setOnItemClickListener(new BrandsDrawerPop.OnItemClickListener() {
            @Override
            public void onRecommendItemClick(BrandBean bean) {
                if (bean.brandId != 0) {
                    mCarName = "";
                    mCarName = bean.name;
                    loadSeriesData(bean);
                }
                mBrandsPop.dismiss();
            }

            @Override
            public void onBrandListItemClick(BrandBean bean) {
                if (bean.brandId != 0) {
                    mCarName = "";
                    mCarName = bean.name;
                    loadSeriesData(bean);
                }
                mBrandsPop.dismiss();
            }
        });
        //弹窗消失时
        mBrandsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消背景颜色
                mBrandsPop.setAlpha(false);
            }
        });
    }

    /**
     * A series with id 0 only closes the drawer. Any other series appends its name to mCarName,
     * stores mSeriesId for a later custom model, and loads its models.
     */
    private void initSeriesPop(final BrandBean brandBean, List<SeriesList> listSeries) {
        final SeriesDrawerPop mSeriesDrawerPop = new SeriesDrawerPop(this, brandBean, listSeries);
        //显示窗口
        mSeriesDrawerPop.showAtLocation(container, Gravity.RIGHT, 0, 0); //设置layout在PopupWindow中显示的位置
        //设置背景颜色
        mSeriesDrawerPop.setAlpha(true);
        //回调数据
        mSeriesDrawerPop.setOnItemClickListener(new SeriesDrawerPop.OnItemClickListener() {
            @Override
            public void onItemClick(SeriesList.SeriesBean bean) {
                if (bean.seriesId != 0) {
                    mCarName += bean.seriesName;
                    mSeriesId = bean.seriesId;
                    loadModelList(mSeriesId + "");
                }
                mSeriesDrawerPop.dismiss();
            }
        });
        //弹窗消失时
        mSeriesDrawerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消背景颜色
                mSeriesDrawerPop.setAlpha(false);
            }
        });
    }

    /**
     * Picking an existing model leaves custom mode and hides the guide-price row. The model counts
     * as chosen only after checkIfPublish confirms it. A custom name switches to custom mode,
     * shows the guide-price row and updates the label at once.
     */
    private void initModelPop(List<ModelList> listModel) {
        final ModelDrawerPop mFilterBasePop = new ModelDrawerPop(PublishCarActivity.this, listModel,false);
        //显示窗口
        mFilterBasePop.showAtLocation(container, Gravity.RIGHT, 0, 0); //设置layout在PopupWindow中显示的位置
        //设置背景颜色
        mFilterBasePop.setAlpha(true);
        //回调数据
        mFilterBasePop.setOnItemClickListener(new ModelDrawerPop.OnItemClickListener() {
            @Override
            public void onItemClick(ModelList.ModelBean item) {
                isCustomMode = false;
                item_guidePrice.setVisibility(View.GONE);
                checkIfPublish(item);
                mFilterBasePop.dismiss();
            }

            @Override
            public void onCustomCommit(String customModelName) {
                if (!TextUtil.isEmpty(customModelName)) {
                    isCustomMode = true;
                    item_guidePrice.setVisibility(View.VISIBLE);
                    mFilterBasePop.dismiss();
                    mCustomModelName = customModelName;
                    // For example, brand "X", series "Y" and custom name "Z" show "XYZ". rModelId
                    // is not changed here; commitCustomMode sets it at submit time.
                    mCarName += mCustomModelName;
                    tvCarModel.setText(mCarName);
                } else {
                    ToastUtil.show(PublishCarActivity.this,"请选择已有车型或者输入自定义车型");
                }
            }
        });
        //弹窗消失时
        mFilterBasePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消背景颜色
                mFilterBasePop.setAlpha(false);
            }
        });
    }

    /**
     * 校验所选择车型是否已经发布了车源
     *
     * @param item item
     */
    private void checkIfPublish(final ModelList.ModelBean item) {
        showLoading();
        Map<String,String> params = new HashMap<>();
        params.put("modelId","" + item.modelId);
        HttpUtil.postParaToLink(this, RequestUrls.CAR_SOURCE_CHECK, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    mCarName += item.modelName;
                    rModelId = item.modelId;
                    tvCarModel.setText(mCarName);
                } else {
                    ToastUtil.show(PublishCarActivity.this, "该车型已发布或保存了草稿");
                }
                closeLoading();
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                closeLoading();
                ToastUtil.show(PublishCarActivity.this, response.getException().getMessage());
            }
        });
    }

    /**
     * This endpoint's list is read from the result field of LzyOtherResponse. A null or empty list
     * leaves mProvinceList as it was, and a failure is only logged.
     */
    private void getProvinceList() {
        HttpUtil.get(this,RequestUrls.VALUATION_GET_PROVINCE_LIST, new JsonCallback<LzyOtherResponse<List<ValuationAreaBean>>>() {
            @Override
            public void onSuccess(Response<LzyOtherResponse<List<ValuationAreaBean>>> response) {
                if (response.body() != null) {
                    List<ValuationAreaBean> list = response.body().result;
                    if (list != null && list.size() > 0) {
                        mProvinceList = list;
                    }
                }
            }

            @Override
            public void onError(Response<LzyOtherResponse<List<ValuationAreaBean>>> response) {
                super.onError(response);
                Log.i("PublishCarActivity","获取省份数据异常: " + response.getException().getMessage());
            }
        });
    }

    /**
     * Maps the listing status tag to action buttons. 销售中 shows only update. 草稿 shows submit and
     * draft. 审核中 and 审批驳回 hide all four buttons. Any other tag leaves the layout's default
     * visibility.
     */
    private void setButtonState(String tag) {
        if ("销售中".equals(tag)) {
            bt_update.setVisibility(View.VISIBLE);
            bt_off.setVisibility(View.GONE);
            bt_submit_review.setVisibility(View.GONE);
            bt_conserve_draft.setVisibility(View.GONE);
        } else if ("审核中".equals(tag)) {
            bt_update.setVisibility(View.GONE);
            bt_off.setVisibility(View.GONE);
            bt_submit_review.setVisibility(View.GONE);
            bt_conserve_draft.setVisibility(View.GONE);
        } else if ("草稿".equals(tag)) {
            bt_update.setVisibility(View.GONE);
            bt_off.setVisibility(View.GONE);
            bt_submit_review.setVisibility(View.VISIBLE);
            bt_conserve_draft.setVisibility(View.VISIBLE);
        } else if ("审批驳回".equals(tag)) {
            bt_update.setVisibility(View.GONE);
            bt_off.setVisibility(View.GONE);
            bt_submit_review.setVisibility(View.GONE);
            bt_conserve_draft.setVisibility(View.GONE);
        }
    }

}
