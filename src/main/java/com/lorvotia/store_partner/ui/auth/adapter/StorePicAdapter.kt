/*
 * Binds image slots that show a name and, when a URL is set, the loaded picture with a close
 * button. Taps on the background, image or close view are reported as child clicks through the
 * adapter.
 */
package com.lorvotia.store_partner.ui.auth.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.ImageBean

class StorePicAdapter(data: ArrayList<ImageBean>) :
    BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_store_pic, data) {
    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        holder.addOnClickListener(R.id.imv_bg)
        holder.addOnClickListener(R.id.imv)
        holder.addOnClickListener(R.id.imv_close)
        holder.setText(R.id.tv_name, item.name)
        // A null or empty url hides both the image and its close button. Otherwise both are shown
        // and Glide loads the URL into the image view.
        if (item.url == null || item.url!!.isEmpty()) {
            holder.setGone(R.id.imv, false)
            holder.setGone(R.id.imv_close, false)
        } else {
            holder.setGone(R.id.imv, true)
            holder.setGone(R.id.imv_close, true)
            Glide.with(mContext).load(item.url).into(holder.getView<View>(R.id.imv) as ImageView)

        }
    }

}
