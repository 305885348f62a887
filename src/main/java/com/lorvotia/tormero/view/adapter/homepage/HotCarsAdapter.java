/*
 * Lists featured cars with an image, a name, the original price and, when a discount exists, a
 * discount tip. Each row's tap passes the bound car and its position to the listener set by
 * setOnItemClickListener; with no listener, taps do nothing. Besides the context, the list given
 * at construction and the listener, it keeps no state.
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
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.HotCars;

import java.util.List;

public class HotCarsAdapter extends RecyclerView.Adapter<HotCarsAdapter.VHolder> {

    private Context mContext;
    private List<HotCars.CarBean> mHotCarsList;

    public HotCarsAdapter(Context context, List<HotCars.CarBean> hotCarsList) {
        mContext = context;
        mHotCarsList = hotCarsList;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_hot_cars, null);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(final VHolder holder, final int position) {
        final HotCars.CarBean content = mHotCarsList.get(position);
        // Any discountPrice above zero shows the preformatted discount text, while zero or a
        // negative value hides the tip, so discountPrice 0 hides it. The hide branch is needed
        // because a recycled holder may still show a previous car's tip.
        if (content.discountPrice > 0) {//有优惠
            holder.tv_hot_car_discount_price.setText(content.showDisPrice);
            holder.ll_hot_car_discount_tip.setVisibility(View.VISIBLE);
        } else {
            holder.ll_hot_car_discount_tip.setVisibility(View.GONE);
        }
        // Displayed prices come from the preformatted show fields; the numeric discountPrice only
        // decides whether the tip appears.
        holder.tv_hot_car_price.setText("￥" + content.showOrigPrice);
        // Manufacturer and series are joined with two spaces.
        holder.tv_hot_car_name.setText(content.manufacturer + "  " + content.seriesName);
        Glide.with(mContext)
                .load(content.imgUrl)
                .into(holder.iv_hot_car_img);
        // The click goes on the row's container view. The listener field is read at tap time, so
        // it may be set after binding.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(content, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mHotCarsList == null ? 0 : mHotCarsList.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        LinearLayout view;
        TextView tv_hot_car_discount_price;
        LinearLayout ll_hot_car_discount_tip;
        ImageView iv_hot_car_img;
        TextView tv_hot_car_price;
        TextView tv_hot_car_name;

        public VHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view);
            tv_hot_car_discount_price = itemView.findViewById(R.id.tv_hot_car_discount_price);
            ll_hot_car_discount_tip = itemView.findViewById(R.id.ll_hot_car_discount_tip);
            iv_hot_car_img = itemView.findViewById(R.id.iv_hot_car_img);
            tv_hot_car_price = itemView.findViewById(R.id.tv_hot_car_price);
            tv_hot_car_name = itemView.findViewById(R.id.tv_hot_car_name);
        }

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(HotCars.CarBean content, int position);
    }
}
