package com.lorvotia.store_partner.ui.wallet.dialog

import android.app.Activity
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import com.lorvotia.common.custom.BottomDialog
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.DialogDateBinding
import java.util.Calendar
import java.util.Date

/**
 * @Description 账单起止日期
 *
 * Bottom sheet with a start and an end date. Confirm hands both to the handler as "yyyy.MM.dd".
 */
class DateTimePicker(private val activity: Activity, private val resultHandler: ResultHandler) {

    fun interface ResultHandler {
        fun handle(startTime: String, endTime: String)
    }

    /**
     * The end date starts at the given day and the start date one month before it.
     */
    fun show(date: Date) {
        val binding: DialogDateBinding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_date, null, false)
        val dialog = BottomDialog(activity, binding.root, 1.0f, 0f)
        val end = Calendar.getInstance().apply { time = date }
        val start = Calendar.getInstance().apply { time = date; add(Calendar.MONTH, -1) }
        binding.dpStart.updateDate(start[Calendar.YEAR], start[Calendar.MONTH], start[Calendar.DAY_OF_MONTH])
        binding.dpEnd.updateDate(end[Calendar.YEAR], end[Calendar.MONTH], end[Calendar.DAY_OF_MONTH])
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            resultHandler.handle(format(binding.dpStart), format(binding.dpEnd))
        }
        dialog.show()
    }

    // DatePicker months count from 0, so March shows as "03".
    private fun format(picker: DatePicker) =
        String.format("%04d.%02d.%02d", picker.year, picker.month + 1, picker.dayOfMonth)
}
