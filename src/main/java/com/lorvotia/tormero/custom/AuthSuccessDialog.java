/*
 * Builds a centred modal dialog over the given activity from the dialog_auth_success layout, sized
 * to 80% of the display width. The constructor does all the setup, so showDialog only displays it.
 * The back key and outside touches are disabled, so the three buttons are the only way out. Each
 * button dismisses the dialog and finishes the host activity; the share button first starts
 * EditShareOrderActivity with the no_order_share extra set to true.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.comment.EditShareOrderActivity;

/**
 * @ClassName AuthSuccessDialog
 * @Description 认证成功的Dialog
 */

public class AuthSuccessDialog {

    private Activity mActivity;
    private Dialog dialog;

    /**
     * All inflation and wiring happen here, so the activity passed in must still be alive when
     * this object is built.
     */
    public AuthSuccessDialog(Activity activity) {
        this.mActivity = activity;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_auth_success, null);
        dialog = new Dialog(mActivity, R.style.style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        //设置对话框的大小
        Display display = window.getWindowManager().getDefaultDisplay();
        wl = window.getAttributes();
        // Only the width is set, to 80% of the display width, so a 1080 px wide display gives 864
        // px; the height stays as the window attributes give it.
        wl.width = (int) (display.getWidth() * 0.8f);
        window.setAttributes(wl);
        wl.x = 0;
        wl.y = 0;

        // The full body text is passed to TextUtil.setTextColor together with an array holding one
        // substring of it.
        TextUtil.setTextColor((TextView) contentView.findViewById(R.id.tv_content), "首次免关联订单即可晒单,\n享盘车全网展示。", new String[]{"免关联订单即可晒单"});
        contentView.findViewById(R.id.imv_close).setOnClickListener((view) -> {
            dialog.dismiss();
            mActivity.finish();
        });
        contentView.findViewById(R.id.btn_finish).setOnClickListener((view) -> {
            dialog.dismiss();
            mActivity.finish();
        });
        // The dialog is dismissed before the new activity starts and before this activity is
        // finished below, so it does not outlive its host.
        contentView.findViewById(R.id.btn_go_share_order).setOnClickListener((view) -> {
            dialog.dismiss();
            Intent intent = new Intent(mActivity, EditShareOrderActivity.class);
            intent.putExtra("no_order_share", true);
            mActivity.startActivity(intent);
            mActivity.finish();
        });
    }

    public void showDialog() {
        dialog.show();
    }
}
