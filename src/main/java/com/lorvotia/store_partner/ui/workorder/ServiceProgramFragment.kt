/*
 * Shows a right-side dialog that walks the user down a service hierarchy: from the first-level
 * program passed in the arguments, to second-level entries, to third-level items, with a separate
 * parts and parts-model drill-down. Each step only rewrites the title and subtitle and
 * re-registers click callbacks on ServiceProgramViewModel. The view model fills the same
 * RecyclerView, rv_service_program_sub, at every step and is also handed the OK button. When the
 * view model fires onReturn, the combined selection goes to the hosting activity, which must
 * implement ServiceProgramFragmentListener, and the dialog closes.
 */
package com.lorvotia.store_partner.ui.workorder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.lorvotia.common.base.AppContext
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.ComplexServiceProgram
import com.lorvotia.store_partner.bean.PartsBean
import com.lorvotia.store_partner.bean.PartsModelBean
import com.lorvotia.store_partner.bean.ServiceProgram
import com.lorvotia.store_partner.ui.workorder.viewmodel.ServiceProgramViewModel

class ServiceProgramFragment : DialogFragment() {

    private var viewModel: ServiceProgramViewModel? = null
    private var mMainSortName:String? = ""
    private var mMainSortId : Int? = -1
    var level1ServiceProgram : ServiceProgram? = null
    var mCurrentPartsBean : ServiceProgram? = null
    var mServiceProgramListener: ServiceProgramFragmentListener? = null

    /**
     * Sizes the dialog window to 80% of the screen width at full height, anchored to the right.
     * For example, a 1080 px wide screen gives a width of 864 px. It needs the dialog's window, so
     * it is called from onActivityCreated rather than onCreate.
     */
    private fun setConfig() {
        dialog?.setCanceledOnTouchOutside(true) // 外部是否可取消
        val window: Window? = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 背景设置为透明(去除dialog的默认背景)
        window?.setWindowAnimations(R.style.dialogWindowAnim) // 设置动画
        window?.setGravity(Gravity.RIGHT)  // 设置内容显示的位置
        // 设置背景变暗程度
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.dimAmount = 0.6f
        // 设置宽高
        lp?.width = (ScreenUtil.getScreenWidth(activity) * 0.8).toInt()
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp//将属性设置给窗体
    }

