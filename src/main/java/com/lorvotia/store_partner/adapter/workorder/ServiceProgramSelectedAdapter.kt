/*
 * Renders each chosen service program as an editable row where the labour hour count can be
 * stepped up and down. bind fills the name and project cost, attaches or clears a nested parts
 * list, and shows the hour controls only when the program has a nonzero hour count. The minus and
 * plus buttons change the holder's workHour and write it straight into the item's programInfoBean,
 * so the edited count is kept in the data list. refreshData swaps the list and redraws every row,
 * and delete taps send the bound position to the listener given to setDeleteListener.
 */
package com.lorvotia.store_partner.adapter.workorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvotia.common.base.AppContext
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.ComplexServiceProgram

class ServiceProgramSelectedAdapter(
    var items: List<ComplexServiceProgram>,
    val itemClickListener: (programInfoBean: ComplexServiceProgram) -> Unit
) : RecyclerView.Adapter<ServiceProgramSelectedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_service_program_selected,
                    parent,
                    false
                ),
            itemClickListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun getItemCount(): Int = items.size

    fun refreshData(list: List<ComplexServiceProgram>) {
        this.items = list
        notifyDataSetChanged()
    }

    inner class ViewHolder constructor(
        val view: View,
        val itemClickListener: (programInfoBean: ComplexServiceProgram) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Per-holder hour count that the buttons edit. bind sets it from the item when the item's
         * count is nonzero.
         */
        var workHour = 1


        fun bind(position: Int, content: ComplexServiceProgram) {
            // 设置服务项目名称
            view.findViewById<TextView>(R.id.tv_program_name).text =
                content.thirdLevelProgram?.serviceName

            // 初始化配件列表
            val partsList = content.partsList
            if (partsList != null) {
                view.findViewById<RecyclerView>(R.id.recyclerView_parts).apply {
                    layoutManager = LinearLayoutManager(AppContext.get())
                    adapter = ServiceProgramSelectedPartsAdapter(partsList)
                }
            } else {
                // Clearing the adapter keeps a reused row from showing the previous item's parts.
                view.findViewById<RecyclerView>(R.id.recyclerView_parts).adapter = null
            }

            // 有工时与没工时的处理
            if (content.programInfoBean != null) {
                val workHourNum = content.programInfoBean?.workHourNum!!.toInt()
                val workHourPrice = content.programInfoBean?.workHourPrice!!.toDouble()
                val projectCost = content.programInfoBean?.projectCost!!.toDouble()

                view.findViewById<TextView>(R.id.tv_service_cost).text =
                    "￥${content.programInfoBean?.projectCost}"

                // A count of 0 hides the hour controls entirely. A count of 3 shows them with the
                // text 3.
                if (content.programInfoBean!!.workHourNum == 0) {
                    view.findViewById<RelativeLayout>(R.id.rl_work_hour).visibility = View.GONE
                } else {
                    view.findViewById<RelativeLayout>(R.id.rl_work_hour).visibility = View.VISIBLE
                    workHour = content.programInfoBean?.workHourNum!!
                    view.findViewById<TextView>(R.id.tv_work_hours).text = "$workHour"
                }


            } else {
                // Items without program info get no hour controls, but the button listeners below
                // are still attached.
                view.findViewById<RelativeLayout>(R.id.rl_work_hour).visibility = View.GONE
            }

            // -
            view.findViewById<TextView>(R.id.bt_minus).setOnClickListener {
                // The lower bound is 1: starting from 3, presses give 2 and then 1, and further
                // presses change nothing.
                if (workHour > 1) {
                    workHour--
                    view.findViewById<TextView>(R.id.tv_work_hours).text =
                        "$workHour"
                    content.programInfoBean?.workHourNum = workHour
                }
            }
            // +
            view.findViewById<ImageView>(R.id.bt_plus).setOnClickListener {
                // There is no upper bound. Each press adds one and updates the item.
                workHour++
                view.findViewById<TextView>(R.id.tv_work_hours).text = "$workHour"
                content.programInfoBean?.workHourNum = workHour
            }

            view.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
                // Uses the position captured when the row was bound.
                mOnDeleteListener?.delete(position)
            }
        }
    }

    interface OnDeleteListener {
        fun delete(position: Int)
    }

    /**
     * Held by this adapter instance only.
     */
    var mOnDeleteListener: OnDeleteListener? = null

    fun setDeleteListener(listener: OnDeleteListener) {
        mOnDeleteListener = listener
    }
}
