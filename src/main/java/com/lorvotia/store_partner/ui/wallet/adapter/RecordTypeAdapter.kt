/*
 * Shows a row of record-type labels with exactly one highlighted index. The highlight and its
 * white text colour are recomputed for every row after setActionSelect redraws the list.
 */
package com.lorvotia.store_partner.ui.wallet.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.store_partner.R

class RecordTypeAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_wallet_record_type, data){

    private var selectIndex: Int = 0 // 选中的item下标

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_name, item)
        val tv = helper.getView<TextView>(R.id.tv_name)
        // The row's index is found by indexOf, which returns the first equal string. With labels
        // ["A","A"], index 0 highlights both rows and index 1 highlights neither.
        tv.isSelected = selectIndex == mData.indexOf(item)
        val colorSelect = ContextCompat.getColor(mContext, R.color.white)
        val colorNormal = ContextCompat.getColor(mContext, R.color.color_717171)
        tv.setTextColor(if(tv.isSelected) colorSelect else colorNormal)
    }

    /**
     * 选中指定下标的item
     */
    fun setActionSelect(pos: Int){
        selectIndex = pos
        // A full refresh is needed because both the old and the new highlighted rows must be
        // rebound.
        notifyDataSetChanged()
    }
}
