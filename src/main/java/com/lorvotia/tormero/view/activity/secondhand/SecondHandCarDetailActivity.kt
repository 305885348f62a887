/*
 * Shows one second-hand car's details, using an id taken from the launching intent. After the view
 * model's detail data arrives, it sets the title and builds an image banner from the view model's
 * banner files. Tapping a banner item of type 2 shows a play button that opens a video preview for
 * that item; tapping any other item hides it.
 */
package com.lorvotia.tormero.view.activity.secondhand

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lorvotia.common.adapter.ImageAdapter
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.databinding.ActivitySecondHandCarDetailBinding
import com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarDetailViewModel
import com.lorvotia.tormero.view.activity.video.VideoPreviewActivity
import com.youth.banner.Banner

class SecondHandCarDetailActivity :
    BaseKtActivity<ActivitySecondHandCarDetailBinding, SecondHandCarDetailViewModel>() {
    override fun layoutId(): Int = R.layout.activity_second_hand_car_detail

    override fun getIntentData() {
        // May be null when the extra is absent, and initData checks for that before fetching.
        mViewModel.id = intent.getStringExtra("SECONDHAND_CAR_LIST_ITEM_ID")
    }

    override fun initView() {
        mBinding.vm = mViewModel
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
    }

    override fun initData() {
        val mViewModel = this.mViewModel
        // The observer is registered before getDetail is called, so the first result is not
        // missed. Each new value rebuilds the banner.
        mViewModel.getDetailLiveData.observe(this, {
            findViewById<TextView>(R.id.tv_title).text = it.brandName
            initBanner()
        })
        // Without an id, the screen shows a toast and closes without making a request.
        if (mViewModel.id.isNullOrEmpty()) {
            ToastUtil.show(mViewModel.context, "未获取到商品详情")
            finish()
        } else {
            mViewModel.getDetail()
        }
    }

    override fun initViewModel(): Class<SecondHandCarDetailViewModel> =
        SecondHandCarDetailViewModel::class.java

    private fun initBanner() {
        // Items with a null url are still added, so banner positions line up with indexes in
        // bannerFiles.
        val imgs = ArrayList<String?>()
        mViewModel.bannerFiles.get()?.forEach {
            imgs.add(it.url)
        }
        val banner = findViewById<Banner<String, ImageAdapter>>(R.id.banner)
        banner.setAdapter(ImageAdapter(imgs))
        // The play button's visibility changes only when an item is tapped, not when the banner
        // pages on its own. A type-2 tap also resets the play button's click handler to that
        // item's url.
        banner.setOnBannerListener { _: Any?, position: Int ->
            val type = mViewModel.bannerFiles.get()?.get(position)?.type
            if (type == 2) {
                findViewById<ImageView>(R.id.imv_play).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_play).setOnClickListener {
                    startActivity(
                        Intent(
                            banner.context,
                            VideoPreviewActivity::class.java
                        ).apply {
                            putExtra(
                                "key_video_editer_path",
                                mViewModel.bannerFiles.get()?.get(position)?.url
                            )
                        }
                    )
                    overridePendingTransition(
                        R.anim.screen_zoom_in,
                        R.anim.screen_no_anim_out
                    )
                }
            } else {
                findViewById<ImageView>(R.id.imv_play).visibility = View.GONE
            }
        }
        banner.start()
    }
}
