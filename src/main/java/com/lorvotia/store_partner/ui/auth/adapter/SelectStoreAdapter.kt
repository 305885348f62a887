/*
 * Lists BossStore entries, each with a name and a CheckBox. On every bind the box is set from
 * item.checked, so the bean's flag decides what recycled rows show.
 */
package com.lorvotia.store_partner.ui.auth.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.BossStore

class SelectStoreAdapter(data: ArrayList<BossStore>) :
    BaseQuickAdapter<BossStore, BaseViewHolder>(R.layout.item_select_store, data) {
    override fun convert(helper: BaseViewHolder, item: BossStore) {
        helper.setText(R.id.tv_name, item.storeName)
        helper.getView<CheckBox>(R.id.cb).isChecked = item.checked

    }
}
