/*
 * Shows one bank card per row: bank name, a masked card number, a default badge, the bank icon
 * loaded with Glide, and a card background parsed from a colour string.
 */
package com.lorvotia.tormero.view.activity.wallet.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.store_partner.bean.BankCardBean;

import java.util.List;

public class BankCardListAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {
    public BankCardListAdapter(List<BankCardBean> data) {
        super(R.layout.item_bank_card_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        helper.setText(R.id.tv_bank_name, item.getBankName());
        // Keeps only the last four characters, e.g. "6222001234567890" becomes "**** **** ****
        // 7890"; the number must have at least four characters or substring throws.
        helper.setText(R.id.tv_card_num, "**** **** **** " + item.getBankNumber().substring(item.getBankNumber().length() - 4));
        helper.setVisible(R.id.cv_default, item.isDefault());
        Glide.with(mContext).load(item.getIcon()).into(((ImageView) helper.getView(R.id.imv_card)));
        ((CardView) helper.getView(R.id.card_view)).setCardBackgroundColor(Color.parseColor(item.getBackgroundColor()));
    }
}
