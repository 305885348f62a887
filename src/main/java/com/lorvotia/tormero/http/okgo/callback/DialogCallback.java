/*
 * Parses JSON responses through JsonCallback while a spinner dialog, which touches outside it do
 * not dismiss, covers the Activity for the length of the request.
 */
package com.lorvotia.tormero.http.okgo.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.request.base.Request;

public abstract class DialogCallback<T> extends JsonCallback<T> {

    private ProgressDialog dialog;

    private void initDialog(Activity activity){
        dialog = new ProgressDialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);//触摸外部不取消对话框
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
    }

    /**
     * The Activity must be usable when this constructor runs, because the dialog is created right
     * away.
     */
    public DialogCallback(Activity activity) {
        super();
        initDialog(activity);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The isShowing checks keep a repeated start or finish from showing or dismissing the
        // dialog a second time.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
