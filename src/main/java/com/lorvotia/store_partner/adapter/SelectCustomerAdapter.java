/*
 * Binds customer rows for a coupon selection list. Each row shows a photo loaded with Glide, the
 * customer's name, car number and phone, and a marker that appears only when a payment time
 * exists. Selection state lives on each bean's own select flag, which is seeded by id from the
 * caller's selectList on every bind. Tapping the whole row or the check icon flips that flag,
 * redraws the icon and passes the bean to the listener.
 */
package com.lorvotia.store_partner.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.CouponCustomerBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomerAdapter extends BaseQuickAdapter<CouponCustomerBean, BaseViewHolder> {
    /**
     * Kept as the caller's list reference and read again on each bind, so entries the caller adds
     * or changes take effect the next time a row is rebound.
     */
    private ArrayList<CouponCustomerBean> selectList;
    private SelectCustomerListener listener;

    public void setSelectCustomerListener(SelectCustomerListener listener) {
        this.listener = listener;
    }

    public interface SelectCustomerListener {
        void onSelect(CouponCustomerBean couponCustomerBean);
    }

    public SelectCustomerAdapter(List<CouponCustomerBean> data, ArrayList<CouponCustomerBean> selectList) {
        super(R.layout.item_coupon_select_customer_list, data);
        this.selectList = selectList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCustomerBean couponCustomerBean) {
        Glide.with(mContext)
                .load(couponCustomerBean.getHeadImageUrl())
                .into((ImageView) helper.getView(R.id.imv_photo));
        helper.setText(R.id.tv_name, couponCustomerBean.getRealName());
        helper.setText(R.id.tv_car_no, couponCustomerBean.getCarNumber());
        helper.setText(R.id.tv_phone, couponCustomerBean.getMobilePhone());
        // The deal marker depends only on whether a payment time is present, not on its value.
        helper.setVisible(R.id.tv_is_deal, couponCustomerBean.getPaymentTime() != null);
        ImageView imv_cb = helper.getView(R.id.imv_cb);
        // The icon follows the row's own flag; a row whose id matches an entry in selectList takes
        // that entry's select flag and icon.
        setSelect(imv_cb, couponCustomerBean.getSelect());
        // Every matching entry is applied in turn, so if several share the id, the last one in
        // selectList decides the flag.
        for (CouponCustomerBean c : selectList) {
            if (c.getId() == couponCustomerBean.getId()) {
                couponCustomerBean.setSelect(c.getSelect());
                setSelect(imv_cb, couponCustomerBean.getSelect());
            }
        }

        // The flag is written onto the bean itself, so a recycled row bound later to the same bean
        // shows the toggled state. The listener receives the bean after the flip.
        helper.getView(R.id.cl).setOnClickListener(v -> {
            couponCustomerBean.setSelect(!couponCustomerBean.getSelect());
            setSelect(imv_cb, couponCustomerBean.getSelect());
            listener.onSelect(couponCustomerBean);

        });
        helper.getView(R.id.imv_cb).setOnClickListener(v -> {
            couponCustomerBean.setSelect(!couponCustomerBean.getSelect());
            setSelect(imv_cb, couponCustomerBean.getSelect());
            listener.onSelect(couponCustomerBean);
        });


    }

    /**
     * Maps the flag to one of two drawables: the check icon when true, the round outline when
     * false.
     */
    private void setSelect(ImageView imv_cb, boolean select) {
        if (select)
            imv_cb.setImageResource(R.drawable.icon_rb_check);
        else imv_cb.setImageResource(R.drawable.shape_round_stroke66px);
    }
}
