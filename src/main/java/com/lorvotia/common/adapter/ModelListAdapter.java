/*
 * Displays ModelBean entries grouped by engineCapacity as a two-level list. Each outer row shows
 * one ModelList's engineCapacity as a title and hosts a nested RecyclerView of its modelList. The
 * inner ModelItemAdapter picks its row layout from the isFilter flag given to the outer
 * constructor. It reports a tapped ModelBean through the outer adapter's one OnItemClickListener.
 */
package com.lorvotia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.common.R;
import com.lorvotia.common.bean.ModelList;

import java.util.List;

public class ModelListAdapter extends RecyclerView.Adapter<ModelListAdapter.ModelHolder> {
    private Context mContext;
    private List<ModelList> mModelList;
    private OnItemClickListener mOnListener;
    /**
     * Fixed at construction: true selects item_model_filter_list for nested rows, and false
     * selects item_model_publish_list.
     */
    private boolean isFilter;

    public ModelListAdapter(Context context, List<ModelList> modelLists, boolean isFilter) {
        mContext = context;
        mModelList = modelLists;
        this.isFilter = isFilter;
    }

    @Override
    public ModelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root layout params in item_filter_model are
        // not applied.
        View v = View.inflate(mContext, R.layout.item_filter_model, null);
        ModelHolder modelHolder = new ModelHolder(v);
        return modelHolder;
    }

    @Override
    public void onBindViewHolder(ModelHolder holder, int position) {
        ModelList modelList = mModelList.get(position);
        holder.tv_model_item_title.setText(modelList.engineCapacity);

        holder.recyclerView_model_item.setLayoutManager(new LinearLayoutManager(mContext));
        // A new nested adapter and layout manager are built on each bind, so a recycled row always
        // shows the bound group's modelList.
        holder.recyclerView_model_item.setAdapter(new ModelItemAdapter(modelList.modelList));
    }

    @Override
    public int getItemCount() {
        return mModelList == null ? 0 : mModelList.size();
    }

    class ModelHolder extends RecyclerView.ViewHolder {
        TextView tv_model_item_title;
        RecyclerView recyclerView_model_item;

        public ModelHolder(View v) {
            super(v);
            tv_model_item_title = v.findViewById(R.id.tv_model_item_title);
            recyclerView_model_item = v.findViewById(R.id.recyclerView_model_item);
        }
    }

    class ModelItemAdapter extends RecyclerView.Adapter<ModelItemAdapter.ModelItemHolder> {

        private List<ModelList.ModelBean> mModelItemList;

        public ModelItemAdapter(List<ModelList.ModelBean> modelItemList) {
            mModelItemList = modelItemList;
        }

        @Override
        public ModelItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both row layouts are read through the same holder. Each must contain
            // tv_model_modelName, tv_model_guidePrice, tv_model_totalPrice and a LinearLayout with
            // id view, or binding fails.
            View v = isFilter ? LayoutInflater.from(mContext).inflate(R.layout.item_model_filter_list, parent, false) :
              LayoutInflater.from(mContext).inflate(R.layout.item_model_publish_list, parent, false);
            return new ModelItemHolder(v);
        }

        @Override
        public void onBindViewHolder(ModelItemHolder holder, int position) {
            ModelList.ModelBean modelBean = mModelItemList.get(position);
            // year and modelName are joined with no separator between them.
            holder.tv_model_name.setText(modelBean.year + modelBean.modelName);
            // Both price lines put a fixed prefix before the prepared display values showGuidPrice
            // and showOrigPrice, and no number formatting happens here.
            holder.tv_model_guidePrice.setText("厂商指导价: " + modelBean.showGuidPrice);
            holder.tv_model_totalPrice.setText("￥" + modelBean.showOrigPrice);
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at click time, and with none set the tap does
                    // nothing.
                    if (mOnListener != null) {
                        mOnListener.onItemClick(modelBean);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mModelItemList == null ? 0 : mModelItemList.size();
        }

        class ModelItemHolder extends RecyclerView.ViewHolder {
            TextView tv_model_name, tv_model_guidePrice, tv_model_totalPrice;
            LinearLayout view;

            public ModelItemHolder(View v) {
                super(v);
                tv_model_name = v.findViewById(R.id.tv_model_modelName);
                tv_model_guidePrice = v.findViewById(R.id.tv_model_guidePrice);
                tv_model_totalPrice = v.findViewById(R.id.tv_model_totalPrice);
                view = (LinearLayout) v.findViewById(R.id.view);
            }
        }
    }
    /**
     * One listener serves every nested list.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ModelList.ModelBean modelBean);
    }
}
