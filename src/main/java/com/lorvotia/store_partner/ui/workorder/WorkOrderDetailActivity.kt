/*
 * Shows one order, identified by the orderNo extra. It fetches the detail in onResume and again
 * whenever an action reports a change through changedLiveData. Each detail that arrives rebinds
 * the order, rebuilds the service-item list, and builds the button grid from
 * WorkOrderActions.labels. A tap on a button is sent to WorkOrderActions.byLabel with this
 * screen's order number.
 */
package com.lorvotia.store_partner.ui.workorder

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.workorder.WorkOrderBtnAdapter
import com.lorvotia.store_partner.adapter.workorder.WorkOrderDetailProjectAdapter
import com.lorvotia.store_partner.databinding.ActivityWorkOrderDetailBinding
import com.lorvotia.store_partner.ui.workorder.viewmodel.WorkOrderListViewModel

/**
 * 工单详情（extra "orderNo"）：工单信息、服务项目与配件，底部是当前状态可做的操作。
 */
class WorkOrderDetailActivity : WorkOrderBaseActivity() {

    private lateinit var binding: ActivityWorkOrderDetailBinding
    private lateinit var viewModel: WorkOrderListViewModel
    private lateinit var actions: WorkOrderActions
    private var orderNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_detail)
        viewModel = ViewModelProvider(this)[WorkOrderListViewModel::class.java]
        actions = WorkOrderActions(this, viewModel)
        // A missing extra leaves an empty order number, which is still sent in the requests.
        orderNo = intent.getStringExtra("orderNo") ?: ""

        findViewById<TextView>(R.id.tv_title).text = "工单详情"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        // Four columns hold the largest label set, the four labels of state 3, in one row.
        binding.rvMenu.layoutManager = GridLayoutManager(this, 4)

        viewModel.workOrderDetailLiveData.observe(this) { detail ->
            binding.order = detail
            // A null service list shows as an empty list.
            binding.rvItem.adapter = WorkOrderDetailProjectAdapter(detail.serviceDetails ?: listOf())
            val buttons = WorkOrderActions.labels(detail.totalState)
            binding.rvMenu.adapter = WorkOrderBtnAdapter(buttons).apply {
                // position indexes the same list handed to the adapter, so the label matches the
                // tapped button.
                setOnItemChildClickListener { _, _, position -> actions.byLabel(buttons[position], orderNo) }
            }
        }
        // The posted order number is ignored, and this screen reloads its own order.
        viewModel.changedLiveData.observe(this) { viewModel.getWorkOrderDetail(this, orderNo) }
    }

    // Reloads on every return, so edits and construction notes made on the next screens show.
    override fun onResume() {
        super.onResume()
        viewModel.getWorkOrderDetail(this, orderNo)
    }
}
