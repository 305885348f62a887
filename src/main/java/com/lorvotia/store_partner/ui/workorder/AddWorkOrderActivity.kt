/*
 * Collects the first page of a new work order (plate number, customer name, phone and chosen
 * service programs) and hands it to ServiceCostConfirmActivity once the view model confirms the
 * plate belongs to this store. The plate can be typed in a custom keyboard fragment or read from a
 * photo, and any accepted plate triggers a customer lookup whose LiveData result fills the name
 * and phone fields. Service programs are listed by the view model; clicking one opens
 * ServiceProgramFragment, whose picks land in mComplexServiceProgram, the list shared by the
 * selected-items adapter and the next page. LiveData observers are attached lazily, one time each,
 * guarded by flags.
 */
package com.lorvotia.store_partner.ui.workorder

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvotia.common.custom.DialogUtils
import com.lorvotia.common.custom.PhotoPickDialog
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.workorder.ServiceProgramSelectedAdapter
import com.lorvotia.store_partner.bean.BuildWorkOrderPara
import com.lorvotia.store_partner.bean.ComplexServiceProgram
import com.lorvotia.store_partner.bean.CustomerBean
import com.lorvotia.store_partner.bean.PlateNumberBean
import com.lorvotia.store_partner.bean.ServiceProgram
import com.lorvotia.store_partner.databinding.ActivityAddWorkorderBinding
import com.lorvotia.store_partner.ui.other.PhotoPickActivity
import com.lorvotia.store_partner.ui.workorder.custom.PlateInputKeyboardFragment
import com.lorvotia.store_partner.ui.workorder.viewmodel.AddWorkOrderViewModel
import kotlinx.android.synthetic.main.activity_add_workorder.*
import java.io.Serializable

/**
 * 添加工单第一页
 */
