/*
 * Runs a form that creates a customer or shows and saves an existing one, with
 * AddCustomerViewModel holding the values and making the network calls. The CUSTOMER_ID intent
 * extra sets the mode, which then drives the title, the save button and whether saved data is
 * fetched. Gender comes from a picker dialog and the plate from a keyboard fragment that calls
 * back through onResult.
 */
package com.lorvotia.store_partner.ui.customer

import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.lorvotia.common.custom.GenderPicker
import com.lorvotia.common.ui.CarModelBaseActivity
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.ActivityAddCustomerBinding
import com.lorvotia.store_partner.ui.workorder.custom.PlateInputKeyboardFragment

/**
@Describe 添加或更新客户信息
 */
class AddCustomerActivity :
    CarModelBaseActivity<ActivityAddCustomerBinding, AddCustomerViewModel>(),
    PlateInputKeyboardFragment.OnResultCallbackListener {
    override fun layoutId(): Int {
        return R.layout.activity_add_customer
    }

    override fun initViewModel(): Class<AddCustomerViewModel> {
        return AddCustomerViewModel::class.java
    }

    override fun getIntentData() {
        // A missing extra stores null here, and the id is later sent only on update.
        mViewModel.id.set(intent.getStringExtra("CUSTOMER_ID"))
        // Add mode holds only when the extra is absent, so an empty string still counts as an
        // existing customer.
        mViewModel.isAdd.set(intent.getStringExtra("CUSTOMER_ID") == null)
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.act = this

        // Reads isAdd, so getIntentData must already have run for the title to match the mode.
        findViewById<TextView>(R.id.tv_title).text =
            if (mViewModel.isAdd.get()) "添加客户信息" else "客户详情"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener{
            finish()
        }
        // 仅在查看详情时提供保存按钮
        findViewById<TextView>(R.id.tv_action)?.takeIf { !mViewModel.isAdd.get() }?.apply {
            text = "保存"
            setOnClickListener {
                mViewModel.addCustomer()
            }
        }
        findViewById<TextView>(R.id.edit_model).apply {
            //选择车型
            setOnClickListener {
                initBrandPop(findViewById<ScrollView>(R.id.sv))
            }
        }
    }

    override fun initData() {
        mViewModel.apply {
            setModelId(modelId)
            // Replaces the view model's serise field with this activity's name object, so both
            // share one instance, and whatever the activity writes there is what addCustomer
            // checks and sends as carInfo.
            serise = this@AddCustomerActivity.name
            // Any value posted, null included, finishes the screen, so it closes after every
            // successful save.
            addInfoLiveData.observe(this@AddCustomerActivity, Observer { finish() })
            // The fetch runs only for a non-empty id, so an empty-string id opens detail mode with
            // blank fields.
            if (!id.get().isNullOrEmpty()) getCustomer()

        }
        loadAllBrands()
        loadHotBrands()
    }

    /**
     * 选择性别
     */
    fun getGender() = GenderPicker(this, 0, object : GenderPicker.PickCallback {
        override fun onPick(title: String?, value: Int) {
            mViewModel.apply {
                // The title is the label that addCustomer checks for blankness, while the value is
                // the code it sends as sex.
                gender.set(title)
                genderType.set(value)
            }

        }
    }).showDialog()


    override fun onResult(plateNumber: String) {
        // 车牌号回显
        findViewById<TextView>(R.id.edit_car_no).text = plateNumber
    }

    fun showKeyboard() {
        /* 显示车牌输入键盘 */
        PlateInputKeyboardFragment.newInstance()
            .show(supportFragmentManager, "plateInputValue")
    }

    override fun onCompressImageUri(imgName: Any, uriList: List<String>) {
    }


}
