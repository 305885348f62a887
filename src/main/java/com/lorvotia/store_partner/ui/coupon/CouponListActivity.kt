/*
 * Lists coupons page by page and opens either the detail screen or the add screen. Each resume
 * resets to page one and reloads the list. Reaching the end of the list raises pageNum and loads
 * the next page. The list observer replaces or appends rows depending on pageNum, and it ends
 * paging when a page comes back short. Tapping a row passes its coupon number to
 * CouponDetailActivity.
 */
package com.lorvotia.store_partner.ui.coupon

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.workorder.CouponListAdapter
import com.lorvotia.store_partner.bean.CouponBean
import com.lorvotia.store_partner.databinding.ActivityCouponListBinding
import com.lorvotia.store_partner.ui.coupon.viewmodel.CouponViewModel

class CouponListActivity: BaseKtActivity<ActivityCouponListBinding, CouponViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_coupon_list
    }

    override fun initViewModel(): Class<CouponViewModel> {
        return CouponViewModel::class.java
    }

    override fun getIntentData() {

    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text="优惠券"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }

        initRecycler()

        findViewById<TextView>(R.id.btn_confirm).setOnClickListener { startActivity(Intent(this, AddCouponActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()

        // Resetting to page one makes the observer replace the rows instead of appending them, so
        // a coupon added or changed elsewhere shows up after returning.
        mViewModel.pageNum = 1
        mViewModel.getCouponList()
    }

    private fun initRecycler() {
        couponAdapter.run {
            bindToRecyclerView(findViewById(R.id.rv_coupon))
            setEmptyView(R.layout.layout_empty)
            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                loadMore()
            }, findViewById(R.id.rv_coupon))
            onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    val intent = Intent(this@CouponListActivity.context, CouponDetailActivity::class.java)
                    // The COUPON_NO key must match the one CouponDetailActivity reads in
                    // getIntentData.
                    intent.putExtra("COUPON_NO", (baseQuickAdapter as CouponListAdapter).data[position].couponNo)
                    startActivity(intent)
                }
            }
        }
    }

    private fun loadMore() {
        // The page number goes up before the request, so the observer sees a value above one and
        // appends the new rows.
        mViewModel.pageNum ++
        mViewModel.getCouponList()
    }

    private val couponAdapter: CouponListAdapter by lazy { CouponListAdapter(ArrayList()) }

    override fun initData() {
        mViewModel.run {
            getCouponListData.observe(this@CouponListActivity, Observer {
                if(pageNum == 1) {
                    couponAdapter.replaceData(it as MutableList<CouponBean>)
                }else {
                    couponAdapter.addData(it as MutableList<CouponBean>)
                }

                // Any size other than pageSize ends paging. For example, with pageSize 10, a page
                // of 7 rows calls loadMoreEnd, while exactly 10 rows allows another load.
                if (it.size != mViewModel.pageSize) {
                    couponAdapter.loadMoreEnd()
                }else {
                    couponAdapter.loadMoreComplete()
                }
            })
        }
    }
}
