/*
 * Lists the user's own second-hand car entries, showing name, colours, year, price, mileage,
 * creation time and a status label, with action buttons that depend on the status.
 * onBindViewHolder fills in the text and then calls setButtonVisible. setButtonVisible shows or
 * hides the seven buttons and gives all of them one MyOnClickListener bound to that row's bean.
 * MyOnClickListener tells the buttons apart by view id and forwards the bean to the matching
 * method of the OnItemOptionsClickListener set on the adapter, if there is one.
 */
package com.lorvotia.tormero.view.adapter.secondhand;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.SecondHandCarList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SecondHandCarAdapter extends RecyclerView.Adapter<SecondHandCarAdapter.VHolder> {
    /**
     * Held by reference from the constructor; changes to the list show after the usual notify
     * calls.
     */
    private List<SecondHandCarList.SecondHandBean> mSecondHandList;
    private Context mContext;
    private OnItemOptionsClickListener mOnItemOptionsClickListener;
    private Date date;

    public SecondHandCarAdapter(Context context, List<SecondHandCarList.SecondHandBean> secondHandList) {
        mContext = context;
        mSecondHandList = secondHandList;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the RecyclerView does not supply the root's layout
        // parameters.
        View view = View.inflate(mContext, R.layout.item_secondhand_car, null);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        SecondHandCarList.SecondHandBean secondHandBean = mSecondHandList.get(position);
        // A missing colour or interior becomes empty, and the slash is added only with an
        // interior: colour "white" with interior "black" gives "white/black", "white" with a null
        // interior gives "white", and a null colour with "black" gives "/black".
        String color = secondHandBean.color == null ? "" : secondHandBean.color;
        String automotiveInterior = secondHandBean.automotiveInterior == null ? "" : "/" + secondHandBean.automotiveInterior;
        String interior = color + automotiveInterior;
        // Brand and model are joined with no separator.
        holder.tv_name.setText(secondHandBean.brandName + secondHandBean.modelName);
        // The label reads exterior/interior in Chinese.
        holder.tv_interior.setText("外观/内饰: " + interior);
        holder.tv_year.setText(secondHandBean.year);
        // The price gets the yuan sign; mileage is in units of ten thousand kilometres, so 3.5
        // shows as 3.5万公里, that is 35,000 km.
        holder.tv_price.setText("￥" + secondHandBean.price);
        holder.tv_mileages.setText(secondHandBean.mileage + "万公里");
        // Parsing and then formatting with the same pattern rewrites createTime in that pattern.
        // On a ParseException, tv_date is cleared so a recycled row never keeps an old date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // parse(String) may stop before the end of the text, so a time that carries seconds
            // after the minutes is accepted and shown without them.
            Date date = sdf.parse(secondHandBean.createTime);
            String simpleDate = sdf.format(date);
            holder.tv_date.setText(simpleDate);
        } catch (ParseException e) {
            holder.tv_date.setText("");
            e.printStackTrace();
        }
        // Status codes 0 to 5 map to Chinese labels for draft, pending review, pending
        // confirmation, listed, taken down and deposit paid; any other code clears the label so a
        // recycled row does not keep an old one.
        if(secondHandBean.status==0){
            holder.tv_status.setText("草稿");
        }else if(secondHandBean.status==1){
            holder.tv_status.setText("待审核");
        }else if(secondHandBean.status==2){
            holder.tv_status.setText("待确认");
        }else if(secondHandBean.status==3){
            holder.tv_status.setText("已上架");
        }else if(secondHandBean.status==4){
            holder.tv_status.setText("下架");
        }else if(secondHandBean.status==5){
            holder.tv_status.setText("已付订金");
        }else{
            holder.tv_status.setText("");
        }
        // Button visibility has to be reset on every bind because rows are recycled.
        setButtonVisible(secondHandBean, holder);
    }

    /**
     * Each branch sets every button explicitly, so no visibility carries over from the row's
     * previous bean. Status 0 shows edit and delete; 1 shows reconnect-client and delete; 3 shows
     * alert-price, add-file, down and share; 4 shows only edit; 2, 5 and any other code hide all
     * seven buttons.
     */
    private void setButtonVisible(SecondHandCarList.SecondHandBean secondHandBean, VHolder holder) {
        if (secondHandBean.status == 0) {
            holder.bt_secondhand_edit.setVisibility(View.VISIBLE);
            holder.bt_secondhand_reconnect_client.setVisibility(View.GONE);
            holder.bt_secondhand_delete.setVisibility(View.VISIBLE);
            holder.bt_secondhand_alert_price.setVisibility(View.GONE);
            holder.bt_secondhand_add_file.setVisibility(View.GONE);
            holder.bt_secondhand_down.setVisibility(View.GONE);
            holder.bt_secondhand_share.setVisibility(View.GONE);
        } else if (secondHandBean.status == 1) {
            holder.bt_secondhand_edit.setVisibility(View.GONE);
            holder.bt_secondhand_reconnect_client.setVisibility(View.VISIBLE);
            holder.bt_secondhand_delete.setVisibility(View.VISIBLE);
            holder.bt_secondhand_alert_price.setVisibility(View.GONE);
            holder.bt_secondhand_add_file.setVisibility(View.GONE);
            holder.bt_secondhand_down.setVisibility(View.GONE);
            holder.bt_secondhand_share.setVisibility(View.GONE);
        } else if (secondHandBean.status == 3) {
            holder.bt_secondhand_edit.setVisibility(View.GONE);
            holder.bt_secondhand_reconnect_client.setVisibility(View.GONE);
            holder.bt_secondhand_delete.setVisibility(View.GONE);
            holder.bt_secondhand_alert_price.setVisibility(View.VISIBLE);
            holder.bt_secondhand_add_file.setVisibility(View.VISIBLE);
            holder.bt_secondhand_down.setVisibility(View.VISIBLE);
            holder.bt_secondhand_share.setVisibility(View.VISIBLE);
        } else if (secondHandBean.status == 4) {
            holder.bt_secondhand_edit.setVisibility(View.VISIBLE);
            holder.bt_secondhand_reconnect_client.setVisibility(View.GONE);
            holder.bt_secondhand_delete.setVisibility(View.GONE);
            holder.bt_secondhand_alert_price.setVisibility(View.GONE);
            holder.bt_secondhand_add_file.setVisibility(View.GONE);
            holder.bt_secondhand_down.setVisibility(View.GONE);
            holder.bt_secondhand_share.setVisibility(View.GONE);
        }else {
            holder.bt_secondhand_edit.setVisibility(View.GONE);
            holder.bt_secondhand_reconnect_client.setVisibility(View.GONE);
            holder.bt_secondhand_delete.setVisibility(View.GONE);
            holder.bt_secondhand_alert_price.setVisibility(View.GONE);
            holder.bt_secondhand_add_file.setVisibility(View.GONE);
            holder.bt_secondhand_down.setVisibility(View.GONE);
            holder.bt_secondhand_share.setVisibility(View.GONE);
        }
        // One listener per bind holds this row's bean, so a tap on a recycled row reports the bean
        // last bound; hidden buttons get it too but cannot be tapped while GONE.
        MyOnClickListener listner = new MyOnClickListener(secondHandBean);
        holder.bt_secondhand_edit.setOnClickListener(listner);
        holder.bt_secondhand_reconnect_client.setOnClickListener(listner);
        holder.bt_secondhand_delete.setOnClickListener(listner);
        holder.bt_secondhand_alert_price.setOnClickListener(listner);
        holder.bt_secondhand_add_file.setOnClickListener(listner);
        holder.bt_secondhand_down.setOnClickListener(listner);
        holder.bt_secondhand_share.setOnClickListener(listner);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mSecondHandList == null ? 0 : mSecondHandList.size();
    }

    /**
     * Looks up the text views and the seven buttons once per created row, so binding does not
     * repeat findViewById calls.
     */
    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_status;
        TextView tv_interior;
        TextView tv_price;
        TextView tv_year;
        TextView tv_mileages;
        TextView tv_date;
        Button bt_secondhand_edit;
        Button bt_secondhand_reconnect_client;
        Button bt_secondhand_delete;
        Button bt_secondhand_alert_price;
        Button bt_secondhand_add_file;
        Button bt_secondhand_down;
        Button bt_secondhand_share;

        public VHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_interior = itemView.findViewById(R.id.tv_interior);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_year = itemView.findViewById(R.id.tv_year);
            tv_mileages = itemView.findViewById(R.id.tv_mileages);
            tv_date = itemView.findViewById(R.id.tv_date);
            bt_secondhand_edit = itemView.findViewById(R.id.bt_secondhand_edit);
            bt_secondhand_reconnect_client = itemView.findViewById(R.id.bt_secondhand_reconnect_client);
            bt_secondhand_delete = itemView.findViewById(R.id.bt_secondhand_delete);
            bt_secondhand_alert_price = itemView.findViewById(R.id.bt_secondhand_alert_price);
            bt_secondhand_add_file = itemView.findViewById(R.id.bt_secondhand_add_file);
            bt_secondhand_down = itemView.findViewById(R.id.bt_secondhand_down);
            bt_secondhand_share = itemView.findViewById(R.id.bt_secondhand_share);
        }
    }

    /**
     * Holds the bean of one row; which button was tapped is told from its view id.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private SecondHandCarList.SecondHandBean mSecondHandBean;

        public MyOnClickListener(SecondHandCarList.SecondHandBean secondHandBean) {
            this.mSecondHandBean = secondHandBean;
        }

        @Override
        public void onClick(View v) {
            // Ids not listed are ignored, and each case forwards only when a listener is set at
            // tap time, so taps made before setOnItemOptionsClickListener do nothing.
            switch (v.getId()){
                case R.id.bt_secondhand_edit:  //编辑
                    if (mOnItemOptionsClickListener != null) {
                        mOnItemOptionsClickListener.onEdit(mSecondHandBean);
                    }
                    break;
                case R.id.bt_secondhand_reconnect_client:  //重新联系客服
                    if (mOnItemOptionsClickListener != null) {
                        mOnItemOptionsClickListener.onReconnectClient(mSecondHandBean);
                    }
                    break;
                case R.id.bt_secondhand_delete:  //删除
                    if (mOnItemOptionsClickListener != null) {
                        mOnItemOptionsClickListener.onDelete(mSecondHandBean);
                    }
                    break;
                case R.id.bt_secondhand_alert_price:  //修改价格
                    if (mOnItemOptionsClickListener != null) {
                        mOnItemOptionsClickListener.onAlertPrice(mSecondHandBean);
                    }
                    break;
                case R.id.bt_secondhand_add_file:  //补录文件
                    if (mOnItemOptionsClickListener != null) {
                        mOnItemOptionsClickListener.onAddFile(mSecondHandBean);
                    }
                    break;
                case R.id.bt_secondhand_down:  //下架
                    if (mOnItemOptionsClickListener != null) {
                        mOnItemOptionsClickListener.onDown(mSecondHandBean);
                    }
                    break;
                case R.id.bt_secondhand_share:  //分享
                    if (mOnItemOptionsClickListener != null) {
                        mOnItemOptionsClickListener.onShare(mSecondHandBean);
                    }
                    break;
            }
        }
    }

    /**
     * May be called before or after rows are bound, since MyOnClickListener reads the field on
     * each tap.
     */
    public void setOnItemOptionsClickListener(OnItemOptionsClickListener onItemOptionsClickListener) {
        mOnItemOptionsClickListener = onItemOptionsClickListener;
    }

    /**
     * Callbacks for the seven row buttons, each given the row's bean; which of them a row can
     * reach depends on its status, as set in setButtonVisible.
     */
    public interface OnItemOptionsClickListener {
        void onEdit(SecondHandCarList.SecondHandBean secondHandBean);  //编辑

        void onReconnectClient(SecondHandCarList.SecondHandBean secondHandBean);  //重新联系客服

        void onDelete(SecondHandCarList.SecondHandBean secondHandBean);  //删除

        void onAlertPrice(SecondHandCarList.SecondHandBean secondHandBean);  //修改价格

        void onAddFile(SecondHandCarList.SecondHandBean secondHandBean);  //补录文件

        void onDown(SecondHandCarList.SecondHandBean secondHandBean);  //下架

        void onShare(SecondHandCarList.SecondHandBean secondHandBean);  //分享
    }
}
