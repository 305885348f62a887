/*
 * Dialog for picking a gender; it opens as soon as it is constructed. The incoming type preselects
 * a radio button, 1 for rb_man and 2 for rb_women, and any other value leaves both unchecked.
 * Choosing a button stores the new type and label, reports them through PickCallback and closes
 * the dialog; showDialog reopens the same instance.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvotia.tormero.R;

public class GenderPicker {
    private Activity context;
    private PickCallback pickCallback;
    private BottomDialog genderDialog;
    private int type;
    private String gender;

    public GenderPicker(Activity context, int type, PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        this.type = type;
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gender, null);
        genderDialog = new BottomDialog(context, view, 1, 0);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> genderDialog.dismiss());
        ((RadioButton)view.findViewById(R.id.rb_man)).setChecked(1 == type);
        ((RadioButton)view.findViewById(R.id.rb_women)).setChecked(2 == type);
        ((RadioGroup)view.findViewById(R.id.rg_gender))
                .setOnCheckedChangeListener((group, checkedId) -> {
                    // An id matching neither case leaves type and gender unchanged but still calls
                    // the callback.
                    switch (checkedId) {
                        case R.id.rb_man:
                            type = 1;
                            gender = "男";
                            break;
                        case R.id.rb_women:
                            type = 2;
                            gender = "女";
                            break;
                    }
                    pickCallback.onPick(gender, type);
                    genderDialog.dismiss();
                });
        genderDialog.show();
    }

    public void showDialog() {
        genderDialog.show();
    }

    public interface PickCallback {
        void onPick(String gender, int type);
    }
}
