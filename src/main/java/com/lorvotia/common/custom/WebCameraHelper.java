/*
 * Keeps one shared pending WebView file-chooser callback and the camera output Uri between
 * showOptions and onActivityResult. showOptions lets the user choose camera or album and starts
 * the matching activity for result. onActivityResult turns the result into a Uri array, answers
 * the callback through answer(), and clears both fields.
 */
package com.lorvotia.common.custom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 网页选择文件：WebView 的 onShowFileChooser 把回调放进 mUploadCallbackAboveL 再调用 showOptions；
 * 用户拍照或从相册选择后，Activity 的 onActivityResult 交给本类，把图片地址回给网页。A cancelled choice
 * answers null, so the page can ask again.
 */
public class WebCameraHelper {

    /**
     * Both codes must differ from the hosting activity's own request codes, or those results would
     * be taken as a file choice.
     */
    public static final int REQUEST_CAMERA = 0x701;
    public static final int REQUEST_ALBUM = 0x702;

    private static final WebCameraHelper INSTANCE = new WebCameraHelper();

    /**
     * The WebView's pending file chooser callback (API 21+).
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Where the camera writes the photo.
     */
    private Uri cameraUri;

    public static WebCameraHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 选择拍照或相册
     */
    public void showOptions(final Activity activity) {
        PhotoPickDialog dialog = new PhotoPickDialog(activity, new PhotoPickDialog.PickCallback() {
            @Override
            public void pickImage() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_ALBUM);
            }

            @Override
            public void openCamera() {
                File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(dir, "web_" + System.currentTimeMillis() + ".jpg");
                // getUriForFile throws unless a provider with this authority, the package name
                // plus ".fileprovider", is declared. The Uri is kept because with EXTRA_OUTPUT the
                // camera returns no data to read it from.
                cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, REQUEST_CAMERA);
            }
        });
        dialog.setOnCancel(() -> answer(null));
        dialog.showDialog();
    }

    /**
     * Answers the pending callback for this helper's two request codes; other codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // For the camera, RESULT_OK alone decides: the photo's Uri was fixed before
                // capture, and it is null only if no capture was started.
                result = cameraUri == null ? null : new Uri[]{cameraUri};
            } else if (data != null && data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }
        answer(result);
    }

    private void answer(Uri[] result) {
        // The callback is cleared after its one answer, so a late or repeated result finds nothing
        // to answer.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result);
            mUploadCallbackAboveL = null;
        }
        cameraUri = null;
    }
}
