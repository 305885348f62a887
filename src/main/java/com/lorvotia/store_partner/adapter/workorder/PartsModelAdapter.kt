/*
 * Shows parts models in a RecyclerView and reports the tapped model to the click callback given at
 * construction. onCreateViewHolder inflates a row and hands the callback to each holder.
 * onBindViewHolder picks the model by position, and the holder fills name, price, brand and spec
 * and sets the click handler.
 */
package com.lorvotia.store_partner.adapter.workorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.PartsModelBean

class PartsModelAdapter(
    val items: List<PartsModelBean>,
    val itemClickListener: (PartsModelBean) -> Unit
) :
    RecyclerView.Adapter<PartsModelAdapter.ViewHolder>() {
    //①生成ViewHolder对象
    class ViewHolder(val view: View, val itemClickListener: (PartsModelBean) -> Unit) :
        RecyclerView.ViewHolder(view) {
        //②绑定数据
        fun bind(content: PartsModelBean) {
            view.findViewById<TextView>(R.id.tv_model_name).text = content.goodsName
            view.findViewById<TextView>(R.id.tv_model_price).text = "￥" + content.salePrice
            view.findViewById<TextView>(R.id.tv_model_brand).text = "品牌: " + content.goodsBrand
            view.findViewById<TextView>(R.id.tv_model_type).text = "规格: " + content.standard
            // The listener is set again on every bind, so a recycled row reports the item it was
            // most recently bound to.
            view.setOnClickListener {
                itemClickListener.invoke(content)

            }
        }
    }

    //③生成ViewHolder的方法
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //初始化视图对象
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_parts_model_list, null)
        return ViewHolder(view, itemClickListener)
    }

    //④绑定ViewHolder的方法
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes straight into items, so row order matches list order.
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size


}
