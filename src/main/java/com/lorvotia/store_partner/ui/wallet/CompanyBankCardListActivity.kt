/*
 * Lists the corporate bank cards of the store named in the intent, and leads to adding a card or
 * opening one. The card list is reloaded in every onResume, so a card added in
 * AddStoreBankCardActivity shows on return. Each emission of cardListData replaces the
 * RecyclerView adapter as a whole.
 */
package com.lorvotia.store_partner.ui.wallet

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.ActivityCompanyBankCardListBinding
import com.lorvotia.store_partner.ui.wallet.adapter.CompanyBankCardListAdapter
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel

class CompanyBankCardListActivity : BaseKtActivity<ActivityCompanyBankCardListBinding, StoreWalletViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_company_bank_card_list
    }

    override fun initViewModel(): Class<StoreWalletViewModel> {
        return StoreWalletViewModel::class.java
    }

    override fun getIntentData() {
        mViewModel.storeId = intent.getStringExtra("STORE_ID");
        mViewModel.storeName = intent.getStringExtra("STORE_NAME");
        mViewModel.tradeType = "2";
    }

    override fun initView() {
        mBinding.vm = mViewModel;
        ScreenUtil.setStatusBarColor(this, R.color.white)
        mBinding.rootView.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0)
        findViewById<TextView>(R.id.tv_title).text = "对公账户银行卡"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        // The title bar's action icon and the in-page button both open the same add screen.
        findViewById<ImageView>(R.id.btn_action).let {
            it.setImageResource(R.drawable.icon_add_black)
            it.setOnClickListener {
                goAdd()
            }
        }
        mBinding.btnAddCard.setOnClickListener {
            goAdd()
        }
    }

    override fun initData() {
        mViewModel.cardListData.observe(this, {
            val adapter = CompanyBankCardListAdapter(it)
            // The clicked item is passed to the /bank/detail route as a Serializable extra under
            // BANK_CARD_ID.
            adapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/bank/detail")
                        .withSerializable("BANK_CARD_ID", adapter.data[position] as java.io.Serializable).navigation()
            }
            mBinding.rvCard.adapter = adapter
        })
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getCardList();
    }

    /**
     * Forwards the store id and name that AddStoreBankCardActivity reads back; the name feeds its
     * tip text.
     */
    private fun goAdd() {
        var intent = Intent(this, AddStoreBankCardActivity::class.java);
        intent.putExtra("STORE_ID", mViewModel.storeId)
        intent.putExtra("STORE_NAME", mViewModel.storeName)
        startActivity(intent)
    }
}
