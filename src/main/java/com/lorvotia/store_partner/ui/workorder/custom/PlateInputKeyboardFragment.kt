/*
 * Shows a bottom-anchored dialog keyboard that builds a licence plate from a province short name,
 * a city letter and a run of further characters. One grid adapter serves all three stages:
 * mCurrentFocus chooses which list is shown and where a tapped item goes, and text watchers on the
 * two single-character fields move the stage forward. The remaining characters collect in
 * autoContent, capped by MAX_LENGTH, and are mirrored into a SingleWordEditText whose completion
 * callback enables the complete button. The host activity must implement OnResultCallbackListener,
 * which receives the joined plate.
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
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.custom.carnum.SingleWordEditText
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.PlateInputKeyboardAdapter
import com.lorvotia.store_partner.ui.workorder.viewmodel.PlateInputKeyboardViewModel

class PlateInputKeyboardFragment :
  DialogFragment() {
  var viewModel: PlateInputKeyboardViewModel? = null
  var adapter: PlateInputKeyboardAdapter? = null
  /**
   * Length of the tail after the first two characters, 5 for the normal type and 6 for the
   * new-energy type; the radio group rewrites it.
   */
  var MAX_LENGTH = 5
  var mCurrentFocus = 1  // 1：输入省份简称 2：输入市 3：输入汽车牌照其它字母
  /**
   * Tail characters typed so far; taps stop adding once its length reaches MAX_LENGTH.
   */
  var autoContent = ""
  var mPlateNumber = ""
  /**
   * Set only by the SingleWordEditText completion callback, and cleared by a delete or a plate
   * type change.
   */
  var isComplete = false
  var resultListener: OnResultCallbackListener? = null

  companion object {
    const val tag_plate = "plateInputValue"
    fun newInstance(): PlateInputKeyboardFragment {
      val fragment = PlateInputKeyboardFragment()
      fragment.arguments = Bundle()
      return fragment
    }

    fun newInstance(content: String): PlateInputKeyboardFragment {
      val args = Bundle()
      // Stored as a Serializable and read back by applyInitialPlate with a safe cast to String.
      args.putSerializable(tag_plate, content)
      val fragment = PlateInputKeyboardFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host must implement the callback, otherwise attaching fails with an exception.
    if (context is OnResultCallbackListener) {
      resultListener = context
    } else {
      throw IllegalStateException("接口未实现")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflated without a parent, so the window size comes from setConfig rather than from the
    // layout's root parameters.
    return LayoutInflater.from(requireActivity())
      .inflate(R.layout.layout_plate_input_keyboard, null)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setConfig()
    viewModel = ViewModelProvider(
      this,
      ViewModelProvider.AndroidViewModelFactory(
        AppContext.get()
      )
    )
      .get(PlateInputKeyboardViewModel::class.java)
    // Listeners and the adapter must exist before applyInitialPlate, so that its setText calls
    // fire the watchers that advance mCurrentFocus and swap the key list.
    initV()
    initClickListener()
    initRecyclerView()
    applyInitialPlate()
  }

  private fun applyInitialPlate() {
    // A missing or non-String argument returns here, leaving the keyboard at the province stage.
    val plate = arguments?.getSerializable(tag_plate) as? String ?: return
    if (plate.isNotEmpty()) {
      requireView().findViewById<EditText>(R.id.et_input_province_name).setText(plate.substring(0, 1))
    }
    if (plate.length > 1) {
      requireView().findViewById<EditText>(R.id.et_input_city_letter).setText(plate.substring(1, 2))
    }
    val rest = plate.drop(2)
    // For a plate like XY123456 the tail 123456 has 6 characters, so new-energy is checked; its
    // listener sets MAX_LENGTH to 6 and clears autoContent before the tail is stored below.
    if (rest.length > MAX_LENGTH) {
      requireView().findViewById<RadioGroup>(R.id.rg_plate_type).check(R.id.type_new_energy)
    }
    autoContent = rest.take(MAX_LENGTH)
    if (autoContent.isNotEmpty()) {
      requireView().findViewById<SingleWordEditText>(R.id.plate_input).setValue(autoContent)
    }
  }

  private fun setConfig() {
    dialog?.setCanceledOnTouchOutside(true)
    val dialogWindow = dialog?.window
    // Colour 0 gives a fully transparent window background.
    dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
    dialogWindow?.setWindowAnimations(R.style.dialogFromBottomToTop) // 添加动画
    dialogWindow?.setGravity(Gravity.BOTTOM)
    val params: WindowManager.LayoutParams? = dialogWindow?.attributes
    params?.dimAmount = 0.6f//背景黑暗度
    params?.height = WindowManager.LayoutParams.WRAP_CONTENT
    params?.width = WindowManager.LayoutParams.MATCH_PARENT
    dialogWindow?.setAttributes(params)
  }

  private fun initV() {
    requireView().findViewById<RadioGroup>(R.id.rg_plate_type).setOnCheckedChangeListener { _, checkedId ->
      when (checkedId) {
        R.id.type_normal -> {
          MAX_LENGTH = 5
        }
        R.id.type_new_energy -> {
          MAX_LENGTH = 6
        }
      }
      // A type change discards the typed tail and greys out the complete button, since its length
      // rule has changed.
      resetInputValue()
      setCompleteButtonState()
    }
    requireView().findViewById<EditText>(R.id.et_input_province_name).addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      }
      // Fires on any change, including clearing, so the delete handler must set the stage again
      // afterwards.
      override fun afterTextChanged(s: Editable) {
        mCurrentFocus = 2
        adapter?.setNewData(viewModel?.letters)
      }
    })
    requireView().findViewById<EditText>(R.id.et_input_city_letter).addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      }
      override fun afterTextChanged(s: Editable) {
        mCurrentFocus = 3
        adapter?.setNewData(viewModel?.numbers)
      }
    })
    requireView().findViewById<SingleWordEditText>(R.id.plate_input).setInputCompleteListener(object : SingleWordEditText.InputCompleteListener {
      override fun inputComplete(plateNumberStr: String) {
        isComplete = true
        setCompleteButtonState()
      }
    })
  }

  private fun initClickListener() {
    requireView().findViewById<Button>(R.id.bt_cancel).setOnClickListener {
      dismiss()
    }
    requireView().findViewById<Button>(R.id.bt_delete).setOnClickListener {
      // Deletes backwards: one tail character first, then the city letter, then the province.
      if (autoContent.isNotEmpty()) {
        autoContent = autoContent.substring(0, autoContent.length - 1)
        requireView().findViewById<SingleWordEditText>(R.id.plate_input).setValue(autoContent)
        isComplete = false
        setCompleteButtonState()
      } else {
        if (requireView().findViewById<EditText>(R.id.et_input_city_letter).text.isNotEmpty()) {
          requireView().findViewById<EditText>(R.id.et_input_city_letter).setText("")
          // Runs after setText because clearing the field triggers its watcher, which would
          // otherwise leave stage 3 and the number keys.
          mCurrentFocus = 2
          adapter?.setNewData(viewModel?.letters)
        } else if (requireView().findViewById<EditText>(R.id.et_input_province_name).text.isNotEmpty()) {
          requireView().findViewById<EditText>(R.id.et_input_province_name).setText("")
          // Likewise overrides the stage 2 and letter keys set by the province watcher on
          // clearing.
          mCurrentFocus = 1
          adapter?.setNewData(viewModel?.provinces)
        }
      }

    }
    requireView().findViewById<Button>(R.id.bt_complete).setOnClickListener {
      if (isComplete) {
        // Joins the trimmed province and city fields with the tail, for example X + Y + 12345
        // gives XY12345.
        mPlateNumber = "${requireView().findViewById<EditText>(R.id.et_input_province_name).text.toString().trim()}${requireView().findViewById<EditText>(R.id.et_input_city_letter).text.toString().trim()}$autoContent"
        resultListener?.onResult(mPlateNumber)
        dismiss()
      }
    }
  }

  fun initRecyclerView() {
    // Lists are captured once; clicks index them by position, assuming the adapter shows the list
    // that matches mCurrentFocus.
    val provinces = viewModel?.provinces
    val letters = viewModel?.letters
    val numbers = viewModel?.numbers
    adapter = PlateInputKeyboardAdapter(provinces)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
      // Keys are laid out eight per row.
      layoutManager = GridLayoutManager(requireActivity(), 8)
      this.adapter = this@PlateInputKeyboardFragment.adapter
    }
    adapter?.setOnItemClickListener { adapter, view, position ->
      when (mCurrentFocus) {
        1 -> {
          requireView().findViewById<EditText>(R.id.et_input_province_name).setText(provinces?.get(position))
        }
        2 -> {
          requireView().findViewById<EditText>(R.id.et_input_city_letter).setText(letters?.get(position))
        }
        3 -> {
          // Taps beyond the length cap are ignored rather than replacing characters.
          if (autoContent.length < MAX_LENGTH) {
            autoContent += numbers?.get(position)
            requireView().findViewById<SingleWordEditText>(R.id.plate_input).setValue(autoContent)
          }
        }
      }
    }
  }

  /**
   * 输入完整的车牌号码之后设置是否允许用户点击完成
   */
  private fun setCompleteButtonState() {
    // Blue marks the button as usable, grey as not yet complete; the click handler itself checks
    // isComplete.
    if (isComplete) {
      requireView().findViewById<Button>(R.id.bt_complete).setBackgroundResource(R.drawable.bt_rectangle_radius_blue)
    } else if (!isComplete) {
      requireView().findViewById<Button>(R.id.bt_complete).setBackgroundResource(R.drawable.bt_rectangle_radius_grey)
    }
  }

  private fun resetInputValue() {
    // Applies the new cap to the display field before the tail is emptied.
    requireView().findViewById<SingleWordEditText>(R.id.plate_input).setMaxInputLength(MAX_LENGTH)
    autoContent = ""
    isComplete = false
  }

  /**
   * Implemented by the host activity, which onAttach enforces.
   */
  interface OnResultCallbackListener {
    fun onResult(plateNumber: String)
  }
}
