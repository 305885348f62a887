/*
 * Reformats the field's text after every change by removing all spaces and then rebuilding the
 * text with a space before every fourth character. The formatting flag wraps the replace call,
 * whose own text change would otherwise re-enter afterTextChanged.
 */
package com.lorvotia.tormero.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 银行卡号输入框：输入时每4位自动加一个空格，如 "6222 0212 3456 7890"。
 * Read the number without the spaces through TextUtil.replaceBlank.
 */
public class SpaceEditText extends AppCompatEditText {

    private boolean formatting;

    public SpaceEditText(Context context) {
        this(context, null);
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                // Removes only spaces; any other character is kept and counts toward the groups of
                // four.
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) grouped.append(' ');
                    grouped.append(digits.charAt(i));
                }
                // Writes only when the text differs; for example, typing a fifth digit after
                // "6222" gives "62220", which is rebuilt as "6222 0", while text already grouped
                // is left alone.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }
}
