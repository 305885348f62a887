/*
 * Presents two fixed choices for how a car's paperwork is delivered as a clickable RecyclerView
 * list: with the car (type 0) or by mail (type 1). The chosen ProceduresBean is reported to a
 * registered listener. The options are created in the constructor and the list is private, so the
 * shown code never changes its order or contents afterwards. It reuses the same single-text row
 * layout, tv_area, as the area picker.
 */
package com.lorvotia.tormero.view.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ProceduresBean;

import java.util.ArrayList;
import java.util.List;

public class ProceduresAdapter extends RecyclerView.Adapter<ProceduresAdapter.VHolder> {
    private Context mContext;
    private List<ProceduresBean> mProceduresList;

    private OnItemClickListener mOnItemClickListener;

    public ProceduresAdapter(Context context){
        mContext = context;
        mProceduresList = new ArrayList<>();

        ProceduresBean procedures_with_the_car = new ProceduresBean();
        procedures_with_the_car.type = 0;
        procedures_with_the_car.name = "手续随车";

        ProceduresBean procedures_with_the_car_by_mail = new ProceduresBean();
        procedures_with_the_car_by_mail.type = 1;
        procedures_with_the_car_by_mail.name = "手续邮寄";

        mProceduresList.add(procedures_with_the_car);
        mProceduresList.add(procedures_with_the_car_by_mail);
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        final ProceduresBean content = mProceduresList.get(position);

        holder.tv_content.setText(content.name);
        // The listener sits on the text view only, so taps elsewhere in the row are ignored; the
        // callback gets the bean, so the caller can read its type.
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(content);
            }
        });
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row keep the layout parameters
        // declared in tv_area while the RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tv_area, viewGroup, false);
        return new VHolder(view);
    }

    @Override
    public int getItemCount() {
        return (mProceduresList == null ? 0 : mProceduresList.size());
    }

    class VHolder extends RecyclerView.ViewHolder{

        TextView tv_content;

        public VHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(ProceduresBean content);
    }
}
