/*
 * Wraps a horizontal ProgressDialog titled for the download, with a 0 to 100 scale, that the user
 * cannot cancel. showDialog and closeDialog check isShowing first, so repeated calls change
 * nothing.
 */
package com.lorvotia.tormero.custom.version;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 安装包下载进度框
 */
public class UpdateProgressDialog {

    private final ProgressDialog dialog;

    public UpdateProgressDialog(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setTitle("正在下载新版本");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
    }

    /**
     * Takes a value on the 0 to 100 scale set in the constructor; for example, 512 KB of 2048 KB
     * done is 25.
     */
    public void setProgress(int progress) {
        dialog.setProgress(progress);
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
