/*
 * Collects the parameters of a second-hand car listing and hands them to the picture step. The
 * activity binds itself and its view model to the layout, then either loads an existing record or
 * seeds the current time for a new one. Date, city and value pickers and the radio listener write
 * their choices straight into the view model's observable fields. goPicActivity checks required
 * fields and passes getParams() on, while a bus event for the submit result closes the loading
 * state and finishes the screen on success.
 */
package com.lorvotia.tormero.view.activity.secondhand

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lorvotia.common.custom.EmojiFilter
import com.lorvotia.common.event.LiveBus
import com.lorvotia.common.ui.CarModelBaseActivity
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.bean.CarValueListBean
import com.lorvotia.tormero.custom.CityPicker
import com.lorvotia.tormero.custom.SecondHandCarValueDialog
import com.lorvotia.tormero.databinding.ActivitySecondHandCarParamsBinding
import com.lorvotia.tormero.utils.TextUtil
import com.lorvotia.tormero.utils.TimerUtil
import com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class SecondHandCarParamsActivity :
    CarModelBaseActivity<ActivitySecondHandCarParamsBinding, SecondHandCarParamsViewModel>() {

    /**
     * Built on first access only; each value the dialog reports is forwarded to the view model, so
     * this screen keeps no copy of the selection.
     */
    val valueDialog: SecondHandCarValueDialog by lazy {
        SecondHandCarValueDialog(this, object : SecondHandCarValueDialog.PickCallback {
            override fun onPick(model: CarValueListBean.ValueList) {
                mViewModel.setSelectValue(model)
            }
        })
    }

    override fun initViewModel(): Class<SecondHandCarParamsViewModel> {
        return SecondHandCarParamsViewModel::class.java
    }

    override fun getIntentData() {
        // A missing extra leaves the id null, which initData treats as creating a new listing.
        mViewModel.id = intent.getStringExtra("SECONDHAND_CAR_ID")
    }

    override fun initView() {
        mBinding.vm = mViewModel
        // Exposing the activity to the layout lets bindings call showDate, showCity, goPicActivity
        // and use checkedChangeListener.
        mBinding.act = this

        findViewById<TextView>(R.id.tv_title).text = "发布二手车源"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        // The brand popup is anchored to the scroll view so it can be shown over the form.
        findViewById<TextView>(R.id.edit_model).setOnClickListener {
            val sv = findViewById<NestedScrollView>(R.id.sv)
            initBrandPop(sv)
        }
        findViewById<EditText>(R.id.edit_color).filters = arrayOf(EmojiFilter())
        findViewById<EditText>(R.id.edit_inside).filters = arrayOf(EmojiFilter())
    }

    override fun initData() {
        // modelId and name come from the inherited base activity and must be copied before getInfo
        // or getParams read them.
        mViewModel.modelId = modelId
        mViewModel.name = name
        // A non-empty id means editing, so the stored record is fetched; otherwise only the time
        // field gets a default.
        if (!mViewModel.id.isNullOrEmpty()) {
            mViewModel.getInfo()
        } else {
            mViewModel.time.set(TimerUtil.getCurrentMinute())
        }
        // The result arrives on a shared bus rather than from this screen, so loading is closed
        // for any result but the screen finishes only when the value is true.
        LiveBus.getDefault().subscribe("SUBMIT_SECONDHAND_CAR_RESULT", Boolean::class.java)
            .observe(this, Observer {
                closeLoading()
                if (it) {
                    finish()
                }
            })
        loadAllBrands()
        loadHotBrands()
    }

    /**
     * type selects the target field: 0 first registration, 1 inspection, 2 insurance, 3 the viTime
     * field; other values are ignored.
     */
    fun showDate(type: Int) {
        val pvTime =
            TimePickerBuilder(this@SecondHandCarParamsActivity, OnTimeSelectListener { date, v ->
                val time = TextUtil.getTime(date)
                if (time != null) {
                    val now = Date()
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    // The picked day is parsed back to midnight, so today still counts as earlier
                    // than now.
                    val dt: Date = sdf.parse(time)
                    val bool = now.compareTo(dt)
                    when (type) {
                        0 -> {
                            // Only the registration date is limited: picking tomorrow gives
                            // compareTo -1 and shows a toast, while picking today gives 1 and is
                            // accepted.
                            if (bool > 0) {
                                mViewModel.firstTime.set(time)
                            } else {
                                ToastUtil.show(context, "上牌日期不能大于当前日期")
                            }
                        }
                        1 -> {
                            mViewModel.inspectionTime.set(time)
                        }
                        2 -> {
                            mViewModel.insuranceTime.set(time)
                        }
                        3 -> {
                            mViewModel.viTime.set(time)
                        }
                    }
                }
            })
                .setLabel("年", "月", "日", "", "", "")
                .setSubmitText("确定")
                .setCancelText("取消")
                .build()
        pvTime.show()
    }

    fun showCity() {
        val cityPicker = CityPicker(this, mViewModel.plateLocation.get(),
            object : CityPicker.PickCallback {
                override fun onPick(province: String?, city: String?, area: String?) {
                    var location: String?
                    if (province != city) {
                        location = "$province/$city"
                    } else {
                        location = province
                    }
                    mViewModel.plateLocation.set(location)
                }
            })
            .setOnlyCity()
        cityPicker.showDialog()
    }

    fun goPicActivity() {
        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time; maintain, accident, refit and soak are not required.
        if (mViewModel.modelId.get().isNullOrEmpty()) {
            ToastUtil.show(context, "请选择车型")
            return
        }
        if (mViewModel.plateLocation.get().isNullOrEmpty()) {
            ToastUtil.show(context, "请选择车牌所在地")
            return
        }
        if (mViewModel.firstTime.get().isNullOrEmpty()) {
            ToastUtil.show(context, "请选择首次上牌时间")
            return
        }
        if (mViewModel.mileage.get().isNullOrEmpty()) {
            ToastUtil.show(context, "请输入行驶里程")
            return
        }
        // Runs only after the empty check, so the size test never sees a null or blank mileage.
        if (TextUtil.isMoreThanMillion(mViewModel.mileage.get())) {
            ToastUtil.show(context, "行驶里程不能大于100万公里")
            return
        }
        if (mViewModel.color.get().isNullOrEmpty()) {
            ToastUtil.show(context, "请输入车身颜色")
            return
        }
        if (mViewModel.price.get().isNullOrEmpty()) {
            ToastUtil.show(context, "请输入零售价格")
            return
        }
        if (mViewModel.bargain.get().isNullOrEmpty()) {
            ToastUtil.show(context, "请选择能否砍价")
            return
        }
        val intent =
            Intent(this@SecondHandCarParamsActivity, SecondHandCarPictureActivity::class.java)
        // The whole parameter set travels as a Serializable extra, so getParams must return a
        // serializable object.
        intent.putExtra("SECONDHAND_CAR_PARMAS", mViewModel.getParams() as Serializable)
        startActivity(intent)
    }

    override fun layoutId(): Int {
        return R.layout.activity_second_hand_car_params
    }

    // Image compression results are not used on this screen
    override fun onCompressImageUri(imgName: Any, uriList: List<String>) {
    }

    /**
     * Maps each yes/no radio button to "1" or "0" on its view model field; an id not listed leaves
     * every field unchanged.
     */
    val checkedChangeListener =
        RadioGroup.OnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.rb_4s_no -> mViewModel.maintain.set("0")
                R.id.rb_4s_yes -> mViewModel.maintain.set("1")
                R.id.rb_bad_no -> mViewModel.accident.set("0")
                R.id.rb_bad_yes -> mViewModel.accident.set("1")
                R.id.rb_price_no -> mViewModel.bargain.set("0")
                R.id.rb_price_yes -> mViewModel.bargain.set("1")
                R.id.rb_refit_no -> mViewModel.refit.set("0")
                R.id.rb_refit_yes -> mViewModel.refit.set("1")
                R.id.rb_water_no -> mViewModel.soak.set("0")
                R.id.rb_water_yes -> mViewModel.soak.set("1")
            }
        }
}
