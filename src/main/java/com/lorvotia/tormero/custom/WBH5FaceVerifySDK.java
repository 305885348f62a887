/*
 * Keeps one shared instance that holds the page's file callback between two calls.
 * recordVideoForApi21 stores the callback and starts a camera capture, and
 * receiveH5FaceVerifyResult, fed from the activity's result handling, delivers the capture and
 * clears the callback. The callback is a single field, so a second capture started before the
 * first result arrives replaces it.
 */
package com.lorvotia.tormero.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 刷脸核身 H5 页面的 WebView 辅助：页面的视频录制请求（accept video/*）交给系统相机录制，结果回给网页；
 * 其他文件选择返回 false，交给调用方处理。
 */
public class WBH5FaceVerifySDK {

    /**
     * The request code that lets receiveH5FaceVerifyResult tell its own capture result apart from
     * other results the activity receives.
     */
    private static final int VIDEO_REQUEST = 0x11;

    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    private ValueCallback<Uri[]> filePathCallback;

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    /**
     * 核身页面需要 JavaScript、本地存储和页面内自动播放的媒体。
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setDatabasePath(context.getDir("webview_db", Context.MODE_PRIVATE).getPath());
    }

    /**
     * 网页请求录制视频时打开相机录像并返回 true；其他请求返回 false。
     */
    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams fileChooserParams) {
        if (fileChooserParams == null || !acceptsVideo(fileChooserParams.getAcceptTypes())) {
            return false;
        }
        this.filePathCallback = filePathCallback;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // An extra that some camera apps read; the value 1 matches CameraInfo.CAMERA_FACING_FRONT.
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, VIDEO_REQUEST);
        return true;
    }

    private boolean acceptsVideo(String[] acceptTypes) {
        if (acceptTypes == null) {
            return false;
        }
        for (String type : acceptTypes) {
            if (type != null && type.startsWith("video")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 录像的结果回给网页并返回 true；不是本类发起的请求返回 false。
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST || filePathCallback == null) {
            return false;
        }
        Uri[] result = null;
        // A cancelled capture, or one with no data URI, passes null to the page, which ends its
        // file request without a file.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            result = new Uri[]{data.getData()};
        }
        filePathCallback.onReceiveValue(result);
        // Cleared after delivery, so a repeated result with the same code returns false instead of
        // calling the page a second time.
        filePathCallback = null;
        return true;
    }
}
