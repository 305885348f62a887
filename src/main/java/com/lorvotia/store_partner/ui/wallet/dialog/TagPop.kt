/*
 * Shows a list of tags, by their labelName, in a popup sized to its content and anchored below a
 * view. The adapter is created in init and attached to the inflated list. setData replaces its
 * rows. A tap on a row reports that TagListBean to the select listener and closes the popup. Every
 * close is forwarded to the optional dismiss listener. This popup has no cover view or animation
 * style.
 */
package com.lorvotia.store_partner.ui.wallet.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.base.AppContext
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.TagListBean

class TagPop {

    private var adapter: TagAdapter? = null

    class TagAdapter(
        data: ArrayList<TagListBean>,
    ) : BaseQuickAdapter<TagListBean, BaseViewHolder>(R.layout.item_pop_tag_list, data) {
        /**
         * The default of -1 matches no row, so every label uses the unselected color until a
         * caller sets an index.
         */
        var itemSelect = -1
        override fun convert(holder: BaseViewHolder, item: TagListBean?) {
            holder.getView<View>(R.id.tv).let {
                (it as TextView).text = item?.labelName
            }
            holder.setTextColor(
                R.id.tv, ContextCompat.getColor(
                    AppContext.get(),
                    if (itemSelect == holder.layoutPosition) R.color.c_main_color else R.color.color_999999
                )
            )
        }
    }

    private val pop: PopupWindow = PopupWindow(
        LayoutInflater.from(AppContext.get()).inflate(R.layout.pop_tag_list, null)
    ).apply {
        // Both dimensions wrap their content, so the popup is only as wide as its widest tag
        // label.
        width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = false
        isTouchable = true
        // This fires for every close, including the close after an item tap, so callers get the
        // dismiss callback after onSelectTag.
        setOnDismissListener {
            dismissListener?.dismiss()
        }
    }
    private var dismissListener: (OnDismissListener)? = null
    private var onSelectTagListener: OnSelectTagListener? = null

    interface OnDismissListener {
        fun dismiss()
    }

    /**
     * This block runs after pop is initialized, because it appears later in the class and reads
     * pop.contentView.
     */
    init {
        adapter = TagAdapter(arrayListOf<TagListBean>()).apply {
            setOnItemClickListener { quickAdapter, view, position ->
                onSelectTagListener?.onSelectTag(data[position])
                pop.dismiss()
            }
        }
        pop.contentView.findViewById<RecyclerView>(R.id.rv_tag).also {
            it.adapter = adapter
        }
    }

    /**
     * The method toggles: calling it while the popup is open closes it.
     */
    fun show(view: View) {
        if (pop.isShowing) {
            pop.dismiss()
        } else {
            pop.showAsDropDown(view)
        }
    }

    fun dismiss() {
        // The isShowing check skips the dismiss call when the popup is already closed.
        if (pop.isShowing) pop.dismiss()
    }

    fun setData(data: ArrayList<TagListBean>?): TagPop {
        adapter?.setNewData(data)
        return this
    }

    fun setOnSelectTagListener(onSelectTagListener: OnSelectTagListener): TagPop {
        this.onSelectTagListener = onSelectTagListener
        return this
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener): TagPop {
        this.dismissListener = onDismissListener
        return this
    }

    interface OnSelectTagListener {
        fun onSelectTag(tag: TagListBean)

    }

}
