/*
 * Shows a drop-down filter popup under locationView while fading coverView in behind it, and
 * writes the tapped value into a caller's ObservableField. showSingleLevel fills the shared
 * RecyclerView with one four-column grid. showMultiLevels fills it with OilNoAdapter rows, and
 * each row builds its own nested grid through initGridAdapter. In both cases a tap on a value sets
 * the shared select field, posts a GET_OIL_STATION event and dismisses the popup, and the dismiss
 * listener fades the cover out again.
 */
package com.lorvotia.tormero.view.activity.oil.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.AppContext
import com.lorvotia.tormero.R
import com.lorvotia.tormero.bean.OilNoBean

class OilFilterPop(private val locationView: View, private val coverView: View) : PopupWindow() {

    /**
     * Both show methods reuse this list and replace its layout manager and adapter on every call.
     */
    var rv: RecyclerView

    init {
        val contentView =
            LayoutInflater.from(AppContext.get()).inflate(R.layout.pop_oil_filter, null)
        rv = contentView.findViewById(R.id.rv_filter)
        this.contentView = contentView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable with a non-null background lets a tap outside the
        // popup, or the back key, dismiss it.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // Every dismissal, including one from a tap outside, passes through here, so the cover
        // fades out however the popup closes.
        this.setOnDismissListener {
            coverViewAnimation(false)
        }
    }

    private fun initGridAdapter(
        rv: RecyclerView,
        select: ObservableField<String>,
        data: List<String>
    ) {
        rv.layoutManager = GridLayoutManager(AppContext.get(), 4)
        val list = ArrayList<String>()
        // Long lists show the first 11 entries plus a "more" entry that expands to the full list
        if (data.size > 12) {
            list.addAll(data.subList(0, 11))
            list.add("更多...")
        } else {
            list.addAll(data)
        }
        // The adapter captures the current selection once, for highlighting. get()!! throws if
        // select holds null.
        val adapter = OilFilterAdapter(select.get()!!, list)
        adapter.setOnItemClickListener { _, _, i ->
            if (adapter.data[i] == "更多...") {
                // Swaps in the full list without closing the popup, and the more entry is no
                // longer shown.
                adapter.replaceData(data)
            } else {
                // The field is set before the event, so it already holds the new value when
                // GET_OIL_STATION is posted.
                select.set(adapter.data[i])
                LiveEventBus.get<Any>("GET_OIL_STATION").post("筛选油站")
                dismiss()
            }
        }
        rv.adapter = adapter
    }

    fun showSingleLevel(select: ObservableField<String>, data: List<String>) {
        initGridAdapter(rv, select, data)
        show()
    }

    fun showMultiLevels(select: ObservableField<String>, data: List<OilNoBean>?) {
        rv.layoutManager = LinearLayoutManager(AppContext.get())
        rv.adapter = OilNoAdapter(this, select, data)
        show()
    }

    private fun show() {
        // Works as a toggle: an open popup is dismissed, and a closed one drops down directly
        // under locationView with no offset.
        coverViewAnimation(!isShowing)
        if (isShowing) {
            dismiss()
        } else {
            showAsDropDown(locationView, 0, 0)
        }
    }

    private fun coverViewAnimation(show: Boolean) {
        val animator = if (show) {
            ObjectAnimator.ofFloat(coverView, "alpha", 0.0f, 1.0f)
        } else {
            ObjectAnimator.ofFloat(coverView, "alpha", 1.0f, 0.0f)
        }
        animator.duration = 100
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Visibility is changed only when fading in. Fading out only takes alpha down to
                // 0.
                if (show) coverView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator.start()
    }

    /**
     * Highlights the cell whose text equals the selection captured at construction, giving it an
     * orange text colour and the selected background.
     */
    class OilFilterAdapter(private val select: String, data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_oil_filter_list, data) {

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv, item)
            helper.setBackgroundRes(
                R.id.tv,
                if (select == item) R.drawable.shape_oil_filter_item_selected else R.drawable.shape_oil_filter_item
            )
            helper.setTextColor(
                R.id.tv,
                if (select == item) Color.parseColor("#E87D51") else Color.parseColor("#444444")
            )
        }
    }

    class OilNoAdapter(
        private val pop: OilFilterPop,
        private val select: ObservableField<String>,
        data: List<OilNoBean>?
    ) :
        BaseQuickAdapter<OilNoBean, BaseViewHolder>(R.layout.pop_oil_no_filter, data) {

        override fun convert(helper: BaseViewHolder, item: OilNoBean) {
            // BaseViewHolder.setGone(id, false) sets the view to GONE, so a row whose oilNumList
            // is null or empty collapses completely.
            if (item.oilNumList == null || item.oilNumList.isEmpty()) {
                helper.setGone(R.id.tv, false)
                helper.setGone(R.id.rv_filter, false)
            } else {
                helper.setGone(R.id.tv, true)
                helper.setGone(R.id.rv_filter, true)
            }
            helper.setText(R.id.tv, item.oilName)
            val rv = helper.getView<RecyclerView>(R.id.rv_filter)
            // Each bound row gets a fresh grid adapter that shares the popup's select field, so a
            // tap in any row closes the whole popup.
            pop.initGridAdapter(rv, select, item.oilNumList ?: emptyList())
        }
    }

    interface MoreListener {
        fun showMore()
    }
}
