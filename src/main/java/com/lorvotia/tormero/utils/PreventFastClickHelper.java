/*
 * Click listener that sends a click to onFastClick if it follows the previous click within 300 ms,
 * and to onSingleClick otherwise.
 */
package com.lorvotia.tormero.utils;

import android.view.View;

public abstract class PreventFastClickHelper implements View.OnClickListener {

    private long lastClickTime = 0;//上次点击时间

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();//当前时间
        if (now - lastClickTime < 300) {//快速点击
            onFastClick(v);
        } else {
            onSingleClick(v);
        }
        // Updated on fast clicks too, so clicks at 0, 200 and 400 ms make the second and third
        // both fast.
        lastClickTime = now;
    }

    abstract void onFastClick(View v);

    abstract void onSingleClick(View v);
}
