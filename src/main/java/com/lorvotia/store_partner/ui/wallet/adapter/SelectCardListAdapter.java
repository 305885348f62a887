/*
 * Lists bank cards for choosing one and marks the card whose id matches the id given at
 * construction.
 */
package com.lorvotia.store_partner.ui.wallet.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.BankCardBean;

import java.util.List;

public class SelectCardListAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {
    /**
     * Set only in the constructor, so the marker moves only if a new adapter is built with another
     * id.
     */
    private String checkedId = "";

    public SelectCardListAdapter(String currentCheckedId, List<BankCardBean> list) {
        super(R.layout.item_select_bank_card_list, list);
        checkedId = currentCheckedId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankCardBean bankManageBaseBean) {
        baseViewHolder.setText(R.id.tv_bank_name, bankManageBaseBean.getBankName());
        // Wraps the last four characters in fixed text, e.g. a number ending 7890 shows 尾号7890储蓄卡;
        // the number needs at least four characters.
        baseViewHolder.setText(R.id.tv_card_num, "尾号" + bankManageBaseBean.getBankNumber().substring(bankManageBaseBean.getBankNumber().length() - 4) + "储蓄卡");
        // equals is called on checkedId, so the constructor argument must be non-null; a bean with
        // a null id is simply left unmarked.
        baseViewHolder.setVisible(R.id.cv_default, checkedId.equals(bankManageBaseBean.getId()));
        Glide.with(mContext).load(bankManageBaseBean.getIcon()).into((ImageView) baseViewHolder.getView(R.id.imv_bank));
    }

}
