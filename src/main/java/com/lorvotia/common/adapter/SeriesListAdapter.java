/*
 * Shows car series grouped by manufacturer, using two levels of RecyclerView. The outer adapter
 * binds one row per SeriesList: it puts the manufacturer in a title and gives that row's nested
 * RecyclerView a new SeriesItemAdapter over the group's series. The inner adapter is a non-static
 * inner class, so it uses the outer mContext to inflate rows and the outer mOnListener when a
 * series row is tapped. The listener is read at click time, so calling setOnItemClickListener
 * after rows are bound still takes effect.
 */
package com.lorvotia.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.common.R;
import com.lorvotia.common.bean.SeriesList;

import java.util.List;

public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.ModelHolder> {

    private Context mContext;
    /**
     * Groups in display order. A null list is not rejected; getItemCount treats it as empty and
     * returns 0.
     */
    private List<SeriesList> mSeriesList;
    private OnItemClickListener mOnListener;

    public SeriesListAdapter(Context mContext, List<SeriesList> mSeriesList) {
        this.mContext = mContext;
        this.mSeriesList = mSeriesList;
    }

    @NonNull
    @Override
    public ModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_filter_model, null);
        ModelHolder holder = new ModelHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ModelHolder holder, int position) {
        // Each bind replaces the nested layout manager and adapter, so a recycled row never keeps
        // the previous group's series. For example, a row reused from position 0 for position 5
        // shows only group 5's list.
        SeriesList seriesList = mSeriesList.get(position);
        holder.tv_model_item_title.setText(seriesList.manufacturer);
        holder.recyclerView_model_item.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recyclerView_model_item.setAdapter(new SeriesItemAdapter(seriesList.list));
    }

    @Override
    public int getItemCount() {
        return mSeriesList == null ? 0 : mSeriesList.size();
    }

    class ModelHolder extends RecyclerView.ViewHolder {
        TextView tv_model_item_title;
        RecyclerView recyclerView_model_item;

        public ModelHolder(View view) {
            super(view);
            tv_model_item_title = view.findViewById(R.id.tv_model_item_title);
            recyclerView_model_item = view.findViewById(R.id.recyclerView_model_item);
        }
    }

    /**
     * Renders one group's SeriesBean items. It holds no listener of its own and forwards clicks
     * through the enclosing adapter.
     */
    class SeriesItemAdapter extends RecyclerView.Adapter<SeriesItemAdapter.ModelItemHolder> {

        private List<SeriesList.SeriesBean> mSeriesItemList;

        public SeriesItemAdapter(List<SeriesList.SeriesBean> mSeriesItemList) {
            this.mSeriesItemList = mSeriesItemList;
        }

        @Override
        public void onBindViewHolder(@NonNull ModelItemHolder holder, int position) {
            SeriesList.SeriesBean seriesBean = mSeriesItemList.get(position);
            holder.tv_series_item_seriesName.setText(seriesBean.seriesName);
            holder.tv_series_item_priceRange.setText(seriesBean.priceRange);
            // The listener is checked for null inside onClick, so taps before
            // setOnItemClickListener is called, or after it is set to null, do nothing.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnListener != null) {
                        mOnListener.onItemClick(seriesBean);
                    }
                }
            });
        }

        @NonNull
        @Override
        public ModelItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(mContext, R.layout.item_series_filter_list, null);
            ModelItemHolder holder = new ModelItemHolder(view);
            return holder;
        }

        @Override
        public int getItemCount() {
            return mSeriesItemList == null ? 0 : mSeriesItemList.size();
        }

        class ModelItemHolder extends RecyclerView.ViewHolder {
            TextView tv_series_item_seriesName;
            TextView tv_series_item_priceRange;
            /**
             * Clickable row container found by the id R.id.view. Clicks are attached to it, not to
             * the holder's itemView.
             */
            RelativeLayout view;

            public ModelItemHolder(View view) {
                super(view);
                tv_series_item_seriesName = view.findViewById(R.id.tv_series_item_seriesName);
                tv_series_item_priceRange = view.findViewById(R.id.tv_series_item_priceRange);
                this.view = view.findViewById(R.id.view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SeriesList.SeriesBean seriesBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnListener = onItemClickListener;
    }
}
