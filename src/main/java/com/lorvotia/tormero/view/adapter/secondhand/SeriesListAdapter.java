/*
 * Shows valuation series as RecyclerView rows, one per ValuationSeriesList entry, with its
 * factory, brand and family names joined by spaces. A row tap passes that entry to the single
 * registered OnItemClickListener. The constructor stores the caller's list reference as given, and
 * a null list shows as zero rows. The inner SeriesItemAdapter binds series rows, each with a name
 * and a price range, and uses the outer adapter's context and listener field.
 */
package com.lorvotia.tormero.view.adapter.secondhand;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.common.bean.SeriesList;
import com.lorvotia.common.bean.ValuationSeriesList;
import com.lorvotia.tormero.R;

import java.util.List;

public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.ModelHolder> {
    /**
     * Read by position on every bind, so it must hold at least getItemCount() entries while the
     * view is attached.
     */
    private List<ValuationSeriesList> mSeriesList;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called; row taps before then are ignored.
     */
    private OnItemClickListener mOnListener;

    public SeriesListAdapter(Context context, List<ValuationSeriesList> seriesList) {
        this.mContext = context;
        this.mSeriesList = seriesList;
    }

    @Override
    public ModelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_valute_modelname, null);
        ModelHolder holder = new ModelHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ModelHolder holder, int position) {
        // Declared final so the anonymous click handler below can capture it; each bind installs a
        // fresh handler, so a recycled holder always reports the item now at its position.
        final ValuationSeriesList seriesList = mSeriesList.get(position);
        // Plain string concatenation, for example factory "F", brand "B" and family "M" give "F B
        // M"; a null field is rendered by Java as the text null.
        holder.tv_content.setText(seriesList.factoryname + " "+ seriesList.brandname +" "+ seriesList.familyname);
        holder.item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener is read when the tap happens rather than at bind time, so a
                // listener set after the rows are bound still receives clicks.
                if (mOnListener != null){
                    mOnListener.onItemClick(seriesList);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Guards against a null list so RecyclerView sees an empty adapter instead of failing on
        // size().
        return mSeriesList == null ? 0 : mSeriesList.size();
    }

    class ModelHolder extends RecyclerView.ViewHolder {
        LinearLayout item;
        TextView tv_content;


        public ModelHolder(View itemView) {
            super(itemView);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Declared as a non-static inner class so it can read the outer adapter's mContext and
     * mOnListener; an instance therefore needs an enclosing SeriesListAdapter.
     */
    class SeriesItemAdapter extends RecyclerView.Adapter<SeriesItemAdapter.ModelItemHolder> {

        private List<SeriesList.SeriesBean> mSeriesItemList;

        public SeriesItemAdapter(List<SeriesList.SeriesBean> seriesItemList) {
            this.mSeriesItemList = seriesItemList;
        }

        @Override
        public void onBindViewHolder(ModelItemHolder holder, int position) {
            // Each row shows the bean's seriesName and priceRange in two separate text views.
            final SeriesList.SeriesBean bean = mSeriesItemList.get(position);
            holder.tv_series_item_seriesName.setText(bean.seriesName);
            holder.tv_series_item_priceRange.setText(bean.priceRange);
            holder.view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (mOnListener != null) {
                    }
                }
            });
        }

        @Override
        public ModelItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(mContext, R.layout.item_series_filter_list, null);
            ModelItemHolder itemHolder = new ModelItemHolder(view);
            return itemHolder;
        }

        @Override
        public int getItemCount() {
            // As in the outer adapter, a null list yields zero rows.
            return mSeriesItemList == null ? 0 : mSeriesItemList.size();
        }


        class ModelItemHolder extends RecyclerView.ViewHolder {

            TextView tv_series_item_seriesName, tv_series_item_priceRange;
            RelativeLayout view;

            public ModelItemHolder(View itemView) {
                super(itemView);
                tv_series_item_seriesName = (TextView) itemView.findViewById(R.id.tv_series_item_seriesName);
                tv_series_item_priceRange = (TextView) itemView.findViewById(R.id.tv_series_item_priceRange);
                view = (RelativeLayout) itemView.findViewById(R.id.view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ValuationSeriesList seriesList);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replacing the listener affects every row at once, because the click handlers look up
        // this field on each tap.
        this.mOnListener = listener;
    }


}
