/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener
 * (com.contrarywind:Android-PickerView, not served by Maven Central).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** date: the picked day at 00:00 local time; v: the view given to show(View), else null. */
    void onTimeSelect(Date date, View v);
}
