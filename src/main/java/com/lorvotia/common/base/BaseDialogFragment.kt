/*
 * Base for data-bound dialogs: subclasses supply a layout, view setup and a gravity, and the base
 * inflates the binding, runs initView once the view exists, then sizes and animates the window
 * from that gravity. Window setup waits for onActivityCreated, when the dialog and its window
 * already exist. A gravity that matches none of the cases only sets the window gravity and leaves
 * size and animation as they were.
 */
package com.lorvotia.common.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.lorvotia.common.R
import com.lorvotia.common.utils.ScreenUtil

/**
 * 描述：DialogFragment的基类
 */
abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {

    lateinit var mBinding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.style_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding is assigned only here, so subclasses may use it from initView onward;
        // attachToRoot is false because the dialog attaches the root itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setConfig()
    }

    private fun setConfig() {
        dialog?.let {
            //点击外部消失
            it.setCanceledOnTouchOutside(true)
            //设置显示位置
            it.window?.setGravity(getGravity())
            //默认配置window的属性
            val attributes = it.window?.attributes
            //根据显示位置设置dialog宽高
            when (getGravity()) {
                Gravity.CENTER -> {
                    // Centered dialogs take 80% of the screen width, e.g. a 1080 px wide screen
                    // gives 864 px, and wrap their content height.
                    attributes?.width = (ScreenUtil.getScreenWidth(activity) * 0.8).toInt()
                    attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                in arrayOf(Gravity.LEFT, Gravity.START) -> {
                    it.window?.setWindowAnimations(R.style.dialogWindowAnim)
                    attributes?.width = (ScreenUtil.getScreenWidth(activity) * 0.8).toInt()
                    attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                in arrayOf(Gravity.RIGHT, Gravity.END) -> {
                    it.window?.setWindowAnimations(R.style.dialogWindowAnim)
                    attributes?.width = (ScreenUtil.getScreenWidth(activity) * 0.8).toInt()
                    attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                Gravity.TOP -> {
                    it.window?.setWindowAnimations(R.style.dialogBottomToTopAnim)
                    attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                Gravity.BOTTOM -> {
                    it.window?.setWindowAnimations(R.style.style_bottomdialog_anim)
                    attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            // Writing the attributes back is what applies the width and height changes to the
            // window.
            it.window?.attributes = attributes
        }
    }

    abstract fun layoutId(): Int

    abstract fun initView()

    abstract fun getGravity(): Int


}
