/*
 * Shows car model entries as text rows and reports the tapped ValuationModelBean to an
 * OnItemClickListener. ModelListAdapter binds each bean's salesdesc into a row and wires the row's
 * item layout to the listener. It also declares ModelItemAdapter, an inner adapter over its own
 * model list. ModelItemAdapter chooses between two row layouts by the outer isFilter flag and
 * shares the outer mContext.
 */
package com.lorvotia.tormero.view.adapter.secondhand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.common.bean.ValuationModelBean;
import com.lorvotia.tormero.R;

import java.util.List;

public class ModelListAdapter extends RecyclerView.Adapter<ModelListAdapter.ModelHolder> {
    private List<ValuationModelBean> mModelList;
    private Context mContext;
    private OnItemClickListener mOnListener;
    /**
     * Read by ModelItemAdapter when it creates rows: true selects the filter-list layout, and
     * false, the default, selects the publish-list layout.
     */
    private boolean isFilter;

    public ModelListAdapter(Context context, List<ValuationModelBean> modelList) {
        mContext = context;
        this.mModelList = modelList;
    }

    @Override
    public ModelHolder onCreateViewHolder( ViewGroup parent,int viewType) {
        // Inflated without a parent view, so the root's layout parameters are not taken from the
        // RecyclerView.
        View view = View.inflate(mContext, R.layout.item_valute_modelname, null);
        return new ModelHolder(view);
    }

    @Override
    public void onBindViewHolder( ModelHolder holder,int position) {
        // Final so the anonymous click handler can capture it; each bind makes a new handler, so a
        // recycled row reports its current bean.
        final ValuationModelBean modelBean = mModelList.get(position);
        holder.tv_content.setText(modelBean.salesdesc);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the row is tapped, so it can be set at any time; with
                // none set, taps are ignored.
                if (mOnListener != null) {
                    mOnListener.onItemClick(modelBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mModelList == null ? 0 : mModelList.size();
    }

    class ModelHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        LinearLayout item;

        public ModelHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            item = itemView.findViewById(R.id.item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnListener = onItemClickListener;
    }

    /**
     * Inner rather than static, so it reads the enclosing adapter's mContext and isFilter.
     */
    class ModelItemAdapter extends RecyclerView.Adapter<ModelItemAdapter.ModelItemHolder> {
        private List<ValuationModelBean> mModelItemList;

        public ModelItemAdapter(List<ValuationModelBean> modelItemList) {
            mModelItemList = modelItemList;
        }

        @Override
        public void onBindViewHolder(ModelItemHolder holder, int position) {
            ValuationModelBean valuationModelBean = mModelItemList.get(position);
        }

        @Override
        public ModelItemHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            View view;
            // isFilter is checked each time a view is created, so changing it affects only views
            // created afterwards; holders that already exist keep their layout.
            if (isFilter) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_model_filter_list, parent, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_model_publish_list, parent, false);
            }
            return new ModelItemHolder(view);
        }

        @Override
        public int getItemCount() {
            return mModelItemList == null ? 0 : mModelItemList.size();
        }

        /**
         * Both layouts must provide these ids, because findViewById leaves a field null when its
         * id is absent.
         */
        class ModelItemHolder extends RecyclerView.ViewHolder {
            TextView tv_model_name;
            TextView tv_model_guidePrice;
            TextView tv_model_totalPrice;
            LinearLayout view;

            public ModelItemHolder(View itemView) {
                super(itemView);
                tv_model_name = itemView.findViewById(R.id.tv_model_modelName);
                tv_model_guidePrice = itemView.findViewById(R.id.tv_model_guidePrice);
                tv_model_totalPrice = itemView.findViewById(R.id.tv_model_totalPrice);
                view = itemView.findViewById(R.id.view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ValuationModelBean valuationModelBean);
    }
}
