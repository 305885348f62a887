/*
 * Binds each BossStore's storeName into tv_name of an item_store_partner_auth_store_list row. A
 * null item sets null text instead of failing.
 */
package com.lorvotia.store_partner.ui.auth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.BossStore

class StoreListAdapter(data: ArrayList<BossStore>?) :
    BaseQuickAdapter<BossStore, BaseViewHolder>(R.layout.item_store_partner_auth_store_list, data) {
    override fun convert(helper: BaseViewHolder, item: BossStore?) {
        helper.setText(R.id.tv_name, item?.storeName)
    }
}
