/*
 * Shows the user's mini-program code composed onto a background image with the user's name, and
 * lets the user save it to the gallery. Without file permission the screen closes at once. If a
 * valid share image URL is already stored, the image is rendered directly. Otherwise the code
 * arrives from the server as Base64, is decoded, written to a file and uploaded. The returned URL
 * is then reported to the server, stored locally and rendered. Rendering runs on a worker thread
 * and hands the finished bitmap to the UI thread, which makes the hidden code layout visible.
 */
package com.lorvotia.tormero.view.activity.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.BitmapUtil;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MiniProgramCodeActivity extends BaseActivity {

    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.imv_code)
    ImageView imv;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_mini_program_code;
    }

    @Override
    public void initView() {
        TextView title = findViewById(com.lorvotia.common.R.id.tv_title);
        title.setText(getResources().getString(R.string.menu_mini_program_code));
        View back = findViewById(com.lorvotia.common.R.id.btn_back);
        back.setOnClickListener(view -> finish());
        if (hasFilePermissions()) {
            // A stored URL skips every network call; that value is written in
            // uploadQrCodeImageFile, so later visits take this branch.
            if (TextUtil.isUrl(LoginDataManager.getShareImageUrl(this))) {
                showCodeImg();
            } else {
                loadQrCodeData();
            }
        } else {
            finish();
        }
    }

    private void showCodeImg() {
        // Downloading and composing bitmaps happens off the main thread; views are touched only
        // inside runOnUiThread.
        new Thread(() -> {
            String imgUrl = LoginDataManager.getShareImageUrl(context);
            // An empty URL or a failed download returns quietly, leaving llCode hidden and showing
            // no error.
            if (!TextUtil.isEmpty(imgUrl)) {
                Bitmap keyImg = BitmapUtil.getBitmap(imgUrl, context);
                if (keyImg != null) {
                    // 二维码缩放到140dp
                    keyImg = BitmapUtil.imageScale(keyImg, ScreenUtil.dp2px(this, 140), ScreenUtil.dp2px(this, 140));
                    keyImg = BitmapUtil.createMiniProgramCodeBitmap(this, BitmapFactory.decodeResource(getResources(), R.drawable.img_mini_program_code_bg), keyImg);
                    keyImg = BitmapUtil.drawMiniProgramCode(this, keyImg, LoginDataManager.getUserName(context));
                    // The lambda needs an effectively final variable, and keyImg is reassigned
                    // above, so it is copied once here.
                    Bitmap finalKeyImg = keyImg;
                    runOnUiThread(() -> {
                        Glide.with(context)
                                .load(finalKeyImg)
                                .into(imv);
                        // The layout is revealed only after an image is set, so the user never
                        // sees an empty frame.
                        llCode.setVisibility(View.VISIBLE);
                    });
                }
            }
        }).start();
    }

    @OnClick(R.id.btn_save)
    void save() {
        // The bitmap is read back from the ImageView drawable, so save only has an image to write
        // after showCodeImg has displayed one.
        new Handler().post(() -> BitmapUtil.saveImageToGallery(context, ((BitmapDrawable) imv.getDrawable()).getBitmap()));
    }

    /**
     * 获取渠道码
     */
    private void loadQrCodeData() {
        HttpUtil.get(context, RequestUrls.GET_QRCODE_DATA,
                new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (response.body() != null) {
                            if (response.body().code == HttpConfig.CODE_OK) {
                                // The data field carries the image as Base64 text; it is turned
                                // into a bitmap and then a file because the upload endpoint takes
                                // a file.
                                byte[] bytes = Base64.decode(response.body().data, Base64.DEFAULT);
                                Bitmap codeImg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                File codeFile = BitmapUtil.bitmapToFile(codeImg);
                                // If writing the file fails, the chain stops here and nothing is
                                // shown.
                                if (codeFile != null) {
                                    uploadQrCodeImageFile(codeFile);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 上传渠道码
     */
    private void uploadQrCodeImageFile(File codeFile) {
        HttpParams params = new HttpParams();
        // Sent as a multipart part named "file".
        params.put("file", codeFile);
        HttpUtil.post(context, RequestUrls.UPLOAD_FILE, params,
                new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        String imgUrl = response.body().data;
                        if (!TextUtil.isEmpty(imgUrl)) {
                            // This report is not awaited; local storage and display go ahead
                            // whatever the server answers.
                            saveQrCodeImageUrl(imgUrl);
                            // 保存分享图路径
                            LoginDataManager.setShareImageUrl(context, imgUrl);
                            // Runs again now that the URL just stored is available to it.
                            showCodeImg();
                        }
                    }
                });
    }

    /**
     * 保存二维码的网址
     */
    private void saveQrCodeImageUrl(String imgUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("QRCodeUrl", imgUrl);
        // The URL is sent as the QRCodeUrl query parameter; the response changes nothing.
        HttpUtil.get(this, RequestUrls.SAVE_QRCODE_IMAGE, params,
                new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (response.body() != null) {
                            if (response.body().code == HttpConfig.CODE_OK) {
                                // 保存成功，什么也不用做
                            }
                        }
                    }
                });
    }
}
