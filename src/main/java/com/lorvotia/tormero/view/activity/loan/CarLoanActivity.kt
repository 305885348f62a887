/*
 * Loan promotion screen that shares a landing link carrying the channel ids from the intent, and
 * lists recent share logs. getIntentData reads CID and OUTERID into the lateinit fields that share
 * later puts into the link and passes to addLogs. The layout gets this activity as act, so it can
 * call goShareList and qa. initData observes the view model's logs and then requests them.
 */
package com.lorvotia.tormero.view.activity.loan

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.tormero.R
import com.lorvotia.tormero.custom.share.ShareHelper
import com.lorvotia.tormero.databinding.ActivityCarLoanBinding
import com.lorvotia.tormero.view.activity.other.WebViewActivity
import com.lorvotia.tormero.view.adapter.carloan.ShareCarLoanAdapter

class CarLoanActivity : BaseKtActivity<ActivityCarLoanBinding, CarLoanViewModel>() {
    /**
     * share reads these fields, so getIntentData must have set them by the time it runs.
     */
    lateinit var cid: String
    lateinit var outerId: String

    override fun initViewModel(): Class<CarLoanViewModel> {
        return CarLoanViewModel::class.java
    }

    override fun getIntentData() {
        // A missing extra becomes an empty string, so the link then carries an empty cid value.
        cid=intent.getStringExtra("CID")?:""
        outerId=intent.getStringExtra("OUTERID")?:""
    }

    override fun layoutId(): Int {
        return R.layout.activity_car_loan
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.act = this

        findViewById<TextView>(R.id.tv_title).text = "平安银行车主贷"
        findViewById<ImageView>(R.id.btn_action).setImageDrawable(getDrawable(R.mipmap.tab_main_share_white))
        findViewById<ImageView>(R.id.btn_action).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.btn_action).setOnClickListener {
            share()
        }

        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        findViewById<RecyclerView>(R.id.rv_log).apply {
            layoutManager = LinearLayoutManager(this@CarLoanActivity)
            // The list starts empty, and replaceData in initData fills it.
            adapter = ShareCarLoanAdapter(true, -1, arrayListOf())
        }

    }

    override fun initData() {
        mViewModel.logMutableLiveData.observe(this, androidx.lifecycle.Observer {
            findViewById<RecyclerView>(R.id.rv_log).apply {
                (adapter as ShareCarLoanAdapter).replaceData(it.list)
            }
        })

        mViewModel.getLogs()
    }

    fun goShareList() {
        val intent = Intent(this@CarLoanActivity, CarLoanInsuranceListActivity::class.java)
        // IS_LOAN is passed as true here, which the insurance screen's link to the same list does
        // not do.
        intent.putExtra("IS_LOAN", true)
        startActivity(intent)
    }

    fun qa() {
        // Opens the FAQ page in WebViewActivity with its own title.
        WebViewActivity.toWebViewActivity(this, "https://s.carapp.example/pingan/#/", "常见问题")
    }


    fun share(){

        // Loan landing page carrying the channel ids, shared to a chat session
        StringBuilder().apply {
            append("https://b.pingan.com.cn/m/lum/cfss/amsp/openapi/chezhudai/index.html")
            append("?source=YOUR_SOURCE_ID&outerSource=YOUR_OUTER_SOURCE_ID")
            append("&cid=")
            append("$cid")
            append("&outerId=")
            append("$outerId")
            // Inside apply, toString is the builder's, so the finished link is what gets shared,
            // along with a title, text and a small bitmap.
            ShareHelper.sendHtmlToSession(toString(),
                "您的好友给您送钱啦！",
                "平安好贷专业贷款，额度最高50万。最快一天放款",
                ShareHelper.drawableToBitmap(this@CarLoanActivity, R.mipmap.icon_pingan_loan_small))
        }


        // The log is recorded with the same ids as soon as the share call returns.
        mViewModel.addLogs(cid,outerId)
    }

}
