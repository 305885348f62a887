/*
 * Shows a bottom-anchored dialog for entering a vehicle plate. A grid keyboard fills the province,
 * then the city letter, then a tail of up to MAX_LENGTH characters, and mCurrentFocus records
 * which of these three steps the keyboard is on. The delete button walks back through the same
 * steps. The complete button joins the three parts and hands the result to the host, which
 * onAttach requires to implement OnResultCallbackListener. A separate row of EditText boxes moves
 * focus forward as each box is filled.
 */
package com.lorvotia.store_partner.ui.workorder.custom

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.PlateInputKeyboardAdapter
import com.lorvotia.store_partner.ui.workorder.viewmodel.PlateInputKeyboardViewModel
import kotlinx.android.synthetic.main.layout_custom_plate_keyboard.view.*

class CustomPlateKeyboardFragment : DialogFragment() {
    // Set in onActivityCreated before initRecyclerView, which reads its provinces, letters and
    // numbers lists.
    var viewModel: PlateInputKeyboardViewModel? = null
    var adapter: PlateInputKeyboardAdapter? = null

    /**
     * 车牌后段最大长度
     */
    var MAX_LENGTH = 5
    // True only while autoContent has exactly MAX_LENGTH characters; the complete button does
    // nothing otherwise.
    var isComplete = false
    // Keyboard step: 1 picks the province, 2 the city letter, 3 appends to the tail. It also
    // decides which list a grid position is read from.
    var mCurrentFocus = 1
    // Plate tail typed so far, kept separately from the province and city-letter fields and
    // mirrored into plate_input.
    var autoContent = ""
    var mPlateNumber = ""
    var editTextsPart1 = arrayOfNulls<EditText>(2)
    var editTextsPart2 = arrayOfNulls<EditText>(5)
    // Must not exceed 5, the size of editTextsPart2, or initEditText's index assignment throws.
    var _maxLength = 5
    var mContext: FragmentActivity? = activity

