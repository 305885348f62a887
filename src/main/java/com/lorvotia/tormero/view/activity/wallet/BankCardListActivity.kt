/*
 * Shows the user's bank cards and routes to adding a card or to a card's detail. onResume asks
 * WalletViewModel for the list each time the screen becomes visible, so returning from
 * AddBankCardActivity or BankCardDetailActivity reloads it. Each cardListData emission builds a
 * fresh BankCardListAdapter and sets it on the RecyclerView. Tapping a row passes that card to
 * BankCardDetailActivity.
 */
package com.lorvotia.tormero.view.activity.wallet

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.databinding.ActivityBankCardListBinding
import com.lorvotia.tormero.view.activity.wallet.adapter.BankCardListAdapter
import com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel
import java.io.Serializable

class BankCardListActivity :
    BaseKtActivity<ActivityBankCardListBinding, WalletViewModel>() {

    override fun layoutId(): Int = R.layout.activity_bank_card_list

    override fun initViewModel(): Class<WalletViewModel> {
        return WalletViewModel::class.java
    }

    override fun getIntentData() {

    }

    override fun initView() {
        ScreenUtil.setStatusBarColor(this, R.color.white)
        var rootView = findViewById<ConstraintLayout>(R.id.rootView)
        // The status bar height comes from the tormero ScreenUtil, while the colour uses the common
        // one. The top padding keeps the content below the status bar.
        rootView.setPadding(0, com.lorvotia.tormero.utils.ScreenUtil.getStatusBarHeight(this), 0, 0)
        mBinding.vm = mViewModel
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "我的银行卡"
        val ivBack = findViewById<ImageView>(R.id.btn_back)
        ivBack.setOnClickListener { finish() }
        val btnAction = findViewById<ImageView>(R.id.btn_action)
        // The header plus icon and the add-card row both open AddBankCardActivity.
        btnAction.setOnClickListener {
            startActivity(Intent(this, AddBankCardActivity::class.java))
        }
        val btnAddCard = findViewById<LinearLayout>(R.id.btn_add_card)
        btnAddCard.setOnClickListener {
            startActivity(Intent(this, AddBankCardActivity::class.java))
        }

        // Glide draws the plus icon into the header action button.
        Glide.with(context).load(R.drawable.icon_add_black).into(btnAction)
    }

    override fun initData() {
        mViewModel.cardListData.observe(this, Observer {
            val rvList = findViewById<RecyclerView>(R.id.rv_list)
            // Each emission gets a new adapter with its own click listener, which replaces the
            // previous one instead of updating its data.
            val adapter = BankCardListAdapter(it)
            adapter.setOnItemClickListener( object: BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    val intent = Intent(this@BankCardListActivity, BankCardDetailActivity::class.java)
                    // The tapped card is read from the adapter's data at the clicked position. It
                    // is sent under "BANK_CARD_ID", the key BankCardDetailActivity reads, and the
                    // cast requires the card type to be Serializable.
                    intent.putExtra("BANK_CARD_ID", (adapter as BankCardListAdapter).getData().get(position) as Serializable)
                    startActivity(intent)
                }
            })
            rvList.adapter = adapter

        })
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initData refreshes the list on first show and again on
        // every return to this screen.
        mViewModel.getCardList()
    }
}
