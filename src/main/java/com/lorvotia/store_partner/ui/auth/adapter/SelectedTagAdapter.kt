/*
 * Shows chosen tags as checked CheckBox chips, plus one placeholder row that shows an input field
 * instead of a chip. Deletion requests go out through OnCheckListener with the row's position.
 * Typed text goes out through OnTextChangedListener. Both listeners are optional, and calls are
 * skipped while they are unset.
 */
package com.lorvotia.store_partner.ui.auth.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.store_partner.R

class SelectedTagAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_store_tag_list, data) {
    private var onTextChangedListener: OnTextChangedListener? = null
    override fun convert(helper: BaseViewHolder, item: String) {
        val tv_tag = helper.getView<CheckBox>(R.id.tv_tag)
        tv_tag.text = item
        tv_tag.isChecked = true
        // The CheckBox toggles before this listener runs. A chip bound as checked therefore goes
        // unchecked on the first tap and only gets the × mark and the yellow style. A second tap
        // rechecks it and asks the listener to delete layoutPosition.
        tv_tag.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (tv_tag.isChecked) {
                    onCheckListener?.delete(helper.layoutPosition)
                } else {
                    tv_tag.text = item + "×"
                    tv_tag.setTextColor(
                        ContextCompat.getColor(
                            tv_tag.getContext(),
                            R.color.text_yellow_color
                        )
                    );
                    tv_tag.setBackgroundResource(R.drawable.shape_store_tag)
                }
            }

        })
        // Exactly one of the two views is visible: the placeholder item shows edit_tag, and every
        // other item shows tv_tag.
        helper.setGone(R.id.tv_tag, item != "输入标签")
        helper.setGone(R.id.edit_tag, item == "输入标签")
        val edit_tag = helper.getView<TextView>(R.id.edit_tag)
        (edit_tag.tag as? TextWatcher)?.let { edit_tag.removeTextChangedListener(it) }
        edit_tag.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text after each change, not just the changed part.
                onTextChangedListener?.onTextChanged(s.toString())

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }.also { edit_tag.tag = it })
    }


    interface OnTextChangedListener {
        fun onTextChanged(input_tag: String)
    }

    fun setTextChangedListener(onTextChangedListener: OnTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener

    }

    private var onCheckListener: OnCheckListener? = null

    interface OnCheckListener {
        fun delete(position: Int)
    }

    fun setOnCheckListener(onCheckListener: OnCheckListener) {
        this.onCheckListener = onCheckListener
    }
}
