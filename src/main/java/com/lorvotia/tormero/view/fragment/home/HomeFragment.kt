/*
 * Builds the home screen. It wires fixed shortcut icons to activities, then observes view-model
 * LiveData to build the menu grid, the image banner and the comment list as each value arrives.
 * initView attaches click handlers once the view exists. initData registers the observers first
 * and then starts the partner and banner requests, so their results always find a listener. Like
 * taps are passed to the view model, and the position it reports back through mLikeStatus is used
 * to redraw just that comment row.
 */
package com.lorvotia.tormero.view.fragment.home

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.adapter.ImageAdapter
import com.lorvotia.common.base.BaseKtFragment
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.bean.CommentList
import com.lorvotia.tormero.bean.HomeMenuBean
import com.lorvotia.tormero.databinding.FragmentHomeBinding
import com.lorvotia.tormero.utils.TextUtil
import com.lorvotia.tormero.view.activity.comment.CommentListActivity
import com.lorvotia.tormero.view.activity.customer.CustomerActivity
import com.lorvotia.tormero.view.activity.loan.CarInsuranceActivity
import com.lorvotia.tormero.view.activity.loan.CarLoanActivity
import com.lorvotia.tormero.view.activity.order.OrderListActivity
import com.lorvotia.tormero.view.activity.other.WebViewActivity
import com.lorvotia.tormero.view.activity.oversea.OverseaCarListActivity
import com.lorvotia.tormero.view.activity.oversea.OverseaShowListActivity
import com.lorvotia.tormero.view.activity.product.ImportCarListActivity
import com.lorvotia.tormero.view.activity.product.ProductDetailActivity
import com.lorvotia.tormero.view.activity.product.ProductFilterActivity
import com.lorvotia.tormero.view.activity.secondhand.SecondHandCarListActivity
import com.lorvotia.tormero.view.activity.store.CarSourceListActivity
import com.lorvotia.tormero.view.adapter.homepage.CommentAdapter
import com.lorvotia.tormero.view.adapter.homepage.HomeMenuAdapter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

/**
 * Home fragment on FragmentHomeBinding; the base class creates HomeViewModel from initViewModel
 * and inflates the layout from layoutId.
 */
