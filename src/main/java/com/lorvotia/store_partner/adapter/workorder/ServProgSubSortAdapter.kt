/*
 * Shows service programs by name and reports a tapped row's ServiceProgram to the callback given
 * at construction. Rows are inflated against the parent with attachToRoot set to false, so the
 * item layout's own sizing applies while RecyclerView attaches the view.
 */
package com.lorvotia.store_partner.adapter.workorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.ServiceProgram

/**
 * 服务项目标题
 */
class ServProgSubSortAdapter(val items: List<ServiceProgram>,val itemClickListener :(ServiceProgram)->Unit
): RecyclerView.Adapter<ServProgSubSortAdapter.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_serv_prog_sub_sort,parent,false), itemClickListener)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun getItemCount(): Int {
    return items.size
  }

  class ViewHolder(val view: View, val itemClickListener :(ServiceProgram)->Unit) : RecyclerView.ViewHolder(view) {
    fun bind(content: ServiceProgram) {
      view.findViewById<TextView>(R.id.tv_content).text= content.serviceName
      // Set on every bind so that a recycled view reports the item it currently shows, not the one
      // it was created for.
      view.setOnClickListener {
        itemClickListener(content)
      }
    }
  }
}
