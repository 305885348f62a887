/*
 * Binds each free-channel price record into one row, showing its formatted presented date, total
 * count, unsold count and sold count.
 */
package com.lorvotia.store_partner.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.utils.DateUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.FreeChannelPriceBean

class FreeChannelPriceAdapter(data: List<FreeChannelPriceBean>) :
    BaseQuickAdapter<FreeChannelPriceBean, BaseViewHolder>(R.layout.item_free_channel_price, data) {

    override fun convert(helper: BaseViewHolder, item: FreeChannelPriceBean) {
        helper.getView<TextView>(R.id.tv_date).text = DateUtil.dateTransfer(item.presentedDate)
        // Only the total carries the unit suffix "张"; the unsold and sold counts are shown as bare
        // numbers.
        helper.getView<TextView>(R.id.tv_amount).text = item.totalCount.toString() + "张"
        helper.getView<TextView>(R.id.tv_unDeal).text = item.noSaleCount.toString()
        helper.getView<TextView>(R.id.tv_sold).text = item.saleCount.toString()
    }


}
