/*
 * Holds the keyboard's three key lists, read from string array resources through the application
 * context once when the view model is created.
 */
package com.lorvotia.common.custom.carnum

import android.app.Application

import androidx.lifecycle.ViewModel

import com.lorvotia.common.R
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.utils.TransferUtil

class PlateInputKeyboardViewModel : ViewModel() {
    val mContext: Application = AppContext.get()

    /**
     * Provinces feed stage 1 and letters feed stage 2 of the keyboard.
     */
    var provinces: List<String> = TransferUtil.arrayToList(mContext.resources.getStringArray(R.array.provinces))
    var letters: List<String> = TransferUtil.arrayToList(mContext.resources.getStringArray(R.array.letters))

    /**
     * 将数字、字母及其他字符拼接在一起
     */
    var numbers = TransferUtil.arraysToList(
        mContext.resources.getStringArray(R.array.numbers),
        mContext.resources.getStringArray(R.array.letters),
        mContext.resources.getStringArray(R.array.others)
    )
}
