/*
 * Edits one customer's basic profile: nickname, real name, gender, phone and ID card. The customer
 * id arrives in the "cUserId" extra. It is used to load the current values when the screen is
 * built and is sent again with the edited values in a PUT when the save button is pressed.
 * genderType is shared by the load, the gender picker and the save, so the saved sex is whatever
 * was last loaded or picked. Back presses, from the title bar or the system, always go through a
 * confirmation dialog.
 */
package com.lorvotia.tormero.view.activity.customer;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CustomerBaseInfo;
import com.lorvotia.tormero.constant.ConstantMap;
import com.lorvotia.tormero.custom.CommonDialog;
import com.lorvotia.tormero.custom.GenderPicker;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.util.HashMap;

public class CustomerBaseInfoActivity extends BaseActivity {
    @BindView(R.id.edit_nickname)
    EditText editNickName;
    @BindView(R.id.edit_real_name)
    TextView editRealName;
    @BindView(R.id.edit_gender)
    TextView editGender;
    @BindView(R.id.edit_phone)
    TextView editPhone;
    @BindView(R.id.edit_id_card)
    TextView editIdCard;

    private String cUserId;
    /**
     * Numeric gender code sent as "sex"; it is 0 until the load or the picker sets it, and it is
     * the key into ConstantMap.gender for the label.
     */
    private int genderType = 0;

    @Override
    public void initView() {
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("基础资料");
        // Routed through onBackPressed so the title-bar button also shows the discard dialog.
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> onBackPressed());
        // Read once here; both the load and the save use this value.
        cUserId = getIntent().getStringExtra("cUserId");
        getBaseInfo();
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_customer_base_info;
    }

    /**
     * Bound to the gender field and to one more view given by a raw id, so tapping either opens
     * the picker.
     */
    @OnClick({R.id.edit_gender, 2131296896})
    void getGender() {
        // Ignores a tap that follows the previous one too quickly, so pickers are not stacked.
        if (DoubleClickManager.isFastClick()) {
            return;
        }
        // The picker starts at the current code, and its callback updates both the label and the
        // field that the save reads; the lambda's genderType parameter hides the field, which is
        // why this.genderType is used.
        GenderPicker genderPicker = new GenderPicker(this, genderType, (gender, genderType) -> {
            this.editGender.setText(gender);
            this.genderType = genderType;
        });
        genderPicker.showDialog();
    }

    private void getBaseInfo() {
        HttpParams httpParams = new HttpParams();
        // The query key is "CUserId" here, while the save sends "cuserId"; both carry the same
        // value.
        httpParams.put("CUserId", cUserId);
        HttpUtil.get(context, RequestUrls.GET_CUSTOMER_BASE_INFO, httpParams, new JsonCallback<LzyResponse<CustomerBaseInfo>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CustomerBaseInfo>> response) {
                if(response.body().code == HttpConfig.CODE_OK && response.body().data != null){
                    editNickName.setText(TextUtil.getString(response.body().data.getNickName()));
                    editRealName.setText(TextUtil.getString(response.body().data.getRealName()));
                    editPhone.setText(TextUtil.getString(response.body().data.getMobilePhone()));
                    editIdCard.setText(TextUtil.getString(response.body().data.getIdentityCard()));
                    // A null sex is treated as 0, so the label lookup below always gets an int
                    // key; for example, null gives genderType 0 and the label stored for 0.
                    genderType = response.body().data.getSex() == null ? 0 : response.body().data.getSex();
                    editGender.setText(ConstantMap.gender.get(genderType));
                }else{
                    // A non-OK code shows the server's message and leaves the fields unchanged.
                    ToastUtil.show(context,response.body().message);
                }
            }

            @Override
            public void onError(Response<LzyResponse<CustomerBaseInfo>> response) {
                super.onError(response);
                // Shows the request exception's message; the fields stay unchanged.
                ToastUtil.show(context,response.getException().getMessage());
            }
        });
    }

    @OnClick(R.id.btn_main)
    void uploadInfo(){
        HashMap<String, String> params = new HashMap<>();
        params.put("cuserId", cUserId);
        // Every value is sent as a string; sex is the numeric code converted, so 2 becomes "2".
        params.put("identityCard", TextUtil.getString(editIdCard));
        params.put("mobilePhone", TextUtil.getString(editPhone));
        params.put("nickName", TextUtil.getString(editNickName));
        params.put("realName", TextUtil.getString(editRealName));
        params.put("sex", String.valueOf(genderType));
        HttpUtil.put(context, RequestUrls.UPLOAD_CUSTOMER_BASE_INFO, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if(response.body().code == HttpConfig.CODE_OK){
                    ToastUtil.show(context,"保存基础资料成功");
                    // The screen closes only after a successful save; on failure the edits stay on
                    // screen.
                    finish();
                }else{
                    ToastUtil.show(context,response.body().message);
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(context,response.getException().getMessage());
            }
        });
    }



    @Override
    public void onBackPressed() {
        // The cancel side, labelled "返回上一页", finishes the screen, while the confirm side,
        // "继续填写资料", does nothing in its callback; super.onBackPressed is never called, so a back
        // press never closes the screen without this dialog.
        CommonDialog commonDialog = new CommonDialog(this,
                "返回上个页面将不会保存您在此页面新编辑的资料，确认返回吗？",
                "返回上一页",
                "继续填写资料",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {

                    }

                    @Override
                    public void onCancelClick() {
                        finish();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        commonDialog.showDialog();
    }
}
