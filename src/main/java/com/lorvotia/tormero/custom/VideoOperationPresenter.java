package com.lorvotia.tormero.custom;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.bean.VideoManageBean;
import com.lorvotia.tormero.bean.VideoReleaseParams;
import com.lorvotia.tormero.event.ReloadVideoManageEvent;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Publishes a video, or moves it to the drafts, through RequestUrls.VIDEO_SEND. Status "0"
 * publishes and "-2" keeps it as a draft (withdrawing a published video does the same). On success
 * the video list is told to reload and the calling screen closes.
 */
public class VideoOperationPresenter {
    private Activity activity;

    public VideoOperationPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * An existing video (a draft or a published one) with its stored fields.
     */
    public void operateVideo(VideoManageBean.Result video, String status) {
        send(new Gson().toJsonTree(video).getAsJsonObject(), status);
    }

    /**
     * A video filled in on the release screen.
     */
    public void operateVideo(VideoReleaseParams params, String status) {
        send(new Gson().toJsonTree(params).getAsJsonObject(), status);
    }

    private void send(JsonObject body, String status) {
        body.addProperty("videoStatus", status);
        HttpUtil.postJsonStr(activity, RequestUrls.VIDEO_SEND, body.toString(), new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    ToastUtil.show(activity, "0".equals(status) ? "发布成功" : "已存入草稿箱");
                    EventBus.getDefault().post(new ReloadVideoManageEvent());
                    activity.finish();
                } else {
                    ToastUtil.show(activity, response.body().message);
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(activity, response.getException().getMessage());
            }
        });
    }
}
