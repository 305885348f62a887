/*
 * Binds each Store's storeName into the tv_tag view of an item_edit_tag_list row, with no click
 * handling of its own.
 */
package com.lorvotia.store_partner.ui.auth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.Store

class EditTagListAdapter(data: ArrayList<Store>?) :
    BaseQuickAdapter<Store, BaseViewHolder>(R.layout.item_edit_tag_list, data) {
    override fun convert(helper: BaseViewHolder, item: Store) {
        helper.setText(R.id.tv_tag, item.storeName)
    }
}
