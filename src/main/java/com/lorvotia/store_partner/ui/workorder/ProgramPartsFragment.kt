/*
 * Shows a right-aligned dialog panel that covers 80% of the screen width and the full screen
 * height, created through newInstance with a "content" string. Style is set in onCreate, and the
 * view inflates a layout whose dismiss icon closes the dialog. In onActivityCreated, once the
 * dialog window exists, the window is configured, a ServiceProgramViewModel is obtained and the
 * content argument is stored.
 */
package com.lorvotia.store_partner.ui.workorder

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.ui.workorder.viewmodel.ServiceProgramViewModel

class ProgramPartsFragment : DialogFragment() {
    companion object {
        /**
         * This is the only shown way to set the arguments. onActivityCreated reads them with !!,
         * so an instance built with the bare constructor throws there.
         */
        fun newInstance(content: String): ProgramPartsFragment {
            val fragment = ProgramPartsFragment()
            val bundle = Bundle()
            bundle.putString("content", content)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mProgramName = ""

    private var viewModel: ServiceProgramViewModel? = null

    /**
     * The window only exists after the dialog has been created, which is why this runs from
     * onActivityCreated rather than onCreate.
     */
    private fun setConfig() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0x00000000))
            setWindowAnimations(R.style.dialogWindowAnim)
            val lp = this.attributes
            lp.dimAmount = 0.6F
            // For a screen 1080 px wide, the width becomes 864. A height of -1 is
            // WindowManager.LayoutParams.MATCH_PARENT.
            lp.width = (ScreenUtil.getScreenWidth(activity) * 0.8).toInt()
            lp.height = -1
            this.attributes = lp
            setGravity(Gravity.RIGHT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it is set here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_service_program, null)
        view.findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener { dismiss() }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setConfig()
        // The view model is scoped to this fragment, and its factory is given the context from
        // AppContext.get().
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(AppContext.get())).get(ServiceProgramViewModel::class.java)

        // A missing "content" key yields an empty string.
        mProgramName = arguments!!.getString("content", "")
    }
}
