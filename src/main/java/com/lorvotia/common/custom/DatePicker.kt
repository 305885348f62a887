/*
 * Shows a year-month-day picker and reports the chosen date to a caller-supplied listener as a
 * string. show() builds a fresh picker on each call, limits it to a fixed range and converts the
 * picked Date through DateUtil before calling OnDatePickListener.onPick. The lower bound of the
 * range depends on startFormToday.
 */
package com.lorvotia.common.custom

import android.app.Activity
import android.graphics.Color
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lorvotia.common.utils.DateUtil
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * startFormToday picks the range start: today when true, 1 January 1970 when false.
 */
class DatePicker(val activity: Activity, private val startFormToday: Boolean, private val datePickListener: OnDatePickListener) {

    fun show() {
        // The builder is given the activity through this weak reference.
        val reference = WeakReference(activity)
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        if (startFormToday) {
            // The Kotlin index-set calls Calendar.set(year, month, day), so the start becomes
            // today's date and keeps the current time of day.
            startDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = selectedDate[Calendar.DAY_OF_MONTH]
        } else {
            // Months are zero-based, so (1970, 0, 1) is 1 January 1970.
            startDate[1970, 0] = 1
        }
        val endDate = Calendar.getInstance()
        // Month 11 is December, so the latest selectable day is 31 December 2099.
        endDate[2099, 11] = 31
        //时间选择器
        val timePickerView = TimePickerBuilder(reference.get(), OnTimeSelectListener { date, v ->
            val dateyyyyMMdd = DateUtil.dateToString(date)
            datePickListener.onPick(dateyyyyMMdd)
        })
            .setLabel("年", "月", "日", "", "", "")
            .setSubmitText("确定") //确认按钮文字
            .setCancelText("取消") //取消按钮文字
            .setSubmitColor(Color.parseColor("#333333")) //确定按钮文字颜色
            .setCancelColor(Color.parseColor("#666666")) //取消按钮文字颜色
            .setTitleBgColor(Color.WHITE)
            .setRangDate(startDate, endDate)
            .build()
        timePickerView.show()
    }

    interface OnDatePickListener {
        fun onPick(date: String)
    }
}
