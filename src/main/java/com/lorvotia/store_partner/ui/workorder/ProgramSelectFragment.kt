/*
 * Shows a right-anchored dialog where the user drills down through three levels of service
 * programs and hands the chosen program to the host. The host must implement
 * ProgramSelectFragmentListener, which onAttach checks. onActivityCreated then sizes the window,
 * gets the view model and loads the first level. Each level observes its own LiveData and rebuilds
 * the shared RecyclerView's adapter with that level's items. Tapping an item stores it in
 * mCurrentProgramBean and loads the next level by that item's id. A third-level tap, or the
 * "general" text at any level, sends mCurrentProgramBean to the listener and closes the dialog.
 */
package com.lorvotia.store_partner.ui.workorder

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.workorder.ServProgSubSortAdapter
import com.lorvotia.store_partner.bean.ComplexServiceProgram
import com.lorvotia.store_partner.bean.ServiceProgram
import com.lorvotia.store_partner.ui.workorder.viewmodel.ProgramSelectViewModel

class ProgramSelectFragment : DialogFragment() {

    /**
     * Per-level selections that combineProgramData packs into one ComplexServiceProgram.
     */
    var mCurrentFirstLevel:ServiceProgram? = null
    var mCurrentSecondLevel:ServiceProgram? = null
    var mCurrentThirdLevel:ServiceProgram? = null

    /**
     * The item tapped most recently at any level, and the value handed to the listener. It stays
     * null until some item is tapped.
     */
    var mCurrentProgramBean:ServiceProgram? = null

    /**
     * Assigned in onAttach from the host context, so it is non-null whenever onAttach has returned
     * normally.
     */
    var mProgramSelectListener: ProgramSelectFragmentListener? = null

    /**
     * Needs the dialog's window, so it runs from onActivityCreated, after the dialog exists. The
     * dialog fills the height and takes 80% of the width against the right edge; for example, a
     * 1080 px screen gives 864 px. It has a transparent background and dims what lies behind it by
     * 0.6.
     */
    private fun setConfig(){

        dialog?.setCanceledOnTouchOutside(true)

        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        window?.setGravity(Gravity.RIGHT)
        val params = window?.attributes
        params?.dimAmount = 0.60f
        params?.width = (ScreenUtil.getScreenWidth(activity) * 0.8).toInt() //宽度为屏幕宽度的80%
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(params)

    }

    companion object{
        /**
         * The arguments bundle is empty, so the dialog needs no input to start.
         */
        fun newInstance(): ProgramSelectFragment {
            return ProgramSelectFragment()
                .apply {
                    arguments = Bundle().apply {

                    }
                }
        }
    }

