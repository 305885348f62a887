/*
 * Profile editing screen: on each resume it fetches the user's profile, fills the form once, and
 * refreshes the real-name auth status. The user changes the photo through a gallery or camera
 * dialog, gender and region through pickers, and region and address also through a map screen
 * whose result arrives as a LocationEvent. A picked photo is uploaded at once and its returned URL
 * is kept in photoPath; Confirm then sends all form values in one PUT and closes the screen on
 * success. These paths share state through the genderType, photoPath, province, city, area and
 * idCard fields.
 */
package com.lorvotia.tormero.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.custom.PhotoPickDialog;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.UserInfoBean;
import com.lorvotia.tormero.constant.ConstantMap;
import com.lorvotia.tormero.custom.BindEventBus;
import com.lorvotia.tormero.custom.CityPicker;
import com.lorvotia.tormero.custom.GenderPicker;
import com.lorvotia.tormero.event.LocationEvent;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.other.MapActivity;
import com.lorvotia.tormero.view.activity.other.PhotoPickActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class UserInfoActivity extends PhotoPickActivity {

    /**
     * The fields have package access so that the generated binding can assign them directly.
     */
    @BindView(R.id.imv_photo)
    ImageView imvPhoto;
    @BindView(R.id.edit_nickname)
    EditText editNickName;
    @BindView(R.id.edit_real_name)
    EditText editRealName;
    @BindView(R.id.edit_gender)
    TextView editGender;
    @BindView(R.id.edit_position)
    EditText editPosition;
    @BindView(R.id.edit_city)
    TextView editCity;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_phone)
    TextView editPhone;
    @BindView(R.id.edit_auth)
    TextView editAuth;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    /**
     * Gender code: it seeds the picker's selection, is looked up in ConstantMap.gender for display
     * and is sent as sex; it stays 0 until the profile or the picker sets it.
     */
    private int genderType = 0;
    /**
     * Set from the first fetched profile and by the success callback of uploadImg. uploadInfo
     * sends it as headimgUrl.
     */
    private String photoPath = "";
    /**
     * Keeps later fetches from overwriting edits the user made before leaving the screen and
     * returning to it.
     */
    private boolean infoLoaded = false;
    private String province = "";
    /**
     * Refreshed on every fetch; while it is empty, goAuth can open IDAuthActivity.
     */
    private String idCard = "";
    private String city = "";
    private String area = "";

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("个人资料");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> finish());

        editPhone.setText(LoginDataManager.getUserPhone(context));
    }

    /**
     * The profile is fetched again on every resume, including after returning from the picker or
     * auth screens. Form fields are filled only on the first fetch; later fetches refresh the
     * auth status.
     */
    @Override
    public void onResume() {
        super.onResume();

        getUserInfo();
    }

    @OnClick(R.id.imv_photo)
    void getPic() {
        // Drops repeated taps, in addition to the binding's debounce.
        if (DoubleClickManager.isFastClick()) {
            return;
        }
        PhotoPickDialog dialog = new PhotoPickDialog(this, new PhotoPickDialog.PickCallback() {
            @Override
            public void pickImage() {
                goPhotos(USER_PHOTO, 1);
            }

            @Override
            public void openCamera() {
                goCamera(USER_PHOTO);
            }
        });
        dialog.showDialog();
    }

    @OnClick(R.id.imv_location)
    void goMap() {
        // The map opens only when hasLocationPermissions returns true.
        if (hasLocationPermissions()) {
            startActivity(new Intent(context, MapActivity.class));
        }
    }

    @OnClick({R.id.edit_gender, R.id.imv_gender})
    void getGender() {
        if (DoubleClickManager.isFastClick()) {
            return;
        }
        // The picker starts on the current genderType; a selection updates both the label and the
        // code that uploadInfo sends.
        GenderPicker picker = new GenderPicker(this, genderType, (gender, type) -> {
            editGender.setText(gender);
            genderType = type;
        });
        picker.showDialog();
    }

    @OnClick(R.id.edit_city)
    void getCity() {
        if (DoubleClickManager.isFastClick()) {
            return;
        }
        // The current region is passed as province/city/area: for example A, B, C gives A/B/C, and
        // with nothing set the string is //.
        CityPicker picker = new CityPicker(UserInfoActivity.this, province + "/" + city + "/" + area, (p, c, a) -> {
            province = p;
            city = c;
            area = a;
            // The label omits the province when it equals the city, so province X, city X and area
            // Y show XY.
            editCity.setText((p.equals(c) ? "" : p) + c + a);
        });
        picker.showDialog();
    }

    /**
     * EventBus delivers this on the main thread, so the views can be updated directly; it
     * overwrites the region and address that uploadInfo sends later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        province = event.getProvince();
        city = event.getCity();
        area = event.getArea();
        editCity.setText((province.equals(city) ? "" : province) + city + area);
        editAddress.setText(event.getAddress());
    }

    void getUserInfo() {
        HttpUtil.get(context, "/bs/user/setting/info", new JsonCallback<LzyResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<UserInfoBean>> response) {
                UserInfoBean info = response.body().data;

                // Responses with a non-OK code or no data are ignored, leaving the form as it is.
                if (response.body().code == HttpConfig.CODE_OK && info != null) {
                    if (!infoLoaded) {
                        infoLoaded = true;
                        Glide.with(context).load(info.getHeadimgUrl()).placeholder(R.mipmap.icon_photo_default).into(imvPhoto);
                        // photoPath becomes an empty string when the profile has no photo URL, and
                        // uploadInfo then sends that as headimgUrl.
                        photoPath = TextUtil.isEmpty(info.getHeadimgUrl()) ? "" : info.getHeadimgUrl();

                        editNickName.setText(TextUtil.isEmpty(info.getNickName()) ? "" : info.getNickName());
                        editRealName.setText(TextUtil.isEmpty(info.getRealName()) ? "" : info.getRealName());
                        editPosition.setText(TextUtil.isEmpty(info.getDegree()) ? "" : info.getDegree());
                        editAddress.setText(TextUtil.isEmpty(info.getAddress()) ? "" : info.getAddress());

                        // A missing sex becomes 0, the same default the field has before the
                        // fetch.
                        genderType = info.getSex() == null ? 0 : info.getSex();
                        editGender.setText(ConstantMap.gender.get(genderType));

                        province = info.getProvince() == null ? "" : info.getProvince();
                        city = info.getCity() == null ? "" : info.getCity();
                        area = info.getDistrict() == null ? "" : info.getDistrict();

                        if (province != null) {
                            editCity.setText((province.equals(city) ? "" : province) + city + area);
                        }
                    }
                    // Set outside the infoLoaded check, so after returning from IDAuthActivity the
                    // next resume updates the auth label.
                    idCard = info.getIdentityCard();

                    if (!TextUtil.isEmpty(idCard)) {
                        editAuth.setText("已实名认证");
                        findViewById(R.id.imv_auth_arrow).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.edit_auth})
    void goAuth() {
        // Does nothing once an identity card is on file, or when hasCameraPermissions returns
        // false.
        if (TextUtil.isEmpty(idCard) && hasCameraPermissions()) {
            startActivity(new Intent(context, IDAuthActivity.class));
        }
    }

    @Override
    public void onCompressImageUri(String origin, List<String> thumbnail) {
        // Only the first compressed path is uploaded; the list must hold at least one entry, or
        // get(0) throws.
        uploadImg(thumbnail.get(0));
    }

    @Override
    public void onSelectImageUri(List<String> originPath) {

    }

    /**
     * Sends every form value in one request, including values the user did not change; the region
     * values come from the state fields, not from the label text.
     */
    void uploadInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Nothing here waits for uploadImg, so if a photo upload is still in flight, the earlier
        // photoPath is sent.
        params.put("headimgUrl", photoPath);
        params.put("nickName", TextUtil.getString(editNickName));
        params.put("realName", TextUtil.getString(editRealName));
        params.put("sex", String.valueOf(genderType));
        params.put("degree", TextUtil.getString(editPosition));
        params.put("province", province);
        params.put("city", city);
        params.put("district", area);
        params.put("address", TextUtil.getString(editAddress));
        params.put("mobilePhone", TextUtil.getString(editPhone));

        HttpUtil.put(context, RequestUrls.USER_INFO, params, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                // On an OK code the server message is shown and the screen closes; other codes
                // leave the screen open with no message.
                if (response.body().code == HttpConfig.CODE_OK) {
                    ToastUtil.show(context, response.body().message);
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
                // Shows the exception's message after the base callback's own error handling.
                ToastUtil.show(context, response.getException().getMessage());
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onBtnConfirmClick() {
        uploadInfo();
    }

    void uploadImg(String path) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        HttpUtil.post(context, RequestUrls.UPLOAD_FILE, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // The returned URL replaces photoPath without a code check, so a later Confirm
                // sends it as the new photo.
                photoPath = response.body().data;
                Glide.with(context).load(photoPath).into(imvPhoto);
            }
        });
    }
}
