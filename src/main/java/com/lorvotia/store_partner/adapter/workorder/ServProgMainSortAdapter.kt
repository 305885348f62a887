/*
 * Shows the main service program categories as rows of service names and forwards a tapped
 * ServiceProgram to the click callback. Each holder receives the callback once when it is created
 * and sets it on its row in bind, so the same lambda serves every row.
 */
package com.lorvotia.store_partner.adapter.workorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.ServiceProgram

class ServProgMainSortAdapter(
    var items: List<ServiceProgram>,
    val itemClickListener: (ServiceProgram) -> Unit
) :
    RecyclerView.Adapter<ServProgMainSortAdapter.ViewHolder>() {
    //①生成ViewHolder对象
    class ViewHolder(val view: View, val itemClickListener: (ServiceProgram) -> Unit) :
        RecyclerView.ViewHolder(view) {
        //②绑定数据
        fun bind(content: ServiceProgram) {
            view.findViewById<TextView>(R.id.tv_content).text = content.serviceName
            view.setOnClickListener { itemClickListener.invoke(content) }
        }
    }

    //③生成ViewHolder的方法
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //初始化视图对象
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_serv_prog_main_sort, null)
        return ViewHolder(view, itemClickListener)
    }

    //④绑定ViewHolder的方法
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // items is read at bind time, so once items is reassigned and the adapter notified, rows
        // show the new list.
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size


}
