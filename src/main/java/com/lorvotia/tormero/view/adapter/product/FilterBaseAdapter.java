/*
 * Lists filter options as text rows in a RecyclerView and reports the tapped BaseFilter to an
 * optional OnItemClickListener. The caller's list is held by reference, not copied, and a null
 * list shows as empty.
 */
package com.lorvotia.tormero.view.adapter.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.BaseFilter;

import java.util.List;

public class FilterBaseAdapter extends RecyclerView.Adapter<FilterBaseAdapter.VHolder> {
    private Context mContext;
    private List<BaseFilter> mFilterBaseList;

    private OnItemClickListener onItemClickListener;

    public FilterBaseAdapter(Context context, List<BaseFilter> filterBaseList){
        mContext = context;
        mFilterBaseList = filterBaseList;
    }

    @Override
    public FilterBaseAdapter.VHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(mContext, R.layout.item_filter_base, null);
        return new FilterBaseAdapter.VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder vHolder, int i) {
        final BaseFilter content = mFilterBaseList.get(i);
        // The row shows the filter's content field, but the click is taken by the whole row
        // container, not just the text.
        vHolder.tv_content.setText(content.content);
        vHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener a tap is ignored; the listener is looked up when
                // the tap happens, so it may be set after the rows are bound.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mFilterBaseList == null ? 0 : mFilterBaseList.size());
    }

    class VHolder extends RecyclerView.ViewHolder{

        TextView tv_content;
        LinearLayout view;

        public VHolder(View itemView) {
            super(itemView);
            // The text comes from the view with id tv_filter_content and the clickable container
            // from the view with id view in item_filter_base.
            tv_content = (TextView) itemView.findViewById(R.id.tv_filter_content);
            view = (LinearLayout) itemView.findViewById(R.id.view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(BaseFilter content);
    }
}
