/*
 * Shows members as tappable name chips, each highlighted or plain according to its bean's selected
 * flag. A tap only reports the position and bean to the listener; the caller changes the flags and
 * then calls refresh. ServProgCostConfirmAdapter uses it this way for its member grid.
 */
package com.lorvotia.store_partner.adapter.workorder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.MembersList;

import java.util.List;

public class MembersListAdapter extends RecyclerView.Adapter {

    private List<MembersList.MemberBean> mMembersList;
    private Context mContext;

    public MembersListAdapter(Context mContext, List<MembersList.MemberBean> mMembersList) {
        this.mContext = mContext;
        this.mMembersList = mMembersList;
    }

    /**
     * Swaps in the list reference and rebinds every row, so each chip's highlight follows the
     * current flags.
     */
    public void refresh(List<MembersList.MemberBean> mMembersList) {
        this.mMembersList = mMembersList;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view is looked up from itemView on each bind rather than taken from the VHolder
        // field.
        MembersList.MemberBean memberBean = mMembersList.get(position);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(memberBean.getUsername());
        if (memberBean.isSelected()) {
            tv_name.setBackgroundResource(R.drawable.bg_rectangle_radius_fff1eb);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_e87d51));
        } else {
            tv_name.setBackgroundResource(R.drawable.bg_rectangle_radius_f3f4f6);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_505050));
        }

        // The position reported is the one captured when this row was bound.
        tv_name.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, memberBean);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item's root layout params are not applied.
        View view = View.inflate(mContext, R.layout.item_members_list, null);
        return new VHolder(view);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; its size is the number of chips.
        return mMembersList.size();
    }

    class VHolder extends RecyclerView.ViewHolder {

        TextView tv_name;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, MembersList.MemberBean memberBean);
    }
}
