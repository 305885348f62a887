/*
 * Binds one store account card with name, card count, balances and receipt totals. Its detail,
 * withdraw and card buttons are registered so that taps reach the adapter's child-click listener,
 * which can tell the three buttons apart by view id.
 */
package com.lorvotia.store_partner.ui.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.StoreAccountBean

/**
 * 店铺收益
 */
class CompanyAccountAdapter(data: ArrayList<StoreAccountBean>) :
    BaseQuickAdapter<StoreAccountBean, BaseViewHolder>(R.layout.item_company_account, data){
    override fun convert(helper: BaseViewHolder, item: StoreAccountBean) {
        // Registering the ids here is what lets the host's item-child click callback receive these
        // three buttons.
        helper.addOnClickListener(R.id.btn_detail)
        helper.addOnClickListener(R.id.btn_withdraw)
        helper.addOnClickListener(R.id.btn_card)
        helper.setText(R.id.tv_store_name, item.storeName)
        helper.setText(R.id.tv_bank_num, item.cardCount.toString())
        helper.setText(R.id.tv_balance, "￥" + item.currentAmount.toString())  // 账户余额
        helper.setText(R.id.tv_withdraw, "￥" + item.amountFree.toString())    // 可提现余额
        helper.setText(R.id.tv_receive_amount, "￥" + item.receiptsAmount.toString())
        helper.setText(R.id.tv_receive_num, item.receiptsCount.toString() + "笔")
    }
}
