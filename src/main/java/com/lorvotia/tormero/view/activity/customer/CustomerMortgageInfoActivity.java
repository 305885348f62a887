/*
 * Lets the user view, add and remove mortgage document photos for one customer in five categories
 * keyed "1" to "5", then submit the server URLs of those photos. getMortgage loads the existing
 * photos into two parallel sets of lists. urlMap holds what is shown, including null placeholders
 * for empty slots, while urlUpload holds server URLs only. A picked photo passes through getPic
 * and onCompressImageUri, which shows the local path and starts uploadFile, and a successful
 * upload records the returned URL. uploadInfo posts the urlUpload lists once at least two id-card
 * URLs exist.
 */
package com.lorvotia.tormero.view.activity.customer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.lorvotia.common.custom.PhotoPickDialog;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CustomerMortgageBean;
import com.lorvotia.tormero.bean.CustomerMortgageListBean;
import com.lorvotia.tormero.custom.CommonDialog;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.activity.auth.PreviewPhotoActivity;
import com.lorvotia.tormero.view.activity.other.PhotoPickActivity;
import com.lorvotia.tormero.view.adapter.customer.CustomerMortgageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerMortgageInfoActivity extends PhotoPickActivity {

    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    private CustomerMortgageAdapter adapter;
    private String cUserId;

    /**
     * initShowImg rebuilds this list in place and then notifies the adapter that was constructed
     * with it.
     */
    List<CustomerMortgageListBean> data = new ArrayList<>();

    /**
     * These are the shown lists, one per category; they hold loaded URLs, local paths of new
     * photos and null entries that mark a slot for adding a photo.
     */
    List<String> idCardList = new ArrayList<>();
    List<String> socialSecurityList = new ArrayList<>();
    List<String> bankTradeLogList = new ArrayList<>();
    List<String> otherInfoList = new ArrayList<>();
    List<String> creditList = new ArrayList<>();
    HashMap<String, List<String>> urlMap = new HashMap<>();

    /**
     * These lists hold server URLs only, in the order they were loaded or uploaded, and they are
     * what uploadInfo sends.
     */
    List<String> idCardListUpload = new ArrayList<>();
    List<String> socialSecurityListUpload = new ArrayList<>();
    List<String> bankTradeLogListUpload = new ArrayList<>();
    List<String> otherInfoListUpload = new ArrayList<>();
    List<String> creditListUpload = new ArrayList<>();
    HashMap<String, List<String>> urlUpload = new HashMap<>();

    /**
     * Maps a shown local path to the server URL its upload returned.
     */
    HashMap<String, String> uploadedUrl = new HashMap<>();

    /**
     * getPic sets this and onCompressImageUri reads it, so that an id-card photo fills the slot
     * that was tapped.
     */
    private int idCardPosition = 0;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_customer_mortgage_info;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("按揭资料");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(view -> {
            onBackPressed();
        });
        cUserId = getIntent().getStringExtra("cUserId");
        initRecycler();
        getMortgage();
    }

    /**
     * Pads id cards to at least two entries, so one loaded URL becomes [url, null]; each other
     * category gains one trailing null. Each call adds more placeholders, so it belongs after a
     * load only.
     */
    private void initNullUrlMap() {
        //预留空位，身份证补足两个
        if (idCardList.size() == 0) {
            idCardList.add(null);
            idCardList.add(null);
        } else if (idCardList.size() == 1) {
            idCardList.add(null);
        }
        socialSecurityList.add(null);
        bankTradeLogList.add(null);
        otherInfoList.add(null);
        creditList.add(null);
        initUrlMap();
    }

    /**
     * Both maps use the same keys, which are the photo types matched in getMortgage and the names
     * passed to getPic and removePic.
     */
    private void initUrlMap() {
        urlMap.put("1", idCardList);
        urlMap.put("2", socialSecurityList);
        urlMap.put("3", bankTradeLogList);
        urlMap.put("4", otherInfoList);
        urlMap.put("5", creditList);

        urlUpload.put("1", idCardListUpload);
        urlUpload.put("2", socialSecurityListUpload);
        urlUpload.put("3", bankTradeLogListUpload);
        urlUpload.put("4", otherInfoListUpload);
        urlUpload.put("5", creditListUpload);

        initShowImg();
    }

    /**
     * Builds one row per category in fixed order from 1 to 5, passing the urlMap list itself to
     * each row.
     */
    private void initShowImg() {
        data.clear();
        data.add(new CustomerMortgageListBean("1", urlMap.get("1")));
        data.add(new CustomerMortgageListBean("2", urlMap.get("2")));
        data.add(new CustomerMortgageListBean("3", urlMap.get("3")));
        data.add(new CustomerMortgageListBean("4", urlMap.get("4")));
        data.add(new CustomerMortgageListBean("5", urlMap.get("5")));

        adapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        rvInfo.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CustomerMortgageAdapter(this, data);
        rvInfo.setAdapter(adapter);
    }

    /**
     * Repeated fast taps are ignored. position is used only for id cards, where onCompressImageUri
     * writes the new photo into that slot.
     */
    public void getPic(String imgName, int position) {
        if (DoubleClickManager.isFastClick()) return;
        idCardPosition = position;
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

    public void previewPic(String path) {
        PreviewPhotoActivity.previewPhoto(this, path);
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out);
    }

    /**
     * Id-card slots are blanked to keep two fixed places, while other keys shrink. The matching
     * server URL is removed from urlUpload by value, so the order of both lists may differ.
     */
    public void removePic(String imgName, int position) {
        // For example, removing a newly uploaded photo from key 2 turns [local, null] into [null].
        // The local path is then looked up in uploadedUrl to find its server URL. A photo loaded
        // from the server is its own URL, so it is removed as is.
        String shown = urlMap.get(imgName).get(position);
        if (imgName.equals("1")) {
            urlMap.get(imgName).set(position, null);
        } else {
            urlMap.get(imgName).remove(position);
        }
        String url = uploadedUrl.containsKey(shown) ? uploadedUrl.remove(shown) : shown;
        urlUpload.get(imgName).remove(url);
        initShowImg();
    }

    @Override
    public void onSelectImageUri(List<String> list) {

    }

    @Override
    public void onCompressImageUri(String imgName, List<String> list) {
        Logger.e("imgName====" + imgName + "    onCompressImageUri===" + list.get(0));
        // Id cards overwrite the tapped slot. Other categories insert just before the trailing
        // null placeholder, so [a, null] becomes [a, new, null].
        if (imgName.equals("1")) {
            urlMap.get(imgName).set(idCardPosition, list.get(0));
        } else {
            urlMap.get(imgName).add(urlMap.get(imgName).size() - 1, list.get(0));
        }
        // The local path is shown before the upload finishes, and uploadFile removes it again if
        // the upload fails.
        adapter.notifyDataSetChanged();
        uploadFile(imgName, list.get(0));
    }

    private void getMortgage() {
        HttpParams params = new HttpParams();
        params.put("cUserId", cUserId);

        HttpUtil.post(context, RequestUrls.GET_CUSTOMER_MORTGAGE, params, new JsonCallback<LzyResponse<List<CustomerMortgageBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CustomerMortgageBean>>> response) {
                // A non-OK code skips initNullUrlMap, so no placeholders are added and no rows are
                // built.
                if (response.body().code == HttpConfig.CODE_OK) {
                    if (response.body().data != null && response.body().data.size() > 0) {
                        for (CustomerMortgageBean bean : response.body().data) {
                            // Each loaded URL goes into both the shown list and the upload list,
                            // so the two start out equal apart from placeholders. Photo types
                            // other than 1 to 5 are ignored.
                            switch (bean.getPhotoType()) {
                                case "1":
                                    idCardList.add(bean.getPhotoUrl());
                                    idCardListUpload.add(bean.getPhotoUrl());
                                    break;
                                case "2":
                                    socialSecurityList.add(bean.getPhotoUrl());
                                    socialSecurityListUpload.add(bean.getPhotoUrl());
                                    break;
                                case "3":
                                    bankTradeLogList.add(bean.getPhotoUrl());
                                    bankTradeLogListUpload.add(bean.getPhotoUrl());
                                    break;
                                case "4":
                                    otherInfoList.add(bean.getPhotoUrl());
                                    otherInfoListUpload.add(bean.getPhotoUrl());
                                    break;
                                case "5":
                                    creditList.add(bean.getPhotoUrl());
                                    creditListUpload.add(bean.getPhotoUrl());
                                    break;
                            }
                        }
                        initNullUrlMap();
                    } else {
                        initNullUrlMap();
                    }
                }
            }
        });

    }

    @OnClick(R.id.btn_confirm)
    void uploadInfo() {
        if (!canUpload()) return;
        HashMap<String, Object> map = new HashMap<>();

        map.put("cuserId", cUserId);
        // Each value is a urlUpload list, which never holds the null placeholders or local paths
        // that the shown lists carry.
        map.put("idCardPhotoUrl", idCardListUpload);
        map.put("personalCredit", creditListUpload);
        map.put("bankCertificationPhotoUrl", bankTradeLogListUpload);
        map.put("socialSecurityPhotoUrl", socialSecurityListUpload);
        map.put("otherPhotoUrl", otherInfoListUpload);

        HttpUtil.postObject(context, RequestUrls.UPLOAD_CUSTOMER_MORTGAGE, map, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    ToastUtil.show(context, response.body().message);
                    // On success the screen closes directly, without going through the
                    // back-confirmation dialog.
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

    private boolean canUpload() {
        // Only id cards are required, and they need two uploaded URLs; every other category may be
        // empty.
        if (idCardListUpload.size() < 2) {
            ToastUtil.show(context, "请选择身份证照片");
            return false;
        }
        return true;
    }

    void uploadFile(String imgName, String filePath) {
        // The confirm button is re-enabled when the upload returns, and a failed photo is dropped.
        setBtnEnableUploadImg(btnConfirm, false);
        HttpParams params = new HttpParams();
        params.put("file", new File(filePath));
        HttpUtil.post(context, RequestUrls.UPLOAD_FILE, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    // A photo removed while its upload was running is no longer in urlMap, so its
                    // returned URL is not recorded or sent.
                    if (urlMap.get(imgName).contains(filePath)) {
                        uploadedUrl.put(filePath, response.body().data);
                        urlUpload.get(imgName).add(response.body().data);
                    }
                }
                // The button is re-enabled whatever the response code was.
                setBtnEnableUploadImg(btnConfirm, true);
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(context, response.getException().getMessage());
                dropShown(imgName, filePath);
                setBtnEnableUploadImg(btnConfirm, true);
            }
        });
    }

    private void dropShown(String imgName, String filePath) {
        List<String> shown = urlMap.get(imgName);
        // indexOf matches the first equal path. A path that has already been removed gives -1, and
        // nothing changes.
        int index = shown.indexOf(filePath);
        if (index < 0) return;
        // This follows the same rule as removePic: id cards keep their slot as null, while other
        // categories shrink.
        if (imgName.equals("1")) {
            shown.set(index, null);
        } else {
            shown.remove(index);
        }
        initShowImg();
    }


    @Override
    public void onBackPressed() {
        // Only onCancelClick finishes the activity, while onConfirmClick and onDismiss do nothing
        // and keep the user on the page. The back arrow set in initView also routes here.
        CommonDialog dialog = new CommonDialog(this, "返回上个页面将不会保存您在此页面新编辑的资料，确认返回吗？", "返回上一页", "继续填写资料", new CommonDialog.OnClickListener() {
            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onConfirmClick() {
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.showDialog();
    }
}
