/*
 * Shows brand logos and names and appends one trailing "more" cell after the real brands.
 * getItemCount reports one more than the list size, and onBindViewHolder treats the index equal to
 * the size as that extra cell. Taps on either kind of cell go to a single listener with the
 * position. A caller tells the "more" cell apart by comparing the position with the list size.
 */
package com.lorvotia.tormero.view.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.tormero.R;

import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.VHolder> {

    private Context mContext;
    private List<BrandBean> mBrandList;

    public BrandListAdapter(Context context, List<BrandBean> brandList) {
        mContext = context;
        mBrandList = brandList;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout attributes are not applied against
        // the RecyclerView.
        View view = View.inflate(mContext, R.layout.item_home_brand, null);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(final VHolder holder, final int position) {
        // The extra last item is the "more" entry
        if (position == mBrandList.size()) {
            holder.tv_car_name.setText("更多");
            Glide.with(mContext).load(R.drawable.store_icon_more).into(holder.iv_car_img);
        } else {
            BrandBean brandBean = mBrandList.get(position);
            holder.tv_car_name.setText(brandBean.name);
            Glide.with(mContext).load(brandBean.logoUrl).into(holder.iv_car_img);
        }
        // The listener field is read when the tap happens, so a listener set after binding still
        // gets clicks. With none set, taps are ignored.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, not even the "more" cell. An empty list yields only the
        // "more" cell, and three brands give four rows.
        return mBrandList == null ? 0 : mBrandList.size()+1;
    }

    class VHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView tv_car_name;
        ImageView iv_car_img;

        public VHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tv_car_name = itemView.findViewById(R.id.tv_car_name);
            iv_car_img = itemView.findViewById(R.id.iv_car_img);
        }

    }

    private OnItemClickListener mListener;

    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
