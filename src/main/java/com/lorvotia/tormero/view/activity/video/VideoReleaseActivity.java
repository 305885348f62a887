/*
 * Handles publishing or saving to drafts a short video tied to a chosen car model. A new recording
 * (intent flag "key_video_is_new") carries a local file path and gets its first frame as cover. A
 * draft arrives as a serialized Result whose hosted URLs are reused. For a new video, publishVideo
 * shows a progress dialog, fetches an upload signature, uploads through TXUGCPublish, copies the
 * returned URLs in releaseNewVideo and then submits through releaseVideo. A draft goes straight to
 * releaseVideo. isCancelPublish links the stop button with the upload listener.
 */
package com.lorvotia.tormero.view.activity.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.VideoManageBean;
import com.lorvotia.tormero.bean.VideoReleaseParams;
import com.lorvotia.tormero.custom.CommonDialog;
import com.lorvotia.tormero.custom.VideoOperationPresenter;
import com.lorvotia.tormero.custom.share.CarTypePicker;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.tencent.liteav.demo.videouploader.common.view.VideoWorkProgressFragment;
import com.tencent.liteav.demo.videouploader.videopublish.TCVideoPublishActivity;
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublish;
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublishTypeDef;
import com.tencent.rtmp.TXLog;
import com.tencent.ugc.TXVideoInfoReader;

