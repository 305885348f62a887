/*
 * Handles the in-app update. checkUpdate fetches the latest version info, compares its version
 * string with the installed version name, and shows an update dialog only when the server's
 * version is higher. The dialog hands the user's choice to an OnUpdateClickListener, and a cancel
 * on a forced update also exits the app. Separate helpers download an APK with OkGo or
 * DownloadUtil; downloadApk passes the finished file to install, which opens the system package
 * installer through an ACTION_VIEW intent.
 */
package com.lorvotia.tormero.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.manager.ActivityManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.VersionUpdate;
import com.lorvotia.tormero.custom.UpdateDialog;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.DownloadUtil;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.SystemUtil;
import com.lorvotia.tormero.utils.TextUtil;

import java.io.File;
import java.text.DecimalFormat;

public class VersionManager {

    private static final String TAG = "VersionManager";

    /**
     * Receives the dialog outcome: onDownload gets the version info so the caller can start a
     * download, and onCancel runs when the user declines.
     */
    public interface OnUpdateClickListener {

        void onDownload(VersionUpdate VersionUpdate);

        void onCancel();
    }

    public static void checkUpdate(final Context context, final OnUpdateClickListener listener) {
        HttpUtil.get(context, RequestUrls.CHECK_VERSION_UPDATE, new JsonCallback<LzyResponse<VersionUpdate>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VersionUpdate>> response) {
                Log.i(TAG, "checkUpdate :" + response.body());
                VersionUpdate content = response.body().data;
                // The null check comes first, so content.appVersion is read only when data exists.
                // A result below zero means the installed version is older; for example, installed
                // 1.2.9 against 1.2.10 gives -1.
                if (response.body().data != null && compareVersion(SystemUtil.getVersionName(context), content.appVersion) < 0) {
                    showUpdateDialog(context, response.body().data, listener);
                }
            }

            @Override
            public void onError(Response<LzyResponse<VersionUpdate>> response) {
                super.onError(response);
                Log.i(TAG, "checkUpdate :" + response.getException().getMessage());
            }
        });
    }

    /**
     * Compares dotted versions part by part as numbers and returns -1, 0 or 1. Non-digits are
     * stripped from each part, and missing or empty parts count as 0. So '1.2.10' against '1.10'
     * compares 2 with 10 and returns -1, while '1.0' against '1' returns 0. A part with more
     * digits than a long can hold makes parseLong throw.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            long m = p.isEmpty() ? 0 : Long.parseLong(p);
            long n = q.isEmpty() ? 0 : Long.parseLong(q);
            if (m != n) {
                return m < n ? -1 : 1;
            }
        }
        return 0;
    }

    private static void showUpdateDialog(final Context context, final VersionUpdate content, final OnUpdateClickListener listener) {
        // Falls back to a default prompt when the server sends no update text.
        String updateContent = TextUtil.isEmpty(content.updateContent) ? "您有可更新的版本,确认更新吗?" : content.updateContent;

        String sizeStr = "";
        // A zero size shows an asterisk instead of a number. Otherwise the size is divided by 1024
        // and printed with two decimals; the '.00' pattern drops the leading zero, so a result
        // below 1 prints like '.50'.
        if (content.apkSize != 0) {
            DecimalFormat decimalFormat = new DecimalFormat(".00");
            sizeStr = "更新包大小: " + decimalFormat.format(content.apkSize / 1024) + "M";
        } else {
            sizeStr = "更新包大小: * M";
        }
        updateContent += "\n\n" + sizeStr;
        UpdateDialog updateDialog = new UpdateDialog(context, updateContent, new UpdateDialog.OnClickListener() {
            @Override
            public void onCancelClick() {
                // Both callbacks do nothing without a listener. A forced update therefore exits
                // through ActivityManager only when a listener was supplied, and onCancel runs
                // before the exit.
                if (listener != null) {
                    listener.onCancel();
                    if (content.forceUpdate) {
                        ActivityManager.getDefault().exit();
                    }
                }
            }

            @Override
            public void onConfirmClick() {
                if (listener != null) {
                    listener.onDownload(content);
                }
            }
        });

        updateDialog.showDialog();
    }

    /**
     * Downloads the URL into an app-private files subfolder as tormero.apk and only logs success
     * and progress; it does not install. Tagging the request with the context lets OkGo cancel it
     * by that tag.
     */
    public static void downApp(Context context, String url) {
        OkGo.<File>get(url).tag(context)
                .execute(new FileCallback(new File(context.getFilesDir(), "tormero").getAbsolutePath(), "tormero.apk") {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onSuccess(Response<File> response) {
                        //文件下载成功的回调
                        Log.i("downApp", "response:" + response.body().getAbsolutePath());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        //这里回调下载进度
                        super.downloadProgress(progress);
                        Log.i("downApp", "progress:" + progress.currentSize);
                    }
                });
    }

    /**
     * Downloads to a fixed folder on shared external storage under a fixed file name and installs
     * the file on success. The name, the numeric argument and TAG are passed to DownloadUtil as
     * given.
     */
    public static void downloadApk(final Context context, String Url) {

        Log.i(TAG, "url :" + Url);

        String savePath = Environment.getExternalStorageDirectory() + File.separator
                + "lorvotia" + File.separator + "mine" + File.separator + "apk" + File.separator;

        DownloadUtil downloadUtil = new DownloadUtil(context);
        downloadUtil.setOnDownloadStatusListener(new DownloadUtil.OnDownloadStatusListener() {

            @Override
            public void outOfMemory() {
                ToastUtil.show(context, "~没有足够的存储空间进行下载~");
            }

            @Override
            public void fileExisted(File file) {
                // 文件存在
                Log.i(TAG, "文件已存在");
            }

            @Override
            public void downloadSuccess(File file) {
                Log.i(TAG, "下载成功,直接进行安装:" + file);
                // The context is cast to Activity here, so callers must pass an Activity or this
                // throws ClassCastException.
                install((Activity) context, file.getAbsoluteFile());
            }

            @Override
            public void downloadProgress(Progress progress) {
                // 下载进度
                Log.i(TAG, "下载进度: " + progress.currentSize);
            }

            @Override
            public void downloadFailure(Response response) {
                // 下载失败
                Log.i(TAG, "下载失败");
            }
        });

        downloadUtil.requestDownloadFile(Url, savePath, "tormero-1.0.004.apk",
                4865024, TAG);
    }

    private static void install(final Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(activity, "com.lorvotia.tormero.fileprovider", file);
            Log.i(TAG, "contentUri: " + contentUri);
            intent.setDataAndType(contentUri,
                    "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Performs the same launch as install, then also finishes the activity. If any step throws, it
     * logs the exception and shows an alert whose button only dismisses it.
     */
    private static void installApk(final Activity activity, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(activity, "com.lorvotia.tormero.fileprovider", file);
                Log.i(TAG, "contentUri: " + contentUri);
                intent.setDataAndType(contentUri,
                        "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setTitle("温馨提示");
            dialogBuilder.setMessage("\"安装包解析失败，请检查网络重试\\n或者到应用商店下载安装最新版本");
            dialogBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        }
    }

}
