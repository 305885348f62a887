/*
 * A bottom-anchored dialog where the user enters a vehicle plate in three stages: a province
 * field, then a letter field, then a run of trailing characters whose length depends on the chosen
 * plate type. One grid adapter is shared by all stages and refilled with the view model's
 * provinces, letters or combined character list as mCurrentFocus moves between 1 and 3, driven by
 * the text watchers and the delete button. The host context must implement
 * OnResultCallbackListener, which receives the joined plate once plate_input reports completion.
 */
package com.lorvotia.common.custom.carnum

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.lorvotia.common.R
import com.lorvotia.common.adapter.PlateInputKeyboardAdapter
import com.lorvotia.common.base.AppContext

import kotlinx.android.synthetic.main.layout_plate_input_keyboard.*

class PlateInputKeyboardFragment : DialogFragment() {

    var viewModel: PlateInputKeyboardViewModel? = null
    var adapter: PlateInputKeyboardAdapter? = null
    // Number of trailing characters allowed after province and letter: 5 for a normal plate, 6 for
    // new energy, switched by the radio group.
    var MAX_LENGTH: Int = 5
    // Selects both the list the grid shows and the list a tapped position indexes: 1 province, 2
    // letter, 3 trailing characters.
    var mCurrentFocus: Int = 1//默认1，即当前是输入省
    // Set only by plate_input's completion callback and cleared by delete or a type change; it
    // gates the complete button.
    var isComplete = false
    // Trailing characters typed so far, mirrored into plate_input after each change.
    var autoContent = ""
    var mPlateNumber = ""
    var resultListener: OnResultCallbackListener? = null

    companion object {
        const val tag_plate = "plateInputValue"
        fun newInstance(): PlateInputKeyboardFragment {
            val fragment = PlateInputKeyboardFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        fun newInstance(content: String): PlateInputKeyboardFragment {
            val fragment = PlateInputKeyboardFragment()
            val bundle = Bundle()
            bundle.putSerializable(tag_plate, content)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setConfig() {
        dialog?.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog?.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogWindow?.setWindowAnimations(R.style.dialogFromBottomToTop)
        dialogWindow?.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow?.attributes
        lp?.dimAmount = 0.6f
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT//高度
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT//宽度
        dialogWindow?.attributes = lp
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the callback, otherwise attaching fails immediately.
        if (context is OnResultCallbackListener) {
            resultListener = context
        } else {
            throw IllegalStateException("接口未实现")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style constant 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(activity)
            .inflate(R.layout.layout_plate_input_keyboard, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by this point, so its size, gravity and animation can be
        // applied here.
        setConfig()
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(AppContext.get())
        ).get(PlateInputKeyboardViewModel::class.java)
        // The view model must be obtained first, because the grid setup copies its three lists
        // once and the listeners read it.
        initV()
        initClickListener()
        initRecyclerView()
    }

    private fun initV() {
        rg_plate_type.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.type_normal -> MAX_LENGTH = 5
                R.id.type_new_energy -> MAX_LENGTH = 6
            }
            // A type change drops the trailing characters and resizes plate_input, but keeps the
            // province and letter.
            resetInputValue()
            setCompleteButtonState()
        }
        et_input_province_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any text change, including setText("") from delete, advances to stage 2; delete
                // relies on overriding this right after.
                mCurrentFocus = 2
                adapter?.setNewData(viewModel?.letters)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        et_input_city_letter.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mCurrentFocus = 3
                adapter?.setNewData(viewModel?.numbers)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        plate_input.setInputCompleteListener(object : SingleWordEditText.InputCompleteListener {
            override fun inputComplete(value: String?) {
                isComplete = true
                setCompleteButtonState()
            }
        })
    }

    private fun initClickListener() {
        bt_cancel.setOnClickListener {
            dismiss()
        }
        bt_delete.setOnClickListener {
            // Delete works backwards across stages: the last trailing character first, then the
            // letter field, then the province field.
            if (autoContent.isNotEmpty()) {
                autoContent = autoContent.substring(0, autoContent.length - 1)
                plate_input.setValue(autoContent)
                isComplete = false
                setCompleteButtonState()
            } else {
                if (et_input_city_letter.text.isNotEmpty()) {
                    // This setText fires the letter watcher, which jumps to stage 3, so the two
                    // lines below must follow it to return to stage 2.
                    et_input_city_letter.setText("")
                    mCurrentFocus = 2
                    adapter?.setNewData(viewModel?.letters)
                } else {
                    if (et_input_province_name.text.isNotEmpty()) {
                        // The province watcher moves to stage 2 here, so stage 1 and the province
                        // list are restored afterwards.
                        et_input_province_name.setText("")
                        mCurrentFocus = 1
                        adapter?.setNewData(viewModel?.provinces)
                    }
                }
            }
        }
        bt_complete.setOnClickListener {
            if (isComplete) {
                // Example: province P, letter A and trailing 12345 give PA12345.
                mPlateNumber =
                    et_input_province_name.text.toString().trim()
                        .plus(et_input_city_letter.text.toString().trim())
                        .plus(autoContent)
                resultListener?.onResult(mPlateNumber)
                dismiss()
            }
        }
    }

    fun initRecyclerView() {
        val provinces = viewModel?.provinces
        val letters = viewModel?.letters
        val numbers = viewModel?.numbers
        adapter = PlateInputKeyboardAdapter(provinces)
        // Eight keys per row.
        recyclerView.layoutManager = GridLayoutManager(activity, 8)
        recyclerView.adapter = adapter
        // The tapped position is looked up in the list matching mCurrentFocus, which assumes the
        // adapter currently shows that same list.
        adapter?.setOnItemClickListener { _, _, position ->
            when (mCurrentFocus) {
                1 -> {
                    et_input_province_name.setText(provinces?.get(position))
                }
                2 -> {
                    et_input_city_letter.setText(letters?.get(position))
                }
                3 -> {
                    // Taps beyond MAX_LENGTH are ignored; for a normal plate the sixth character
                    // is never added.
                    if (autoContent.length < MAX_LENGTH) {
                        autoContent += numbers?.get(position)
                        plate_input.setValue(autoContent)
                    }
                }
            }
        }
    }

    private fun setCompleteButtonState() {
        if (isComplete) {
            bt_complete.setBackgroundResource(R.drawable.bt_rectangle_radius_blue)
        } else if (!isComplete) {
            bt_complete.setBackgroundResource(R.drawable.bt_rectangle_radius_grey)
        }
    }

    private fun resetInputValue() {
        // The button colour is not refreshed here, so callers follow this with
        // setCompleteButtonState.
        plate_input.setMaxInputLength(MAX_LENGTH)
        autoContent = ""
        isComplete = false
    }

    // Receives the full plate string just before the dialog closes.
    interface OnResultCallbackListener {
        fun onResult(plateNumber: String?)
    }

}
