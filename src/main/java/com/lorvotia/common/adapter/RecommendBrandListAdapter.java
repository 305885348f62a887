/*
 * Shows each BrandBean as a row with its name and a Glide-loaded logo, and reports taps on a row's
 * container to an OnItemClickListener as the row's position. The listener is set through
 * setOnClickListener and read only when a tap happens, so it can be set before or after the list
 * is displayed.
 */
package com.lorvotia.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.common.R;
import com.lorvotia.common.bean.BrandBean;

import java.util.List;

public class RecommendBrandListAdapter extends RecyclerView.Adapter<RecommendBrandListAdapter.VHolder> {
    private Context mContext;
    private List<BrandBean> mBrandList;
    private OnItemClickListener mListener;
    public RecommendBrandListAdapter(Context context, List<BrandBean> brandBeanList) {
        mContext = context;
        mBrandList = brandBeanList;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root layout params of item_home_brand are
        // dropped.
        View v = View.inflate(mContext, R.layout.item_home_brand, null);
        VHolder vHolder = new VHolder(v);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        BrandBean bean = mBrandList.get(position);
        holder.tv_car_name.setText(bean.name);
        Glide.with(mContext)
                .load(bean.logoUrl)
                .into(holder.iv_car_img);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // This passes the position given to this bind, which is the index into the
                    // list passed to the constructor, so the caller looks the brand up there.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mBrandList == null ? 0 : mBrandList.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_car_name;
        ImageView iv_car_img;
        LinearLayout container;
        public VHolder(View v) {
            super(v);
            container = (LinearLayout) v.findViewById(R.id.container);
            tv_car_name = (TextView) v.findViewById(R.id.tv_car_name);
            iv_car_img = (ImageView) v.findViewById(R.id.iv_car_img);
        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
