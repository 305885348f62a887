/*
 * Screen that loads the construction process records of one work order, lets the user attach
 * photos and an explanation, and saves them as a new record. Records come from a GET request and
 * back a new adapter on each load. Photos are picked through the PhotoPickActivity flow, their
 * compressed files are uploaded one after another, and each returned server path is appended to
 * mSelectedImages and pushed to the adapter. Saving posts the adapter's explanation text with
 * those paths; on success the photos are cleared and the records reloaded.
 */
package com.lorvotia.store_partner.ui.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.custom.PhotoPickDialog;
import com.lorvotia.common.http.okgo.HttpUtil;
import com.lorvotia.common.http.okgo.callback.JsonCallback;
import com.lorvotia.common.http.okgo.model.LzyResponse;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.utils.TextUtil;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.adapter.workorder.ConstructionProcessAdapter;
import com.lorvotia.store_partner.bean.ConstructionProcess;
import com.lorvotia.store_partner.http.StoreUrls;
import com.lorvotia.store_partner.ui.other.PhotoPickActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstructionProcessActivity extends PhotoPickActivity {

    /**
     * Name key passed to every pick request from this screen; onCompressImageUri gets it back but
     * need not check it, as it is the only key used.
     */
    private static final String IMAGE_CONSTRUCTION = "image_construction";

    private RecyclerView mRecyclerView;

    private String orderNo;

    private List<ConstructionProcess> mConstructionProcessList;

    private ConstructionProcessAdapter mAdapter;

    /**
     * Server paths of uploaded photos, filled as uploads succeed and sent as the photo field on
     * save.
     */
    private List<String> mSelectedImages = new ArrayList<>();

    private TextView menu_text;

    private String rInputIntroduction;

    /**
     * Cursor into the batch being uploaded; loopUpload resets it and each successful upload
     * advances it.
     */
    int index = 0;

    /**
     * The order number travels as the "orderNo" extra that onCreate reads.
     */
    public static void toConstructionProcessActivity(Context context, String orderNo) {
        Intent toConstructionProcessView = new Intent(context,ConstructionProcessActivity.class);
        toConstructionProcessView.putExtra("orderNo",orderNo);
        context.startActivity(toConstructionProcessView);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_construction_procress);

        initView();

        // orderNo must be read before the load request, because getConstructionProcess sends it as
        // the query parameter.
        orderNo=getIntent().getStringExtra("orderNo");
        getConstructionProcess();

    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        ((TextView)findViewById(R.id.tv_title)).setText("施工过程");
        menu_text = findViewById(R.id.menu_text);
        menu_text.setVisibility(View.VISIBLE);
        menu_text.setText("保存");
        // Save works only after the first successful load, since save returns early while mAdapter
        // is still null.
        menu_text.setOnClickListener(v -> save());


        mRecyclerView = findViewById(R.id.recyclerView);
    }
    /**
     * Builds a new adapter from the current records on every successful load, replacing the
     * previous adapter and its listener.
     */
    private void initRecyclerView(){
        mAdapter = new ConstructionProcessAdapter(this, mConstructionProcessList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ConstructionProcessAdapter.OnItemClickListener() {
            @Override
            public void onAddImageButtonClick() {
                getPic();
            }

            @Override
            public void onImageClick(int currentPosition, List<String> imageList) {
                // The list is cast to Serializable for the router extra, which holds for list
                // types such as ArrayList.
                ARouter.getInstance().build("/product/detail/image").withInt("currentPosition", currentPosition).withSerializable("imageList",(Serializable) imageList).navigation();
            }
        });
    }

    private void getConstructionProcess(){

        Map<String, String> map = new HashMap<>();
        map.put("orderNo",orderNo);

        // The response code is not checked here; whatever data comes back becomes the record list.
        HttpUtil.get(this, StoreUrls.GET_CONSTRUCTION_PROCESS_DATA, map, new JsonCallback<LzyResponse<List<ConstructionProcess>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<ConstructionProcess>>> response) {
                mConstructionProcessList = response.body().data;

                initRecyclerView();
            }

            @Override
            public void onError(Response<LzyResponse<List<ConstructionProcess>>> response) {
                super.onError(response);
            }
        });
    }
    /**
     * Only the explanation is required; a save with no uploaded photos sends an empty photo list.
     */
    private void save() {
        if (mAdapter == null)
            return;
        rInputIntroduction = mAdapter.getInputIntroduction();
        if(TextUtil.isEmpty(rInputIntroduction)){
            ToastUtil.show(this,"请填写说明");
            return;
        }
        commitSave();
    }

    private void commitSave() {
        Map<String, Object> map = new HashMap<>();
        map.put("explain", rInputIntroduction);
        map.put("orderType", 1);
        map.put("orderNo", orderNo);
        map.put("photo", mSelectedImages);

        HttpUtil.postObject(this, StoreUrls.CONSTRUCTION_PROCESS_ADD, map, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                int code = response.body().code;
                // Only code 0 counts as success; any other code leaves the photos and text in
                // place with no message.
                if (code == 0) {
                    ToastUtil.show(ConstructionProcessActivity.this,"提交成功");
                    // Clearing both this list and the adapter's view of it keeps the next save
                    // from sending these photos again.
                    mSelectedImages.clear();//成功后清空图片列表
                    mAdapter.initSelectedImageList(null);
                    // 重新刷新数据
                    getConstructionProcess();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(ConstructionProcessActivity.this, response.getException().getMessage());
            }
        });
    }

    /**
     * 选择图片
     */
    private void getPic() {
        // Ignores rapid repeat taps, so only one pick dialog opens.
        if (DoubleClickManager.isFastClick()) {
            return;
        }
        new PhotoPickDialog(this, new PhotoPickDialog.PickCallback() {
            @Override
            public void pickImage() {
                // Up to 9 images per gallery pick; each batch is appended to the photos already
                // uploaded.
                goPhotos(IMAGE_CONSTRUCTION,9);
            }

            @Override
            public void openCamera() {
                goCamera(IMAGE_CONSTRUCTION);
            }
        }).showDialog();
    }

    /**
     * Original paths are not used; only the compressed files reach the server.
     */
    @Override
    public void onSelectImageUri(List<String> uriList) {

    }

    @Override
    public void onCompressImageUri(String imgName, List<String> uriList) {
        loopUpload(uriList);
    }

    /**
     * A new batch resets the shared index. Each upload keeps the position it was started with, so
     * a second batch started while one is uploading runs on its own positions.
     */
    private void loopUpload(List<String> uriList) {
        // A null or empty batch starts nothing and leaves index unchanged.
        if ((uriList == null) || uriList.size() == 0) {
            return;
        }
        //只有回调了成功了才开始传下一张，把传成功的imgPath 加入mSelectedImages
        index = 0;
        uploadImages(uriList.get(index), uriList);
    }

    private void uploadImages(String path, List<String> uriList) {
        // position is captured so the callback knows which file it finished even after index has
        // moved on.
        final int position = index;
        HttpParams httpParams = new HttpParams();
        File imgFile = new File(path);
        httpParams.put("file", imgFile);
        HttpUtil.post(this, StoreUrls.WORKORDER_UPLOAD_IMAGE, httpParams, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                int code = response.body().code;
                if (code == 0) {
                    // The next file starts before this path is recorded; after the last file, e.g.
                    // position 2 of 3, nothing further starts. A non-zero code or an error ends
                    // the chain, so the rest of the batch is not uploaded.
                    if (position < (uriList.size() - 1)) {
                        index = position + 1;
                        uploadImages(uriList.get(position + 1), uriList);
                    }
                    String path = response.body().data;
                    mSelectedImages.add(path);//上传成功则加入列表
                    // The adapter gets the whole accumulated list each time, not just the new
                    // path.
                    mAdapter.initSelectedImageList(mSelectedImages);
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(ConstructionProcessActivity.this, response.getException().getMessage());
            }

        });
    }
}