    /**
     * super.onAttach runs only when the host implements the listener. Any other host gets an
     * IllegalStateException, so this dialog can only be shown from such a host.
     */
    override fun onAttach(context: Context) {
        if (context is ProgramSelectFragmentListener) {
            super.onAttach(context)
            mProgramSelectListener = context
        } else {
            throw IllegalStateException("接口未实现")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it applies before the dialog is built, which removes the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the size comes from the window attributes set in
        // setConfig, not from a container.
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_program_select,null)
        view.findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setConfig()
        // Scoped to this fragment, so the loaded levels live only as long as the dialog.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(AppContext.get())
        ).get(ProgramSelectViewModel::class.java)
        initV()
    }

    var viewModel:ProgramSelectViewModel? = null

    private fun initV(){
        // The same TextView serves as the "general" option at every level; only its label changes
        // as the user moves down.
        var generalClick:TextView = requireView().findViewById(R.id.tv_program_general)
        generalClick.setOnClickListener {
            onGeneralProgramClick()
        }
        getFirstLevelProgram()
    }

    /**
     * 点击任一级别的“通用”选项时触发
     * 把当前选中的项目分发给监听者
     */
    private fun onGeneralProgramClick(){
        if(mProgramSelectListener!=null) {
            mProgramSelectListener?.getDataFromFragment(mCurrentProgramBean)
        }
        dismiss()
    }

    private fun getFirstLevelProgram(){
        // Header texts change before the data arrives, so the labels switch at once on each call.
        val programTitle = requireView().findViewById<TextView>(R.id.tv_program_title)
        programTitle.text = "选择服务大类"
        val subTitle = requireView().findViewById<TextView>(R.id.tv_program_subTitle)
        subTitle.text = "服务大类"
        var generalClick:TextView = requireView().findViewById(R.id.tv_program_general)
        generalClick.text = "全店通用"
        viewModel?.firstLevelProgramLiveData?.observe(this@ProgramSelectFragment,{
            // Each emission replaces both the layout manager and the adapter, so the single list
            // shows whichever level emitted last.
            requireView().findViewById<RecyclerView>(R.id.rv_service_program_sub).layoutManager = LinearLayoutManager(AppContext.get())
            requireView().findViewById<RecyclerView>(R.id.rv_service_program_sub).adapter =
                ServProgSubSortAdapter(items = it){ it ->
                    mCurrentProgramBean = it
                    // The id is passed as a string to getSecondLevelData, and the tapped item's
                    // serviceName becomes the next subtitle.
                    getSecondLevelProgram(it.id.toString(),it.serviceName)
                }
        })
        viewModel?.getFirstLevelData(AppContext.get())
    }

    private fun getSecondLevelProgram(previousProgramId:String,subTitleString:String){
        val programTitle = requireView().findViewById<TextView>(R.id.tv_program_title)
        programTitle.text = "选择服务小类"
        var generalClick:TextView = requireView().findViewById(R.id.tv_program_general)
        generalClick.text = "全类别通用"
        val subTitle = requireView().findViewById<TextView>(R.id.tv_program_subTitle)
        subTitle.text = subTitleString
        // Registered only after a first-level tap, so second-level data is shown only once the
        // user has chosen a category.
        viewModel?.secondLevelProgramLiveData?.observe(this@ProgramSelectFragment,{
            requireView().findViewById<RecyclerView>(R.id.rv_service_program_sub).layoutManager = LinearLayoutManager(AppContext.get())
            requireView().findViewById<RecyclerView>(R.id.rv_service_program_sub).adapter =
                ServProgSubSortAdapter(items = it){ it ->
                    mCurrentProgramBean = it
                    getThirdLevelProgram(it.id.toString(),it.serviceName)
            }
        })
        // Loads the children of the tapped first-level item.
        viewModel?.getSecondLevelData(AppContext.get(),previousProgramId)
    }

    private fun getThirdLevelProgram(previousProgramId:String,subTitleString:String){
        val programTitle = requireView().findViewById<TextView>(R.id.tv_program_title)
        programTitle.text = "选择服务项目"
        var generalClick:TextView = requireView().findViewById(R.id.tv_program_general)
        generalClick.text = "全项目通用"
        val subTitle = requireView().findViewById<TextView>(R.id.tv_program_subTitle)
        subTitle.text = subTitleString
        viewModel?.thirdLevelProgramLiveData?.observe(this@ProgramSelectFragment,{
            requireView().findViewById<RecyclerView>(R.id.rv_service_program_sub).layoutManager = LinearLayoutManager(AppContext.get())
            requireView().findViewById<RecyclerView>(R.id.rv_service_program_sub).adapter =
                ServProgSubSortAdapter(items = it){ it ->
                    mCurrentProgramBean = it
                // The third level ends the drill-down: the tapped item goes straight to the
                // listener and the dialog closes.
                if (mProgramSelectListener != null){
                    mProgramSelectListener?.getDataFromFragment(mCurrentProgramBean)
                }
                        dismiss()
                }
        })
        viewModel?.getThirdLevelData(AppContext.get(),previousProgramId)
    }

    /**
     * Builds a new ComplexServiceProgram from the three per-level fields as they currently stand.
     */
    private fun combineProgramData():ComplexServiceProgram{
        var _combinedProgramData = ComplexServiceProgram()
        _combinedProgramData.firstLevelProgram = mCurrentFirstLevel
        _combinedProgramData.secondLevelProgram = mCurrentSecondLevel
        _combinedProgramData.thirdLevelProgram = mCurrentThirdLevel
        return _combinedProgramData
    }

    // 定义接口
    interface ProgramSelectFragmentListener {
        /**
         * Receives null if the general option is tapped before any item has been chosen.
         */
        fun getDataFromFragment(data: ServiceProgram?)
    }
}
