/*
 * Wraps a Dialog that slides in from the bottom of the screen around a view the caller supplies,
 * sized as fractions of the display. The constructor sets gravity, animation, content and size
 * once. After that, show, dismiss and isShowing all act on that single Dialog. Outside touches
 * cancel it unless setCancelable(false) is called, and dismissal can be reported through
 * OnDismissListener.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvotia.tormero.R;

/**
 * 主要功能：底部的dialog
 */

public class BottomDialog {
    private Activity activity;
    private Dialog dialog;
    private View dialogView;
    OnDismissListener onDismissListener;

    /**
     * A fraction of 0 leaves that side as the window attributes give it; a non-zero one is
     * multiplied by the display size and truncated, so 0.6 of 2000 px gives 1200 px.
     */
    public BottomDialog(Activity activity, View view, float widthFraction, float heightFraction) {
        this.dialogView = view;
        this.activity = activity;
        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.style_bottomdialog_anim);
        window.setAttributes(wl);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        //设置对话框的大小
        Display display = window.getWindowManager().getDefaultDisplay();
        wl = window.getAttributes();
        if (heightFraction != 0) {
            wl.height = (int) (display.getHeight() * heightFraction);
        }
        if (widthFraction != 0) {
            wl.width = (int) (display.getWidth() * widthFraction);
        }
        window.setAttributes(wl);
        wl.x = 0;
        wl.y = 0;
    }

    public void show() {
        //activity终止后，dialog处理
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * One flag controls both back-key cancelling and outside-touch cancelling.
     */
    public void setCancelable(boolean b) {
        dialog.setCancelable(b);
        dialog.setCanceledOnTouchOutside(b);
    }

    /**
     * This replaces any dismiss listener already on the Dialog, and the listener given here must
     * not be null because it is called without a check.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        dialog.setOnDismissListener((dialogInterface) -> {
            onDismissListener.onDismiss();
        });
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
