/*
 * Lists one status tab of the user's overseas car listings, with paged loading and actions on each
 * row. request restarts at page 0, and load-more increments pageNum before fetching. The single
 * getListLiveData observer replaces or appends rows depending on pageNum, so pageNum must be set
 * before getList is called. The status handed in by the activity is copied into the view model
 * before the first request and is kept across re-creation through the saved-state bundle. Row
 * actions open OverseaCarParamsActivity with the row's id, call revoke or delete on the view
 * model, or open a share popup.
 */
package com.lorvotia.tormero.view.activity.oversea

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lorvotia.common.base.BaseKtFragment
import com.lorvotia.common.event.LiveBus
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.tormero.R
import com.lorvotia.tormero.bean.OverseaCarListBean
import com.lorvotia.tormero.custom.share.ShareHelper
import com.lorvotia.tormero.databinding.FragmentOverseaCarListBinding
import com.lorvotia.tormero.view.adapter.store.OverseaCarListAdapter
import com.lorvotia.tormero.view.callback.EmptyCallback

class OverseaCarListFragment(var status: Int? = null) :
    BaseKtFragment<FragmentOverseaCarListBinding, OverseaCarListViewModel>() {

    /**
     * Wraps the RecyclerView so it can show the success or empty state, and its retry callback
     * reloads from page 0.
     */
    private var loadSir: LoadService<Any>? = null
    override fun layoutId() = R.layout.fragment_oversea_car_list
    private val overseaAdapter by lazy { OverseaCarListAdapter(ArrayList<OverseaCarListBean.CarBean>()) }

    override fun initViewModel() = OverseaCarListViewModel::class.java

    // A fragment the system re-creates gets its tab's status back.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { status = it.getSerializable("status") as Int? }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as Serializable so that a null status survives the round trip, and the restoring
        // cast gives null when nothing was stored.
        outState.putSerializable("status", status)
    }

    override fun initView() {
        loadSir = LoadSir.getDefault().register(requireView().findViewById<RecyclerView>(R.id.rv)) { request() }
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = overseaAdapter
        // Incrementing pageNum first makes the observer append the new rows instead of replacing
        // the list.
        overseaAdapter.setOnLoadMoreListener(
            { mViewModel.pageNum++; mViewModel.getList() },
            requireView().findViewById<RecyclerView>(R.id.rv)
        )
        overseaAdapter.setOrderActionListener { action, position ->
            when (action) {
                "查看详情" -> startActivity(
                    Intent(
                        activity,
                        OverseaCarParamsActivity::class.java
                    ).apply {
                        putExtra(
                            "OVERSEA_CAR_ID",
                            overseaAdapter.data[position].id
                        )
                        // The details action opens the same screen as edit, but with modification
                        // disabled. Edit passes the list-refresh flag instead.
                        putExtra("OVERSEA_CAR_DISABLE_MODIFY", true)
                    })
                "下架" -> mViewModel.revoke(overseaAdapter.data[position].id)
                "删除" -> mViewModel.delete(overseaAdapter.data[position].id)
                "编辑" -> startActivity(
                    Intent(
                        activity,
                        OverseaCarParamsActivity::class.java
                    ).apply {
                        putExtra(
                            "OVERSEA_CAR_ID",
                            overseaAdapter.data[position].id
                        )
                        putExtra("OVERSEA_CAR_LIST_REFRESH", true)
                    })
                "分享" -> ShareHelper.showSharePop(
                    activity,
                    requireView().findViewById<LinearLayout>(R.id.root),
                    "?bUserId=" + LoginDataManager.getUserId(context) + "&bCarType=4&bDetailId=" + overseaAdapter.data[position].id,
                    "盘车",
                    ShareHelper.drawableToBitmap(context, R.drawable.ic_launcher),
                    ShareHelper.drawableToBitmap(context, R.drawable.icon_share_cover)
                )
            }
        }
    }


    override fun initData() {
        // A true value on this channel reloads the list from page 0, and false is ignored.
        LiveBus.getDefault().subscribe("EDIT_OVERSEA_FORM_LIST", Boolean::class.java).observe(this, Observer {
            if (it) {
                request()
            }
        })
        mViewModel.getListLiveData.observe(this, Observer {
            val list = it.list
            // A null list leaves both the adapter and the load state untouched.
            if (list != null) {
                loadSir?.showSuccess()
                if (mViewModel.pageNum == 0) {
                    overseaAdapter.replaceData(list)
                } else {
                    overseaAdapter.addData(list)
                }
                // If pageSize were 10, a page of 7 rows would call loadMoreEnd(true) and stop
                // further load-more, while a full page of 10 would keep paging open.
                if (list.size < mViewModel.pageSize) overseaAdapter.loadMoreEnd(true) else overseaAdapter.loadMoreComplete()
                // Only an empty first page shows EmptyCallback, and an empty later page just ends
                // paging.
                if (mViewModel.pageNum == 0 && list.isEmpty()) {
                    loadSir?.showCallback(EmptyCallback::class.java)
                }
            }
        })
        // Must come before request, so that the first fetch already carries this tab's status.
        mViewModel.status = status
        request()
    }

    fun request() {
        mViewModel.pageNum = 0
        mViewModel.getList()
    }
}