class AddWorkOrderActivity : PhotoPickActivity(),
    ServiceProgramFragment.ServiceProgramFragmentListener,
    PlateInputKeyboardFragment.OnResultCallbackListener {

    /**
     * Created in onCreate; every use goes through ?. so a call before that does nothing.
     */
    private var viewModel: AddWorkOrderViewModel? = null

    /**
     * Keeps the customerBean observer to a single registration; without it every valid plate edit
     * would add another observer and refill the fields once per observer.
     */
    private var customerObserved = false

    /**
     * Same guard for the plateNumberBean observer, which would otherwise be added again for every
     * photo.
     */
    private var plateObserved = false

    // 服务项目弹窗选中的服务项目，可能多选或单选
    private var mComplexServiceProgram: MutableList<ComplexServiceProgram> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initV, because the synthetic view references need the
        // inflated views, and viewModel must exist before initServiceProgram uses it.
        val binding: ActivityAddWorkorderBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_workorder)
        viewModel =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(AddWorkOrderViewModel::class.java)
        addActivity(this)
        initV()
        initServiceProgram()

        mComplexServiceProgram.clear()
    }

    private fun initV() {
        tv_title.text = "添加工单"

        iv_back.setOnClickListener { finish() }

        btn_next.setOnClickListener { nextStep() }

        bt_look_work_order_list.setOnClickListener { toLookWorkOrderList() }

        // 点击拍照去获取车牌号
        ll_plate_recognition.setOnClickListener { photoPickPop() }

        // afterTextChanged also fires for setText from onResult and from photo recognition, so
        // those paths trigger the customer lookup too whenever TextUtil.isCarNo accepts the text.
        et_plate_number.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 判断车牌号是否正确
                val plateNumber = s.toString()
                if (TextUtil.isCarNo(plateNumber)) {
                    // 根据车牌号去获取车主信息
                    getCustomerInfoByPlate(plateNumber)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The keyboard fragment returns its value through onResult.
        et_plate_number.setOnClickListener {
            showKeyboardFragment()
        }
    }

    /**
     * Each selection is appended without a duplicate check, and every call builds a new layout
     * manager and adapter over the whole list. For example, with [A, B], delete(1) leaves [A] and
     * refreshes the adapter.
     */
    override fun getDataFromFragment(data: ComplexServiceProgram) {
        mComplexServiceProgram.add(data)

        rv_service_program_selected.layoutManager = LinearLayoutManager(this)
        var mAdapter = ServiceProgramSelectedAdapter(mComplexServiceProgram) {

        }
        rv_service_program_selected.adapter = mAdapter
        mAdapter.setDeleteListener(object : ServiceProgramSelectedAdapter.OnDeleteListener {
            override fun delete(position: Int) {
                if (mComplexServiceProgram != null && mComplexServiceProgram.size > 0) {
                    // 删除
                    mComplexServiceProgram.remove(mComplexServiceProgram[position])
                    mAdapter.refreshData(mComplexServiceProgram)
                }

            }

        })
    }

    /**
     * Setting the text runs the TextWatcher, which may start a customer lookup.
     */
    override fun onResult(plateNumber: String) {
        et_plate_number.setText(plateNumber)
    }


    /**
     * The view model fills rv_service_program_level1 and reports item clicks back through
     * OnServiceProgramItemClick, which opens the program dialog for that item.
     */
    private fun initServiceProgram() {
        viewModel?.getServiceProgramLevel1(this, rv_service_program_level1)

        viewModel?.setOnServiceProgramItemClick(object :
            AddWorkOrderViewModel.OnServiceProgramItemClick {
            override fun onItemClick(bean: ServiceProgram) {
                showServiceProgramFragment(bean)
            }

        })
    }

    private fun toLookWorkOrderList() {
        val intent = Intent()
        intent.setClass(this, WorkOrderListActivity::class.java)
        startActivity(intent)
    }

    // 根据车牌号校验车牌号是否从属本门店
    private fun plateCheck(requestPara: BuildWorkOrderPara) {
        // The request is sent and the callback is then stored on the view model, replacing the one
        // from any earlier nextStep. true goes on to the cost page; false asks whether to save a
        // new customer.
        viewModel?.plateNumberCheck(this, requestPara.platNumber)
        viewModel?.setPlateCheckCallback(object : AddWorkOrderViewModel.PlateCheckCallback {
            override fun callback(isStoreCustomer: Boolean) {
                if (isStoreCustomer) {
                    // 可以下一步
                    toNextStep(requestPara)
                } else {
                    // 弹窗是否确认重新录入
                    if (!isStoreCustomer) {
                        // 判断该用户是否是该门店用户
                        showTip(requestPara)
                    }
                }
            }

        })
    }

    /**
     * Only the first call attaches the observer, and every call issues a new lookup. A null bean
     * leaves the name and phone fields as they are.
     */
    fun getCustomerInfoByPlate(plateNumber: String) {
        if (!customerObserved) {
            customerObserved = true
            viewModel?.customerBean?.observe(this, object : Observer<CustomerBean?> {
                override fun onChanged(bean: CustomerBean?) {
                    if (bean != null) {
                        et_username.setText(bean.nickName)
                        et_phone.setText(bean.mobilePhone)
                    }
                }
            })
        }
        viewModel?.getCustomerInfoByPlate(this, plateNumber)
    }


    // 弹窗是否确认重新录入
    private fun showTip(requestPara: BuildWorkOrderPara) {
        // The confirm button calls addCustomer with the same parameters; what follows is up to the
        // view model.
        DialogUtils.tipDialog(
            this, "重新输入",
            "确认添加", "您输入的客户车牌号并不存在，如“确认添加”，将作为新客户保存。",
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // 确认添加
                    viewModel?.addCustomer(this@AddWorkOrderActivity, requestPara)
                }

            })
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and stops. Empty
     * fields come first, then no program, then phone format, then name length. For example, a
     * valid plate and phone with the name "王" (length 1) shows "客户姓名长度太短". Only when every check
     * passes is a BuildWorkOrderPara built.
     */
    private fun nextStep() {
        val plateNumber: String = et_plate_number.text.toString()
        val userName: String = et_username.text.toString()
        val phoneNumber = et_phone.text.toString()

        if (TextUtil.isEmpty(plateNumber)) {
            ToastUtil.show(this, "请输入车牌号码")
        } else if (TextUtil.isEmpty(userName)) {
            ToastUtil.show(this, "请输入客户姓名")
        } else if (TextUtil.isEmpty(phoneNumber)) {
            ToastUtil.show(this, "请输入联系电话")
        } else if (mComplexServiceProgram.size == 0) {
            ToastUtil.show(this, "请选择服务项目")
        } else if (!TextUtil.isPhoneFormatRight(phoneNumber)) {
            ToastUtil.show(this, "联系电话格式不正确")
        } else if (userName.length < 2) {
            ToastUtil.show(this, "客户姓名长度太短")
        } else {
            val requestPara = BuildWorkOrderPara()
            requestPara.platNumber = plateNumber
            requestPara.userName = userName
            requestPara.phoneNumber = phoneNumber
            // 判断车牌号是否合法，是否从属这个门店
            plateCheck(requestPara)
        }
    }

    // 跳转至费用确认页
    private fun toNextStep(info: BuildWorkOrderPara) {
        val intent: Intent = Intent()
        intent.setClass(this, ServiceCostConfirmActivity::class.java)
        intent.putExtra("userInfo", info)
        // MutableList is not statically Serializable, so the cast selects the Serializable
        // overload of putExtra; the list built by mutableListOf is an ArrayList at runtime.
        intent.putExtra("serviceProgram", mComplexServiceProgram as Serializable)
        startActivity(intent)
    }

    // 跳转至服务项目选择弹窗

    private fun showServiceProgramFragment(bean: ServiceProgram) {
        val dialogFragment = ServiceProgramFragment.newInstance(bean)
        dialogFragment.show(supportFragmentManager, "level1ServiceProgram")
    }

    private fun showKeyboardFragment() {
        val keyboardFragment = PlateInputKeyboardFragment.newInstance()
        keyboardFragment.show(supportFragmentManager, "plateInputValue")
    }

    private fun photoPickPop() {
        // Both choices tag the image "plate_photo"; the processed result arrives in
        // onCompressImageUri.
        val photoPickDialog = PhotoPickDialog(this, object : PhotoPickDialog.PickCallback {
            override fun pickImage() {
                // 选择相册
                goPhotos("plate_photo",1)
            }

            override fun openCamera() {
                // 打开相机
                goCamera("plate_photo")
            }


        })
        photoPickDialog.showDialog()
    }

    /**
     * Only the first URI is sent for recognition, and an empty list throws. The first recognized
     * plate's txt is written into the field, which through the TextWatcher can start the customer
     * lookup.
     */
    override fun onCompressImageUri(imgName: String, uriList: MutableList<String>) {
        if (!plateObserved) {
            plateObserved = true
            viewModel?.plateNumberBean?.observe(this,object :Observer<PlateNumberBean>{
                override fun onChanged(t: PlateNumberBean) {
                    val plateNumberList = t.plates
                    if (plateNumberList != null && !plateNumberList.isEmpty()) {
                        et_plate_number.setText(plateNumberList[0].txt)
                    }
                }
            })
        }
        viewModel?.recognizePlatePhoto(this, uriList[0])
    }

    override fun onSelectImageUri(uriList: MutableList<String>) {
    }
}
