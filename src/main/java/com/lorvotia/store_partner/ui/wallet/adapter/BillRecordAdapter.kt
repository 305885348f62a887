/*
 * Binds one bill record row: name, date, an arrow that can show only for orders, and a signed
 * amount whose prefix and colour depend on the sign, or on status for a special class of records.
 */
package com.lorvotia.store_partner.ui.wallet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.RecordBean
import java.math.BigDecimal

/**
 * 交易账单记录
 */
class BillRecordAdapter(data: ArrayList<RecordBean>) :
    BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_bill_record, data){
    override fun convert(helper: BaseViewHolder, item: RecordBean) {
        helper.setText(R.id.tv_name, item.billName)
        helper.setText(R.id.tv_date, item.createTime)

        // The arrow shows only when bizType is 2 or billType is 3 and an order number exists;
        // every other row keeps its space but hides the arrow.
        helper.getView<ImageView>(R.id.img_more).visibility =
            if(item.bizType != 2 && item.billType != 3){
                View.INVISIBLE
            }else{
                if(item.orderNo.isNotEmpty())View.VISIBLE else View.INVISIBLE
            }

        helper.getView<TextView>(R.id.tv_amount).also {
            // Only a strictly positive amount counts as income, so 0 shows as "-￥0". For example,
            // -12.50 shows as "-￥12.50" in black.
            val isAdd = item.changeAmount.compareTo(BigDecimal(0)) == 1
            it.text = "${if(isAdd)"+￥" else "-￥"}${item.changeAmount.abs()}"
            it.setTextColor(ContextCompat.getColor(it.context, if(isAdd)R.color.c_main_color else R.color.black))
            // Records with bizType 2 or billType 3 override the sign rule: always black, plain "￥"
            // when status is 0, "-￥" otherwise.
            if 	(item.bizType == 2 || item.billType == 3) {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.black))
                it.text = "${if (item.status == 0) "￥" else "-￥"}${item.changeAmount.abs()}"
            }
        }
    }
}
