/*
 * Lets a user edit an existing work order. The screen fills its fields and the list of selected
 * service programs from a lookup by the "orderNo" extra, then lets the user add or remove programs
 * and submit the edited order. The ViewModel's LiveData streams feed each step: the order info,
 * the first-level program grid, and the submit result. Every observer is registered before the
 * matching request is fired. The mutable program list is the shared state: the loaded order
 * replaces it, fragment callbacks append to it, the delete button removes from it, and commit
 * sends it.
 */
package com.lorvotia.store_partner.ui.workorder

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvotia.common.custom.LengthLimitEditText
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.workorder.ServProgMainSortAdapter
import com.lorvotia.store_partner.adapter.workorder.ServiceProgramSelectedAdapter
import com.lorvotia.store_partner.bean.BuildWorkOrderPara
import com.lorvotia.store_partner.bean.ComplexServiceProgram
import com.lorvotia.store_partner.bean.PartsBean
import com.lorvotia.store_partner.bean.ProgramInfoBean
import com.lorvotia.store_partner.bean.ServiceProgram
import com.lorvotia.store_partner.bean.WorkOrderAlertInfo
import com.lorvotia.store_partner.bean.WorkOrderDetailBean
import com.lorvotia.store_partner.databinding.ActivityWorkOrderAlertBinding
import com.lorvotia.store_partner.ui.workorder.viewmodel.WorkOrderAlertViewModel

import java.math.BigDecimal

/**
 * Implements the ServiceProgramFragment listener, so programs picked in the dialog opened from the
 * first-level grid come back through getDataFromFragment.
 */
class WorkOrderAlertActivity : AppCompatActivity(), ServiceProgramFragment.ServiceProgramFragmentListener {

    var viewModel: WorkOrderAlertViewModel? = null

    // 已选中的服务项目
    private var mComplexServiceProgram: MutableList<ComplexServiceProgram> = mutableListOf()

    /**
     * Builds the view through data binding, then wires the title bar before initData starts the
     * loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityWorkOrderAlertBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_alert)
        // The AndroidViewModelFactory is scoped to this activity, so a rotation gets back the same
        // ViewModel instance; that instance is passed down explicitly to every helper.
        val viewModel: WorkOrderAlertViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(WorkOrderAlertViewModel::class.java)
        initV()
        initData(viewModel)
    }

    /**
     * ServiceProgramFragment 的数据接收回调
     */
    override fun getDataFromFragment(data: ComplexServiceProgram) {
        // Appends rather than replaces, so picking the same program twice lists it twice; the
        // whole selected list is then rebound.
        this.mComplexServiceProgram.add(data)
        // 更新数据
        initSelectServiceProgram()
    }

