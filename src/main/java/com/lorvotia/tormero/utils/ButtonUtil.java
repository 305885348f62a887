/*
 * Keeps a confirm button enabled only while every registered text field has content. Each add
 * attaches a TextWatcher that re-runs refresh after every edit. refresh scans all fields and
 * either enables the button at full opacity or disables it at half opacity. Clicks go to the
 * listener that was set last, if there is one.
 */
package com.lorvotia.tormero.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单确认按钮：所有添加的输入项都有内容时按钮才可点击，点击回调 OnBtnClickListener。
 */
public class ButtonUtil {

    public interface OnBtnClickListener {
        void onBtnConfirmClick();
    }

    private final TextView button;
    private final List<TextView> fields = new ArrayList<>();
    private OnBtnClickListener listener;

    public ButtonUtil(TextView button) {
        this.button = button;
        button.setOnClickListener(v -> {
            // The listener may be set after construction; a click before that does nothing.
            if (listener != null) listener.onBtnConfirmClick();
        });
        // With no fields yet, refresh finds nothing empty, so a new button starts enabled until
        // the first add.
        refresh();
    }

    /**
     * Adds a field that must not be empty; the button state follows its text.
     */
    public void add(TextView field) {
        fields.add(field);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        // Re-check at once so that adding an empty field disables the button before any typing.
        refresh();
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        boolean filled = true;
        for (TextView field : fields) {
            if (TextUtil.isEmpty(field)) {
                filled = false;
                // One empty field is enough to disable the button, so the scan stops at the first
                // one.
                break;
            }
        }
        button.setEnabled(filled);
        button.setAlpha(filled ? 1f : 0.5f);
    }
}
