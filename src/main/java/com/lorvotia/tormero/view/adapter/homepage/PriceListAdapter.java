/*
 * Shows price filter options as text rows and reports a tapped option, with its position, to a
 * listener. Each row displays the filter's content text from the list given at construction.
 */
package com.lorvotia.tormero.view.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.BaseFilter;

import java.util.List;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.VHolder> {

    private Context mContext;
    private List<BaseFilter> mPriceList;

    public PriceListAdapter(Context context, List<BaseFilter> priceList) {
        mContext = context;
        mPriceList = priceList;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_home_price, null);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(final VHolder holder, final int position) {
        final BaseFilter content = mPriceList.get(position);
        holder.tv_price_content.setText(content.content);
        // Only the text view is clickable here, not the whole row. A tap with no listener set is
        // ignored.
        holder.tv_price_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(content, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mPriceList == null ? 0 : mPriceList.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_price_content;
        RelativeLayout view;

        public VHolder(View itemView) {
            super(itemView);
            tv_price_content = itemView.findViewById(R.id.tv_price_content);
            view = itemView.findViewById(R.id.view);
        }

    }

    /**
     * Set through setOnItemCliskListener and null until then.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemCliskListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(BaseFilter content, int position);
    }
}
