/*
 * Shows a review screen for a new work order, built from a BuildWorkOrderPara and a list of
 * ComplexServiceProgram passed in the "userInfo" and "serviceProgram" intent extras. The customer
 * fields are filled from the parameters, and the selected programs are listed with a running total
 * that is recomputed whenever one is deleted. Pressing commit opens a confirmation dialog.
 * Confirming copies the remark and prompt fields into the parameters and hands them, with the
 * current program list, to the view model. Its success callback opens the work order list and
 * calls cleanActivity.
 */
package com.lorvotia.store_partner.ui.workorder

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvotia.common.custom.CommonDialog
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.workorder.ServiceProgramPreviewSelectedAdapter
import com.lorvotia.store_partner.bean.BuildWorkOrderPara
import com.lorvotia.store_partner.bean.ComplexServiceProgram
import com.lorvotia.store_partner.databinding.ActivityAddWorkorderPreviewBinding
import com.lorvotia.store_partner.ui.workorder.viewmodel.AddWorkOrderPreviewViewModel
import kotlinx.android.synthetic.main.activity_add_workorder_preview.*

class AddWorkOrderReviewActivity : WorkOrderBaseActivity() {
    private var viewModel: AddWorkOrderPreviewViewModel? = null
    private var buildPara: BuildWorkOrderPara? = null
    // Holds the current selection. The delete handler replaces it with the shortened list, so a
    // commit submits whatever remains at confirm time.
    var serviceProgram: List<ComplexServiceProgram>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAddWorkorderPreviewBinding>(this, R.layout.activity_add_workorder_preview)
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(AddWorkOrderPreviewViewModel::class.java)

        addActivity(this)

        tv_title.text = "\u6dfb\u52a0\u5de5\u5355"

        iv_back.setOnClickListener { finish() }
        btn_commit.setOnClickListener {
            showCommitDialog()
        }
        // Both extras must be read before initView, because initView fills the fields and the list
        // from them.
        buildPara = intent.getSerializableExtra("userInfo") as BuildWorkOrderPara
        serviceProgram = intent.getSerializableExtra("serviceProgram") as List<ComplexServiceProgram>
        initView()
    }

    fun initView() {
        et_plate_number.setText(buildPara?.platNumber)
        et_username.setText(buildPara?.userName)
        et_phone_number.setText(buildPara?.phoneNumber)
        initRecyclerView()
        viewModel?.setResultCallback(object : AddWorkOrderPreviewViewModel.OnBuildCallback {
            override fun onSuccess() {
                startActivity(Intent(this@AddWorkOrderReviewActivity, WorkOrderListActivity::class.java))
                cleanActivity()
            }

        })
    }

    private fun initRecyclerView() {
        // Without a program extra, the list gets no adapter and the total text is never set.
        if (serviceProgram != null) {
            // This is a var because the delete listener below captures it and reassigns it after
            // each removal.
            var data = serviceProgram!!
            rv_service_program_selected.layoutManager = LinearLayoutManager(this@AddWorkOrderReviewActivity)
            val adapter = ServiceProgramPreviewSelectedAdapter(data) {

            }
            rv_service_program_selected.adapter = adapter
            adapter.setDeleteListener(object : ServiceProgramPreviewSelectedAdapter.OnDeleteListener {
                override fun delete(position: Int) {
                    // A negative position, such as RecyclerView.NO_POSITION (-1), is ignored.
                    // minus drops the first element equal to the one at the position, so with
                    // equal duplicates the earliest one goes.
                    if (position >= 0) {
                        data = data.minus(data[position])
                        adapter.refreshData(data)
                        serviceProgram = data
                        // The total is rebuilt from the remaining items. For costs 100.0 and 50.5,
                        // deleting the first leaves a total of 50.5.
                        var total = 0.0
                        data.forEach {
                            total += it.totalCost
                        }
                        tv_total_money.text = "\uffe5$total"
                    }
                }
            })
            // This is the initial total for the passed-in list, shown before any deletion.
            var money = 0.0
            data.forEach {
                money += it.totalCost
            }
            tv_total_money.text = "\uffe5$money"
        }
    }

    private fun showCommitDialog() {
        val commonDialog = CommonDialog(this, "\u662f\u5426\u63d0\u4ea4\u5ba2\u6237\u786e\u8ba4?", "\u53d6\u6d88", "\u786e\u8ba4\u63d0\u4ea4", object : CommonDialog.OnClickListener {
            override fun onCancelClick() {
            }

            override fun onConfirmClick() {
                getInputContent()
            }

            override fun onDismiss() {
            }
        })
        commonDialog.showDialog()
    }

    // Remark and prompt are written into buildPara before the null check, so they are kept even
    // when nothing is submitted.
    private fun getInputContent() {
        val remark = et_remark.text.toString()
        val prompt = et_prompt.text.toString()
        buildPara?.remark = remark
        buildPara?.prompt = prompt

        val para = buildPara
        val programs = serviceProgram
        if (para != null && programs != null) {
            // If every program was deleted, a toast is shown instead of building the order.
            if (programs.isEmpty()) {
                ToastUtil.show(this, "\u8bf7\u6dfb\u52a0\u670d\u52a1\u9879\u76ee")
            } else
                viewModel?.buildWorkOrder(this, para, programs)
        }
    }
}
