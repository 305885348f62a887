/*
 * Edits the pictures of one car source as a fixed grid of seven labelled slots. On start it reads
 * the car source and model ids from the intent, fetches the saved pictures and fills the slots
 * from them. Tapping a slot opens the picker, a preview, or clears the slot. A picked image shows
 * locally at once, but its server URL reaches urlMap only after the compressed file uploads.
 * urlMap, keyed by slot label, is what confirm posts, and the shared position field ties each tap
 * to the slot that later callbacks update.
 */
package com.lorvotia.tormero.view.activity.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.lorvotia.common.custom.PhotoPickDialog;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CarSourcePicBean;
import com.lorvotia.tormero.bean.ImgBean;
import com.lorvotia.tormero.constant.ConstantMap;
import com.lorvotia.tormero.custom.CommonDialog;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.activity.auth.PreviewPhotoActivity;
import com.lorvotia.tormero.view.activity.other.PhotoPickActivity;
import com.lorvotia.tormero.view.adapter.store.CarSourcePicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarSourcePictureManageActivity extends PhotoPickActivity {

    @BindView(R.id.rv_info)
    RecyclerView rvFiles;

    private CarSourcePicAdapter adapter;

    /**
     * Slot models shown by the adapter; a slot's URL here can be a local file path, so submission
     * reads urlMap instead.
     */
    ArrayList<ImgBean> imgData = new ArrayList<>();
    /**
     * Server URL per slot label. A label is present once it came from the server, was removed
     * (value null) or was uploaded, so an empty map means nothing was loaded or touched.
     */
    HashMap<String, String> urlMap = new HashMap<>();

    /**
     * Index of the last tapped slot; previewPic, removePic and onSelectImageUri all act on it, so
     * it must still name that slot when the picker returns.
     */
    private int position = 0;

    public static final String CAR_MODEL_ID = "car_model_id";
    public static final String CAR_SOURCE_ID = "car_source_id";
    private String carSourceId;
    private String carModelId;

    /**
     * Sent as the record id on confirm; nothing here assigns it, so it is always posted as an
     * empty string.
     */
    private String id = "";

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_car_picture_manage;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("车源图片");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> {
            onBackPressed();
        });
        // An absent extra leaves the id null in both the fetch and the confirm payload.
        carSourceId = getIntent().getStringExtra(CAR_SOURCE_ID);
        carModelId = getIntent().getStringExtra(CAR_MODEL_ID);
        initRecycler();
        getPicture();
    }

    private void initRecycler() {
        // Four columns, so the seven slots lay out as a row of four and a row of three.
        rvFiles.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new CarSourcePicAdapter(imgData);
        adapter.openLoadAnimation();

        rvFiles.setAdapter(adapter);
        rvFiles.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before dispatch so the slot methods and the later picker callback know
                // which slot was tapped.
                CarSourcePictureManageActivity.this.position = position;
                switch (view.getId()) {
                    case R.id.imv_add:
                        // Passes the slot label rather than the index, so the upload result is
                        // keyed by label even if position changes meanwhile.
                        getPic(((ImgBean) adapter.getData().get(position)).getName());
                        break;
                    case R.id.imv_image:
                        previewPic();
                        break;
                    case R.id.imv_close:
                        removePic();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void getPic(final String imgName) {
        // Returns early on a rapid repeat tap so only one picker dialog opens.
        if (DoubleClickManager.isFastClick()) {
            return;
        }
        new PhotoPickDialog(this, new PhotoPickDialog.PickCallback() {
            @Override
            public void pickImage() {
                goPhotos(imgName, 1);
            }

            @Override
            public void openCamera() {
                goCamera(imgName);
            }
        }).showDialog();
    }

    private void previewPic() {
        PreviewPhotoActivity.previewPhoto(this, imgData.get(position).getUrl());
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out);
    }

    private void removePic() {
        // Clears both the shown image and the submitted value; the label stays in urlMap with a
        // null value, so urlMap is no longer empty and confirm sends a request.
        imgData.get(position).setUrl(null);
        adapter.notifyItemChanged(position);
        urlMap.put(imgData.get(position).getName(), null);
    }

    @Override
    public void onSelectImageUri(List<String> mSelectPath) {
        // Only the first path is used; the slot shows the local file right away, before any
        // upload.
        imgData.get(position).setUrl(mSelectPath.get(0));
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCompressImageUri(String imgName, List<String> mSelectPath) {
        Logger.e("onCompressImageUri==uri=" + mSelectPath.get(0));
        // imgName is the label passed to goPhotos or goCamera in getPic, so the uploaded URL lands
        // under that slot.
        uploadFile(imgName, mSelectPath.get(0));
    }


    private void initPicData(List<CarSourcePicBean> list) {
        for (CarSourcePicBean img : list) {
            // Translates each server imageType to a slot label; e.g. an entry whose type maps to
            // "前" with URL u gives urlMap {"前": u}, and the first slot then shows u.
            urlMap.put(ConstantMap.carSourcePic.get(img.imageType), img.imageUrl);
        }
        // Slots are built in this fixed order, with a null URL where the server sent nothing for
        // that label; this order is the grid order that position indexes.
        imgData.add(new ImgBean("前", urlMap.get("前"), true, false));
        imgData.add(new ImgBean("后", urlMap.get("后"), true, false));
        imgData.add(new ImgBean("左", urlMap.get("左"), true, false));
        imgData.add(new ImgBean("右", urlMap.get("右"), true, false));
        imgData.add(new ImgBean("中控", urlMap.get("中控"), true, false));
        imgData.add(new ImgBean("座椅", urlMap.get("座椅"), true, false));
        imgData.add(new ImgBean("细节", urlMap.get("细节"), true, false));
        adapter.replaceData(imgData);
    }


    /**
     * 获取录入车源的图片
     */
    private void getPicture() {
        HttpParams params = new HttpParams();
        params.put("carSourceId", carSourceId);
        HttpUtil.post(context, RequestUrls.GET_CAR_SOURCE_PICTURE, params, new JsonCallback<LzyResponse<List<CarSourcePicBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CarSourcePicBean>>> response) {
                // Slots are created only on an OK code with non-null data; otherwise imgData stays
                // empty and the grid has no slots.
                if (response.body().code == HttpConfig.CODE_OK) {
                    if (response.body().data != null) {
                        initPicData(response.body().data);
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    void uploadInfo() {
        // Nothing was loaded or changed, so the page just closes without a request.
        if (urlMap.size() == 0) {
            finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("carSourceId", carSourceId);
        map.put("modelId", carModelId);
        // Each slot label maps to one fixed JSON field; a slot that was never touched and is
        // missing from the server is read as null.
        map.put("imageFront", urlMap.get("前"));
        map.put("imageBack", urlMap.get("后"));
        map.put("imageLeft", urlMap.get("左"));
        map.put("imageRight", urlMap.get("右"));
        map.put("imageCentral", urlMap.get("中控"));
        map.put("imageChair", urlMap.get("座椅"));
        map.put("imageDetail", urlMap.get("细节"));

        // On an OK code the server message is shown and the page closes; on any other code the
        // page stays open with no message.
        HttpUtil.postJsonStr(context, RequestUrls.UPDATE_CAR_SOURCE_PICTURE, new Gson().toJson(map), new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    ToastUtil.show(context, response.body().message);
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(context, response.getException().getMessage());
            }
        });
    }

    /**
     * Bound so uploadFile can disable and re-enable confirm around each upload.
     */
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    void uploadFile(final String imgName, String uriPath) {
        // Confirm stays disabled until this upload returns, so a slot without a server URL is
        // not submitted while the upload is pending.
        setBtnEnableUploadImg(btnConfirm, false);
        HttpParams params = new HttpParams();
        File cacheFile = new File(uriPath);
        params.put("file", cacheFile);
        HttpUtil.post(context, RequestUrls.UPLOAD_FILE, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    // Only an OK response stores the returned URL; otherwise the slot still shows
                    // the local image while urlMap keeps its old value.
                    urlMap.put(imgName, response.body().data);
                }
                // Re-enabled on OK and non-OK codes alike, and again in onError, so a failed
                // upload does not leave confirm locked.
                setBtnEnableUploadImg(btnConfirm, true);
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                setBtnEnableUploadImg(btnConfirm, true);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back, from the title bar or the system key, asks before leaving because edits made here
        // are not saved.
        CommonDialog dialog = new CommonDialog(this, "返回上个页面将不会保存您在此页面新编辑的资料，确认返回吗？", "返回上一页", "继续填写资料", new CommonDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
            }

            @Override
            public void onCancelClick() {
                // Only this button closes the page; onConfirmClick and onDismiss do nothing, so
                // the user stays.
                finish();
            }

            @Override
            public void onDismiss() {
            }

        });
        dialog.showDialog();
    }
}
