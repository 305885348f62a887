/*
 * Displays brands grouped under header letters as a two-level list. Each outer row binds one
 * BrandsList: its letter goes into a header TextView, and its brand entries fill a nested
 * RecyclerView through the inner SortItemAdapter. That adapter shows a name and a Glide-loaded
 * logo for each brand. A click on a nested row goes to the single OnItemClickListener held by the
 * outer adapter, which every inner adapter reads because it is an inner class.
 */
package com.lorvotia.common.adapter;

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
import com.lorvotia.common.R;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.common.bean.BrandsList;

import java.util.List;

public class LetterSortAdapter extends RecyclerView.Adapter<LetterSortAdapter.VHolder> {
    private Context mContext;
    private List<BrandsList> mLetterSortBrandList;
    private OnItemClickListener mOnItemClickListener;

    public LetterSortAdapter(Context context, List<BrandsList> brandsLists) {
        mContext = context;
        mLetterSortBrandList = brandsLists;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return mLetterSortBrandList == null ? 0 : mLetterSortBrandList.size();
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout params declared on the root of
        // item_letter_sort are dropped and RecyclerView supplies its own defaults.
        View view = View.inflate(mContext, R.layout.item_letter_sort, null);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        BrandsList brandBean = mLetterSortBrandList.get(position);
        holder.tv_header_letter.setText(brandBean.letter);
        // A fresh inner adapter and layout manager are created on every bind. A recycled row
        // therefore drops whatever nested state it had and shows only the current group's brands.
        SortItemAdapter letterSortItemAdapter = new SortItemAdapter(brandBean.list);
        holder.rv_itemList.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rv_itemList.setAdapter(letterSortItemAdapter);
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_header_letter;
        RecyclerView rv_itemList;

        public VHolder(View itemView) {
            super(itemView);
            tv_header_letter = (TextView) itemView.findViewById(R.id.tv_header_letter);
            rv_itemList = (RecyclerView) itemView.findViewById(R.id.rv_itemList);
        }
    }

    class SortItemAdapter extends RecyclerView.Adapter<SortItemAdapter.SVHolder> {

        private List<BrandBean> mBrandBeanList;

        public SortItemAdapter(List<BrandBean> brandBeanList) {
            mBrandBeanList = brandBeanList;
        }


        @Override
        public SVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Unlike the outer row, this row inflates against the parent with attachToRoot false,
            // so its own layout params apply.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_letter_sort_list, parent, false);
            return new SVHolder(view);
        }

        @Override
        public void onBindViewHolder(SortItemAdapter.SVHolder holder, int position) {
            BrandBean content = mBrandBeanList.get(position);
            holder.tv_sort_content.setText(content.name);
            Glide.with(mContext)
              .load(content.logoUrl)
              .into(holder.iv_sort_header);
            // The listener field is read when the click happens, not at bind time, so a listener
            // set after the list appears still receives clicks. With no listener set, the click is
            // ignored.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(content);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mBrandBeanList == null ? 0 : mBrandBeanList.size();
        }

        class SVHolder extends RecyclerView.ViewHolder {
            ImageView iv_sort_header;
            TextView tv_sort_content;
            RelativeLayout view;

            public SVHolder(View itemView) {
                super(itemView);
                iv_sort_header = (ImageView) itemView.findViewById(R.id.iv_sort_header);
                tv_sort_content = (TextView) itemView.findViewById(R.id.tv_sort_content);
                view = (RelativeLayout) itemView.findViewById(R.id.view);
            }
        }
    }
    /**
     * This one listener is shared by every nested list, since each SortItemAdapter reads this
     * outer field.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BrandBean brandBean);
    }
}