class HomeFragmentKt : BaseKtFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Assigned only in initCommentList, so it must be set by a comment-list emission before
     * mLikeStatus emits a position.
     */
    private lateinit var mCommentAdapter: CommentAdapter

    override fun initViewModel(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        // Gives the layout's data-binding expressions access to the view model.
        mBinding.vm = mViewModel
        // 订单跟进
        requireView().findViewById<ImageView>(R.id.imv_order_to)
            .setOnClickListener { startActivity(Intent(activity, OrderListActivity::class.java)) }
        // 客户跟进
        requireView().findViewById<ImageView>(R.id.imv_customer_to).setOnClickListener {
            val intent = Intent(activity, CustomerActivity::class.java)
            // This is the only shortcut that passes an extra: show_to_do_customer = true.
            intent.putExtra("show_to_do_customer", true)
            startActivity(intent)
        }
        // 门店动态
        requireView().findViewById<ImageView>(R.id.imv_store)
            .setOnClickListener { startActivity(Intent(activity, CarSourceListActivity::class.java)) }
        // 海外车动态
        requireView().findViewById<ImageView>(R.id.imv_oversea_car)
            .setOnClickListener { startActivity(Intent(activity, OverseaCarListActivity::class.java)) }
        // 热评更多
        requireView().findViewById<TextView>(R.id.tv_comment_more)
            .setOnClickListener { startActivity(Intent(activity, CommentListActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, in addition to the call in initData, so partner data is requested
        // again after returning from another screen.
        mViewModel.getPartner()
    }

    override fun initData() {
        // Each emitted user type rebuilds the whole menu grid, including a new adapter and layout
        // manager.
        mViewModel.mUserType.observe(this) { userType ->
            initMenu(userType)
        }
        // Answers the getPinganLoanCities call made from the financial menu item. True opens the
        // loan screen with the view model's cid and outerId; false only shows a toast.
        mViewModel.mPinanObserver.observe(this) { success ->
            if (success) {
                //该城市支持平安易贷
                val intent = Intent(activity, CarLoanActivity::class.java)
                intent.putExtra("CID", mViewModel.cid)
                intent.putExtra("OUTERID", mViewModel.outerId)
                startActivity(intent)
            } else {
                ToastUtil.show(mViewModel.context, "本城市尚未提供该项服务")
            }
        }
        mViewModel.mBannerImages.observe(this) { initBanner(it) }
        mViewModel.mCommentList.observe(this) { initCommentList(it) }
        // Refreshes a single row at the reported position instead of rebinding the whole list.
        mViewModel.mLikeStatus.observe(this) { position ->
            mCommentAdapter.notifyItemChanged(
                position
            )
        }
        // The chained call shows that getPartner returns the view model, so the banner load is
        // started right after the partner request.
        mViewModel.getPartner().loadBanner()
    }

    //初始化菜单
    private fun initMenu(userType: Int) {
        //平安金融、保险中心、国产车、二手车、进口车、海外车、零配件商城
        val financialMenu = HomeMenuBean(
            getString(R.string.home_car_financial), R.mipmap.home_car_financial
        )
        val insuranceMenu = HomeMenuBean(
            getString(R.string.home_car_insurance), R.mipmap.home_car_insurance
        )
        val inlandCarMenu = HomeMenuBean(
            getString(R.string.img_inland_car), R.drawable.img_inland_car
        )
        val secondHandCarMenu = HomeMenuBean(
            getString(R.string.img_secondhand_car), R.drawable.img_secondhand_car
        )
        val importedCarMenu = HomeMenuBean(
            getString(R.string.img_imported_car), R.drawable.img_imported_car
        )
        val overseasCarMenu = HomeMenuBean(
            getString(R.string.img_overseas_car), R.drawable.img_overseas_car
        )
        val partsMallMenu = HomeMenuBean("", R.mipmap.home_car_parts)
        // User type 5 gets a three-item list; every other value, including unexpected ones, falls
        // to else and gets the eight-item list.
        val menus: ArrayList<HomeMenuBean> = when (userType) {
            5 -> {
                arrayListOf(
                    financialMenu, insuranceMenu, partsMallMenu
                )
            }
            else -> {
                arrayListOf(
                    inlandCarMenu,
                    importedCarMenu,
                    secondHandCarMenu,
                    overseasCarMenu,
                    financialMenu,
                    insuranceMenu,
                    partsMallMenu,
                    partsMallMenu
                )
            }
        }
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_menu)
        // Column count follows the list size: 3 columns fit the three-item menu in one row, and 4
        // columns lay the eight-item menu out as two rows of four.
        rv.layoutManager = GridLayoutManager(context, if (userType == 5) 3 else 4)
        val adapter = HomeMenuAdapter(menus)
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val bean: HomeMenuBean = (baseAdapter as HomeMenuAdapter).data[position]
            // Taps are routed by comparing the item's display text with the same string resources
            // used to build the items. Text that matches none of the branches does nothing.
            val text = bean.text
            if (text == getString(R.string.home_car_financial)) {

                // 平安易贷
                mViewModel.getPinganLoanCities()
            } else if (text == getString(R.string.home_car_insurance)) {

                // 车险
                startActivity(Intent(activity, CarInsuranceActivity::class.java))
            } else if (text == getString(R.string.img_inland_car)) {

                // 国产车
                ProductFilterActivity.toProductFilterActivity(activity)
            } else if (text == getString(R.string.img_secondhand_car)) {

                // 二手车
                startActivity(Intent(activity, SecondHandCarListActivity::class.java))
            } else if (text == getString(R.string.img_imported_car)) {

                // 进口车
                ImportCarListActivity.toImportCarListActivity(activity)
            } else if (text == getString(R.string.img_overseas_car)) {

                // 海外车
                OverseaShowListActivity.toOverseaShowListActivity(activity)
            }
        }
        rv.adapter = adapter
    }

    private fun initBanner(imageList: List<String>) {
        // The generic types match the String image URLs handed to ImageAdapter.
        val banner = requireView().findViewById<Banner<String, BannerAdapter<String, *>>>(R.id.banner)
        banner.setAdapter(ImageAdapter(imageList))
        banner.setOnBannerListener(object : OnBannerListener<String> {
            override fun OnBannerClick(data: String?, position: Int) {
                // The clicked position indexes mBannerList directly, so that list is expected to
                // line up one-to-one with the imageList given to the adapter.
                if ((!mViewModel.mBannerList!!.isEmpty())) {
                    val bean = mViewModel.mBannerList!![position]
                    // Type 1 opens product detail with productId as a string. Type 2 opens the web
                    // view only when jumpAddress passes TextUtil.isUrl. Any other type is ignored.
                    when (bean.publishType) {
                        1 ->                             // 产品
                            ProductDetailActivity.toProductDetailActivity(
                                activity, bean.productId.toString(), true
                            )
                        2 -> {
                            // 活动
                            if (TextUtil.isUrl(bean.jumpAddress)) {
                                WebViewActivity.toWebViewActivity(
                                    activity, bean.jumpAddress, bean.title
                                )
                            }
                        }
                    }
                }
            }
        })
        // Called last, after the adapter and click listener are in place.
        banner.start()
    }

    private fun initCommentList(list: List<CommentList.Comment>) {
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_comment_list)
        rv.layoutManager = LinearLayoutManager(context)
        // Each emitted list gets a fresh adapter, so positions from mLikeStatus refer to the most
        // recently shown list.
        mCommentAdapter = CommentAdapter(context, list)
        requireView().findViewById<RecyclerView>(R.id.rv_comment_list)
            .adapter = mCommentAdapter
        mCommentAdapter.setOnItemClickListener(object : CommentAdapter.OnItemClickListener {
            override fun onLike(comment: CommentList.Comment, position: Int) {
                // The last argument is the state to switch to: likeStatus "0" gives true (like),
                // "1" gives false (unlike), and any value other than "1" counts as not liked.
                mViewModel.like(
                    list, position, comment, comment.likeStatus != "1"
                )
            }
        })
    }
}
