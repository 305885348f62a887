/*
 * Fills the rows of a work-order list from WorkOrderList.WorkOrderBean items and turns taps on a
 * row or its action buttons into calls on one OnItemButtonClickListener. The adapter inflates
 * item_workorder_list for each holder and hands every holder the same listener. On each bind, the
 * holder writes the bean's fields into the row, picks which buttons show from totalState, and then
 * rewires every click handler to that bean. Items are read by position from the items list at bind
 * time, and the list's size gives the row count.
 */
package com.lorvotia.store_partner.adapter.workorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.WorkOrderList
import com.lorvotia.store_partner.constant.WorkOrderConstant

/**
 * items is a var and can be replaced, but the RecyclerView reads it again only after it is told of
 * a change through the adapter's notify calls. Until then it binds positions against the size it
 * last knew.
 */
class WorkOrderListAdapter(var items: List<WorkOrderList.WorkOrderBean>,
                           val mListener: OnItemButtonClickListener
    ) :
    RecyclerView.Adapter<WorkOrderListAdapter.ViewHolder>() {

    /**
     * Callbacks for one row, each given the bean that was bound to the row when it was tapped.
     * onItem comes from a tap on the row itself, and the others come from its buttons.
     */
    interface OnItemButtonClickListener {

        fun onAccept(bean: WorkOrderList.WorkOrderBean)

        fun onRefuse(bean: WorkOrderList.WorkOrderBean)

        fun onConfirm(bean: WorkOrderList.WorkOrderBean)

        fun onAlert(bean: WorkOrderList.WorkOrderBean)

        fun onItem(bean: WorkOrderList.WorkOrderBean)

        fun onFinishWork(bean: WorkOrderList.WorkOrderBean)

        fun onCollectMoney(bean: WorkOrderList.WorkOrderBean)

        fun onProcess(bean: WorkOrderList.WorkOrderBean)

        fun onReceiveParts(bean: WorkOrderList.WorkOrderBean)
    }

    fun setOnItemButtonClickListener(listener: OnItemButtonClickListener) {

    }
    /**
     * The row is inflated with parent but not attached, because the RecyclerView adds it itself.
     * Each holder keeps the adapter's mListener, so every row reports to the same object.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return WorkOrderListAdapter.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_workorder_list, parent, false
            ),
            mListener
        )
    }

    /**
     * position runs from 0 to getItemCount() - 1, so items[position] stays in range as long as
     * items matches what the RecyclerView was last told.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])
    /**
     * The count is read from the current items list each time the RecyclerView asks for it.
     */
    override fun getItemCount() = items.size

    // Shows only the action buttons that belong to the given state, hiding the rest
    fun showButtons(status: Int, view: View) {
        view.findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.VISIBLE
        // Each listed status sets all eight buttons itself, so nothing from an earlier state
        // carries over; for example, status 3 shows four buttons and hides the other four. Any
        // other status only hides ll_buttons and leaves each button's visibility as it was.
        when (status) {
            1 -> {
                view.findViewById<TextView>(R.id.tv_refuse).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_accept).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_receive_parts).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_construction_process).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_alert).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_finish_work).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_collect_money).visibility = View.GONE
            }
            2 -> {
                view.findViewById<TextView>(R.id.tv_refuse).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_accept).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_receive_parts).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_construction_process).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_alert).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_finish_work).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_collect_money).visibility = View.GONE
            }
            3 -> {
                view.findViewById<TextView>(R.id.tv_refuse).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_accept).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_receive_parts).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_construction_process).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_alert).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_finish_work).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_collect_money).visibility = View.GONE
            }
            4 -> {
                view.findViewById<TextView>(R.id.tv_refuse).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_accept).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_receive_parts).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_construction_process).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_alert).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_finish_work).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_collect_money).visibility = View.VISIBLE
            }
            else -> {
                view.findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.GONE
            }
        }
    }

    class ViewHolder(val view: View,
                     val mListener: OnItemButtonClickListener
        ) : RecyclerView.ViewHolder(view) {
        /**
         * Runs on every bind, including when a holder is reused for another position. For that
         * reason, every view it touches is set on each call rather than only once.
         */
        fun bind(content: WorkOrderList.WorkOrderBean) {
            view.findViewById<TextView>(R.id.tv_No).text = "工单编号: ${content.orderNo}"
            view.findViewById<TextView>(R.id.tv_status).text = WorkOrderConstant.getOrderState(content.totalState)
            view.findViewById<TextView>(R.id.tv_plate_number).text = content.plateNumber
            view.findViewById<TextView>(R.id.tv_phone_number).text = content.contactPhone
            view.findViewById<TextView>(R.id.tv_date).text = content.createTime
            // A null totalMoney hides the whole price row, and any other value shows it; for
            // example, 120 is shown as ￥120. Both branches set visibility, so a reused row never
            // keeps the previous item's price row state.
            if(content.totalMoney == null) {
                view.findViewById<LinearLayout>(R.id.ll_price).visibility = View.GONE
            } else {
                view.findViewById<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_total_price).text = "￥${content.totalMoney}"
            }
            // Visibility is set before the handlers, and the two are independent. Buttons that end
            // up GONE still carry handlers, but they cannot be tapped while hidden.
            showButton(content.totalState, view)
            // setOnClickListener replaces any earlier handler on the button. Each tap therefore
            // reports the bean from the latest bind, not the item the holder showed first.
            view.findViewById<TextView>(R.id.tv_accept).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mListener.onAccept(content)
                    }
                })
            view.findViewById<TextView>(R.id.tv_refuse).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mListener.onRefuse(content)
                    }
                })
            view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mListener.onConfirm(content)
                    }
                })
            view.findViewById<TextView>(R.id.tv_alert).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mListener.onAlert(content)
                }
            })
            view.findViewById<TextView>(R.id.tv_receive_parts).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (mListener != null) {
                            mListener.onReceiveParts(content)
                        }
                    }
                })
            view.findViewById<TextView>(R.id.tv_construction_process).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (mListener != null) {
                            mListener.onProcess(content)
                        }
                    }
                })
            view.findViewById<TextView>(R.id.tv_finish_work).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (mListener != null) {
                            mListener.onFinishWork(content)
                        }
                    }
                })
            view.findViewById<TextView>(R.id.tv_collect_money).setOnClickListener { mListener.onCollectMoney(content) }
            // A tap anywhere on the row that is not on a button reaches the row view and calls
            // onItem with the bound bean. Taps on a visible button are handled by that button
            // instead.
            view.setOnClickListener { mListener?.onItem(content) }
        }

        /**
         * Status 1 shows refuse and accept, 2 shows confirm, 3 shows receive parts, process, alert
         * and finish work, and 4 shows collect money. Any other status hides the whole ll_buttons
         * row. A reused holder first has the row shown and every button hidden.
         */
        private fun showButton(status: Int, view: View) {
            view.findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.VISIBLE
            listOf(R.id.tv_refuse, R.id.tv_accept, R.id.tv_confirm, R.id.tv_receive_parts, R.id.tv_construction_process,
                R.id.tv_alert, R.id.tv_finish_work, R.id.tv_collect_money).forEach { view.findViewById<TextView>(it).visibility = View.GONE }
            // For example, with status 2 the reset above has already hidden everything, so only
            // confirm is turned back on and the row shows that single button.
            when(status) {
                1 -> {
                    view.findViewById<TextView>(R.id.tv_refuse).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_accept).visibility = View.VISIBLE
                }
                2 -> {
                    view.findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                }
                3 -> {
                    view.findViewById<TextView>(R.id.tv_receive_parts).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_construction_process).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_alert).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_finish_work).visibility = View.VISIBLE

                }
                4 -> {
                    view.findViewById<TextView>(R.id.tv_collect_money).visibility = View.VISIBLE
                }
                else -> {
                    view.findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.GONE
                }
            }
        }
    }

}
