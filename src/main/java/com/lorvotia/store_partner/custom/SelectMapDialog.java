package com.lorvotia.store_partner.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvotia.common.custom.BottomDialog;
import com.lorvotia.store_partner.R;

/**
 * Bottom sheet with three map buttons and a cancel button. Each map button closes the sheet before
 * calling its callback.
 */
public class SelectMapDialog {
    private final Activity context;
    //弹窗view
    private BottomDialog dialogView;
    private SelectMapDialog.PickCallback pickCallback;

    public SelectMapDialog(Activity context, SelectMapDialog.PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        initDialog();
    }

    private void initDialog() {
        View dialog = LayoutInflater.from(context).inflate(R.layout.dialog_select_map, null);
        dialogView = new BottomDialog(context, dialog, 1.0f, 0f);
        // Cancelable is off, so closing relies on the four buttons, each of which calls dismiss.
        dialogView.setCancelable(false);
        dialog.findViewById(R.id.btn_a_map).setOnClickListener(view -> {
            dialogView.dismiss();
            pickCallback.gotoAMap();
        });
        dialog.findViewById(R.id.btn_b_map).setOnClickListener(view -> {
            dialogView.dismiss();
            pickCallback.gotoBMap();
        });
        dialog.findViewById(R.id.btn_t_map).setOnClickListener(view -> {
            dialogView.dismiss();
            pickCallback.gotoTMap();
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialogView.dismiss());
    }

    //dialog的显示
    public void showDialog() {
        dialogView.show();
    }

    public interface PickCallback {
        void gotoAMap();

        void gotoBMap();

        void gotoTMap();
    }
}
