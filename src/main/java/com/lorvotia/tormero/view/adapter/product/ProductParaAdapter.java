/*
 * Shows a product's basic configuration as a read-only RecyclerView list of name and value rows,
 * one per CarInfo.BaseConfig, in the list's order and with no click handling.
 */
package com.lorvotia.tormero.view.adapter.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CarInfo;

import java.util.List;

public class ProductParaAdapter extends RecyclerView.Adapter<ProductParaAdapter.VHolder> {
    private Context mContext;
    /**
     * The list is held by reference from the constructor, not copied; a null list shows as empty
     * because getItemCount returns 0.
     */
    List<CarInfo.BaseConfig> mBaseConfigList;

    public ProductParaAdapter(Context context, List<CarInfo.BaseConfig> configList){
        mContext = context;
        mBaseConfigList = configList;
    }

    @Override
    public void onBindViewHolder(VHolder vHolder, int position) {
        CarInfo.BaseConfig config = mBaseConfigList.get(position);
        vHolder.tv_config_key.setText(config.name);
        // Each bind overwrites both texts, so a recycled row never keeps the previous entry's name
        // or value.
        vHolder.tv_config_value.setText(config.value);
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(mContext, R.layout.item_product_para, null);
        return new VHolder(view);
    }

    @Override
    public int getItemCount() {
        return (mBaseConfigList == null ? 0 : mBaseConfigList.size());
    }

    class VHolder extends RecyclerView.ViewHolder{

        TextView tv_config_key;
        TextView tv_config_value;

        public VHolder(View itemView) {
            super(itemView);
            tv_config_key = (TextView) itemView.findViewById(R.id.tv_config_key);
            tv_config_value = (TextView) itemView.findViewById(R.id.tv_config_value);
        }
    }
}
