/*
 * Binds coupon rows. Each row shows the batch number, quantity, creation date formatted by
 * TextUtil, the name shortened past six characters, and the face value with a percent sign for
 * type 1 or 元 for any other type. It also shows a status label and text colour, both looked up by
 * status code in Constant's maps.
 */
package com.lorvotia.store_partner.adapter.workorder;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.common.utils.TextUtil;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.CouponBean;
import com.lorvotia.store_partner.constant.Constant;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public CouponListAdapter(List<CouponBean> data) {
        super(R.layout.item_coupon_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean couponBean) {
        holder.setText(R.id.tv_no, "批号：" + couponBean.getCouponNo());
        holder.setText(R.id.tv_num, "数量：" + couponBean.getQuotaNumber());
        holder.setText(R.id.tv_date, TextUtil.getYearMonthDay(couponBean.getCreateTime()));
        String name = couponBean.getCouponName();
        if (name != null) {
            // Names longer than six characters are cut and marked, e.g. an 8-character name shows
            // its first 6 plus "...". A null name leaves tv_name untouched.
            if (name.length() > 6)
                holder.setText(R.id.tv_name, couponBean.getCouponName().substring(0, 6) + "...");
            else holder.setText(R.id.tv_name, couponBean.getCouponName());
        }
        // The null check comes first because comparing a null boxed value with 1 would throw on
        // unboxing.
        if (couponBean.getCouponType()!=null&&couponBean.getCouponType() == 1)
            holder.setText(R.id.tv_value, "面值：" + couponBean.getCouponMoney() + "%");
        else holder.setText(R.id.tv_value, "面值：" + couponBean.getCouponMoney() + "元");
        // The same status code keys both the label map and the colour map; the colour string is
        // parsed by Color.parseColor.
        if (couponBean.getCouponStatus() != null) {
            holder.setText(R.id.tv_status, Constant.couponStatus.get(couponBean.getCouponStatus()));
            TextView tv_status = holder.getView(R.id.tv_status);
            tv_status.setTextColor(Color.parseColor(Constant.couponStatusColor.get(couponBean.getCouponStatus())));
        }

    }
}
