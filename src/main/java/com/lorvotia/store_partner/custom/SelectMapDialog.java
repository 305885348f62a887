/*
 * Bottom dialog with three map buttons and a cancel button. Each map button closes the dialog and
 * then calls its own PickCallback method (gotoAMap, gotoBMap or gotoTMap), while cancel only
 * closes it. It is built once in the constructor and shown through showDialog.
 */
package com.lorvotia.store_partner.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvotia.common.custom.BottomDialog;
import com.lorvotia.store_partner.R;

public class SelectMapDialog {
    private final Activity context;
    //弹窗view
    private BottomDialog dialog;
    private SelectMapDialog.PickCallback pickCallback;

    public SelectMapDialog(Activity context, SelectMapDialog.PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        initDialog();
    }

    private void initDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_map, null);
        dialog = new BottomDialog(context, dialogView, 1.0f, 0f);
        // The dialog is set non-cancelable, and every button below calls dismiss itself.
        dialog.setCancelable(false);
        // dismiss runs before the callback, so the callback finds the dialog already closed.
        dialogView.findViewById(R.id.btn_a_map).setOnClickListener(view -> {
            dialog.dismiss();
            pickCallback.gotoAMap();
        });
        dialogView.findViewById(R.id.btn_b_map).setOnClickListener(view -> {
            dialog.dismiss();
            pickCallback.gotoBMap();
        });
        dialogView.findViewById(R.id.btn_t_map).setOnClickListener(view -> {
            dialog.dismiss();
            pickCallback.gotoTMap();
        });
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.dismiss());
    }

    //dialog的显示
    public void showDialog() {
        dialog.show();
    }

    public interface PickCallback {
        void gotoAMap();

        void gotoBMap();

        void gotoTMap();
    }
}
