/*
 * Store wallet screen that shows either the store (company) accounts list or the personal account,
 * switched by a radio group through showCompany. On every resume it reloads the tags, the accounts
 * filtered by the last chosen tag, and the personal account. The accountList observer pushes each
 * loaded list into the adapter. A tap on a row button first copies that row's store id, store name
 * and free amount into the view model. The helper methods then read those fields, so they reflect
 * whichever row was tapped last. The tag popup dims the screen with a cover view, and picking a
 * tag filters the list again.
 */
package com.lorvotia.store_partner.ui.wallet

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.TagListBean
import com.lorvotia.store_partner.databinding.ActivityStoreWalletBinding
import com.lorvotia.store_partner.ui.auth.TagManageActivity
import com.lorvotia.store_partner.ui.wallet.adapter.CompanyAccountAdapter
import com.lorvotia.store_partner.ui.wallet.dialog.TagPop
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel
import kotlinx.android.synthetic.main.activity_store_wallet.*

/**
 * 门店钱包
 */
class StoreWalletActivity : BaseKtActivity<ActivityStoreWalletBinding, StoreWalletViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_store_wallet
    }

    override fun initViewModel(): Class<StoreWalletViewModel> {
        return StoreWalletViewModel::class.java
    }

    override fun getIntentData() {
    }

    override fun initView() {
        // The activity is bound as act, so the layout can call the public go* and filter methods.
        mBinding.act = this
        mBinding.vm = mViewModel
        mBinding.isBoss = LoginDataManager.isBoss(context)

        tv_title.text = "盘车钱包"
        btn_back.setOnClickListener { onBackPressed() }

        initRV()

        // Only these two ids change showCompany. Any other checked id leaves the current view as
        // it is.
        mBinding.rgAccount.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_company -> mViewModel.showCompany.set(true)
                R.id.rb_personal -> mViewModel.showCompany.set(false)
            }
        }

    }

    private fun initRV() {
        mBinding.rvCompany.adapter = accountAdapter
        // The empty layout shows whenever the adapter holds no accounts.
        accountAdapter.setEmptyView(R.layout.layout_empty, mBinding.rvCompany)
    }

    // Built lazily, on first access from initRV, so mViewModel and the binding already exist when
    // its listener captures them.
    private val accountAdapter: CompanyAccountAdapter by lazy {
        val adapter = CompanyAccountAdapter(ArrayList()).apply {
            setOnItemChildClickListener { adapter, view, position ->
                mViewModel.storeId = (adapter as CompanyAccountAdapter).data[position].storeId
                mViewModel.storeName = adapter.data[position].storeName
                // amountFree is turned into a string here and later passed as the
                // "WITHDRAW_AMOUNT" extra.
                mViewModel.amountFree = adapter.data[position].amountFree.toString()

                when (view.id) {
                    R.id.btn_detail -> {
                        startActivity(Intent(this@StoreWalletActivity, RecordActivity::class.java).apply {
                            putExtra("STORE_ID", adapter.data[position].storeId)
                            putExtra("TRADE_TYPE", "2")
                        })
                    }
                    R.id.btn_withdraw -> {
                        // A store with at least one card goes straight to withdrawal with trade
                        // type "2". With zero cards, the add-card form for this store opens
                        // instead.
                        if (adapter.data[position].cardCount > 0) {
                            goWithdraw("2")
                        } else {
                            startActivity(Intent(this@StoreWalletActivity, AddStoreBankCardActivity::class.java).apply {
                                putExtra("STORE_ID", mViewModel.storeId)
                                putExtra("STORE_NAME", mViewModel.storeName)
                            })
                        }
                    }
                    R.id.btn_card -> {
                        goBankCard()
                    }

                }

            }
        }
        adapter
    }


    override fun initData() {

        mViewModel.accountList.observe(this, {
            // setNewData replaces the whole list, so a refilter or reload never leaves stale rows
            // behind.
            accountAdapter.setNewData(it)
        })
    }

    // Reloads on every resume, so balances and card counts changed on screens opened from here
    // show on return. The account list is requested with the last picked tag id, empty if none.
    private var selectedTagId = ""

    override fun onResume() {
        super.onResume()
        mViewModel.getTagList()
        mViewModel.getAccountList(selectedTagId)
        mViewModel.getPersonalAccount()
    }

    // Closing the popup hides the dim cover. Choosing a tag stores its id, requests the accounts
    // again and shows the tag's label as the filter text.
    private val tagPop: TagPop by lazy {
        TagPop().setOnDismissListener(object : TagPop.OnDismissListener {
            override fun dismiss() {
                mBinding.coverView.visibility = View.GONE
            }
        }).setOnSelectTagListener(object : TagPop.OnSelectTagListener {
            override fun onSelectTag(tag: TagListBean) {
                // Stored so the next onResume requests the same filtered list instead of resetting
                // it.
                selectedTagId = tag.id.toString()
                mViewModel.getAccountList(selectedTagId)
                mBinding.tvTagFilter.text = tag.labelName
            }
        })
    }

    fun tagFilter() {
        // The cover sits behind the popup, and a tap anywhere on it dismisses the popup.
        mBinding.coverView.visibility = View.VISIBLE
        mBinding.coverView.setOnClickListener {
            tagPop.dismiss()
        }
        // The popup shows whatever tagListData holds at the moment it opens. This may be the
        // previous list if the getTagList call from onResume has not returned yet.
        tagPop.setData(mViewModel.tagListData.get()).show(mBinding.tvTagFilter)
    }

    fun goTag() {
        startActivity(Intent(this, TagManageActivity::class.java))
    }

    fun goCard() = ARouter.getInstance().build("/bank/list").navigation()

    fun goCharge() = ARouter.getInstance().build("/wallet/charge").navigation()

    // The amount, store id and store name come from the view model fields set by the last row tap,
    // not from the arguments.
    fun goWithdraw(tradeType: String) {
        startActivity(Intent(this, WithdrawActivity::class.java).apply {
            putExtra("WITHDRAW_AMOUNT", mViewModel.amountFree)
            putExtra("STORE_ID", mViewModel.storeId)
            putExtra("STORE_NAME", mViewModel.storeName)
            putExtra("TRADE_TYPE", tradeType)
        })
    }

    private fun goBankCard() {
        startActivity(Intent(this, CompanyBankCardListActivity::class.java).apply {
            putExtra("STORE_ID", mViewModel.storeId)
            putExtra("STORE_NAME", mViewModel.storeName)
        })
    }

    // The personal records use the logged-in store id with trade type "1". A row's detail button
    // uses that row's store id with "2".
    fun goDetail() {
        startActivity(Intent(this, RecordActivity::class.java).apply {
            putExtra("STORE_ID", LoginDataManager.getStoreId(context))
            putExtra("TRADE_TYPE", "1")
        })
    }

    fun showInfo() {
        ToastUtil.showShort("当天入账金额，1个工作日后可提现")
    }

}
