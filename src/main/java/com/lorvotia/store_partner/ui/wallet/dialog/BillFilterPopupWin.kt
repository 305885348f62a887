/*
 * Shows a drop-down list of text filters in a popup window below an anchor view and fades a
 * separate cover view in while it is open. Callers configure it by chaining setData,
 * setOnFilterSelect, setOnDismiss and setCoverView, then call showAsDropDown. setCoverView must be
 * called before the first show. A tap on a row reports its string, moves the highlight to that row
 * and closes the popup. Every close, whatever its cause, fades the cover out through the window's
 * dismiss listener.
 */
package com.lorvotia.store_partner.ui.wallet.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.adapter.PyqGridItemDecoration
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.utils.AnimationManager
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.store_partner.R

class BillFilterPopupWin(activity: Activity) {
    /**
     * The window is neither focusable nor outside-touchable, so taps outside it do not close it;
     * the cover view's click listener closes it instead.
     */
    private val pop: PopupWindow = PopupWindow(
        LayoutInflater.from(AppContext.get()).inflate(R.layout.pop_store_bill_fliter, null)
    ).apply {
        animationStyle = R.style.filter_pop_animation
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = FrameLayout.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = false
        isTouchable = true
        // This runs on every close path: item click, the showAsDropDown toggle, a cover tap or
        // dismiss().
        setOnDismissListener {
            AnimationManager().alpha(coverView, false)
        }
    }
    private var onDismiss: OnDismiss? = null
    /**
     * This must be declared after pop, because property initializers run in declaration order and
     * this one reads pop.contentView.
     */
    private val rv_filter = pop.contentView.findViewById<RecyclerView>(R.id.rv_filter).apply {
        addItemDecoration(PyqGridItemDecoration(ScreenUtil.dp2px(0f), ScreenUtil.dp2px(15f), 3))
    }
    private val filterAdapter = FilterAdapter(arrayListOf()).apply {
        // The order is: report the string, move the highlight, notify onDismiss, then close the
        // window, which fades the cover view out.
        setOnItemClickListener { quickAdapter, view, position ->
            onFilterSelect?.onSelect(data[position])
            setSelect(position)
            onDismiss?.onDismiss()
            pop.dismiss()
        }
    }

    private var onFilterSelect: OnFilterSelect? = null

    init {
        rv_filter.adapter = filterAdapter
    }

    fun interface OnFilterSelect {
        fun onSelect(filter: String)

    }

    interface OnDismiss {
        fun onDismiss()
    }

    fun setData(data: ArrayList<String>): BillFilterPopupWin {
        filterAdapter.setNewData(data)
        filterAdapter.notifyDataSetChanged()
        setRVHeight(data)
        return this
    }

    fun setOnFilterSelect(onFilterSelect: OnFilterSelect): BillFilterPopupWin {
        this.onFilterSelect = onFilterSelect
        return this
    }

    fun setOnDismiss(onDismiss: OnDismiss): BillFilterPopupWin {
        this.onDismiss = onDismiss
        return this
    }

    fun setCoverView(view: View): BillFilterPopupWin {
        this.coverView = view
        return this
    }

    /**
     * showAsDropDown reads this before showing, so calling it without setCoverView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coverView: View


    fun isShowing(): Boolean {
        return pop.isShowing
    }

    fun dismiss() {
        pop.dismiss()
    }

    /**
     * The method toggles: a second call on the same instance closes the popup instead of showing
     * it again.
     */
    fun showAsDropDown(view: View) {
        if (pop.isShowing) {
            pop.dismiss()
        } else {
            AnimationManager().alpha(coverView, true)
            pop.showAsDropDown(view)
            // The listener is set again on each show, so a tap on the cover closes the popup.
            coverView.setOnClickListener { dismiss() }
        }
    }

    private fun setRVHeight(data: ArrayList<String>) {
        val lp = rv_filter.layoutParams
        // Eleven or more entries cap the list at 340dp so that it scrolls; for example, 10 entries
        // wrap to their content and 11 entries get the fixed height.
        lp.height = if (data.size > 10) ScreenUtil.dp2px(340f) else FrameLayout.LayoutParams.WRAP_CONTENT
        rv_filter.layoutParams = lp
    }

    class FilterAdapter(
        data: ArrayList<String>,
    ) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_wallet_record_type, data) {
        /**
         * This starts at 0, so the first row is highlighted until a tap. setData does not reset
         * it.
         */
        private var selectIndex = 0
        override fun convert(holder: BaseViewHolder, item: String?) {

            holder.setText(R.id.tv_name, item)
            val select = holder.getView<TextView>(R.id.tv_name).apply {
                // The row is matched to the selection by its text through indexOf, not by its
                // adapter position.
                isSelected = (selectIndex == data.indexOf(item))
            }
            val selectColor = ContextCompat.getColor(select.context, R.color.white)
            val unSelectColor = ContextCompat.getColor(select.context, R.color.color_717171)
            select.setTextColor(if (select.isSelected) selectColor else unSelectColor)

        }


        fun setSelect(selectIndex: Int) {
            this.selectIndex = selectIndex
            notifyDataSetChanged()
        }
    }

}
