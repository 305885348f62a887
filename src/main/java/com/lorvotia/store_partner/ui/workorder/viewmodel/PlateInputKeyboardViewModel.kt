/*
 * Holds the key labels for a plate-number keyboard, read once from string-array resources through
 * the application context when the ViewModel is created.
 */
package com.lorvotia.store_partner.ui.workorder.viewmodel

import androidx.lifecycle.ViewModel
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.utils.TransferUtil
import com.lorvotia.store_partner.R

class PlateInputKeyboardViewModel : ViewModel() {

    val mContext = AppContext.get()

    //省份
    var provinces: List<String> = TransferUtil.arrayToList(mContext.resources.getStringArray(R.array.provinces))
    var letters: List<String> = TransferUtil.arrayToList(mContext.resources.getStringArray(R.array.letters))
    /**
     * Combines the numbers, letters and others arrays into one key list.
     */
    var numbers: List<String>? = TransferUtil.arraysToList(
            mContext.resources.getStringArray(R.array.numbers),
            mContext.resources.getStringArray(R.array.letters),
            mContext.resources.getStringArray(R.array.others))
}
