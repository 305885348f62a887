/*
 * Renders one row per mortgage photo category, each with its own nested grid of photo slots, and
 * forwards taps in that grid to the hosting activity. Each bind builds a fresh PictureAdapter over
 * the category's URL list. The tap handler captures that row's photo type, so the activity
 * receives the type plus the tapped slot index. An empty URL is a slot still waiting for an
 * upload; a non-empty one is an uploaded picture. Type "1" gets two columns, its own slot layout
 * and front/back labels.
 */
package com.lorvotia.tormero.view.adapter.customer;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CustomerMortgageListBean;
import com.lorvotia.tormero.constant.ConstantMap;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.customer.CustomerMortgageInfoActivity;

import java.util.List;

public class CustomerMortgageAdapter extends BaseQuickAdapter<CustomerMortgageListBean, BaseViewHolder> {
    /**
     * Set by a cast in the constructor, so the adapter must be built with a
     * CustomerMortgageInfoActivity or construction throws ClassCastException.
     */
    CustomerMortgageInfoActivity mActivity;
    /**
     * Overwritten on every bind, so it refers only to the grid adapter of the row bound last.
     */
    private PictureAdapter picAdapter;

    public CustomerMortgageAdapter(Activity activity,List<CustomerMortgageListBean> data) {
        super(R.layout.item_mortgage_info_list, data);
        mActivity = (CustomerMortgageInfoActivity) activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerMortgageListBean item) {
        // setGone(id, true) shows a view and false removes it from layout. Type "1" shows the
        // status text and hides the hint; every other type does the reverse.
        if("1".equals(item.getPhotoType())){
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_hint, false);
        }else{
            helper.setGone(R.id.tv_status, false);
            helper.setGone(R.id.tv_hint, true);
        }
        helper.setText(R.id.tv_type, ConstantMap.mortgage.get(item.getPhotoType()));
        helper.setText(R.id.tv_hint, ConstantMap.mortgageHint.get(item.getPhotoType()));
        //照片
        RecyclerView rv = helper.getView(R.id.rv_img);
        // Type "1" gets a two-column grid and others three. A new layout manager is set on each
        // bind because a recycled row may have shown a different type.
        rv.setLayoutManager(new GridLayoutManager(mContext, "1".equals(item.getPhotoType())?2:3));
        if("1".equals(item.getPhotoType())){
            picAdapter = new PictureAdapter(R.layout.item_mortgage_picture_id_card_rv,item.getPhotoUrl(),item.getPhotoType());
        }else{
            picAdapter = new PictureAdapter(R.layout.item_mortgage_picture_rv,item.getPhotoUrl(),item.getPhotoType());
        }
        rv.setAdapter(picAdapter);
        // The listener goes on the instance just created, so each row's taps carry that row's
        // photo type even after the field moves on to a later row.
        picAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imv_photo:
                        mActivity.getPic(item.getPhotoType(),position);
                        break;
                    case R.id.imv_close:
                        mActivity.removePic(item.getPhotoType(),position);
                        break;
                    case R.id.imv:
                        // Passes the slot's URL string, read from the nested adapter's current
                        // data at tap time.
                        mActivity.previewPic(adapter.getData().get(position).toString());
                        break;
                }
            }
        });
    }

    /**
     * Grid of photo slots for one category. Each item is a URL string, and an empty string means
     * an unfilled slot.
     */
    public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        String photoType;
        public PictureAdapter(int layoutId,List<String> data, String photoType) {
            super(layoutId,data);
            this.photoType = photoType;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Registering all three child views routes their clicks to the
            // OnItemChildClickListener set in the outer convert.
            helper.addOnClickListener(R.id.imv);
            helper.addOnClickListener(R.id.imv_photo);
            helper.addOnClickListener(R.id.imv_close);
            // A filled slot shows the picture and its close button; an empty slot shows only the
            // upload prompt. Hiding uses INVISIBLE, so the slot size stays fixed.
            helper.setVisible(R.id.imv,!TextUtil.isEmpty(item));
            helper.setVisible(R.id.imv_close,!TextUtil.isEmpty(item));
            helper.setVisible(R.id.imv_photo,TextUtil.isEmpty(item));
            Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.imv));
            // For type "1", the first slot gets the ID card front label and image, and every later
            // slot gets the back. A two-entry list gives front, then back.
            if(photoType.equals("1")){
                if(helper.getLayoutPosition()==0){
                    helper.setText(R.id.tv_name,"上传身份证正面");
                    Glide.with(mContext).load(R.drawable.img_id_card_front).into((ImageView) helper.getView(R.id.imv_photo));
                }else{
                    helper.setText(R.id.tv_name,"上传身份证反面");
                    Glide.with(mContext).load(R.drawable.img_id_card_bg).into((ImageView) helper.getView(R.id.imv_photo));
                }
            }
        }
    }

}
