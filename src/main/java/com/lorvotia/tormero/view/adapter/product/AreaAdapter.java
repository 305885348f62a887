/*
 * Offers a fixed choice of three sales areas as a RecyclerView list: nationwide (type 0), whole
 * province (type 1) and same city (type 2). The tapped AreaBean is reported to a registered
 * listener. The list is built in the constructor in that order, so position and type coincide, and
 * the shown code never changes the list afterwards.
 */
package com.lorvotia.tormero.view.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaHolder> {

    private Context mContext;
    private List<AreaBean> mAreaList;

    private OnItemClickListener mOnItemClickListener;

    public AreaAdapter(Context context) {
        this.mContext = context;
        this.mAreaList = new ArrayList<>();

        AreaBean all = new AreaBean();
        all.type = 0;
        all.areaName = "全国";

        AreaBean province = new AreaBean();
        province.type = 1;
        province.areaName = "全省";

        AreaBean city = new AreaBean();
        city.type = 2;
        city.areaName = "同城";

        mAreaList.add(all);
        mAreaList.add(province);
        mAreaList.add(city);
    }

    @Override
    public void onBindViewHolder(AreaHolder holder, int position) {
        final AreaBean content = mAreaList.get(position);
        holder.tv_content.setText(content.areaName);
        // Only the text view takes the click, not the whole row; the callback gets the bean with
        // its type, so the caller can tell the choices apart by type rather than by label.
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(content);
            }
        });
    }

    @Override
    public AreaHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching lets the item root keep the layout
        // parameters declared in tv_area.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tv_area, viewGroup, false);
        return new AreaHolder(view);
    }

    @Override
    public int getItemCount() {
        return (mAreaList == null ? 0 : mAreaList.size());
    }

    class AreaHolder extends RecyclerView.ViewHolder {

        TextView tv_content;

        public AreaHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        mOnItemClickListener = OnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(AreaBean content);
    }
}
