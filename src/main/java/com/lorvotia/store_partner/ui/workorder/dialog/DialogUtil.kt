/*
 * Builds and shows two centered confirmation dialogs from inflated layouts: one lists unreceived
 * parts in a RecyclerView, the other shows a single message. Each call inflates its own view,
 * sizes the window from the screen, shows the dialog, and then fills in the texts and wires the
 * buttons, so no state is shared between calls.
 */
package com.lorvotia.store_partner.ui.workorder.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.workorder.UnReceivePartsAdapter
import com.lorvotia.store_partner.bean.UnReceivePartsBean

/**
 * Holds no state; the helpers sit in the companion object, so callers use
 * DialogUtil.tipDialog(...) without creating an instance.
 */
class DialogUtil {
    companion object{
        /**
         * 此次弹窗的列表是灵活变动的。
         */
        fun tipDialog(mContext: Context,negativeText:String,positiveText:String,title:String,listContent:List<UnReceivePartsBean>,okListener:View.OnClickListener){
            // The rows come from listContent through UnReceivePartsAdapter, and the title and both
            // button labels are supplied by the caller.
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_tip_with_list_content, null)
            val dialogDismiss = view.findViewById<ImageView>(R.id.iv_dialog_dismiss)
            val tipTitle = view.findViewById<TextView>(R.id.tip_title)
            val listRv = view.findViewById<RecyclerView>(R.id.recyclerView)
            val cancel = view.findViewById<TextView>(R.id.tv_cancel)
            val ok = view.findViewById<TextView>(R.id.tv_ok)
            val dialog = Dialog(mContext)
            dialog.setContentView(view)
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Width is 85% of the screen width, truncated to whole pixels: a 1080 px wide screen
            // gives 918.0, so 918.
            val screenWidth = ScreenUtil.getScreenWidth(mContext) * 0.85
            val screenHeight = ScreenUtil.getScreenHeight(mContext)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.attributes?.width = screenWidth.toInt()
            dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Touching outside does not close the dialog, so the close icon, cancel, ok or the
            // back key must be used.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            cancel.setText(negativeText)
            ok.setText(positiveText)
            tipTitle.setText(title)
            listRv.layoutManager = LinearLayoutManager(mContext)
            val listAdapter = UnReceivePartsAdapter(listContent)
            listRv.adapter = listAdapter

            cancel.setOnClickListener{
                dialog.dismiss()
            }

            dialogDismiss.setOnClickListener{
                dialog.dismiss()
            }

            ok.setOnClickListener(okListener)
            // Dismisses first and then passes the clicked view to okListener, so the caller's
            // handler runs after the dialog is gone.
            ok.setOnClickListener{
                dialog.dismiss()
                okListener.onClick(it)
            }
        }

        /**
         * Follows the same flow as tipDialog, but shows one message in tv_tip_content and uses a
         * fixed height of 40% of the screen height (2000 px gives 800). It also keeps the
         * platform's default window background.
         */
        fun finishDialog(mContext: Context,negativeText:String,positiveText:String,content:String,okListener:View.OnClickListener){
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_tip_finish, null)
            val dialogDismiss = view.findViewById<ImageView>(R.id.iv_dialog_dismiss)
            val tipTitle = view.findViewById<TextView>(R.id.tip_title)
            val dialogContent = view.findViewById<TextView>(R.id.tv_tip_content)
            val cancel = view.findViewById<TextView>(R.id.tv_cancel)
            val ok = view.findViewById<TextView>(R.id.tv_ok)
            val dialog = Dialog(mContext)
            dialog.setContentView(view)
            val screenWidth = ScreenUtil.getScreenWidth(mContext) * 0.85
            val screenHeight = ScreenUtil.getScreenHeight(mContext)* 0.4
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.attributes?.width = screenWidth.toInt()
            dialog.window?.attributes?.height = screenHeight.toInt()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            cancel.setText(negativeText)
            ok.setText(positiveText)
            dialogContent.setText(content)

            cancel.setOnClickListener{
                dialog.dismiss()
            }

            dialogDismiss.setOnClickListener{
                dialog.dismiss()
            }

            ok.setOnClickListener(okListener)
            ok.setOnClickListener{
                dialog.dismiss()
                okListener.onClick(it)
            }
        }
    }
}
