/*
 * Shows a list of area entries as single text rows and reports which one the user taps. The
 * constructor keeps the caller's list by reference, getItemCount treats a null list as empty, and
 * each bound row's click passes its ValuationAreaBean to whatever OnItemClickListener is set when
 * the tap happens.
 */
package com.lorvotia.tormero.view.adapter.secondhand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ValuationAreaBean;

import java.util.List;

public class CityPickerAdapter extends RecyclerView.Adapter<CityPickerAdapter.AreaHolder> {
    private List<ValuationAreaBean> mProvinceList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public CityPickerAdapter(Context context, List<ValuationAreaBean> provinceList) {
        this.mContext = context;
        this.mProvinceList = provinceList;
    }

    @Override
    public void onBindViewHolder( AreaHolder holder,int position) {
        // content is captured by the click handler below, so a recycled row always reports the
        // entry it was last bound to.
        ValuationAreaBean content = mProvinceList.get(position);
        holder.tv_content.setText(content.name);
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be set before or after binding;
                // with none set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(content);
                }
            }
        });
    }

    @Override
    public AreaHolder onCreateViewHolder( ViewGroup parent,int viewType) {
        // Passing parent with attachToRoot false lets the row take layout parameters from the
        // RecyclerView while leaving the RecyclerView to attach it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_area, parent, false);
        return new AreaHolder(view);
    }

    @Override
    public int getItemCount() {
        return mProvinceList == null ? 0 : mProvinceList.size();
    }

    class AreaHolder extends RecyclerView.ViewHolder {
        TextView tv_content;

        public AreaHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ValuationAreaBean valuationAreaBean);
    }
}
