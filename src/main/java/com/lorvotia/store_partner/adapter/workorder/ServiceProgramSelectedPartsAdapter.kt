/*
 * Shows the parts of one selected service program as a plain, non-interactive list. Each row binds
 * the part's name, model, price, brand, specification and amount into its text views.
 */
package com.lorvotia.store_partner.adapter.workorder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.PartsBean

/**
 * 已选择的服务项目配件
 */
class ServiceProgramSelectedPartsAdapter(
    var items: List<PartsBean>
) : RecyclerView.Adapter<ServiceProgramSelectedPartsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With a null root, the layout root's own layout attributes are not applied, so the row
        // takes its layout parameters from the RecyclerView's layout manager.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_service_program_parts_selected,
                    null
                )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Nested rather than inner, so holders keep no reference to the adapter.
     */
    class ViewHolder constructor(
        val view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Suppresses the lint warning about building display text by string concatenation in
         * setText.
         */
        @SuppressLint("SetTextI18n")
        fun bind(content: PartsBean) {
            view.findViewById<TextView>(R.id.tv_parts_name).text = content.classLevelName
            view.findViewById<TextView>(R.id.tv_parts_model_name).text = content.partsModelName
            view.findViewById<TextView>(R.id.tv_parts_price).text = "￥${content.partsPrice}"
            view.findViewById<TextView>(R.id.tv_parts_brand).text = "品牌: ${content.partsBrand}"
            view.findViewById<TextView>(R.id.tv_parts_standard).text = "规格: ${content.partsStandard}"
            view.findViewById<TextView>(R.id.tv_parts_amount).text = "数量 :${content.partsAmount}"
        }
    }
}
