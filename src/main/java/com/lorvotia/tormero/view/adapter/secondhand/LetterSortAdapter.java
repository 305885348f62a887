/*
 * Shows brands grouped under header letters: each outer row holds a letter and a nested vertical
 * list of that letter's brands, each with a logo and a name. The outer adapter builds a fresh
 * SortItemAdapter for each bound group. That inner adapter is a non-static inner class, so it uses
 * the outer mContext and mOnItemClickListener. A tap on any brand row in any group reaches the one
 * listener set on the outer adapter, along with the tapped BrandBean.
 */
package com.lorvotia.tormero.view.adapter.secondhand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.common.bean.ValuationBrandList;
import com.lorvotia.tormero.R;

import java.util.List;

public class LetterSortAdapter extends RecyclerView.Adapter<LetterSortAdapter.VHolder> {
    private List<ValuationBrandList> mLetterSortBrandList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public LetterSortAdapter(Context context, List<ValuationBrandList> letterSortBrandList) {
        this.mContext = context;
        this.mLetterSortBrandList = letterSortBrandList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no group is bound.
        return mLetterSortBrandList == null ? 0 : mLetterSortBrandList.size();
    }

    @Override
    public VHolder onCreateViewHolder( ViewGroup parent,int viewType) {
        // Inflated with no parent, so the row's root gets no layout parameters from the
        // RecyclerView.
        View view = View.inflate(mContext, R.layout.item_letter_sort, null);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder( VHolder holder,int position) {
        ValuationBrandList valuationBrandList = mLetterSortBrandList.get(position);
        holder.tv_header_letter.setText(valuationBrandList.letter);
        // A new inner adapter and LinearLayoutManager are made on every bind, so a recycled row
        // shows the group now at this position and not the previous group's brands; the nested
        // list is vertical, the LinearLayoutManager default.
        SortItemAdapter sortItemAdapter = new SortItemAdapter(valuationBrandList.list);
        holder.rv_itemList.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rv_itemList.setAdapter(sortItemAdapter);
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_header_letter;
        RecyclerView rv_itemList;

        public VHolder(View itemView) {
            super(itemView);
            tv_header_letter = itemView.findViewById(R.id.tv_header_letter);
            rv_itemList = itemView.findViewById(R.id.rv_itemList);
        }
    }

    /**
     * Binds one letter group's BrandBean list; it is inner so it can reach the outer context and
     * click listener.
     */
    class SortItemAdapter extends RecyclerView.Adapter<SortItemAdapter.SVHolder> {
        private List<ValuationBrandList.BrandBean> mBrandBeanList;

        public SortItemAdapter(List<ValuationBrandList.BrandBean> brandBeanList) {
            this.mBrandBeanList = brandBeanList;
        }

        @Override
        public SVHolder onCreateViewHolder( ViewGroup parent,int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_letter_sort_list, parent, false);
            return new SVHolder(view);
        }

        @Override
        public void onBindViewHolder( SVHolder holder,int position) {
            ValuationBrandList.BrandBean content = mBrandBeanList.get(position);
            holder.tv_sort_content.setText(content.brandname);
            // Glide loads picurl asynchronously into the logo, and loading into the same ImageView
            // again replaces the pending request, so a recycled row does not end up with another
            // brand's logo.
            Glide.with(mContext).load(content.picurl).into(holder.iv_sort_header);
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The outer listener is looked up at click time, so setting it after the lists
                    // are shown still takes effect.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(content);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null brand list gives zero rows.
            return mBrandBeanList == null ? 0 : mBrandBeanList.size();
        }

        class SVHolder extends RecyclerView.ViewHolder {
            ImageView iv_sort_header;
            TextView tv_sort_content;
            RelativeLayout view;

            public SVHolder(View itemView) {
                super(itemView);
                iv_sort_header = itemView.findViewById(R.id.iv_sort_header);
                tv_sort_content = itemView.findViewById(R.id.tv_sort_content);
                view = itemView.findViewById(R.id.view);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ValuationBrandList.BrandBean brandBean);
    }
}
