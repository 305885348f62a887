/*
 * Binds a three-row withdrawal progress timeline, choosing each row's look by its adapter position
 * rather than by its data. Row 0 hides its upper connector, row 2 hides its lower one and alone
 * gets a status icon and a coloured status text. The connector lines between rows turn grey when
 * status is 2 and use the success colour otherwise. Rows at positions above 2 receive no text or
 * styling.
 */
package com.lorvotia.store_partner.ui.wallet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.WithdrawProgress

class BillProgressAdapter(data: ArrayList<WithdrawProgress>)
    : BaseQuickAdapter<WithdrawProgress, BaseViewHolder>(R.layout.item_bill_progress, data) {

    override fun convert(holder: BaseViewHolder, item: WithdrawProgress) {
        val v1 = holder.getView<View>(R.id.v1)
        val v2 = holder.getView<View>(R.id.v2)
        val time = holder.getView<TextView>(R.id.tv_time)
        val status = holder.getView<TextView>(R.id.tv_status)
        val imv = holder.getView<ImageView>(R.id.imv)
        if (holder.layoutPosition == 0) {
            v1.visibility = View.GONE
            v2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.record_progress_success))
            status.text = item.text
            time.text = item.time
        }
        if (holder.layoutPosition == 1) {
            v1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.record_progress_success))
            v2.setBackgroundColor(ContextCompat.getColor(
                mContext,if (item.status == 2) R.color.color_666666 else R.color.record_progress_success))
            status.text = item.text
            time.text = item.time
        }
        if (holder.layoutPosition == 2) {
            v1.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    if (item.status == 2) R.color.color_666666 else R.color.record_progress_success
                )
            )
            v2.visibility = View.GONE
            time.text = item.time
            status.text = item.text
            // The last step's icon and text colour are chosen together: 0 gives the failed icon
            // with red text, 1 the success icon and colour, and 2 or any other value the waiting
            // icon with grey text.
            imv.setImageResource(getImg(item.status))
            status.setTextColor(ContextCompat.getColor(status.context, getColor(item.status)))
        }
    }

    private fun getImg(type: Int) = when (type) {
        0 -> R.drawable.icon_record_failed
        1 -> R.drawable.icon_record_success
        2 -> R.drawable.icon_record_waiting
        else -> R.drawable.icon_record_waiting
    }

    private fun getColor(type: Int) = when (type) {
        0 -> R.color.text_red_color
        1 -> R.color.record_progress_success
        2 -> R.color.color_666666
        else -> R.color.color_666666
    }
}
