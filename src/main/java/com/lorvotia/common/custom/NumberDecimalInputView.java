/*
 * Restricts an edit text to either a whole number or a decimal with at most two fractional digits
 * by rewriting the text after each change. The attribute constructors read the input type once to
 * pick integer or decimal mode and attach a text watcher, and the watcher rewrites bad input with
 * setText. A selection listener keeps a collapsed cursor at the end of the text.
 */
package com.lorvotia.common.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NumberDecimalInputView extends AppCompatEditText {
    private boolean isDecimal = false;
    private boolean isNumber = false;

    /**
     * This constructor does not call setView, so neither mode is set and no watcher is attached.
     */
    public NumberDecimalInputView(Context context) {
        super(context);

    }

    public NumberDecimalInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setView();

    }

    public NumberDecimalInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setView();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (getText() == null) {
            return;
        }
        // Only a collapsed cursor is moved to the end; a selected range is left as it is.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

    private void setView() {
        // Only an input type equal to TYPE_CLASS_NUMBER selects integer mode; any other type,
        // including a number type with the decimal flag, selects decimal mode.
        if (getInputType() == InputType.TYPE_CLASS_NUMBER) {
            isNumber = true;
        } else {
            isDecimal = true;
        }
        setListener();
    }

    private void setListener() {
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                watchInput();
            }
        });
    }

    /**
     * Each setText here fires the watcher again; the rewritten text no longer matches the rule
     * that changed it, so the calls stop after one round.
     */
    private void watchInput() {
        if (getText() == null) {
            return;
        }
        String str = getText().toString();
        // In decimal mode "." becomes "0."; in integer mode a lone "0" is cleared, so a number
        // cannot start with zero.
        if (str.length() == 1) {
            if (isDecimal) {
                if (str.equals(".")) {
                    //自动补齐
                    setText("0.");
                }
            } else if (isNumber) {
                if (str.startsWith("0")) {
                    setText("");
                }
            }
        }
        if (str.length() == 2) {
            //自动补充小数点
            if (isDecimal) {
                // A leading zero followed by a digit gets a point inserted, for example "05"
                // becomes "0.5".
                if (str.startsWith("0") && !String.valueOf(str.charAt(1)).equals(".")) {
                    setText(new StringBuffer(str).insert(1, ".").toString());
                }
            }
        }
        if (str.length() > 2) {
            if (isDecimal) {
                // True when more than two characters follow the point; for "3.456" the point is at
                // 1 and 1 < 5 - 3, so the text is cut to "3.45".
                if (str.contains(".") && str.indexOf(".") < str.length() - 3) {
                    String str1 = str.substring(0, str.indexOf(".") + 3);
                    setText(str1);
                }
            }
        }

    }
}
