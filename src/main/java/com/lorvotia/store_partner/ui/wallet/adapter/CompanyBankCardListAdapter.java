/*
 * Binds each bank card bean to a card row that shows the bank name, a masked number, a default
 * badge, the bank icon and a background color for that card.
 */
package com.lorvotia.store_partner.ui.wallet.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.BankCardBean;

import java.util.List;

public class CompanyBankCardListAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {
    public CompanyBankCardListAdapter(List<BankCardBean> bankCardBeanList) {
        super(R.layout.item_company_bank_card_list,bankCardBeanList);
    }
    /**
     * Color.parseColor requires the bean's background color to be a string Android can parse, such
     * as "#RRGGBB", or binding throws.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankCardBean bankCardBean) {
        baseViewHolder.setText(R.id.tv_bank_name,bankCardBean.getBankName());
        // Only the last four characters are shown, so the bank number needs at least four;
        // "6222001234567890" renders as "**** **** **** 7890".
        baseViewHolder.setText(R.id.tv_card_num, "**** **** **** " + bankCardBean.getBankNumber().substring(bankCardBean.getBankNumber().length() - 4));
        baseViewHolder.setVisible(R.id.cv_default, bankCardBean.isDefault());
        Glide.with(mContext).load(bankCardBean.getIcon()).into((ImageView) baseViewHolder.getView(R.id.imv_card));
        ((CardView) baseViewHolder.getView(R.id.card_view)).setCardBackgroundColor(Color.parseColor(bankCardBean.getBackgroundColor()));
    }

}
