/*
 * Shows a bottom dialog with two radio buttons and reports the chosen gender through a callback.
 * The constructor builds the dialog and pre-checks the button matching the given type (1 or 2; any
 * other value leaves both unchecked), and showDialog only displays it. Checking a button updates
 * the stored type and label, passes both to onPick, then dismisses the dialog.
 */
package com.lorvotia.common.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvotia.common.R;

public class GenderPicker {

    public interface PickCallback {
        void onPick(String value, int type);
    }

    private String gender;
    private int type;
    private Activity context;
    private PickCallback pickCallback;
    private BottomDialog genderDialog;

    public GenderPicker(Activity context, int type, PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        this.type = type;
        initDialog();
    }

    private void initDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_gender, null);
        genderDialog = new BottomDialog(context, dialogView, 1.0f, 0);

        // The preset buttons are checked before the change listener is attached, so the initial
        // selection does not fire onPick.
        dialogView.findViewById(R.id.btn_close).setOnClickListener(v -> genderDialog.dismiss());
        ((RadioButton) dialogView.findViewById(R.id.rb_man)).setChecked(1 == type);
        ((RadioButton) dialogView.findViewById(R.id.rb_women)).setChecked(2 == type);
        ((RadioGroup) dialogView.findViewById(R.id.rg_gender)).setOnCheckedChangeListener((group, checkedId) -> {
            // If neither known id matches, type and gender keep their previous values and the
            // callback still receives them; gender is null if no branch has run yet.
            if (checkedId == R.id.rb_man) {
                type = 1;
                gender = "男";
            } else if (checkedId == R.id.rb_women) {
                type = 2;
                gender = "女";
            }
            pickCallback.onPick(gender, type);
            genderDialog.dismiss();
        });
    }

    public void showDialog() {
        genderDialog.show();
    }
}
