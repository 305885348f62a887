/*
 * Lists share or policy records for the car-loan screens. isLoan and loanType are fixed at
 * construction, so every row takes the same branch. Loan rows show nickname, share time, city, a
 * gender icon and an amount column whose content depends on loanType. Other rows show nickname,
 * policy time and telephone, with the gender icon and city hidden. Because all rows agree, a view
 * hidden by one row is never needed visible when that row is recycled.
 */
package com.lorvotia.tormero.view.adapter.carloan;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ShareCarLoanLogBean;
import com.lorvotia.tormero.utils.MathUtil;

import java.util.List;

public class ShareCarLoanAdapter extends BaseQuickAdapter<ShareCarLoanLogBean.ListBean, BaseViewHolder> {

    private boolean isLoan;

    /**
     * Unboxed by the switch in convert, so it must be non-null when isLoan is true; 0 shows a
     * placeholder, 1 the loan amount, and any other value the city.
     */
    private Integer loanType;

    public ShareCarLoanAdapter(boolean isLoan, Integer loanType, List<ShareCarLoanLogBean.ListBean> data) {
        super(R.layout.item_share_pingan_loan_log, data);
        this.loanType = loanType;
        this.isLoan = isLoan;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareCarLoanLogBean.ListBean item) {
        if (isLoan) {
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getShareNickName());
            ((TextView) helper.getView(R.id.tv_date)).setText(item.getShareTime());
            ((TextView) helper.getView(R.id.tv_city)).setText(item.getCity());
            // Gender "1" picks the man icon and any other value the women icon; the next line
            // hides the icon altogether when gender is null.
            Glide.with(mContext).load("1".equals(item.getGender()) ? R.mipmap.icon_man : R.mipmap.icon_women).into(((ImageView) helper.getView(R.id.imv_gender)));
            helper.setGone(R.id.imv_gender, item.getGender() != null);
            switch (loanType) {
                case 0:
                    ((TextView) helper.getView(R.id.tv_amount)).setText("一 一");
                    ((TextView) helper.getView(R.id.tv_amount)).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    break;
                case 1:
                    ((TextView) helper.getView(R.id.tv_amount)).setText(MathUtil.wan(String.valueOf(item.getLoanAmount())) + "(万元)");
                    ((TextView) helper.getView(R.id.tv_amount)).setTextColor(ContextCompat.getColor(mContext, R.color.home_red_color));
                    break;
                default:
                    ((TextView) helper.getView(R.id.tv_amount)).setText(item.getCity());
                    ((TextView) helper.getView(R.id.tv_amount)).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    // In this case the city already appears in tv_amount, so the separate city
                    // view is hidden.
                    helper.setGone(R.id.tv_city, false);
                    break;
            }
        } else {
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getNickName());
            ((TextView) helper.getView(R.id.tv_date)).setText(item.getPolicyTime());
            ((TextView) helper.getView(R.id.tv_amount)).setText(item.getTelephone());
            ((TextView) helper.getView(R.id.tv_amount)).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            helper.setGone(R.id.imv_gender, false);
            helper.setGone(R.id.tv_city, false);
        }
    }
}
