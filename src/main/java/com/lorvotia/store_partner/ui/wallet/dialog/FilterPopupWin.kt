/*
 * Shows a full-width drop-down list of text filters below an anchor view and fades a
 * caller-supplied cover view while it is open. Callers chain setData, setOnFilterSelect,
 * setOnDismiss and setCoverView, then call showAsDropDown, which opens the popup or closes it if
 * it is already open. A tap on a row reports its string to the listener and closes the popup. The
 * highlighted row is whatever index the caller writes into the adapter's itemSelect. Closing the
 * popup always fades the cover view out through the window's dismiss listener.
 */
package com.lorvotia.store_partner.ui.wallet.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.utils.AnimationManager
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.store_partner.R

class FilterPopupWin {
    private val pop: PopupWindow = PopupWindow(
        LayoutInflater.from(AppContext.get()).inflate(R.layout.pop_store_fliter, null)
    ).apply {
        animationStyle = R.style.filter_pop_animation
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = FrameLayout.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = false
        isTouchable = true
        setOnDismissListener {
            AnimationManager().alpha(coverView, false)
        }
    }
    private var onDismiss: OnDismiss? = null
    /**
     * This must stay below pop, because it reads pop.contentView during property initialization.
     */
    private val rv_filter = pop.contentView.findViewById<RecyclerView>(R.id.rv_filter)
    private val filterAdapter = FilterAdapter(arrayListOf()).apply {
        // Unlike a tap in the bill filter popup, a tap here leaves itemSelect unchanged, so the
        // highlight moves only if the caller changes it.
        setOnItemClickListener { quickAdapter, view, position ->
            onFilterSelect?.onSelect(data[position])
            onDismiss?.onDismiss()
            pop.dismiss()

        }
    }
    private var onFilterSelect: OnFilterSelect? = null

    init {
        rv_filter.adapter = filterAdapter
    }

    /**
     * This is a plain interface, not a fun interface, so Kotlin callers cannot pass a lambda and
     * must pass an object expression.
     */
    interface OnFilterSelect {
        fun onSelect(filter: String)

    }

    interface OnDismiss {
        fun onDismiss()
    }

    fun setData(data: ArrayList<String>): FilterPopupWin {
        filterAdapter.setNewData(data)
        filterAdapter.notifyDataSetChanged()
        setRVHeight(data)
        return this
    }

    fun setOnFilterSelect(onFilterSelect: OnFilterSelect): FilterPopupWin {
        this.onFilterSelect = onFilterSelect
        return this
    }

    fun setOnDismiss(onDismiss: OnDismiss): FilterPopupWin {
        this.onDismiss = onDismiss
        return this
    }

    fun setCoverView(view: View): FilterPopupWin {
        this.coverView = view
        return this
    }

    /**
     * showAsDropDown and the dismiss listener both read this, so setCoverView must be called
     * before the first show.
     */
    private lateinit var coverView: View


    fun isShowing(): Boolean {
        return pop.isShowing
    }

    fun dismiss() {
        pop.dismiss()
    }

    /**
     * The method toggles: it opens the popup, or closes it when it is already showing.
     */
    fun showAsDropDown(view: View) {
        if (pop.isShowing) {
            pop.dismiss()
        } else {
            AnimationManager().alpha(coverView, true)
            pop.showAsDropDown(view)
            coverView.setOnClickListener { dismiss() }
        }
    }

    private fun setRVHeight(data: ArrayList<String>) {
        val lp = rv_filter.layoutParams
        // A list of more than 10 entries is fixed at 340dp and scrolls; for example, 12 entries
        // get 340dp and 10 entries wrap to their content.
        lp.height = if (data.size > 10) ScreenUtil.dp2px(340f) else FrameLayout.LayoutParams.WRAP_CONTENT
        rv_filter.layoutParams = lp
    }

    class FilterAdapter(
        data: ArrayList<String>,
    ) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_store_filter, data) {
        /**
         * The default of -1 matches no row, so nothing is highlighted. Assigning a value does not
         * redraw the rows; they recolor the next time they are bound.
         */
        var itemSelect = -1
        override fun convert(holder: BaseViewHolder, item: String?) {
            holder.getView<View>(R.id.tv).let {
                (it as TextView).text = item
            }
            holder.setTextColor(
                R.id.tv, ContextCompat.getColor(
                    mContext,
                    if (itemSelect == holder.layoutPosition) R.color.c_main_color else R.color.color_666666
                )
            )
        }
    }

}
