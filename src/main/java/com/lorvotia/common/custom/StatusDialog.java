/*
 * Builds a plain Dialog from dialog_status, centres it at 80% of the screen width and fills the
 * icon, text and button label from the constructor arguments; show() displays it. A tap outside
 * does not close it, but since setCancelable is never called, back can still cancel it without
 * calling the listener.
 */
package com.lorvotia.common.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotia.common.R;
import com.lorvotia.common.utils.ScreenUtil;

/**
 * Centred result dialog: a success or failure icon, the content and one button. The button closes
 * the dialog and then calls onConfirmClick.
 */
public class StatusDialog {

    private final Dialog dialog;

    public StatusDialog(Context context, String content, boolean success, String button, final OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_status, null);
        dialog = new Dialog(context, R.style.style_dialog);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 80% of the screen width
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8f);
        // Writing the attributes back is what applies the new width.
        window.setAttributes(lp);

        ((ImageView) view.findViewById(R.id.imv_status)).setImageResource(
                success ? R.drawable.ic_status_success : R.drawable.ic_status_fail);
        ((TextView) view.findViewById(R.id.tv_status_content)).setText(content);
        TextView btn = view.findViewById(R.id.btn_status);
        btn.setText(button);
        btn.setOnClickListener(v -> {
            dialog.dismiss();
            // A null listener is allowed; the button then only closes the dialog.
            if (onClickListener != null) {
                onClickListener.onConfirmClick();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public interface OnClickListener {
        void onConfirmClick();
    }
}
