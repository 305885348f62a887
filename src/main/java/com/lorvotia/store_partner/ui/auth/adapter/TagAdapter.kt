/*
 * Shows TagListBean labels as CheckBox chips in the layout shared with SelectedTagAdapter. A chip
 * is checked when its labelName is in selectTags, and taps go out through TagSelect.
 */
package com.lorvotia.store_partner.ui.auth.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.utils.LogUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.TagListBean

class TagAdapter(data: ArrayList<TagListBean>) :
    BaseQuickAdapter<TagListBean, BaseViewHolder>(R.layout.item_store_tag_list, data) {
    private var tagSelect: TagSelect? = null
    private var selectTags: ArrayList<String>? = null


    override fun convert(helper: BaseViewHolder, item: TagListBean) {
        // The shared layout's input field is never used here, so it is hidden on every bind.
        helper.setGone(R.id.edit_tag, false)
        helper.setText(R.id.tv_tag, item.labelName)
        (helper.getView(R.id.tv_tag) as CheckBox).isChecked = selectTags?.contains(item.labelName) ?: false
        helper.getView<CheckBox>(R.id.tv_tag).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The box has already toggled by now, so isChecked is the new state; the text is
                // the labelName bound above.
                tagSelect?.onSelect(
                    (v as CheckBox).isChecked,
                    v.text.toString()
                )
            }

        })
    }

    fun getSelectTags(): ArrayList<String>? {
        return selectTags
    }

    /**
     * This stores the caller's list itself, so later changes the caller makes to it show on the
     * next bind; unlike cancelCheck, it does not trigger a redraw.
     */
    fun setSelectTags(selectTags: ArrayList<String>?) {
        this.selectTags = selectTags
    }

    fun cancelCheck(tags: ArrayList<String>) {
        this.selectTags = tags
        notifyDataSetChanged()
        LogUtil.e("selectTags=" + selectTags)
        LogUtil.e("tags=" + tags)

    }


    fun setTagSelect(tagSelect: TagSelect?) {
        this.tagSelect = tagSelect
    }

    interface TagSelect {
        fun onSelect(isChecked: Boolean, item: String)
    }
}