public class VideoReleaseActivity extends BaseActivity {
    private static String TAG = "VideoReleaseActivity";
    @BindView(R.id.imv_cover)
    ImageView imvCover;
    @BindView(R.id.iv_play)
    ImageView imvPlay;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.edit_content)
    EditText editContent;

    /**
     * Intent key under which a draft's VideoManageBean.Result is passed in.
     */
    public static String VIDEO = "video_result";
    public static String IS_NEW = "video_is_new";
    /**
     * Chooses between uploading before submitting and submitting only metadata, and whether back
     * asks for confirmation.
     */
    private boolean isNewVideo = false;//是否是新录制的视频

    private TXUGCPublish mTXugcPublish;
    private VideoWorkProgressFragment mWorkLoadingProgress;
    /**
     * Set by the stop button and reset at each publish attempt; while true the upload listener
     * ignores progress and completion.
     */
    private boolean isCancelPublish;
    /**
     * Upload signature from the server, stored just before publish() uses it.
     */
    private String signature;

    private String mCoverImagePath;
    /**
     * Local file for new recordings, hosted URL for drafts; used both for preview and as the
     * upload source.
     */
    private String mVideoPath;

    /**
     * Car model name parts filled from the draft or the picker; their concatenation is the label
     * checked before publishing.
     */
    private String manufacturer = "";//厂商
    private String brandName = "";//品牌
    private String productName = "";//产品
    private String seriesName = "";//车系
    private String modelName = "";//车型

    /**
     * Set by the car picker; the draft path sets modelId only, so sourceId stays null unless a car
     * is picked again.
     */
    private String modelId;//车型
    private String sourceId;//车源
    /**
     * Hosted addresses sent to the backend: taken from the draft or replaced by the upload result.
     */
    private String videoCover = "";//视频封面URL
    private String videoUrl = "";//视频URL
    /**
     * Draft id from the passed Result; null for a new recording.
     */
    private Integer id;
    private String status = "0";//视频状态：0 发布，-2 添加到草稿箱

    private VideoManageBean.Result videoManageBean;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_release;
    }

    @Override
    public void initView() {
        ((TextView)findViewById(com.lorvotia.common.R.id.tv_title)).setText("发布");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> onBackPressed());
        isNewVideo = getIntent().getBooleanExtra("key_video_is_new", false);
        if (isNewVideo) {
            //获取新录制的视频信息
            initDataFromCamera();
        } else {
            //获取草稿箱中的视频信息
            initDataFromDrafts();
        }

        // Created after the data is loaded and used by both publish() and the stop button.
        mTXugcPublish = new TXUGCPublish(getApplicationContext(), LoginDataManager.getUserPhone(context));
    }

    /**
     * 获取新录制的视频信息
     */
    private void initDataFromCamera() {
        mVideoPath = getIntent().getStringExtra("key_video_editer_path");
        // The first-frame cover is written to this fixed path, and the upload reads it as the
        // cover file.
        String firstFramePath = "/sdcard/cover.jpg";
        mCoverImagePath = firstFramePath;
        // Samples the frame at time 0; if none is returned, no cover is shown or saved, but
        // mCoverImagePath still names the path.
        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0, mVideoPath);
        if (bitmap != null) {
            imvCover.setImageBitmap(bitmap);
            imvPlay.setVisibility(View.VISIBLE);
            // The bitmap is written to storage on a background thread so the UI thread is not
            // blocked.
            new Thread(() -> {
                TCVideoPublishActivity.saveBitmap(bitmap, firstFramePath);
            }).start();
        }
    }

    /**
     * 获取草稿箱中的视频信息
     */
    private void initDataFromDrafts() {
        // Without this extra, every field keeps its default and no cover or car label is shown.
        videoManageBean = (VideoManageBean.Result)getIntent().getSerializableExtra(VIDEO);
        if (videoManageBean != null) {
            manufacturer =videoManageBean.getCarModel().getManufacturer();
            brandName = videoManageBean.getCarModel().getBrandName();
            seriesName = videoManageBean.getCarModel().getSeriesName();
            modelName = videoManageBean.getCarModel().getModelName();
            modelId = videoManageBean.getCarModel().getModelId();
            videoCover = videoManageBean.getVideoCover();
            videoUrl = videoManageBean.getVideoUrl();
            id  = videoManageBean.getId();
            Glide.with(context).load(videoManageBean.getVideoCover()).into(imvCover);
            mVideoPath = videoManageBean.getVideoUrl();
            tvCar.setText(manufacturer+brandName+seriesName+modelName);
            editContent.setText(videoManageBean.getVideoCopyWriting());
            imvPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 弹出选择车型窗口
     */
    @OnClick(R.id.tv_car)
    void carDialog() {
        // Ignores rapid repeat taps so only one picker dialog opens.
        if (DoubleClickManager.isFastClick()) {
            return;
        }
        CarTypePicker carTypePicker = new CarTypePicker(VideoReleaseActivity.this,
                source -> {
                    manufacturer = source.manufacturer;
                    brandName = source.brandName;
                    seriesName = source.seriesName;
                    modelName = source.modelName;
                    // The picker's numeric ids are stored as strings, and its id becomes the car
                    // source id sent on submit.
                    modelId = String.valueOf(source.modelId);
                    sourceId = String.valueOf(source.id);
                    tvCar.setText(manufacturer+brandName+seriesName+modelName);
                });
        carTypePicker.showDialog();
    }

    /**
     * 视频预览
     */
    @OnClick({R.id.iv_play,R.id.imv_cover})
    void preview() {
        // Preview passes the local path or hosted URL under the same extra key the editor uses.
        if (mVideoPath != null) {
            Intent intent = new Intent(context, VideoPreviewActivity.class);
            intent.putExtra("key_video_editer_path",mVideoPath);
            startActivity(intent);
            //第一个参数为打开动画
            //第二个参数为关闭动画
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out);
        }
    }

    /**
     * 提交数据到视频API，允许参数加入草稿箱，未审核
     * @param view 两个按钮（发布，加入草稿箱）点击都会走这里
     */
    @OnClick({R.id.tv_right,R.id.btn_drafts})
    void publishVideo(View view) {
        // The right title button publishes with status "0"; the drafts button saves with "-2".
        if (view.getId()==R.id.tv_right) {
            status = "0";
        } else {
            status = "-2";
        }
        // An empty car label blocks both publishing and saving to drafts.
        if (TextUtil.isEmpty(tvCar)) {
            ToastUtil.show(context,"请选择要关联的车源");
            return;
        }
        if (isNewVideo) {
            if (mWorkLoadingProgress == null){
                initWorkLoadingProgress();
            }
            // The same fragment is reused, so its progress is reset to 0 on each attempt before it
            // is shown.
            mWorkLoadingProgress.setProgress(0);
            mWorkLoadingProgress.show(getSupportFragmentManager(),"progress_dialog");
            isCancelPublish=false;
            getTCVideoSignature();
        } else {
            releaseVideo();
        }
    }

    /**
     * Builds the progress dialog once; its stop button cancels the upload, sets isCancelPublish so
     * late callbacks are dropped, and closes the dialog.
     */
    private void initWorkLoadingProgress() {
        if (mWorkLoadingProgress == null){
            mWorkLoadingProgress = VideoWorkProgressFragment.newInstance("发布中...");
            mWorkLoadingProgress.setOnClickStopListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTXugcPublish != null){
                        mTXugcPublish.canclePublish();
                        isCancelPublish =true;
                        mWorkLoadingProgress.setProgress(0);
                        mWorkLoadingProgress.dismiss();
                    }
                }
            });
        }
        mWorkLoadingProgress.setProgress(0);
    }

    /**
     * 上传视频到自家平台
     */
    private void releaseVideo() {
        // Builds the request from the current fields; for a new video, videoCover and videoUrl
        // already hold the upload's hosted addresses.
        VideoReleaseParams requestParam = new VideoReleaseParams();
        VideoReleaseParams.CarModel carModel = requestParam.new CarModel();
        carModel.setManufacturer(manufacturer);
        carModel.setBrandName(brandName);
        carModel.setProductName(productName);
        carModel.setSeriesName(seriesName);
        carModel.setModelName(modelName);

        requestParam.setBuserId(LoginDataManager.getUserId(context));
        requestParam.setCarModel(carModel);
        requestParam.setId(id);
        requestParam.setCarSourceId(sourceId);
        requestParam.setModelId(modelId);
        requestParam.setVideoCopyWriting(TextUtil.getString(editContent));
        requestParam.setVideoCover(videoCover);
        requestParam.setVideoDuration("");
        requestParam.setVideoStatus(status);
        requestParam.setVideoUrl(videoUrl);
        VideoOperationPresenter videoOperationPresenter = new VideoOperationPresenter(this);
        // The chosen status is passed again beside the params so the presenter can tell publishing
        // from saving a draft.
        videoOperationPresenter.operateVideo(requestParam, status);

    }

    /**
     * 获取腾讯云签名，获取成功后开始上传视频
     */
    private void getTCVideoSignature() {
        HttpUtil.get(context, RequestUrls.VIDEO_SIGNATURE
                ,new JsonCallback<LzyResponse<String>>(){
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // Uploading starts only on an OK code with non-empty data; every other
                        // response goes to onSignatureFailed.
                        if (response.body().code == HttpConfig.CODE_OK){
                            if (!TextUtil.isEmpty(response.body().data)) {
                                signature = response.body().data;
                                publish();
                                return;
                            }
                        }
                        onSignatureFailed();
                    }

                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        super.onError(response);
                        onSignatureFailed();
                    }
                });
    }

    private void onSignatureFailed() {
        // Dismisses only while the dialog is attached, since it may already have been closed by
        // the stop button.
        if (mWorkLoadingProgress != null && mWorkLoadingProgress.isAdded()) {
            mWorkLoadingProgress.dismiss();
        }
        ToastUtil.show(context, "获取上传签名失败，请重试");
    }

    /**
     * 用腾讯云上传结果中的封面和视频地址提交到自家平台
     */
    private void releaseNewVideo(final TXUGCPublishTypeDef.TXPublishResult result) {
        // Replaces the cover and video fields with the hosted addresses returned by the upload
        // before submitting.
        videoCover = result.coverURL;
        videoUrl = result.videoURL;
        releaseVideo();
    }

    private void publish() {

        // The listener is set again before each upload, replacing the one from any earlier
        // attempt.
        mTXugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                TXLog.d(TAG,"onPublishProgress ["+uploadBytes+"/"+totalBytes+"]");

                //取消发布
                if (isCancelPublish){
                    return;
                }

                // Percent from long arithmetic, multiplied before dividing to keep precision; for
                // example 3,000,000 of 12,000,000 bytes gives 25.
                mWorkLoadingProgress.setProgress((int)( (uploadBytes * 100) / (totalBytes)));
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                TXLog.d(TAG,"onPublishComplete ["+result.retCode+"/"+(result.retCode == 0?result.videoURL:result.descMsg) +"]");

                // The dialog closes on any completion, before the cancel and failure checks.
                if (mWorkLoadingProgress != null ){
                    if (mWorkLoadingProgress.isAdded()){
                        mWorkLoadingProgress.dismiss();
                    }
                }

                // A canceled upload's result is dropped, so nothing is submitted.
                if (isCancelPublish){
                    return;
                }

                // A non-zero retCode is an upload failure: the user is told to retry and nothing
                // is submitted.
                if (result.retCode != 0) {
                    ToastUtil.show(context, "视频上传失败，请重试");
                    return;
                }

                releaseNewVideo(result);
            }
        });

        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = mVideoPath;
        param.coverPath = mCoverImagePath;
        // The upload file name is a fixed prefix followed by the user id.
        param.fileName = "盘车管家用户"+LoginDataManager.getUserId(context);
        mTXugcPublish.publishVideo(param);
    }

    @Override
    public void onBackPressed() {
        // Only new recordings ask for confirmation, since leaving discards the unsaved edit;
        // drafts go back directly.
        if (!isNewVideo) {
            super.onBackPressed();
            return;
        }
        //提示保存
        new CommonDialog(this, "返回上个页面将不会保存您编辑的视频，确认返回吗？"
                , "取消", "确认", new CommonDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                // Confirming closes the screen; cancel and dismiss leave it open.
                finish();
            }
            @Override
            public void onCancelClick() {
            }
            @Override
            public void onDismiss() {
            }
        }).showDialog();
    }
}
