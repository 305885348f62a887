/*
 * Builds a bottom dialog that lists the free-card channel prices and sums their totalCount values.
 * All of this happens in the constructor through init, so the listener receives the sum before
 * show is called.
 */
package com.lorvotia.store_partner.ui.oilcard

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvotia.common.custom.BottomDialog
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.FreeChannelPriceAdapter
import com.lorvotia.store_partner.bean.FreeChannelPriceBean

import java.lang.ref.WeakReference

/**
 * 免费办卡权益套餐
 */
class FreeCardDialog(val activity: Activity, val data: List<FreeChannelPriceBean>, private var onTotalCntListener: OnTotalCntListener) {

    /**
     * Assigned in initView, which init runs, so it is set before show can be called.
     */
    lateinit var dialog: BottomDialog
    private fun initView() {
        val reference = WeakReference(activity)
        val view = LayoutInflater.from(reference.get()).inflate(R.layout.fragment_free_oil_card, null)

        dialog = BottomDialog(
            reference.get(),
            view,
            1.0f,
            0.0f
        )

        view.findViewById<View>(R.id.btn_dialog_cancel).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<RecyclerView>(R.id.rv_list).adapter = FreeChannelPriceAdapter(data)

        // Sums totalCount over every item: counts 3 and 5 give 8. An empty list yields 0, which is
        // still reported to the listener and shown in the tip.
        var cnt = 0
        data.forEach {
            cnt += it.totalCount
        }
        onTotalCntListener.totalCnt(cnt.toString())

        view.findViewById<TextView>(R.id.tip).text = "累计赠送${cnt}张"
    }

    init {
        initView()
    }

    fun show() {
        dialog.show()
    }

    /**
     * 数量的回调
     */
    interface OnTotalCntListener {
        fun totalCnt(cnt: String)
    }
}
