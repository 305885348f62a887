/*
 * Shows a non-cancelable-by-touch loading popup with an endlessly spinning image. The work happens
 * in an inner Dialog built in the constructor, so showing, dismissing, listener and cancel
 * settings all go through that inner dialog rather than this Dialog itself. Callers use showDialog
 * and closeDialog, and isRealShowing reports the inner dialog's state.
 */
package com.lorvotia.common.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.lorvotia.common.R;

public class LoadingDialog extends Dialog {

    private final static String TAG = LoadingDialog.class.getSimpleName();

    private ImageView imv;
    private Dialog alert;


    public LoadingDialog(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_loading, null);
        alert = new Dialog(context, R.style.dialog);
        imv = (ImageView) layout.findViewById(R.id.loading_img);
        alert.setContentView(layout);
    }

    public void showDialog() {
        // The image turns 3600000 degrees over 20000000 ms, which is 0.18 degrees per ms, so one
        // full turn every 2 seconds; the linear interpolator keeps that speed constant and the
        // infinite repeat restarts it.
        RotateAnimation extras = new RotateAnimation(0, 3600000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        extras.setDuration(20000000);
        extras.setInterpolator(new LinearInterpolator());
        extras.setRepeatCount(RotateAnimation.INFINITE);
        extras.setRepeatMode(RotateAnimation.RESTART);
        imv.startAnimation(extras);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
        imv.setOnClickListener((v) -> {
        });
    }

    public void closeDialog() {
        // Any exception from dismissing is swallowed, so closing never throws to the caller.
        try {
            if (alert != null && alert.isShowing()) {
                alert.dismiss();
            }
        } catch (Exception exc) {
        }
    }

    /**
     * Returns false when the inner dialog is null, otherwise its own showing state.
     */
    public boolean isRealShowing() {
        if (alert == null) return false;
        return alert.isShowing();
    }

    public void setRealOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (alert != null) {
            alert.setOnDismissListener(onDismissListener);
        }
    }

    public void setAlertCancelable(boolean bCancelable) {
        alert.setCancelable(bCancelable);
        alert.setCanceledOnTouchOutside(bCancelable);
        // The key listener returns true for the back key, consuming it, so back never closes the
        // dialog whatever bCancelable is.
        alert.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }
}
