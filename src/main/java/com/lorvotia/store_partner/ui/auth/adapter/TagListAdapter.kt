/*
 * Builds each tag row as the label with its store count, plus the store names joined by "、".
 */
package com.lorvotia.store_partner.ui.auth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.TagListBean

class TagListAdapter(data: ArrayList<TagListBean>) :
    BaseQuickAdapter<TagListBean, BaseViewHolder>(R.layout.item_tag_list, data) {
    override fun convert(helper: BaseViewHolder, item: TagListBean) {
        // A null storeList counts as 0 and yields an empty content line.
        helper.setText(R.id.tv_tag, item.labelName + " （" + (item.storeList?.size ?: 0) + "）")
        val buffer = StringBuffer()
        for (store in item.storeList ?: arrayListOf()) {
            buffer.append(store.storeName).append("、")
        }
        var content = buffer.toString()
        if (content.length > 0) {
            // For stores A and B, the buffer holds "A、B、"; cutting at lastIndex drops the last
            // character, giving "A、B".
            content = content.substring(0, content.lastIndex) //去除多余的顿号

        }
        helper.setText(R.id.tv_content, content)
    }
}
