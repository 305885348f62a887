/*
 * Shows a centred dialog with the store image, a close icon and a confirm button. The view and
 * dialog are built in the constructor, so show() only displays it. Confirm closes the dialog and
 * then notifies the listener.
 */
package com.lorvotia.store_partner.custom

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.custom.CenterDialog
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.store_partner.R

class CouponPicDialog(activity: Activity, var listener: OnConfirmListener) {
    private var dialog: CenterDialog
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_coupon_pic, null)

    init {
        dialog = CenterDialog(activity, view, 0.8f, 0.0f)
        initView()
    }

    private fun initView() {
        // The launcher icon is loaded first as a default; a stored head image, when present, is
        // loaded into the same view and replaces it.
        Glide.with(AppContext.get())
            .load(AppContext.get().getDrawable(R.mipmap.ic_launcher))
            .into(view.findViewById<ImageView>(R.id.imv_store))

        val headImg = LoginDataManager.getHeadImg(AppContext.get())
        headImg?.let{
            Glide.with(AppContext.get()).load(headImg).into(view.findViewById<ImageView>(R.id.imv_store))
        }

        view.findViewById<ImageView>(R.id.imv_close).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.btn_dialog_confirm).setOnClickListener {
            // Dismiss comes first, so the dialog is already closed while onConfirm runs.
            dialog.dismiss()
            listener.onConfirm()
        }
    }

    fun show() {
        dialog.show()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
