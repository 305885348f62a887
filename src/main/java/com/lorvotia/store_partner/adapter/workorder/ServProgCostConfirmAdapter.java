/*
 * Lists service programs for cost confirmation. Each row shows the second-level program name,
 * adding the required work hours when program info exists. When hours are above zero it also shows
 * the labour cost and a four-column member grid. The cost is the chosen member's hourly price
 * times the hours, or the program's default hourly price times the hours when no member has been
 * chosen. setMemberList makes sure each program's member list starts with a "不选" entry (id "-1")
 * priced at the program default. It also wires taps to update the cost and the stored member and
 * reports the whole list through OnServiceCostCallback.
 */
package com.lorvotia.store_partner.adapter.workorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.ComplexServiceProgram;
import com.lorvotia.store_partner.bean.MembersList;
import com.lorvotia.store_partner.bean.ProgramInfoBean;
import com.lorvotia.store_partner.bean.ServiceProgram;

import java.util.List;

/**
 * 施工项目费用确认
 */

public class ServProgCostConfirmAdapter extends RecyclerView.Adapter<ServProgCostConfirmAdapter.VHolder> {

    private List<ComplexServiceProgram> mList;
    private Context mContext;
    /**
     * Holds the member grid of the row now being bound; setMemberList reads it, so it is set in
     * onBindViewHolder before that call.
     */
    private RecyclerView recyclerView;


    public ServProgCostConfirmAdapter(Context mContext, List<ComplexServiceProgram> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_service_cost_confirm, parent, false);
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        ComplexServiceProgram complexServiceProgram = mList.get(position);
        ServiceProgram serviceProgram = complexServiceProgram.getSecondLevelProgram();
        ProgramInfoBean.ServiceProjectEntity programInfoBean = complexServiceProgram.getProgramInfoBean();

        recyclerView = holder.recyclerView_members;

        // 施工项目名称
        if (serviceProgram != null) {
            if (complexServiceProgram.getProgramInfoBean() != null) {
                holder.tv_service_name.setText(serviceProgram.getServiceName() + "(需" + complexServiceProgram.getProgramInfoBean().getWorkHourNum() + "个工时)");
            } else {
                holder.tv_service_name.setText(serviceProgram.getServiceName());
            }
        }

        // The labour block is shown only when program info exists and needs more than zero hours.
        if (programInfoBean != null && programInfoBean.getWorkHourNum() > 0) {
            MembersList.MemberBean selectedMember = complexServiceProgram.getMMembersBean();
            if (selectedMember != null) {
                // For example, a member price of 50 and 3 hours give 150 after the "￥" sign.
                holder.tv_work_hours_cost.setText("￥" + selectedMember.getTimePrice() * programInfoBean.getWorkHourNum());
            } else {
                holder.tv_work_hours_cost.setText("￥" + programInfoBean.getWorkHourPrice() * complexServiceProgram.getProgramInfoBean().getWorkHourNum());
            }

            //填充成员列表
            setMemberList(complexServiceProgram, holder.tv_work_hours_cost);

            holder.ll_work_hour_content.setVisibility(View.VISIBLE);
        } else {
            holder.ll_work_hour_content.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_service_name;
        TextView tv_work_hours_cost;
        RecyclerView recyclerView_members;
        LinearLayout ll_work_hour_content;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            tv_service_name = (TextView) itemView.findViewById(R.id.tv_service_name);
            tv_work_hours_cost = (TextView) itemView.findViewById(R.id.tv_work_hours_cost);
            recyclerView_members = (RecyclerView) itemView.findViewById(R.id.recyclerView_members);
            ll_work_hour_content = (LinearLayout) itemView.findViewById(R.id.ll_work_hour_content);
        }
    }

    /**
     * Works on the program's own member list, so the inserted entry and the selection flags
     * persist across rebinds.
     */
    private void setMemberList(ComplexServiceProgram serviceBean, TextView tv_work_hours_cost) {
        List<MembersList.MemberBean> membersList = serviceBean.getMMembersList();
        ProgramInfoBean.ServiceProjectEntity programInfoBean = serviceBean.getProgramInfoBean();
        if (membersList != null) {
            if (membersList.size() > 0) {
                // The "不选" entry is inserted only when the first entry is not already "-1", so
                // rebinding the row does not add it twice. It starts out selected.
                if (!membersList.get(0).getMemberId().equals("-1")) {
                    MembersList.MemberBean noSelectBean = new MembersList.MemberBean();
                    noSelectBean.setMemberId("-1");
                    noSelectBean.setIsSelected(true);
                    noSelectBean.setUsername("不选");
                    if (programInfoBean != null) {
                        noSelectBean.setTimePrice(programInfoBean.getWorkHourPrice());
                    }
                    membersList.add(0, noSelectBean);
                }
            } else {
                MembersList.MemberBean noSelectBean = new MembersList.MemberBean();
                noSelectBean.setMemberId("-1");
                noSelectBean.setIsSelected(true);
                noSelectBean.setUsername("不选");
                if (programInfoBean != null) {
                    noSelectBean.setTimePrice(programInfoBean.getWorkHourPrice());
                }
                membersList.add(0, noSelectBean);
            }

            // The grid is rebuilt with a new adapter on each bind, over the same list.
            if (programInfoBean != null && programInfoBean.getWorkHourNum() > 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                MembersListAdapter adapter = new MembersListAdapter(mContext, membersList);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new MembersListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, MembersList.MemberBean memberBean) {
                        // Selection is single: the tapped id is marked selected and every other
                        // entry is cleared.
                        for (int i = 0; i < membersList.size(); i++) {
                            if (membersList.get(i).getMemberId().equals(memberBean.getMemberId())) {
                                membersList.get(i).setIsSelected(true);
                            } else {
                                membersList.get(i).setIsSelected(false);
                            }
                        }

                        // 更新工时费用
                        tv_work_hours_cost.setText("￥" + memberBean.getTimePrice() * serviceBean.getProgramInfoBean().getWorkHourNum());

                        // 更新适配器
                        adapter.refresh(membersList);

                        // 保存所选工时成员
                        serviceBean.setMMembersBean(memberBean);
                        // Choosing "不选" stores that entry as the member. Its price is the program
                        // default, so the cost shown on the next bind matches the no-member case.
                        if (mServiceCostCallback != null) {
                            mServiceCostCallback.onCallback(mList);
                        }
                    }
                });
            }

            // The callback also fires on every bind where the member list is non-null, not only on
            // taps, so the listener sees the list each time such a row binds.
            if (mServiceCostCallback != null) {
                mServiceCostCallback.onCallback(mList);
            }
        }
    }

    private OnServiceCostCallback mServiceCostCallback;

    public void setOnServiceCostCallback(OnServiceCostCallback serviceCostCallback) {
        this.mServiceCostCallback = serviceCostCallback;
    }

    public interface OnServiceCostCallback {
        void onCallback(List<ComplexServiceProgram> mList);
    }




}
