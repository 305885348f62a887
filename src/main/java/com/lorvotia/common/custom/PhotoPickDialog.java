package com.lorvotia.common.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvotia.common.R;

/**
 * Bottom sheet offering "拍照" (camera) and "从相册选择" (album). Each choice closes the sheet and
 * then calls the callback; cancelling only closes it.
 */
public class PhotoPickDialog {

    private final BottomDialog dialog;
    private Runnable onCancel;

    public PhotoPickDialog(Activity activity, final PickCallback pickCallback) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo_pick, null);
        dialog = new BottomDialog(activity, view, 1f, 0);
        view.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            dialog.dismiss();
            pickCallback.openCamera();
        });
        view.findViewById(R.id.tv_pick_album).setOnClickListener(v -> {
            dialog.dismiss();
            pickCallback.pickImage();
        });
        view.findViewById(R.id.tv_pick_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancel != null) {
                onCancel.run();
            }
        });
    }

    public void showDialog() {
        dialog.show();
    }

    /**
     * Runs when the sheet is closed with its cancel button, not by a choice.
     */
    void setOnCancel(Runnable onCancel) {
        this.onCancel = onCancel;
    }

    public interface PickCallback {
        /**
         * 从相册选择
         */
        void pickImage();

        /**
         * 拍照
         */
        void openCamera();
    }
}
