/*
 * Shows a version update prompt through CommonDialog with a title, the given content and two
 * buttons. The cancel and confirm clicks go to the caller's listener, and dismissal is ignored.
 */
package com.lorvotia.tormero.custom;

import android.content.Context;

/**
 * 版本更新提示框
 */
public class UpdateDialog {

    private final CommonDialog dialog;

    public UpdateDialog(Context context, String updateContent, OnClickListener onClickListener) {
        dialog = new CommonDialog(context, CommonDialog.NULL, "发现新版本", updateContent, "以后再说", "立即更新",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onCancelClick() {
                        onClickListener.onCancelClick();
                    }

                    @Override
                    public void onConfirmClick() {
                        onClickListener.onConfirmClick();
                    }
                });
        // Set in the constructor, before showDialog can be called, so the prompt is non-cancelable
        // from its first display.
        dialog.setCancelable(false);
    }

    public void showDialog() {
        dialog.showDialog();
    }

    public interface OnClickListener {
        void onCancelClick();

        void onConfirmClick();
    }
}
