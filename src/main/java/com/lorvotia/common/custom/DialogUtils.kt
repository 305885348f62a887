/*
 * Builds and shows a centred confirm dialog with a cancel button, a close icon and an OK button.
 * The two tipDialog overloads differ only in layout, an extra title text and a transparent window
 * background. Both size the window from the screen, disable outside-tap cancelling, then fill in
 * texts and listeners. Cancel and the close icon only dismiss. OK dismisses and then forwards the
 * click to the caller's listener.
 */
package com.lorvotia.common.custom

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvotia.common.R
import com.lorvotia.common.utils.ScreenUtil

class DialogUtils {

    /**
     * The methods live in the companion, so they are called as DialogUtils.tipDialog(...) with no
     * instance needed.
     */
    companion object{
        fun tipDialog(
            mContext: Context
            , negativeText: String
            , positiveText: String
            , content: String
            , okListener: View.OnClickListener
        ) {
            // Inflating with a null parent means the layout's root layout params are not applied,
            // and the size set on the window below takes over.
            val view  = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_tip, null)
            val viewDismiss: ImageView = view.findViewById(R.id.iv_dialog_dismiss)
            val viewContent: TextView = view.findViewById(R.id.tip_content)
            val viewCancel: TextView = view.findViewById(R.id.tv_cancel)
            val viewOK: TextView = view.findViewById(R.id.tv_ok)
            val dialog = Dialog(mContext)
            dialog.setContentView(view)
            val window = dialog.window
            // The size is only applied when the dialog has a window; otherwise the layout's own
            // size is used.
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                // The size is a fixed fraction of the screen, truncated by toInt. A width of 1080
                // gives 918 and a height of 1920 gives 576.
                val width: Double = ScreenUtil.getScreenWidth(mContext) * 0.85
                val height: Double = ScreenUtil.getScreenHeight(mContext) * 0.3
                window.attributes.width = width.toInt()
                window.attributes.height = height.toInt()
            }
            // Cancelling on outside touch is turned off, so the dialog closes only through its own
            // buttons (or whatever cancelling the platform still permits).
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            // Texts are set after show(), and they still update because these views are already
            // the dialog's content.
            viewCancel.text = negativeText
            viewOK.text = positiveText
            viewContent.text = content
            viewCancel.setOnClickListener { dialog.dismiss() }
            viewDismiss.setOnClickListener { dialog.dismiss() }
            viewOK.setOnClickListener(okListener)
            // This replaces the listener set on the line above, so a tap dismisses the dialog
            // first and then passes the tapped view to okListener.
            viewOK.setOnClickListener {
                dialog.dismiss()
                okListener.onClick(it)
            }
        }

        /**
         * This is the same flow as the first overload, but it uses the titled layout and fills
         * tip_title.
         */
        fun tipDialog(
            mContext: Context
            , negativeText: String
            , positiveText: String
            , title : String
            , content: String
            , okListener: View.OnClickListener
        ) {
            val view  = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_tip_with_title, null)
            val viewDismiss: ImageView = view.findViewById(R.id.iv_dialog_dismiss)
            val viewTitle: TextView = view.findViewById(R.id.tip_title)
            val viewContent: TextView = view.findViewById(R.id.tip_content)
            val viewCancel: TextView = view.findViewById(R.id.tv_cancel)
            val viewOK: TextView = view.findViewById(R.id.tv_ok)
            val dialog = Dialog(mContext)
            dialog.setContentView(view)
            val window = dialog.window
            if (window != null) {
                // A transparent background lets the layout's own shape show instead of the default
                // dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setGravity(Gravity.CENTER)
                val width: Double = ScreenUtil.getScreenWidth(mContext) * 0.85
                val height: Double = ScreenUtil.getScreenHeight(mContext) * 0.3
                window.attributes.width = width.toInt()
                window.attributes.height = height.toInt()
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            viewCancel.text = negativeText
            viewOK.text = positiveText

            viewTitle.text=title
            viewContent.text = content
            viewCancel.setOnClickListener { dialog.dismiss() }
            viewDismiss.setOnClickListener { dialog.dismiss() }
            viewOK.setOnClickListener(okListener)
            viewOK.setOnClickListener {
                dialog.dismiss()
                okListener.onClick(it)
            }
        }

    }



}
