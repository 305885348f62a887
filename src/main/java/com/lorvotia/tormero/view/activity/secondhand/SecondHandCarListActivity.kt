/*
 * Shows a paged list of second-hand cars filtered by brand, series and city, using selection state
 * inherited from CarModelBaseActivity. initView hands that state to the view model, sets up the
 * adapter's load-more and item click, and registers a popup-dismiss callback. initData then
 * observes results and sends the first request. Every filter change goes through filterRequest,
 * which resets to page 1 so the observer replaces the list rather than appending to it.
 */
package com.lorvotia.tormero.view.activity.secondhand

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvotia.common.ui.CarModelBaseActivity
import com.lorvotia.tormero.R
import com.lorvotia.tormero.bean.SecondHandCarListBean
import com.lorvotia.tormero.custom.CityPicker
import com.lorvotia.tormero.databinding.ActivitySecondHandCarListBinding
import com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarListViewMode
import com.lorvotia.tormero.view.adapter.secondhand.SecondHandCarListAdapter

class SecondHandCarListActivity : CarModelBaseActivity<ActivitySecondHandCarListBinding, SecondHandCarListViewMode>() {

    private val adapter by lazy { SecondHandCarListAdapter(ArrayList()) }

    override fun getIntentData() {

    }

    override fun onCompressImageUri(imgName: Any, uriList: List<String>) {
    }

    override fun layoutId() = R.layout.activity_second_hand_car_list

    override fun initViewModel() = SecondHandCarListViewMode::class.java

    override fun initView() {
        mBinding.act = this
        mBinding.vm = mViewModel
        // Hands the inherited brand and series fields to the view model before initData issues any
        // request.
        mViewModel.brand = brand
        mViewModel.brandId = brandId
        mViewModel.series = series
        mViewModel.seriesId = seriesId
        findViewById<TextView>(R.id.tv_title).text = "二手车列表"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@SecondHandCarListActivity)
            adapter = this@SecondHandCarListActivity.adapter
        }
        //初始化adapter
        adapter.bindToRecyclerView(findViewById(R.id.rv))
        adapter.setEmptyView(R.layout.layout_empty)
        // Each load-more raises pageNum by one before fetching, so the observer appends the result
        // instead of replacing the list.
        adapter.setOnLoadMoreListener({
            mViewModel.pageNum++
            mViewModel.getList()
        }, findViewById<RecyclerView>(R.id.rv))
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            val intent = Intent(this, SecondHandCarDetailActivity::class.java)
            // Assumes every adapter item is a CarBean and passes its id as an extra to the detail
            // screen.
            intent.putExtra("SECONDHAND_CAR_LIST_ITEM_ID", (clickedAdapter.data[position] as SecondHandCarListBean.CarBean).id)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.bg1).setOnClickListener {
            initBrandPop(findViewById<ConstraintLayout>(R.id.cl))
        }
        findViewById<ImageView>(R.id.bg2).setOnClickListener {
            // With no brand id selected yet, the brand popup opens instead of the series list.
            if (brandId.get().isNullOrEmpty()) {
                initBrandPop(findViewById<ConstraintLayout>(R.id.cl))
            } else {
                loadSeriesData(brandBean)
            }
        }

        // Closing a brand or series popup reloads the list from page 1 with the new filter.
        popDismiss = (object :
            CarModelBaseActivity.PopDismiss {
            override fun dismiss() {
                filterRequest()
            }
        })
    }

    override fun initData() {

        mViewModel.getListLiveData.observe(this, Observer {
            // A null list leaves the adapter untouched and does not complete load-more.
            it.list?.let { list ->
                if (mViewModel.pageNum == 1) {
                    adapter.replaceData(list)
                } else
                    adapter.addData(list)
                adapter.loadMoreComplete()
                // A page shorter than pageSize ends load-more; for example, 7 items with a
                // pageSize of 10 means no further page is requested.
                if (list.size < mViewModel.pageSize)
                    adapter.loadMoreEnd()
            }
        })
        mViewModel.noResponse.observe(this, Observer {
            if (it) {
                // Clearing the data lets the adapter show the empty view set in initView.
                adapter.replaceData(arrayListOf())
            }
        })

        filterRequest()
        isSecondHandCarList = true
        loadHotBrands()
        loadAllBrands()
    }

    fun showCityPicker() {
        // The picker opens on the current city and offers cities only; a choice stores the city
        // and refetches from page 1.
        CityPicker(this, mViewModel.city.get(),
            CityPicker.PickCallback { _, city, _ ->
                mViewModel.city.set(city)
                filterRequest()
            }).setOnlyCity().showDialog()
    }

    private fun filterRequest() {
        // pageNum must be reset before getList, or the observer would append filtered results to
        // the old list.
        mViewModel.pageNum = 1
        mViewModel.getList()
    }

}
