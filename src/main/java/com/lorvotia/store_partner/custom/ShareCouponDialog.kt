/*
 * Builds a bottom sheet from dialog_share_coupon and sends each tap to one BtnListener callback. A
 * tap on any choice dismisses the sheet before its callback runs, so each callback runs with the
 * sheet already closed.
 */
package com.lorvotia.store_partner.custom

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.lorvotia.common.custom.BottomDialog
import com.lorvotia.store_partner.R

/**
 * The coupon share choices: WeChat friend (mini-program card with the launcher icon as its picture),
 * moments, or the coupon poster saved to the gallery. Each choice closes the sheet first.
 */
class ShareCouponDialog(private val activity: Activity, private val listener: BtnListener) {
    private var dialog: BottomDialog
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_share_coupon, null)

    init {
        dialog = BottomDialog(activity, view, 1.0f, 0.0f)
        view.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            dialog.dismiss()
            // The launcher icon is turned into a Bitmap here. If getDrawable returns null, icon is
            // null and wechatBack is not called at all, although the sheet has already been
            // dismissed.
            val icon: Bitmap? = activity.getDrawable(R.mipmap.ic_launcher)?.toBitmap()
            icon?.let { listener.wechatBack(it) }
        }
        view.findViewById<TextView>(R.id.tv_share_circle).setOnClickListener {
            dialog.dismiss()
            listener.circleCallBack()
        }
        view.findViewById<TextView>(R.id.tv_share_pic).setOnClickListener {
            dialog.dismiss()
            listener.storePicCallBack()
        }
        view.findViewById<TextView>(R.id.btn_dialog_cancel).setOnClickListener {
            dialog.dismiss()
        }
    }

    fun show() {
        dialog.show()
    }

    /**
     * Callbacks for the share choices. As an interface it makes any host implement all four
     * methods.
     */
    interface BtnListener {
        fun storePicCallBack()
        fun wechatBack(sendImg: Bitmap)
        fun circleCallBack()
        fun linkCallBack()
    }
}