    /**
     * The host check runs before super.onAttach, so attaching to an activity without the listener
     * fails at once instead of when a result is delivered.
     */
    override fun onAttach(context: Context) {
        if (context !is ServiceProgramFragmentListener) {
            throw IllegalStateException("接口未实现")
        }
        super.onAttach(context)
        mServiceProgramListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or it is not applied.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent means the root's own layout params are dropped; the window
        // size comes from setConfig instead.
        var view: View = LayoutInflater.from(activity).inflate(R.layout.fragment_service_program, null)
        var ivDismiss = view.findViewById<ImageView>(R.id.iv_dismiss)
        ivDismiss.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setConfig()
        // The view model is scoped to this fragment, so a new dialog instance gets a fresh
        // selection state.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(
            AppContext.get())).get(ServiceProgramViewModel::class.java)
        // Expects arguments set by newInstance; a fragment created any other way throws here.
        val serializable = arguments!!.getSerializable("level1ServiceProgram")
        level1ServiceProgram = serializable as ServiceProgram
        if (level1ServiceProgram == null) {
            return
        }
        mMainSortName = level1ServiceProgram?.serviceName
        mMainSortId = level1ServiceProgram?.id

        level1ServiceProgram?.let { initSubSort(it.id) }
        // The view model decides when the selection is complete. The fragment then attaches the
        // first-level program it holds, since the view model only received that program's id.
        viewModel?.setOnCallbackClickListener(object : ServiceProgramViewModel.OnCallbackClickListener{
            override fun onReturn() {
                var data : ComplexServiceProgram? = viewModel?.combineServiceProgramData()
                data?.firstLevelProgram = level1ServiceProgram

                if (data != null && mServiceProgramListener != null) {
                    if (mServiceProgramListener != null) {
                        mServiceProgramListener!!.getDataFromFragment(data)
                    }
                }

                dismiss()
            }
        })
    }

    companion object {
        /**
         * Stores the program under the same key that onActivityCreated reads back.
         */
        fun newInstance(content: ServiceProgram): ServiceProgramFragment {
            val fragment = ServiceProgramFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("level1ServiceProgram", content)
            }
            return fragment
        }
    }

    interface ServiceProgramFragmentListener {
        fun getDataFromFragment(data: ComplexServiceProgram)
    }

    /**
     * Second step: lists the entries under the given first-level id. Setting the item-click
     * listener replaces the one from any earlier step, so only the current step's handler is
     * active. Tapping the subtitle on the next step calls this again to go back.
     */
    private fun initSubSort(id: Int) {

        requireView().findViewById<TextView>(R.id.tv_program_title)?.setText("选择服务小类")
        requireView().findViewById<TextView>(R.id.tv_program_subTitle)?.setText(level1ServiceProgram?.serviceName)

        viewModel?.getServiceProgramLevel2(
            AppContext.get(),
            requireView().findViewById(R.id.rv_service_program_sub),
            id
        )

        viewModel?.setOnServiceProgramItemClick(object :
            ServiceProgramViewModel.OnServiceProgramItemClick {
            override fun onItemClick(content: ServiceProgram) {
                initProgramSort(content)
            }
        })
    }

    /**
     * Third step: the subtitle shows a breadcrumb such as "Repair>Engine", and tapping it returns
     * to the second step. Item clicks on this list are deliberately ignored; the OK button is
     * passed to the view model instead.
     */
    private fun initProgramSort(content: ServiceProgram) {

        requireView().findViewById<TextView>(R.id.tv_program_title)?.setText("选择服务项目")
        requireView().findViewById<TextView>(R.id.tv_program_subTitle)?.text =
            mMainSortName + ">" + content.serviceName

        requireView().findViewById<TextView>(R.id.tv_program_subTitle).setOnClickListener {
            level1ServiceProgram?.let { initSubSort(it.id) }
        }

        viewModel?.getServiceProgramLevel3(
            AppContext.get(),
            requireView().findViewById(R.id.rv_service_program_sub),
            content.id,
            requireView().findViewById(R.id.bt_ok))

        viewModel?.setOnServiceProgramItemClick(object :
            ServiceProgramViewModel.OnServiceProgramItemClick {
            override fun onItemClick(content: ServiceProgram) {
            }
        })
    }

    /**
     * Records the program in mCurrentPartsBean so a later parts-model list can navigate back to
     * it.
     */
    private fun initProgramInfo(programContent: ServiceProgram) {

        requireView().findViewById<TextView>(R.id.tv_program_title)?.setText("确定配件型号数量")
        requireView().findViewById<TextView>(R.id.tv_program_subTitle)?.setText(programContent.serviceName)

        mCurrentPartsBean = programContent

        viewModel?.setOnPartsItemClick(object : ServiceProgramViewModel.OnPartsListItemClick {
            override fun onItemClick(content: PartsBean) {
                initPartsModelList(content)
            }
        })
    }

    /**
     * Loads the parts of the given program into the shared list and remembers the program for
     * back-navigation from the model list. Picking a part opens that part's model list.
     */
    private fun initProgramParts(programContent: ServiceProgram) {

        requireView().findViewById<TextView>(R.id.tv_program_title)?.setText("确定配件型号数量")
        requireView().findViewById<TextView>(R.id.tv_program_subTitle)?.text = programContent.serviceName

        mCurrentPartsBean = programContent

        viewModel?.getPartsList(AppContext.get(), requireView().findViewById(R.id.rv_service_program_sub), programContent.id,
            requireView().findViewById(R.id.bt_ok))

        viewModel?.setOnPartsItemClick(object : ServiceProgramViewModel.OnPartsListItemClick {
            override fun onItemClick(content: PartsBean) {
                initPartsModelList(content)
            }
        })

        requireView().findViewById<Button>(R.id.bt_ok).setOnClickListener {

        }
    }

    /**
     * Copies mCurrentPartsBean into a local when the list opens. Both back paths, a subtitle tap
     * or picking a model, therefore return to the parts list that was current at that moment, even
     * if the field changes later. If no program was recorded, both actions do nothing.
     */
    private fun initPartsModelList(content: PartsBean) {

        requireView().findViewById<TextView>(R.id.tv_program_title)?.setText("确定配件型号数量")
        requireView().findViewById<TextView>(R.id.tv_program_subTitle)?.text = content.classLevelName

        var partsBean : ServiceProgram? = mCurrentPartsBean

        requireView().findViewById<TextView>(R.id.tv_program_subTitle).setOnClickListener {
            if (partsBean != null) {
                initProgramParts(partsBean)
            }
        }
        viewModel?.getPartsModelList(AppContext.get(), requireView().findViewById(R.id.rv_service_program_sub),
            content.id, requireView().findViewById(R.id.bt_ok))

        viewModel?.setOnPartsModelClick(object : ServiceProgramViewModel.OnPartsModelListItemClick {
            override fun onItemClick(bean: PartsModelBean) {
                if (partsBean != null) {
                    initProgramParts(partsBean)
                }
            }
        })
    }
}
