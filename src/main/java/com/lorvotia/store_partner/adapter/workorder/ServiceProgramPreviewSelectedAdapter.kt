/*
 * Renders each chosen service program as a read-only preview row with its cost breakdown.
 * onCreateViewHolder inflates the row and onBindViewHolder passes the item to ViewHolder.bind.
 * bind fills the name, shows the parts in a nested ServiceProgramSelectedPartsAdapter list, adds
 * up parts, labour and project cost, shows the result and stores the total back into the item.
 * refreshData swaps the whole list and redraws every row, and delete taps send the bound position
 * to the listener given to setDeleteListener.
 */
package com.lorvotia.store_partner.adapter.workorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvotia.common.base.AppContext
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.ComplexServiceProgram

class ServiceProgramPreviewSelectedAdapter(
    var items: List<ComplexServiceProgram>,
    val itemClickListener: (programInfoBean: ComplexServiceProgram) -> Unit
) : RecyclerView.Adapter<ServiceProgramPreviewSelectedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_preview_service_program_selected,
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

    /**
     * Replaces the list reference and rebinds all rows, so every visible total is recomputed from
     * the new items.
     */
    fun refreshData(list: List<ComplexServiceProgram>) {
        this.items = list
        notifyDataSetChanged()
    }

    inner class ViewHolder constructor(
        val view: View,
        val itemClickListener: (programInfoBean: ComplexServiceProgram) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun bind(position: Int, content: ComplexServiceProgram) {
            // 设置服务项目名称
            view.findViewById<TextView>(R.id.tv_program_name).text =
                content.thirdLevelProgram?.serviceName

            // 初始化配件列表
            val partsList = content.partsList
            // Stays 0.0 when the item has no parts list, so such rows add nothing for parts.
            var totalPartieCost = 0.0
            if (partsList != null) {
                view.findViewById<RecyclerView>(R.id.recyclerView_parts).apply {
                    layoutManager = LinearLayoutManager(AppContext.get())
                    adapter = ServiceProgramSelectedPartsAdapter(partsList)
                }
                for (item in partsList) {
                    // Each part adds its price times its amount, e.g. 30.0 × 2 = 60.0.
                    totalPartieCost += item.partsPrice * item.partsAmount
                }
            }

            var workHourPrice = 0.0
            var workHourNum = 0
            var totalHourCost = 0.0

            val programInfoBean = content.programInfoBean
            if (programInfoBean != null){
                // When the item carries mMembersBean, its timePrice replaces the program's own
                // workHourPrice. The run branch runs only when mMembersBean is null, because let
                // here yields Unit rather than null.
                content.mMembersBean?.let {
                    workHourPrice = it.timePrice
                }?: run {
                    workHourPrice = programInfoBean.workHourPrice
                }
                // The hour count always comes from the program, whichever price was chosen.
                workHourNum = programInfoBean.workHourNum
            }

            // 设置工时
            if (workHourPrice != 0.0 && workHourNum != 0) {
                // Only computed when both price and hours are nonzero, e.g. 50.0 × 2 = 100.0.
                // Otherwise the hour cost counts as 0.0 and the text shows 0.0.
                totalHourCost = workHourPrice * workHourNum
            }
            view.findViewById<TextView>(R.id.tv_work_hours_cost).text =
                totalHourCost.toString()

            // 设置服务项目花费的金额
            val projectCost = programInfoBean?.projectCost ?: 0.0
            view.findViewById<TextView>(R.id.tv_service_cost).text = "￥$projectCost"

            // 设置总费用
            val totalCost = totalHourCost + projectCost + totalPartieCost
            // Example: 100.0 labour plus 20.0 project plus 60.0 parts shows ￥180.0.
            view.findViewById<TextView>(R.id.tv_total_cost).text = "￥$totalCost"
            // Each bind writes the computed total into the item, so the bean holds the figure last
            // shown for it.
            content.totalCost = totalCost

            view.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
                // Uses the position captured when the row was bound, and does nothing until a
                // listener has been set.
                mOnDeleteListener?.delete(position)
            }

        }
    }

    interface OnDeleteListener {
        fun delete(position: Int)
    }

    /**
     * Held by this adapter instance. The last setDeleteListener call wins.
     */
    var mOnDeleteListener: OnDeleteListener? = null

    fun setDeleteListener(listener: OnDeleteListener) {
        mOnDeleteListener = listener
    }
}
