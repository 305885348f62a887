/*
 * Lists the store's work orders page by page. reload resets the view model's currentPage to 1 and
 * fetches; load-more increments it and fetches. The observer decides whether to replace or append
 * by checking currentPage, and it ends load-more once the page reports that it is the last. Row
 * buttons go to a shared WorkOrderActions, and tapping a row opens the detail. The first fetch
 * happens in onResume, and each successful action triggers another reload.
 */
package com.lorvotia.store_partner.ui.workorder

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.workorder.WorkOrderRecyclerViewAdapter
import com.lorvotia.store_partner.bean.WorkOrderList
import com.lorvotia.store_partner.databinding.ActivityWorkOrderListBinding
import com.lorvotia.store_partner.ui.workorder.viewmodel.WorkOrderListViewModel

/**
 * 工单列表（ARouter /work/list）：门店的工单，按页加载；每行的按钮按工单状态推进工单，点击行打开详情。
 */
class WorkOrderListActivity : WorkOrderBaseActivity(), WorkOrderRecyclerViewAdapter.OnItemClickListener {

    private lateinit var binding: ActivityWorkOrderListBinding
    private lateinit var viewModel: WorkOrderListViewModel
    private lateinit var actions: WorkOrderActions
    /**
     * Created with the activity, before onCreate attaches it to the RecyclerView.
     */
    private val adapter = WorkOrderRecyclerViewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_list)
        viewModel = ViewModelProvider(this)[WorkOrderListViewModel::class.java]
        actions = WorkOrderActions(this, viewModel)

        findViewById<TextView>(R.id.tv_title).text = "工单列表"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.menu_text).setOnClickListener {
            startActivity(Intent(this, AddWorkOrderActivity::class.java))
        }

        binding.rvWorkOrder.layoutManager = LinearLayoutManager(this)
        binding.rvWorkOrder.adapter = adapter
        // Shown by the adapter when it holds no rows.
        adapter.setEmptyView(R.layout.layout_empty, binding.rvWorkOrder)
        adapter.setOnItemClickListener(this)
        adapter.setOnLoadMoreListener({
            // Increments before the request, because the observer reads currentPage to decide
            // whether to append.
            viewModel.currentPage++
            viewModel.getWorkOrderList(this)
        }, binding.rvWorkOrder)

        viewModel.workOrderListLiveData.observe(this) { page ->
            // Page 1 replaces the rows, later pages append.
            if (viewModel.currentPage == 1) adapter.setNewData(page.list) else adapter.addData(page.list)
            // For example, page 2 of 5 completes and allows another load, while page 5 of 5 ends
            // load-more.
            if (page.currentPage >= page.totalPages) adapter.loadMoreEnd(true) else adapter.loadMoreComplete()
        }
        // Any action that succeeds reloads from page 1, so a changed row shows its new state.
        viewModel.changedLiveData.observe(this) { reload() }
    }

    // Reloads on every return, so an order changed on the detail or edit screen shows its new state.
    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        // Resetting to 1 makes the observer replace the rows instead of appending to them.
        viewModel.currentPage = 1
        viewModel.getWorkOrderList(this)
    }

    /**
     * The row callbacks pass the row's order number to the same actions the detail screen uses.
     */
    override fun onAccept(item: WorkOrderList.WorkOrderBean) = actions.accept(item.orderNo)

    override fun onRefuse(item: WorkOrderList.WorkOrderBean) = actions.refuse(item.orderNo)

    override fun onConfirm(item: WorkOrderList.WorkOrderBean) = actions.confirm(item.orderNo)

    override fun onAlert(item: WorkOrderList.WorkOrderBean) = actions.alert(item.orderNo)

    override fun onReceiveParts(item: WorkOrderList.WorkOrderBean) = actions.receiveParts(item.orderNo)

    override fun onProcess(item: WorkOrderList.WorkOrderBean) = actions.process(item.orderNo)

    override fun onFinishWork(item: WorkOrderList.WorkOrderBean) = actions.finishWork(item.orderNo)

    override fun onCollectMoney(item: WorkOrderList.WorkOrderBean) = actions.collectMoney(item.orderNo)

    override fun onItem(item: WorkOrderList.WorkOrderBean) {
        // Opens the detail, which reads the orderNo extra.
        startActivity(Intent(this, WorkOrderDetailActivity::class.java).putExtra("orderNo", item.orderNo))
    }
}
