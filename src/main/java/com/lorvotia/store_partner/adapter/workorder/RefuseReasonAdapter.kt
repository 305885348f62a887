/*
 * Lists service programs as refusal reasons, each row showing the service name and passing the
 * tapped ServiceProgram to the callback. It uses the item_serv_prog_main_sort layout and its
 * tv_content field. items is a var, so a caller can swap in a new list, but RecyclerView only
 * redraws after it is notified of the change.
 */
package com.lorvotia.store_partner.adapter.workorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.ServiceProgram

class RefuseReasonAdapter(
    var items: List<ServiceProgram>,
    val itemClickListener: (ServiceProgram) -> Unit
) :
    RecyclerView.Adapter<RefuseReasonAdapter.ViewHolder>() {
    //①生成ViewHolder对象
    class ViewHolder(val view: View, val itemClickListener: (ServiceProgram) -> Unit) :
        RecyclerView.ViewHolder(view) {
        //②绑定数据
        fun bind(content: ServiceProgram) {
            view.findViewById<TextView>(R.id.tv_content).text = content.serviceName
            // Rebinding replaces the listener, so a recycled row reports the item it currently
            // shows.
            view.setOnClickListener {
                itemClickListener.invoke(content)
            }
        }
    }

    //③生成ViewHolder的方法
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //初始化视图对象
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_serv_prog_main_sort,null)
        return ViewHolder(view, itemClickListener)
    }

    //④绑定ViewHolder的方法
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
