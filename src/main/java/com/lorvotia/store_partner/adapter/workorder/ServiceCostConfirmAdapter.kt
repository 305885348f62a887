/*
 * Lists service programs for cost confirmation, with each row showing the second-level program
 * name and its project cost. When the program carries a member list, the row also shows a
 * four-column grid of members. Tapping a member marks it as the only selection, stores it in the
 * item's mMembersBean, and replaces the shown cost with that member's hourly price. The outer
 * callback then receives the updated item.
 */
package com.lorvotia.store_partner.adapter.workorder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.base.AppContext
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.ComplexServiceProgram
import com.lorvotia.store_partner.bean.MembersList

/**
 * 费用确认适配器
 */
class ServiceCostConfirmAdapter(var items: List<ComplexServiceProgram>, val itemClickListener :(ComplexServiceProgram)->Unit) : RecyclerView.Adapter<ServiceCostConfirmAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_service_cost_confirm, parent, false),itemClickListener)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun getItemCount(): Int {
    return items.size
  }

  class ViewHolder(val view: View, val itemClickListener :(ComplexServiceProgram)->Unit) : RecyclerView.ViewHolder(view) {
    @SuppressLint("SetTextI18n")
    fun bind(content: ComplexServiceProgram) {
      view.findViewById<TextView>(R.id.tv_service_name).text = content.secondLevelProgram?.serviceName//项目名称
      view.findViewById<TextView>(R.id.tv_work_hours_cost).text = "\uFFE5" + content.programInfoBean?.projectCost//项目费用
      val memberList = content.mMembersList
      // Starts as the item's stored selection and is overwritten when a member is tapped.
      var selecitonMember = content.mMembersBean
      //显示员工工时费数据
      //如果是多人工时的话
      if (null != memberList) {
        //加入不选和人员
        if (memberList.none { it.memberId == "-1" }) {
          with(MembersList.MemberBean()) {
            memberId = "-1"
            isSelected = true
            username = "不选"
            memberList.add(0,this)
          }
        }
        // The nested grid gets a fresh layout manager and adapter on every bind, both backed by
        // the same member list.
        view.findViewById<RecyclerView>(R.id.recyclerView_members).layoutManager = GridLayoutManager(AppContext.get(), 4)
        val adapter = MembersListAdapter(AppContext.get(), memberList)
        view.findViewById<RecyclerView>(R.id.recyclerView_members).adapter = adapter
        adapter.setOnItemClickListener(object : MembersListAdapter.OnItemClickListener {
          override fun onItemClick(position: Int, element: MembersList.MemberBean?) {
            // Single selection: each member whose id equals the tapped one is marked selected and
            // recorded on the item, and every other member is cleared.
            memberList.forEach {
              if (it.memberId.equals(element?.memberId)) {
                it.setIsSelected(true)
                selecitonMember = element
                content.mMembersBean = selecitonMember
              } else {
                it.setIsSelected(false)
              }
            }
            view.findViewById<TextView>(R.id.tv_work_hours_cost).text = "\uFFE5" + element?.timePrice//员工工时费
            itemClickListener(content)
            // The grid is redrawn only after all selection flags have changed, so it shows exactly
            // one selected member.
            adapter.refresh(memberList)
          }
        })
      }
    }
  }
}
