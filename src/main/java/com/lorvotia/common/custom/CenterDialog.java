/*
 * Same setup as BottomDialog, but centred and with no window animation set. It is an
 * Activity-owned, title-less Dialog sized from the display in the constructor, then shown,
 * dismissed and configured through the same small set of methods.
 */
package com.lorvotia.common.custom;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvotia.common.R;

public class CenterDialog {
    private Dialog dialog;
    private View dialogView;
    private Activity activity;

    OnDismissListener onDismissListener;

    public CenterDialog(Activity activity, View dialogView, float widthScale, float heightScale) {
        this.dialogView = dialogView;
        this.activity = activity;
        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Zero leaves the style's size. A nonzero scale multiplies the display size and truncates;
        // for example, widthScale 0.85 on a 1080 px wide display gives 918.
        if (heightScale != 0) {
            p.height = (int) (d.getHeight() * heightScale); // 高度按屏幕比例设置
        }
        if (widthScale != 0) {
            p.width = (int) (d.getWidth() * widthScale); // 宽度按屏幕比例设置
        }
        window.setAttributes(p);
        wl.x = 0;
        wl.y = 0;
    }

    public void show() {
        // Guards against a second show and against showing for a finishing Activity.
        if (dialog.isShowing() || activity.isFinishing()) {
            return;
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        // Does nothing if the dialog is not showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setCancelable(boolean cancelable) {
        // Passing false also blocks the outside-touch dismissal that the constructor enabled.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnDismissListener(final OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        // The wrapper fires on every dismissal, whether it comes from dismiss(), the back key or
        // an outside touch.
        dialog.setOnDismissListener(dialog -> onDismissListener.onDismiss());
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