    private fun initV() {
        findViewById<TextView>(R.id.tv_title).text = "修改工单记录"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    /**
     * Order matters here only in that each loader registers its observer before it fires its
     * request; the commit listener is set up first so it exists even if no order number arrives.
     */
    fun initData(viewModel: WorkOrderAlertViewModel) {

        // commit
        findViewById<Button>(R.id.btn_commit).setOnClickListener {
            commit(viewModel)
        }


        // 获取工单详情
        val orderNo: String? = intent.getStringExtra("orderNo")
        // A missing or empty "orderNo" extra skips the order lookup, leaving the form blank with
        // no selected programs, while the first-level grid still loads below.
        if (!orderNo.isNullOrEmpty()) {
            getWorkOrderInfo(orderNo!!, viewModel)
        }

        getFirstLevelServiceProgram(viewModel)
    }

    /**
     * Rebuilds the layout manager and a fresh adapter on every call, so it must run again whenever
     * mComplexServiceProgram is reassigned; the old adapter would otherwise keep pointing at the
     * previous list.
     */
    private fun initSelectServiceProgram() {
        val rv = findViewById<RecyclerView>(R.id.rv_service_program_selected)
        rv.layoutManager = LinearLayoutManager(this@WorkOrderAlertActivity)
        val adapter = ServiceProgramSelectedAdapter(mComplexServiceProgram, {})
        findViewById<RecyclerView>(R.id.rv_service_program_selected).adapter = adapter
        // The delete callback removes by adapter position from the same list the adapter was built
        // on, then asks the adapter to refresh; for example, deleting position 1 of three items
        // leaves two, and the former position 2 shifts to 1.
        adapter.setDeleteListener(object : ServiceProgramSelectedAdapter.OnDeleteListener {
            override fun delete(position: Int) {
                mComplexServiceProgram.removeAt(position)
                adapter.refreshData(mComplexServiceProgram)
            }

        })
    }

    private fun getWorkOrderDetail(orderNo: String, viewModel: WorkOrderAlertViewModel) {

        viewModel.workOrderDetailLiveData.observe(this@WorkOrderAlertActivity, object : Observer<WorkOrderDetailBean> {
            override fun onChanged(detail: WorkOrderDetailBean) {
                findViewById<EditText>(R.id.et_order_no).setText(detail.orderNo)
                findViewById<EditText>(R.id.et_plate_number).setText(detail.plateNumber)
                findViewById<EditText>(R.id.et_user_name).setText(detail.userName)
                findViewById<EditText>(R.id.et_phone_number).setText(detail.contactPhone)
                findViewById<EditText>(R.id.et_service_type).setText(detail.serviceTypeShow)

                findViewById<LengthLimitEditText>(R.id.et_remark).setText(detail.storeRemark)
                findViewById<LengthLimitEditText>(R.id.et_prompt).setText(detail.tips)

                mComplexServiceProgram = transferServiceProgram(detail.serviceDetails)
                initSelectServiceProgram()
            }
        })

        viewModel.getWorkOrderDetail(this@WorkOrderAlertActivity, orderNo)
    }

    private fun getWorkOrderInfo(orderNo: String, viewModel: WorkOrderAlertViewModel) {

        // Each emission overwrites every form field and replaces the selected program list
        // outright, so edits made before the data arrives are lost.
        viewModel.workOrderAlertInfoLiveData.observe(this@WorkOrderAlertActivity, object : Observer<WorkOrderAlertInfo> {
            override fun onChanged(info: WorkOrderAlertInfo) {
                findViewById<EditText>(R.id.et_order_no).setText(info.orderNo)
                findViewById<EditText>(R.id.et_plate_number).setText(info.plateNumber)
                findViewById<EditText>(R.id.et_user_name).setText(info.userName)
                findViewById<EditText>(R.id.et_phone_number).setText(info.contactPhone)
                findViewById<EditText>(R.id.et_service_type).setText(info.serviceTypeShow)

                findViewById<LengthLimitEditText>(R.id.et_remark).setText(info.storeRemark)
                findViewById<LengthLimitEditText>(R.id.et_prompt).setText(info.tips)

                // Reassigning the list drops anything appended earlier through
                // getDataFromFragment, which is why the adapter is rebuilt right after.
                mComplexServiceProgram = transferInfoToServiceProgram(info.serviceList)
                initSelectServiceProgram()
            }
        })

        // The request is fired only after the observer is attached, so the result is delivered to
        // the handler above.
        viewModel.getWorkOrderInfo(this@WorkOrderAlertActivity, orderNo)
    }

    private fun transferServiceProgram(details: List<WorkOrderDetailBean.ServiceDetails>?): MutableList<ComplexServiceProgram> {

        val complexServiceProgramList = mutableListOf<ComplexServiceProgram>()

        if (details == null) return complexServiceProgramList

        for (s in details) {

            val complexServiceProgram = ComplexServiceProgram()

            // set service program
            complexServiceProgram.thirdLevelProgram = ServiceProgram(-1, 3, s.serviceName.toString(), 1, "", 0)

            // set program info
            val programInfoBean = ProgramInfoBean.ServiceProjectEntity()

            val hoursPrice: BigDecimal? = s.hoursPrice
            if (hoursPrice != null) {
                programInfoBean.workHourPrice = hoursPrice.toDouble()
            }

            programInfoBean.workHourNum = s.hoursNumber

            val servicePrice: BigDecimal? = s.servicePrice
            if (servicePrice != null) {
                programInfoBean.projectCost = servicePrice.toDouble()
            }

            complexServiceProgram.programInfoBean = programInfoBean

            // set parts
            val componentList: List<WorkOrderDetailBean.ServiceDetails.ComponentList>? = s.componentList
            val partsList: MutableList<PartsBean> = mutableListOf()
            if (componentList != null) {
                for (c in componentList) {
                    val parts = PartsBean()
                    parts.partsBrand = c.brandName.toString()
                    parts.partsModelName = c.componentName.toString()
                    parts.partsStandard = c.standard.toString()

                    val componentPrice: String? = c.componentPrice
                    if (!componentPrice.isNullOrEmpty()) {
                        parts.partsPrice = componentPrice.toDouble()
                    }

                    parts.partsAmount = c.number
                    parts.classLevelName = c.componentTypeName.toString()
                    val goodsId = c.goodsId
                    if (goodsId != null) {
                        parts.modelId = goodsId
                    }

                    parts.partsType = c.goodsType

                    partsList.add(parts)
                }
            }
            complexServiceProgram.partsList = partsList


            complexServiceProgramList.add(complexServiceProgram)
        }

        return complexServiceProgramList
    }

    /**
     * Maps each server service entry to a ComplexServiceProgram holding a third-level program, an
     * optional first-level program, its price info and its parts. A null input list yields an
     * empty list, which commit then rejects.
     */
    private fun transferInfoToServiceProgram(serviceList: List<WorkOrderAlertInfo.ServiceList>?): MutableList<ComplexServiceProgram> {

        val complexServiceProgramList = mutableListOf<ComplexServiceProgram>()

        if (serviceList == null) return complexServiceProgramList

        for (s in serviceList) {

            val complexServiceProgram = ComplexServiceProgram()

            // set service program
            val serviceId = s.serviceId

            // Without a serviceId, no third-level program is set, and the object keeps whatever
            // default ComplexServiceProgram gives it.
            if (serviceId != null) {
                complexServiceProgram.thirdLevelProgram = ServiceProgram(serviceId.toInt(), 3, s.serviceName.toString(), 1, "", 0)
            }

            // Only the id is carried for the first-level program; its name is left empty, with the
            // same fixed trailing arguments as the third-level one.
            s.firstServiceId?.let {
                complexServiceProgram.firstLevelProgram = ServiceProgram(it.toInt(), 3, "", 1, "", 0)
            }

            // set program info
            val programInfoBean = ProgramInfoBean.ServiceProjectEntity()
            // Every nullable numeric field is copied only when present, so a missing hours number,
            // hours price or service price keeps the entity's default instead of being
            // overwritten.
            s.defaultHoursNumber?.let { programInfoBean.defaultHoursNumber = it }
            programInfoBean.defaultServicePrice = s.defaultServicePrice
            val hoursPrice: Double? = s.hoursPrice
            if (hoursPrice != null) {
                programInfoBean.workHourPrice = hoursPrice
            }

            val hoursNumber: Int? = s.hoursNumber
            if (hoursNumber != null) {
                programInfoBean.workHourNum = hoursNumber
            }

            val servicePrice: Double? = s.servicePrice
            if (servicePrice != null) {
                programInfoBean.projectCost = servicePrice
            }

            complexServiceProgram.programInfoBean = programInfoBean

            // set parts
            val componentList: List<WorkOrderAlertInfo.ServiceList.ComponentList>? = s.componentList
            val partsList: MutableList<PartsBean> = mutableListOf()
            // A null component list still gives an empty, non-null partsList. Each component
            // becomes one PartsBean, and its price, count and goodsId are copied only when
            // present.
            if (componentList != null) {
                for (c in componentList) {
                    val parts = PartsBean()
                    parts.partsBrand = c.brandName.toString()
                    parts.partsModelName = c.componentName.toString()
                    parts.partsStandard = c.standard.toString()

                    val componentPrice: Double? = c.componentPrice
                    if (componentPrice != null) {
                        parts.partsPrice = componentPrice
                    }

                    val number: Int? = c.number
                    if (number != null) {
                        parts.partsAmount = number
                    }

                    parts.classLevelName = c.componentTypeName.toString()
                    val goodsId: Int? = c.goodsId
                    if (goodsId != null) {
                        parts.modelId = goodsId
                    }

                    parts.partsType = c.goodsType

                    partsList.add(parts)
                }
            }
            complexServiceProgram.partsList = partsList


            complexServiceProgramList.add(complexServiceProgram)
        }

        return complexServiceProgramList
    }

    /**
     * 获取一级服务项目
     */
    private fun getFirstLevelServiceProgram(viewModel: WorkOrderAlertViewModel) {

        // This grid shows only first-level programs; tapping one opens the second-step dialog,
        // whose result returns through getDataFromFragment.
        viewModel.firstLevelServiceProgramLiveData.observe(this@WorkOrderAlertActivity, object : Observer<List<ServiceProgram>> {
            override fun onChanged(li: List<ServiceProgram>) {
                // An empty list leaves the grid untouched, so no adapter is attached and nothing
                // can be tapped.
                if (!li.isEmpty()) {
                    val rv = findViewById<RecyclerView>(R.id.rv_service_program_level1)
                    // Four columns; for example, nine programs take three rows of 4, 4 and 1.
                    rv.layoutManager = GridLayoutManager(this@WorkOrderAlertActivity, 4)
                    findViewById<RecyclerView>(R.id.rv_service_program_level1).adapter = ServProgMainSortAdapter(li, itemClickListener = {
                        showServiceProgramFragment(it)
                    })
                }
            }

        })

        // Fires the first-level program request after the observer is in place.
        viewModel.getServiceProgramLevel1(this@WorkOrderAlertActivity)
    }

    /**
     * Reads every field as it stands on screen, then submits it together with the current selected
     * program list.
     */
    private fun commit(viewModel: WorkOrderAlertViewModel) {
        val para = BuildWorkOrderPara()
        para.orderNo = findViewById<EditText>(R.id.et_order_no).text.toString()
        para.platNumber = findViewById<EditText>(R.id.et_plate_number).text.toString()
        para.phoneNumber = findViewById<EditText>(R.id.et_phone_number).text.toString()
        para.userName = findViewById<EditText>(R.id.et_user_name).text.toString()
        para.serviceTypeShow = findViewById<EditText>(R.id.et_service_type).text.toString()
        para.prompt = findViewById<LengthLimitEditText>(R.id.et_prompt).text.toString()
        para.remark = findViewById<LengthLimitEditText>(R.id.et_remark).text.toString()

        // Blocks submission while no program is selected; the toast asks the user to add a service
        // program, and no request is sent.
        if (mComplexServiceProgram.isEmpty()){
            ToastUtil.show(this, "请添加服务项目")
            return
        }

        // Clearing earlier observers keeps repeated taps from stacking anonymous observers, each
        // of which would toast and call finish on the same result.
        viewModel.alertResultLiveData.removeObservers(this)
        viewModel.alertResultLiveData.observe(this, object : Observer<String?> {
            override fun onChanged(alertResult: String?) {
                // Only a non-empty result counts as success; a null or empty one leaves the screen
                // open so the user can retry.
                if (!TextUtil.isEmpty(alertResult)) {
                    ToastUtil.show(this@WorkOrderAlertActivity, "工单修改成功")
                    finish()
                }
            }

        })

        // Sends the list object itself, not a snapshot, so later changes to mComplexServiceProgram
        // before the call finishes are visible to the ViewModel.
        viewModel.alertWorkOrder(this@WorkOrderAlertActivity, para, mComplexServiceProgram)
    }

    /**
     * Shown as a dialog under a fixed tag; the tapped first-level program seeds the dialog's
     * contents.
     */
    internal fun showServiceProgramFragment(bean: ServiceProgram) {
        ServiceProgramFragment.newInstance(bean).show(supportFragmentManager, "level1ServiceProgram")
    }


}
