/*
 * Shows imported cars in a RecyclerView as cards with a price in units of 万 (ten thousand), the
 * car name and a picture loaded by Glide. Each bind converts the raw originalPrice before display.
 * Clicks on a card go to an optional OnItemClickListener, together with the position the card was
 * bound at. The adapter uses the caller's list directly, so changes to it appear only after the
 * adapter is notified.
 */
package com.lorvotia.tormero.view.adapter.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ImportCar;

import java.text.DecimalFormat;
import java.util.List;

public class ImportCarListAdapter extends RecyclerView.Adapter<ImportCarListAdapter.VHolder> {
    private Context mContext;
    private List<ImportCar> mImportCarList;

    private OnItemClickListener onItemClickListener;

    public ImportCarListAdapter(Context context, List<ImportCar> importCarList){
        mContext = context;
        mImportCarList = importCarList;
    }

    @Override
    public ImportCarListAdapter.VHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(mContext, R.layout.item_import_cars, null);
        return new ImportCarListAdapter.VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder vHolder, final int position) {
        final ImportCar content = mImportCarList.get(position);
        // The pattern ".0" keeps exactly one decimal place and requires no integer digit: 125000
        // becomes 12.5 and prints "12.5", while 8000 becomes 0.8 and prints ".8".
        DecimalFormat df = new DecimalFormat(".0");
        // Casting to float before dividing by 10000 keeps the fraction that integer division would
        // drop when originalPrice is an integer type.
        String priceStr = df.format((float)content.originalPrice/10000);
        vHolder.tv_hot_car_price.setText("￥" + priceStr + "万");
        vHolder.tv_hot_car_name.setText(content.carName);
        Glide.with(mContext).load(content.showImg).into(vHolder.iv_hot_car_img);

        vHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the item and its bound position are handed to the listener; the listener is
                // fetched at click time, so a tap before one is set does nothing.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(content, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mImportCarList == null ? 0 : mImportCarList.size());
    }

    class VHolder extends RecyclerView.ViewHolder{

        LinearLayout view;
        TextView tv_hot_car_discount_price;
        LinearLayout ll_hot_car_discount_tip;
        ImageView iv_hot_car_img;
        TextView tv_hot_car_price;
        TextView tv_hot_car_name;

        public VHolder(View itemView) {
            super(itemView);
            view = (LinearLayout) itemView.findViewById(R.id.view);
            tv_hot_car_discount_price = (TextView) itemView.findViewById(R.id.tv_hot_car_discount_price);
            ll_hot_car_discount_tip = (LinearLayout) itemView.findViewById(R.id.ll_hot_car_discount_tip);
            iv_hot_car_img = (ImageView) itemView.findViewById(R.id.iv_hot_car_img);
            tv_hot_car_price = (TextView) itemView.findViewById(R.id.tv_hot_car_price);
            tv_hot_car_name = (TextView) itemView.findViewById(R.id.tv_hot_car_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(ImportCar content, int position);
    }
}
