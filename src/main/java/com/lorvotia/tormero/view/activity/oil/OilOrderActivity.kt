/*
 * Shows a paged list of fuel orders: initView styles the status bar and header and builds the
 * adapter, and initData subscribes to the view model's orderData before requesting the first page.
 * Later pages are requested by the adapter's load-more listener, which bumps pageNum. Every
 * response comes back through the same observer, which either replaces or appends rows depending
 * on pageNum. The observer uses the lateinit adapter, so initRecycle must have assigned it before
 * any orderData value arrives.
 */
package com.lorvotia.tormero.view.activity.oil

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.databinding.ActivityOilOrderBinding
import com.lorvotia.tormero.view.activity.oil.adapter.OilOrderAdapter

class OilOrderActivity : BaseKtActivity<ActivityOilOrderBinding, OilViewModel>() {

    override fun initViewModel(): Class<OilViewModel> {
        return OilViewModel::class.java
    }


    lateinit var adapter: OilOrderAdapter

    override fun initView() {

        ScreenUtil.setStatusBarColor(this, R.color.white)
        (findViewById<LinearLayout>(R.id.rootView)).setPadding(0,ScreenUtil.getStatusBarHeight(this),0,0)
        findViewById<TextView>(R.id.tv_title).text = "加油订单"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        initRecycle()
    }

    override fun getIntentData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_oil_order
    }


    override fun initData() {

        mViewModel.orderData.observe(this, Observer {

            val list = it.list

            list?.apply {
                adapter.apply {
                    // pageNum of 1 means a fresh load, so rows are replaced; any later page is
                    // appended to what is already shown.
                    if(mViewModel.pageNum==1){
                        setNewData(list)
                    }else{
                        addData(list)
                    }
                    loadMoreComplete()
                    // A page shorter than pageSize is treated as the last one, e.g. 3 rows with
                    // pageSize 5 ends load-more, while a full page of 5 keeps it enabled.
                    if(list.size< mViewModel.pageSize){
                        loadMoreEnd()
                    }
                }
            }
        })
        mViewModel.getOrder()
    }

    private fun initRecycle() {

        val orderList = mViewModel.orderList.get()

        adapter = OilOrderAdapter(orderList?.list)

        adapter.setOnLoadMoreListener({
            // pageNum is raised before the request, so the response arrives with pageNum above 1
            // and the observer appends it.
            mViewModel.pageNum++
            mViewModel.getOrder()
        },findViewById(R.id.rv_list))

        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }


}
