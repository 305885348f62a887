/*
 * Lets the user pick one bank card from a list and hands the choice back over the event bus. The
 * card id, store id, store name and trade type come from the launching intent and go into the
 * shared view model. The card list is then requested, and each time it arrives an adapter is built
 * that marks the card id taken from the intent. Tapping a row posts that card on the
 * "SELECT_BANK_CARD" channel and closes the screen. Both add buttons pick the add-card target from
 * the trade type.
 */
package com.lorvotia.store_partner.ui.wallet

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.ActivitySelectBankCardBinding
import com.lorvotia.store_partner.ui.wallet.adapter.SelectCardListAdapter
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel
import kotlinx.android.synthetic.main.activity_select_bank_card.*

class SelectBankCardActivity : BaseKtActivity<ActivitySelectBankCardBinding, StoreWalletViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_select_bank_card
    }

    override fun initViewModel(): Class<StoreWalletViewModel> {
        return StoreWalletViewModel::class.java
    }

    override fun getIntentData() {
        // getStringExtra returns null for any extra the caller did not set, so each of these four
        // fields may be null.
        mViewModel.checkedCard = intent.getStringExtra("BANK_CARD_ID")
        mViewModel.storeId = intent.getStringExtra("STORE_ID")
        mViewModel.storeName = intent.getStringExtra("STORE_NAME")
        mViewModel.tradeType = intent.getStringExtra("TRADE_TYPE")
    }

    override fun initView() {
        mBinding.vm = mViewModel
        ScreenUtil.setStatusBarColor(this, R.color.white)
        rootView.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0)
        tv_title.text = "选择银行卡"
        btn_back.setOnClickListener { finish() }
        Glide.with(context).load(R.drawable.icon_add_black).into(btn_action)

        btn_action.setOnClickListener {
            // Only trade type "2" opens the store card form, passing on the store's name and id.
            // Any other value, including null, goes to the generic "/bank/add/card" route.
            if (mViewModel.tradeType == "2"){
                startActivity(Intent(this, AddStoreBankCardActivity::class.java).apply {
                    putExtra("STORE_NAME", mViewModel.storeName)
                    putExtra("STORE_ID", mViewModel.storeId)
                })
            }else {
                ARouter.getInstance()
                    .build("/bank/add/card")
                    .navigation()
            }
        }
        // Same branching as the title-bar add button, so both entry points reach the same add-card
        // screen.
        btn_add_card.setOnClickListener {
            if (mViewModel.tradeType == "2"){
                startActivity(Intent(this, AddStoreBankCardActivity::class.java).apply {
                    putExtra("STORE_NAME", mViewModel.storeName)
                    putExtra("STORE_ID", mViewModel.storeId)
                })
            }else {
                ARouter.getInstance()
                    .build("/bank/add/card")
                    .navigation()
            }

        }
    }

    override fun initData() {

        // Each emission builds a new adapter rather than updating the old one. The checked id
        // passed in is always the one read from the intent, not a later pick.
        mViewModel.cardListData.observe(this, {
            rv_bank_list.adapter = SelectCardListAdapter(mViewModel.checkedCard, it).apply {
                // Publish the picked card and close this screen
                setOnItemClickListener { adapter, _, position ->
                    LiveEventBus.get<Any>("SELECT_BANK_CARD").post((adapter as SelectCardListAdapter).getData()[position])
                    finish()
                }
            }
        })

        // The result reaches the screen only through the observer registered above.
        mViewModel.getCardList()

    }


}
