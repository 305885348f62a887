/*
 * Shows a list of BaseFilter entries, one text row each, and reports taps to a listener that the
 * host sets through setOnItemClickListener. onBindViewHolder writes the entry's content into the
 * row and attaches a click handler that passes the entry and its bound position back to that
 * listener.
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

public class TypeListAdapter extends RecyclerView.Adapter<TypeListAdapter.VHolder> {
    private Context mContext;
    private List<BaseFilter> mTypeList;
    private OnItemClickListener mOnItemClickListener;

    public TypeListAdapter(Context context, List<BaseFilter> typeList) {
        mContext = context;
        this.mTypeList = typeList;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row gets no layout params from the RecyclerView.
        View view = View.inflate(mContext, R.layout.item_home_type, null);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        BaseFilter content = mTypeList.get(position);
        holder.tv_type_content.setText(content.content);
        // The click handler goes on the RelativeLayout with id view, found inside the row, not on
        // the row root.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives taps; with none set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(content, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mTypeList == null ? 0 : mTypeList.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_type_content;
        RelativeLayout view;

        public VHolder(View view) {
            super(view);
            tv_type_content = view.findViewById(R.id.tv_type_content);
            this.view = view.findViewById(R.id.view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseFilter variable, int position);
    }
}
