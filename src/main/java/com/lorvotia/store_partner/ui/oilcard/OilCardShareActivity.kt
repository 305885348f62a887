/*
 * Screen where a store sets a card price and validity dates, then shares the resulting link.
 * initView sets up the title bar and share button, asks the view model for the channel price list
 * and the traded count, and fills in default dates. initData observes shareUrl, so each URL posted
 * after a successful save opens the share popup. The binding gets both the view model and this
 * activity, so layout expressions can reach either one.
 */
package com.lorvotia.store_partner.ui.oilcard

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer

import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.DatePicker
import com.lorvotia.common.custom.share.ShareHelper
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.ActivityOilCardShareBinding

import java.text.SimpleDateFormat
import java.util.Date

class OilCardShareActivity : BaseKtActivity<ActivityOilCardShareBinding, OilCardShareViewModel>() {
    override fun getIntentData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_oil_card_share
    }

    override fun initViewModel(): Class<OilCardShareViewModel> {
        return OilCardShareViewModel::class.java
    }

    override fun initView() {
        mBinding.vm = mViewModel
        // Exposes this activity to binding expressions, so they can call its public methods such
        // as showDateDialog and showPriceDialog.
        mBinding.act = this


        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "分享提成"
        val ivMenu = findViewById<ImageView>(R.id.menu_img)
        ivMenu.visibility = View.VISIBLE

        findViewById<RelativeLayout>(R.id.btBack).setOnClickListener {
            finish()
        }
        //分享
        findViewById<ImageView>(R.id.menu_img).setImageResource(R.drawable.icon_bt_share)
        findViewById<ImageView>(R.id.menu_img).setOnClickListener {
            // Validation and the save request run in the view model. The share popup opens only
            // later, when a URL arrives through shareUrl.
            mViewModel.saveCheck()
        }

        loadData()
        initDate()
    }

    override fun initData() {
        mViewModel.shareUrl.observe(this, Observer {
            showSharePop(it)
        })
    }

    private fun initDate() {
        // The default range runs from today to 86400000 ms (24 hours) later. On any given day the
        // end date is therefore the next calendar day, in yyyy-MM-dd form.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        //默认一天
        mViewModel.startDate.set(formatter.format(Date(System.currentTimeMillis())))
        //明天的时间
        mViewModel.endDate.set(formatter.format(Date(System.currentTimeMillis()+86400000)))
    }

    private fun loadData() {
        mViewModel.getFreeChannelPrice()
        mViewModel.getTradedTimes()
    }

    fun showDateDialog(isStart: Boolean) {
        val datePicker = DatePicker(this, true, object : DatePicker.OnDatePickListener {
            override fun onPick(date: String) {
                if (isStart) {
                    mViewModel.startDate.set(date)
                } else {
                    mViewModel.endDate.set(date)
                }
            }
        })
        datePicker.show()
    }

    fun showPriceDialog() {
        // Passes the last list fetched by getFreeChannelPrice, or an empty list if none has
        // arrived yet. With an empty list the dialog reports a total of "0" and overwrites
        // totalCnt.
        val dialog = FreeCardDialog(this, mViewModel.freeChannelPriceList.get()
            ?: arrayListOf(), object : FreeCardDialog.OnTotalCntListener {
            override fun totalCnt(cnt: String) {
                mViewModel.totalCnt.set(cnt)
            }
        })
        dialog.show()
    }

    private fun showSharePop(url: String) {
        val title =
            LoginDataManager.getStoreName(context) + resources.getString(R.string.oil_card_share_title)
        val description = resources.getString(R.string.oil_card_share_description)
        // Both share targets use the store name plus a fixed title, a fixed description and the
        // launcher icon as thumbnail. They differ only in which ShareHelper send call they make.
        ShareHelper.showSharePop(this, findViewById<LinearLayout>(R.id.container),
            object : ShareHelper.OnShareClickListener {
                override fun onFriend() {
                    val bitmap = resources.getDrawable(R.mipmap.ic_launcher).toBitmap()
                    ShareHelper.sendHtmlToSession(url, title, description, bitmap)
                }

                override fun onCircle() {
                    val bitmap = resources.getDrawable(R.mipmap.ic_launcher).toBitmap()
                    ShareHelper.sendHtmlToCircle(url, title, description, bitmap)
                }
            })
    }

}
