/*
 * Runs the screen for issuing a new coupon: it binds the view model and this activity to the
 * layout, writes default codes into the view model, and copies each radio group's choice into an
 * integer field on the view model. A service program chosen in ProgramSelectFragment comes back
 * through getDataFromFragment and sets the view model's service name and id. Submitting observes
 * the view model's addResult, shows the posted message as a toast and closes the screen.
 */
package com.lorvotia.store_partner.ui.coupon

import androidx.lifecycle.Observer
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.ServiceProgram
import com.lorvotia.store_partner.databinding.ActivityAddCouponBinding
import com.lorvotia.store_partner.ui.coupon.viewmodel.AddCouponViewModel
import com.lorvotia.store_partner.ui.workorder.ProgramSelectFragment
import kotlinx.android.synthetic.main.activity_add_coupon.*

/**
 * @description: 添加发行优惠卷
 */
class AddCouponActivity : BaseKtActivity<ActivityAddCouponBinding, AddCouponViewModel>(),
    ProgramSelectFragment.ProgramSelectFragmentListener {

    override fun layoutId(): Int {
        return R.layout.activity_add_coupon
    }

    override fun initViewModel(): Class<AddCouponViewModel> {
        return AddCouponViewModel::class.java
    }

    override fun getIntentData() {

    }

    // Called by the selection fragment. Null clears serviceName and serviceId and shows the
    // store-wide label; otherwise the chosen program's name and id are stored.
    override fun getDataFromFragment(data: ServiceProgram?) {
        when {
            //用户没有选择服务项目
            data == null -> {
                tv_service_program.text = "全店通用"
                mViewModel.serviceName.set(null)
                mViewModel.serviceId.set(null)
            }
            else -> {
                tv_service_program.text = data.serviceName
                mViewModel.serviceName.set(data.serviceName)
                mViewModel.serviceId.set(data.id)
            }
        }
    }

    // Each tap creates and shows a fresh fragment instance under the tag "programSelect".
    private fun showServiceProgramFragment() {
        val serviceProgramFragment = ProgramSelectFragment.newInstance()
        serviceProgramFragment.show(supportFragmentManager, "programSelect")
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.act = this
        tv_title.text = "添加发行优惠券"
        iv_back.setOnClickListener { finish() }

        ll_service_program.setOnClickListener { showServiceProgramFragment() }

        btn_commit.setOnClickListener { commit() }

        radioButtonCheck()
    }

    override fun initData() {

    }

    // Dropping earlier observers before observing again means repeated taps on commit leave only
    // one observer, so a posted result toasts and finishes once.
    private fun commit() {
        mViewModel.addResult.removeObservers(this)
        mViewModel.addResult.observe(this, Observer {
            ToastUtil.show(this, it)
            finish()
        })
        // The observer is registered before the submit is started.
        mViewModel.commit()
    }

    // The defaults are set before the listeners are attached, and the listeners fire only on later
    // changes, so each default stands until the user checks another button.
    private fun radioButtonCheck() {
        //--------------如果要新加单选框，这里需要在新加一个if else--------------

        //代金券类型
        mViewModel.couponType.set(0)
        // Gives the value field a hint for the default type 0 before any change happens.
        setCouponValueHintText(mViewModel.couponType.get())
        rg_coupon_type.setOnCheckedChangeListener { _, i ->
            when {
                i == R.id.type_free -> mViewModel.couponType.set(0)
                i == R.id.type_discount -> mViewModel.couponType.set(1)
                i == R.id.type_minus -> mViewModel.couponType.set(2)
                i == R.id.type_voucher -> mViewModel.couponType.set(3)
            }
            // Only code 2 (type_minus) shows the consume-limit input. For example, checking
            // type_minus sets couponType to 2, shows the limit, and switches the hint to the
            // "subtract amount" text.
            if (mViewModel.couponType.get() == 2) {
                mViewModel.isConsumeLimitVisible.set(true)
            } else {
                mViewModel.isConsumeLimitVisible.set(false)
            }

            // The hint is refreshed after every type change so it matches the new code.
            setCouponValueHintText(mViewModel.couponType.get())
        }


        //代金券有效时间
        mViewModel.couponValidate.set(1)
        // Validity codes run 1 to 4 for seven, fifteen, thirty days and long-term.
        rg_coupon_validate.setOnCheckedChangeListener { _, i ->
            when {
                i == R.id.validate_seven -> mViewModel.couponValidate.set(1)
                i == R.id.validate_fifteen -> mViewModel.couponValidate.set(2)
                i == R.id.validate_thirty -> mViewModel.couponValidate.set(3)
                i == R.id.validate_long -> mViewModel.couponValidate.set(4)
            }
        }

        //是否可以叠加使用
        mViewModel.useMulti.set(1)
        rg_use_multi.setOnCheckedChangeListener { _, i ->
            when {
                i == R.id.rb_multi_forbid -> mViewModel.useMulti.set(0)
                i == R.id.rb_multi_allow -> mViewModel.useMulti.set(1)
            }
        }

        //用户领取范围.
        mViewModel.userRange.set(2)
        // The codes do not follow button order: all is 2, new is 0 and old is 1.
        rg_user_range.setOnCheckedChangeListener { _, i ->
            when {
                i == R.id.user_all -> mViewModel.userRange.set(2)
                i == R.id.user_new -> mViewModel.userRange.set(0)
                i == R.id.user_old -> mViewModel.userRange.set(1)
            }
        }

        //领取方式
        mViewModel.receiveWay.set(1)
        // Only codes 1 and 4 can be set here.
        rg_receive_way.setOnCheckedChangeListener { _, i ->
            when {
                i == R.id.receive_no_condition -> mViewModel.receiveWay.set(1)
                i == R.id.send_no_condition -> mViewModel.receiveWay.set(4)
            }
        }

    }


    // A null or unknown code leaves the previous hint in place.
    private fun setCouponValueHintText(couponType: Int?) {
        when (couponType) {
            0 -> mViewModel.couponValueHintText.set("请填写项目销售价格")
            1 -> mViewModel.couponValueHintText.set("请填写折扣比例(如八折填80)")
            2 -> mViewModel.couponValueHintText.set("请填写减去的费用")
            3 -> mViewModel.couponValueHintText.set("请填写代金券金额")
        }
    }


}
