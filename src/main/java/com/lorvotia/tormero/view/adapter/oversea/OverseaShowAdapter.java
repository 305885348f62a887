/*
 * Shows overseas vehicle listings in a RecyclerView as cards, each with a price, a name and a
 * picture fetched by Glide. The adapter keeps a reference to the caller's list rather than a copy,
 * so the caller must change that list and notify the adapter for the rows to update. Clicks on a
 * card are forwarded to whatever OnItemClickListener was last registered through
 * setOnItemClickListener; with none registered, clicks do nothing.
 */
package com.lorvotia.tormero.view.adapter.oversea;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OverseaShowList;

import java.util.List;

public class OverseaShowAdapter extends RecyclerView.Adapter<OverseaShowAdapter.VHolder> {
    private Context mContext;
    private List<OverseaShowList.OverseaShow> mOverseaShowList;

    private OnItemClickListener onItemClickListener;

    public OverseaShowAdapter(Context context, List<OverseaShowList.OverseaShow> overseaShowList){
        mContext = context;
        mOverseaShowList = overseaShowList;
    }

    @Override
    public OverseaShowAdapter.VHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(mContext, R.layout.item_oversea_show, null);
        return new OverseaShowAdapter.VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder vHolder, final int position) {
        final OverseaShowList.OverseaShow content = mOverseaShowList.get(position);
        // originalPrice is printed as it stands between the ￥ sign and the 万 unit, with no
        // scaling, so a value of 12.5 reads "￥12.5万".
        vHolder.tv_hot_car_price.setText("￥" + content.originalPrice + "万");
        vHolder.tv_hot_car_name.setText(content.name);
        // If loading showImg fails, the default placeholder icon is shown instead.
        Glide.with(mContext).load(content.showImg).error(R.drawable.icon_img_default).into(vHolder.iv_hot_car_img);

        vHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one registered after binding still
                // receives clicks; content and position are the values captured when this row was
                // bound.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(content, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (mOverseaShowList == null ? 0 : mOverseaShowList.size());
    }

    class VHolder extends RecyclerView.ViewHolder{

        LinearLayout view;
        TextView tv_hot_car_discount_price;
        LinearLayout ll_hot_car_discount_tip;
        ImageView iv_hot_car_img;
        TextView tv_hot_car_price;
        TextView tv_hot_car_name;

        public VHolder(View itemView) {
            super(itemView);
            view = (LinearLayout) itemView.findViewById(R.id.view);
            tv_hot_car_discount_price = (TextView) itemView.findViewById(R.id.tv_hot_car_discount_price);
            ll_hot_car_discount_tip = (LinearLayout) itemView.findViewById(R.id.ll_hot_car_discount_tip);
            iv_hot_car_img = (ImageView) itemView.findViewById(R.id.iv_hot_car_img);
            tv_hot_car_price = (TextView) itemView.findViewById(R.id.tv_hot_car_price);
            tv_hot_car_name = (TextView) itemView.findViewById(R.id.tv_hot_car_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(OverseaShowList.OverseaShow content, int position);
    }
}