    var resultListener: OnResultCallbackListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the style is set before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(activity).inflate(R.layout.layout_custom_plate_keyboard, null)
    }


    // Order matters: setConfig needs the dialog, the view model must exist before initRecyclerView
    // reads its lists, and every view!! call relies on onCreateView having run.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setConfig()
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(AppContext.get())
        ).get(
            PlateInputKeyboardViewModel::class.java
        )
        initV()
        initEditText()
        initClickListener()
        initRecyclerView()

    }

    // Clears both rows first, so calling this again rebuilds the boxes instead of adding
    // duplicates. It builds 2 boxes for the first part and _maxLength boxes for the second, all
    // 40dp wide.
    private fun initEditText() {
        view!!.ll_part_two.removeAllViews()
        view!!.ll_part_one.removeAllViews()
        for (i in 0..1) {
            //普通车牌前两位
            val editViewPart1: View = LayoutInflater.from(activity)
                .inflate(R.layout.item_edittext_custom_plate, null)
            val editText1 = editViewPart1.findViewById<EditText>(R.id.tv_content)
            val width1 = ScreenUtil.dp2px(activity, 40f)
            val height1 = ScreenUtil.dp2px(activity, 5f)

            val lp1 = LinearLayout.LayoutParams(width1, LinearLayout.LayoutParams.MATCH_PARENT)
            lp1.setMargins(10, 0, 10, 0)
            editViewPart1.layoutParams = lp1
            editTextsPart1[i] = editText1
            view!!.ll_part_one.addView(editViewPart1)
            initEvent(editText1)
        }
        for (i in 0 until _maxLength) {
            //普通车牌后五位
            val editViewPart2: View = LayoutInflater.from(activity)
                .inflate(R.layout.item_edittext_custom_plate, null)
            val editText2 = editViewPart2.findViewById<EditText>(R.id.tv_content)
            val width2 = ScreenUtil.dp2px(activity, 40f)
            val height2 = ScreenUtil.dp2px(activity, 5f)
            val lp2 = LinearLayout.LayoutParams(width2, LinearLayout.LayoutParams.MATCH_PARENT)
            lp2.setMargins(10, 0, 10, 0)
            editViewPart2.layoutParams = lp2
            editTextsPart2[i] = editText2
            view!!.ll_part_two.addView(editViewPart2)
            initEvent(editText2)
        }
    }

    private fun initEvent(et: EditText) {

        //给每个EditText设置事件 监听输入改变
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trims spaces and control characters, so a box holding only whitespace counts as
                // empty and focus does not move.
                val content: String = et.text.toString().trim { it <= ' ' }
                /*
                 * 每输入完一个字符后，触发焦点的改变
                 */
                if (et === editTextsPart1[0]) { //车牌第一部分的第一个
                    /*
                     * 如果车牌是输入空的，那么就不用移动焦点
                     */if (!TextUtil.isEmpty(content)) {
                        editTextsPart1[1]?.requestFocus() //设置焦点为第二个文本框
                    }
                } else if (et === editTextsPart1[1]) { //车牌第一部分的第二个
                    if (!TextUtil.isEmpty(content)) {
                        // The first-part second box sends focus to the first second-part box
                        // whether it is empty or not.
                        editTextsPart2[0]?.requestFocus() //设置焦点为第三个文本框
                    } else {
                        editTextsPart2[0]?.requestFocus()
                    }
                } else {
                    for (i in 0 until _maxLength) {
                        if (et === editTextsPart2[i]) { //车牌第二部分
                            if (!TextUtil.isEmpty(content)) {
                                // getOrNull returns null past the last box, so filling the final
                                // box leaves focus where it is.
                                editTextsPart2.getOrNull(i + 1)?.requestFocus()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun initV() {
        // Switching plate type sets the tail limit to 5 (normal) or 6 (new energy). It then clears
        // the typed tail and greys the complete button. The province, city letter and keyboard
        // step are left unchanged.
        view!!.rg_plate_type.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.type_normal) {
                MAX_LENGTH = 5
            } else if (checkedId == R.id.type_new_energy) {
                MAX_LENGTH = 6
            }
            resetInputValue()
            setCompleteButtonState()
        }
    }

    private fun initClickListener() {
        view!!.bt_cancel.setOnClickListener {
            dismiss()
        }

        view!!.bt_delete.setOnClickListener {
            // While a tail exists, delete removes one character, e.g. "12A" becomes "12", and
            // mCurrentFocus stays 3. Only once the tail is empty does delete clear the city
            // letter, and after that the province, each time putting the keyboard back on that
            // step's list.
            if (autoContent.isNotEmpty()) {
                autoContent = autoContent.substring(0, autoContent.length - 1)
                view!!.plate_input.setValue(autoContent)
                isComplete = false
                setCompleteButtonState()
            } else {
                if (view!!.et_input_city_letter.text.isNotEmpty()) {
                    view!!.et_input_city_letter.setText("")
                    mCurrentFocus = 2
                    adapter?.setNewData(viewModel?.letters)
                } else {
                    if (view!!.et_input_province_name.text.isNotEmpty()) {
                        view!!.et_input_province_name.setText("")
                        mCurrentFocus = 1
                        adapter?.setNewData(viewModel?.provinces)
                    }
                }

            }
        }
        view!!.bt_complete.setOnClickListener {
            if (isComplete) {
                val province = view!!.et_input_province_name.text.toString().trim()
                val cityLetter = view!!.et_input_city_letter.text.toString().trim()
                // Joins the trimmed province, trimmed city letter and tail with no separators,
                // e.g. "X" + "A" + "12345" gives "XA12345".
                mPlateNumber = "$province$cityLetter$autoContent"
                resultListener?.onResult(mPlateNumber)
                dismiss()
            }
        }
    }

    /**
     * Initialize KeyBoard RecycleView
     */
    fun initRecyclerView() {
        val provinces = viewModel?.provinces
        val letters = viewModel?.letters
        val numbers = viewModel?.numbers
        adapter = PlateInputKeyboardAdapter(provinces)
        // Eight keys per row; the adapter starts on the province list, matching mCurrentFocus = 1.
        view!!.recyclerView.layoutManager = GridLayoutManager(activity, 8)
        view!!.recyclerView.adapter=adapter
        adapter?.setOnItemClickListener { _, _, position ->
            when (mCurrentFocus) {
                1 -> {
                    val line1 = view!!.et_input_province_name
                    // The position indexes the list the adapter was given for this step, so each
                    // setNewData call must stay paired with the mCurrentFocus change beside it.
                    line1.setText(provinces?.get(position))
                    mCurrentFocus = 2
                    adapter?.setNewData(letters)
                }
                2 -> {
                    val line2 = view!!.et_input_city_letter
                    line2.setText(letters?.get(position))
                    mCurrentFocus = 3
                    adapter?.setNewData(numbers)
                }
                3 -> {
                    // With MAX_LENGTH 5 and four characters typed, the fifth tap makes the length
                    // 5 and sets isComplete. A sixth tap is ignored by this check.
                    if (autoContent.length < MAX_LENGTH) {
                        autoContent += numbers?.get(position)
                        view!!.plate_input.setValue(autoContent)
                        isComplete = autoContent.length == MAX_LENGTH
                        setCompleteButtonState()
                    }
                }
            }
        }
    }

    private fun setConfig() {
        // Reads the dialog created after onCreate, which is why it is called from
        // onActivityCreated and not earlier.
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        // A transparent background, a 0.6 dim and a full-width bottom window make the dialog
        // appear as a keyboard sheet.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setWindowAnimations(R.style.dialogFromBottomToTop)
        window?.setGravity(Gravity.BOTTOM)
        val attributes = window?.attributes
        attributes?.dimAmount = 0.6f
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }


    private fun setCompleteButtonState() {
        if (isComplete) {
            view!!.bt_complete.setBackgroundResource(R.drawable.bt_rectangle_radius_blue)
        } else if (!isComplete) {
            view!!.bt_complete.setBackgroundResource(R.drawable.bt_rectangle_radius_grey)
        }
    }

    private fun resetInputValue() {
        // Caps plate_input at the new limit and empties the tail. isComplete is false because the
        // tail is now empty.
        view!!.plate_input.setMaxInputLength(MAX_LENGTH)
        autoContent = ""
        isComplete = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host context that does not implement the callback makes attaching fail with
        // IllegalStateException.
        if (context is OnResultCallbackListener) {
            resultListener = context
        } else {
            throw IllegalStateException("接口未实现")
        }
    }

    interface OnResultCallbackListener {
        fun onResult(plateNumber: String)
    }

    companion object {
        /**
         * 初始化
         * @return CustomPlateKeyboardFragment
         */
        fun newInstance(

        ): CustomPlateKeyboardFragment {
            val args = Bundle()
            val fragment = CustomPlateKeyboardFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(
            content: String,
        ): CustomPlateKeyboardFragment {
            val args = Bundle()
            // Stores the given string in the arguments bundle under tag_plate.
            args.putSerializable(tag_plate, content)
            val fragment = CustomPlateKeyboardFragment()
            fragment.arguments = args
            return fragment
        }

        const val tag_plate = "plateInputValue"

    }

}
