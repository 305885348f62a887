/*
 * Shows a list of strings in a PopupWindow anchored below a view and reports the tapped entry. The
 * constructor inflates the popup layout, hands the list to an adapter bound to its RecyclerView
 * and wires item clicks. Callers then register a listener and call show. A tap passes the item to
 * the listener, if one is set, and closes the popup.
 */
package com.lorvotia.store_partner.ui.auth.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.custom.RecycleViewDivider
import com.lorvotia.store_partner.R

/**
 * Drop-down list of user roles; the picked role is passed to [OnSelectListener].
 */
class UserRolePop(private val data: ArrayList<String>) {
    /**
     * Internal, so code in the same module can dismiss or inspect the window directly.
     */
    internal val pop: PopupWindow
    private val tagAdapter: OptionAdapter
    private var onSelectListener: OnSelectListener? = null
    /**
     * Works as a toggle: calling it while the popup is open closes it instead of showing it again.
     */
    fun show(view: View) {
        if (pop.isShowing) {
            pop.dismiss()
        } else {
            pop.showAsDropDown(view)
        }
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    fun setOnSelectListener(onSelectListener: OnSelectListener): UserRolePop {
        this.onSelectListener = onSelectListener
        return this
    }

    fun interface OnSelectListener {
        fun onSelect(name: String)
    }

    private class OptionAdapter(data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_list_options, data) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_option, item)
        }


    }

    init {
        val view =
            LayoutInflater.from(AppContext.get()).inflate(R.layout.pop_user_role, null)
        pop = PopupWindow(view)
        pop.width = ViewGroup.LayoutParams.WRAP_CONTENT
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Not focusable and not outside-touchable, so taps elsewhere don't close it; it closes
        // through show, an item tap or pop.
        pop.isFocusable = false
        pop.isOutsideTouchable = false
        pop.isTouchable = true
        tagAdapter = OptionAdapter(data)
        // Reads the item from the adapter's data, not the constructor list; with no listener set
        // the popup still closes.
        tagAdapter.setOnItemClickListener { _, _, position ->
            if (onSelectListener != null) {
                onSelectListener!!.onSelect(tagAdapter.data[position])
            }
            pop.dismiss()
        }
        val tagListView: RecyclerView = view.findViewById(R.id.rv_options)
        val divider = RecycleViewDivider(Color.parseColor("#979797"), 1)
        // Leaves no divider under the final row.
        divider.setDrawLastItem(false)
        tagListView.addItemDecoration(divider)
        tagListView.adapter = tagAdapter
    }
}
