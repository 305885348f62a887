/*
 * Lays six grey boxes in a row and places a transparent number field with no cursor over them at
 * full size, so taps reach the field while only the boxes show the digits. After each text change,
 * the watcher copies character i into box i and blanks the remaining boxes. It then calls
 * inputComplete at exactly six characters and invalidContent otherwise.
 */
package com.lorvotia.tormero.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：6个格子，输满后回调
 */
public class VerifyCodeView extends FrameLayout {

    /**
     * Sets both the number of boxes and the field's maximum length, which keeps the two equal.
     */
    private static final int LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
            // A width of 0 with weight 1 splits the row evenly among the six boxes; the margins of
            // 8 are in pixels, not dp.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(8, 0, 8, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter caps the text at six characters, so the watcher's loop never sees more
        // characters than there are boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                // invalidContent fires for every shorter text, including empty text; for example,
                // deleting from six characters down to five reports invalid right away.
                if (s.length() == LENGTH) {
                    inputCompleteListener.inputComplete();
                } else {
                    inputCompleteListener.invalidContent();
                }
            }
        });
        // Added after the row so that it is drawn on top and receives the touches over the boxes.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
