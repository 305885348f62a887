/*
 * Hides the soft keyboard for the window the given view belongs to. It does nothing for a null
 * view or when the input service is unavailable.
 */
package com.lorvotia.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Activity 相关工具类
 */
public class ActivityUtil {

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 puts no condition on the hide, so the keyboard closes however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
