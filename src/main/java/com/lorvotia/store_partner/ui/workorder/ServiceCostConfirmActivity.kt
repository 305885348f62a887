/*
 * Shows the customer details and chosen service programs handed over by the previous screen, and
 * lets the user confirm their costs before moving on. onCreate reads the "userInfo" and
 * "serviceProgram" extras before calling initView and getMembersList, because both depend on those
 * fields. When the view model delivers the member list, it is attached to every program and the
 * recycler adapter is built. Each cost change reported by the adapter recomputes the total through
 * the view model. Next passes both values on to the review screen.
 */
package com.lorvotia.store_partner.ui.workorder

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.workorder.ServProgCostConfirmAdapter
import com.lorvotia.store_partner.bean.BuildWorkOrderPara
import com.lorvotia.store_partner.bean.ComplexServiceProgram
import com.lorvotia.store_partner.bean.MembersList
import com.lorvotia.store_partner.databinding.ActivityServiceCostConfirmBinding
import com.lorvotia.store_partner.ui.workorder.viewmodel.ServiceCostConfirmViewModel

import java.io.Serializable
import java.util.ArrayList

/**
 *
 * 确认服务费用
 *
 */
class ServiceCostConfirmActivity : WorkOrderBaseActivity() {

    /**
     * Read once from the intent; the same objects get member lists attached, are shown by the
     * adapter and are forwarded by onNext.
     */
    var serviceProgram: List<ComplexServiceProgram>? = null
    var viewModel: ServiceCostConfirmViewModel? = null
    var userInfo: BuildWorkOrderPara? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityServiceCostConfirmBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_service_cost_confirm)
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[ServiceCostConfirmViewModel::class.java]

        addActivity(this)
        // Both extras must be present and of these types, or the casts throw before any view is
        // filled in.
        userInfo = intent.getSerializableExtra("userInfo") as BuildWorkOrderPara
        serviceProgram =
            intent.getSerializableExtra("serviceProgram") as MutableList<ComplexServiceProgram>

        initView()
        getMembersList()

    }


    fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "确认服务费用"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            this.finish()
        }
        findViewById<TextView>(R.id.tv_user_name).text = userInfo?.userName
        findViewById<TextView>(R.id.tv_plate_number).text = userInfo?.platNumber
        findViewById<TextView>(R.id.tv_phone_number).text = userInfo?.phoneNumber
        findViewById<TextView>(R.id.tv_service_type).text = getServiceTypeShow()

        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            onNext()
        }
    }


    private fun getMembersList() {
        viewModel?.let {
            // The observer is registered before the request is made; every emission rebuilds the
            // adapter from the new list.
            it.getMemberListLiveData?.observe(this) { memberList ->
                initRecyclerView(memberList)
            }
            it.getMembersList(this)
        }
    }

    private fun initRecyclerView(memberList: ArrayList<MembersList.MemberBean>) {
        // With no programs nothing is listed. Every program shares the same memberList instance.
        serviceProgram?.let { list ->
            list.forEach { item ->
                item.mMembersList = memberList
            }
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(this)
            val adapter = ServProgCostConfirmAdapter(this, list)
            adapter.setOnServiceCostCallback(object : ServProgCostConfirmAdapter.OnServiceCostCallback {
                override fun onCallback(list: List<ComplexServiceProgram>) {
                    // The total is computed over the whole list the adapter passes back and is
                    // shown with a ￥ prefix.
                    val d = viewModel?.calculateTotalWorkCost(list)
                    findViewById<TextView>(R.id.tv_total_price_desc).text = "￥$d"
                }
            })
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }


    private fun onNext() {
        val intent = Intent(this, AddWorkOrderReviewActivity::class.java)
        intent.putExtra("userInfo", userInfo as Serializable?)
        // Forwards the same program list, now carrying the attached member lists.
        intent.putExtra("serviceProgram", serviceProgram as Serializable)
        startActivity(intent)
    }

    /**
     * Joins first-level service names with commas, so programs named A and B give "A,B". A null or
     * empty list gives "".
     */
    private fun getServiceTypeShow(): String {
        serviceProgram?.let {
            val show = StringBuilder()
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    if (show.isNotEmpty()) {
                        show.append(",")
                    }
                    show.append(item.firstLevelProgram?.serviceName)
                }
            }
            return show.toString()
        }
        return ""
    }
}
