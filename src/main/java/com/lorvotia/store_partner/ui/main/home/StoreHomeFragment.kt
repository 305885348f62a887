/*
 * Builds the store partner home screen. It binds the view model to the layout and fills its
 * observable fields from the cached login data. It then wires the two menu grids, the report tabs,
 * the banner and the click targets, sending each tap to an Activity, an ARouter path or a web page
 * whose URL carries the store id and token. initData registers LiveData observers and starts the
 * one-off loads. onResume refreshes partner, report, commission and sales figures each time the
 * screen returns. Every view lookup goes through requireView(), so this code must run only while
 * the fragment's view exists.
 */
package com.lorvotia.store_partner.ui.main.home

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.androidkun.xtablayout.XTabLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.base.BaseKtFragment
import com.lorvotia.common.custom.CommonDialog
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.CommentAdapter
import com.lorvotia.store_partner.adapter.HomeMenuAdapter
import com.lorvotia.store_partner.adapter.ImageAdapter
import com.lorvotia.store_partner.adapter.MenuFactory
import com.lorvotia.store_partner.bean.BannerBean
import com.lorvotia.store_partner.bean.CommentList
import com.lorvotia.store_partner.bean.StorePartnerMenu
import com.lorvotia.store_partner.constant.Constant
import com.lorvotia.store_partner.constant.IntentKey
import com.lorvotia.store_partner.databinding.StoreFragmentHomeBinding
import com.lorvotia.store_partner.http.StoreUrls
import com.lorvotia.store_partner.impl.MiniProgramImpl
import com.lorvotia.store_partner.ui.auth.StoreListActivity
import com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity
import com.lorvotia.store_partner.ui.oilcard.OilCardShareActivity
import com.lorvotia.store_partner.ui.other.WebViewActivity
import com.lorvotia.store_partner.ui.workorder.AddWorkOrderActivity
import com.lorvotia.store_partner.ui.xiaoju.XiaojuActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

/**
 * mBinding and mViewModel come from BaseKtFragment, typed by the two generic arguments; layoutId
 * and initViewModel tell it which layout and view model class to use.
 */
class StoreHomeFragment : BaseKtFragment<StoreFragmentHomeBinding, StoreHomeViewModel>() {

    override fun layoutId(): Int = R.layout.store_fragment_home

    override fun initViewModel(): Class<StoreHomeViewModel> = StoreHomeViewModel::class.java

    /**
     * Fills the view model before the menus and listeners are set up, then adds the report tabs.
     */
    override fun initView() {
        mBinding.vm = mViewModel
        initViewData()
        initMenu()
        setOnClickListener()
        // Tabs are appended in order, so the first label gets position 0 and the fourth gets 3.
        // Inserting a tab shifts the index sent to getReport for every tab after it.
        requireView().findViewById<XTabLayout>(R.id.tb).let {
            it.addTab( requireView().findViewById<XTabLayout>(R.id.tb).newTab().setText("全部战报") )
            it.addTab( requireView().findViewById<XTabLayout>(R.id.tb).newTab().setText("昨日") )
            it.addTab( requireView().findViewById<XTabLayout>(R.id.tb).newTab().setText("本周") )
            it.addTab( requireView().findViewById<XTabLayout>(R.id.tb).newTab().setText("本月") )
            // Only a change of selection loads a report; tapping the tab that is already selected
            // does nothing.
            it.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: XTabLayout.Tab) {
                    mViewModel.getReport(tab.position)
                }

                override fun onTabReselected(tab: XTabLayout.Tab) {
                }

                override fun onTabUnselected(tab: XTabLayout.Tab) {
                }
            })
        }
    }

    /**
     * Copies the cached login values into the view model's fields once, which the binding then
     * displays. Later changes to the login data show only when the view is built again.
     */
    private fun initViewData() {
        mViewModel.nikeName.set(LoginDataManager.getNikeName(context))
        mViewModel.company.set(LoginDataManager.getStoreName(context))
        mViewModel.isBoss.set(LoginDataManager.isBoss(context))
        mViewModel.title.set(LoginDataManager.getTitle(context))
        mViewModel.headImage.set(LoginDataManager.getHeadImg(context))
    }

    fun setOnClickListener() {
        requireView()!!.findViewById<View>(R.id.oidCard_entrance).setOnClickListener{ startActivity(Intent(activity, OilCardShareActivity::class.java)) }

        // The comment, order and work list entries open ARouter paths with no extras.
        requireView().findViewById<TextView>(R.id.tv_comment_more).setOnClickListener {
            ARouter.getInstance().build("/comment/list")
                .navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_todo_order).setOnClickListener {
            ARouter.getInstance().build("/order/list")
                .navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_todo_work).setOnClickListener {
            ARouter.getInstance().build("/work/list")
                .navigation()
        }

        requireView().findViewById<TextView>(R.id.tv_to_we_store).setOnClickListener {
            // A company name equal to this fixed placeholder string means the store is not set up
            // yet. The user goes to authentication, and the return stops the role check below.
            if (mViewModel.company.get() == "未填写公司名称") {
                startActivity(Intent(activity, StorePartnerAuthActivity::class.java))
                return@setOnClickListener
            }
            // Role 2 opens the store web page at base URL + WE_STORE + storeId, a fixed
            // isBoss=true and the login token. Every other role opens the store list instead.
            if (mViewModel.userRole == 2) { startActivity(
                Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("HIDE_TITLE", true)
                    putExtra("web_title", "微店")
                    putExtra(
                        "web_url", StoreUrls.getStoreFunBaseUrl() + StoreUrls.WE_STORE + "?storeId=${mViewModel.storeId}" +
                                "&isBoss=true" + "&token=${LoginDataManager.getToken(context)}"
                    )
                }
            )} else {
                startActivity(
                    Intent(activity, StoreListActivity::class.java))
            }
        }
    }

    override fun initData() {
        mViewModel.apply {
            // Observers are registered before the three loads below start, so their results always
            // have a receiver.
            mBannerImages.observe(this@StoreHomeFragment, Observer {
                initBanner(it)
            })
            // Each new comment list gets a fresh adapter and click listener. onLike asks for the
            // opposite of the current state: a likeStatus of "1" sends false, and any other value
            // sends true.
            mCommentList.observe(this@StoreHomeFragment, Observer { data ->
                val commentAdapter = CommentAdapter(context, data)
                val rvCommentList = requireView().findViewById<RecyclerView>(R.id.rv_comment_list)
                rvCommentList.adapter = commentAdapter
                commentAdapter.setOnItemClickListener(object :
                    CommentAdapter.OnItemClickListener {
                    override fun onLike(bean: CommentList.Comment, position: Int) {
                        mViewModel.like(data, position, bean, !(bean.likeStatus == "1"))
                    }
                })
            })
            // The emitted value is a row position, and only that row is redrawn. If no comment
            // list has arrived yet, the adapter is null and the call is skipped.
            mLikeStatus.observe(this@StoreHomeFragment, Observer {
                val rvCommentList = requireView().findViewById<RecyclerView>(R.id.rv_comment_list)
                rvCommentList.adapter?.notifyItemChanged(it)
            })
            // true opens the insurance page with the view model's cid and outerId. false shows a
            // toast saying the city does not offer the service.
            mPinanObserver.observe(this@StoreHomeFragment, Observer {
                if (it) {
                    ARouter.getInstance().build("/car/insurance").withString("CID", mViewModel.cid).withString("OUTERID", mViewModel.outerId)
                        .navigation()
                } else {
                    ToastUtil.show(context, "本城市尚未提供该项服务")
                }
            })

            // The emitted value is ignored; each emission rebuilds the store menu with a new
            // adapter.
            isBossData.observe(this@StoreHomeFragment, Observer {
                initStoreMenu()
            })

            loadBanner()
            loadCommentData()
            getH5Token()
        }
    }

    /**
     * Runs on every resume, including the first, so these four loads repeat whenever the user
     * comes back from a screen opened here.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.apply {
            getPartner()
            getReport(0)
            loadOilCardCommission()
            getSalesPerformance()
        }
    }

    /**
     * The gallery effect is set on each call, and the adapter is replaced with the new image list.
     */
    private fun initBanner(list: List<String>) {
        requireView().findViewById<Banner<String, BannerAdapter<String, *>>>(R.id.banner).apply {
            setBannerGalleryEffect(10, 12, 1f)
            setAdapter(ImageAdapter(list))
            setOnBannerListener(object : OnBannerListener<String> {
                // The click position indexes mBannerList, not the image list, so both lists must
                // have the same order and length.
                override fun OnBannerClick(data: String?, position: Int) {
                    if (mViewModel.mBannerList!!.isEmpty()) {
                        return
                    }
                    val bean: BannerBean = mViewModel.mBannerList!![position]
                    // Type 1 opens product detail with productId as a string, type 2 opens
                    // jumpAddress in a web view, and type 4 opens oil card sharing. Other types do
                    // nothing.
                    when (bean.publishType) {
                        1 -> {
                            ARouter.getInstance().build("/product/inland/detail")
                                .withString("productId", bean.productId.toString())
                                .withBoolean("fromProductId", true)
                                .navigation()
                        }
                        2 -> {
                            startActivity(Intent(activity, WebViewActivity::class.java).apply {
                                putExtra("web_url", bean.jumpAddress)
                                putExtra("web_title", bean.title)
                            })
                        }
                        4 -> {
                            startActivity(Intent(activity, OilCardShareActivity::class.java))
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds the recommended store menu. Three codes open native screens, and every other code
     * opens a web page found through storeFuns.
     */
    private fun initStoreMenu() {
        val rvMenu = requireView().findViewById<RecyclerView>(R.id.rv_menu_store)
        val menuList = MenuFactory.getRecommendMenuList()
        val menuAdapter = HomeMenuAdapter(menuList)
        menuAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // The adapter is known to be a HomeMenuAdapter whose items are StorePartnerMenu,
                // so both casts rely on what MenuFactory returns.
                val data = (adapter as HomeMenuAdapter).data[position] as StorePartnerMenu
                if (data.menuCode == Constant.ADD_WORK_ORDER) {
                    startActivity(Intent(activity, AddWorkOrderActivity::class.java))
                } else if (data.menuCode == Constant.XIAOJU_JIAYOU) {
                    startActivity(Intent(activity, XiaojuActivity::class.java))
                } else if (data.menuCode == Constant.OIL_CARD) {
                    ARouter.getInstance().build("/oil/station").navigation()
                } else {
                    startActivity(
                        Intent(activity, WebViewActivity::class.java).apply {
                            // The path is looked up in storeFuns by menuCode. The storeId here
                            // comes from LoginDataManager, unlike the store page, which uses
                            // mViewModel.storeId.
                            putExtra("web_url", StoreUrls.getStoreFunBaseUrl() + (StoreUrls.storeFuns[data.menuCode]) + "?storeId=" +
                                        LoginDataManager.getStoreId(context) + "&token=" + LoginDataManager.getToken(context))
                            // The page title is the menu code itself.
                            putExtra("web_title", data.menuCode)
                            putExtra("HIND_TITLE", true)
                        }
                    )
                }
            }
        }
        rvMenu.adapter = menuAdapter
    }

    /**
     * Shows a confirm dialog before leaving for the mini program; only confirm acts. activity?.let
     * skips everything when the fragment has no activity.
     */
    private fun showEnterMiniProgramPop() {
        activity?.let {
            CommonDialog(
                it, "提示", "即将进入盘车小程序，您确认跳转吗?", "取消", "确认",
                object : CommonDialog.OnClickListener {
                    override fun onConfirmClick() {
                        MiniProgramImpl.toOilCard(it)
                    }

                    override fun onCancelClick() {
                    }

                    override fun onDismiss() {
                    }
                }
            ).showDialog()
        }
    }

    /**
     * Builds the car menu. INSURANCE first checks the city through getPinganLoanCities, whose
     * answer comes back on mPinanObserver.
     */
    private fun initMenu() {
        val rvMenu = requireView().findViewById<RecyclerView>(R.id.rv_menu)
        val menuList = MenuFactory.getHomeCarMenu()
        val menuAdapter = HomeMenuAdapter(menuList)
        menuAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                val data = (adapter as HomeMenuAdapter).data[position] as StorePartnerMenu
                if (data.menuCode == Constant.INSURANCE) {
                    mViewModel.getPinganLoanCities()
                } else {
                    // Codes without an entry in IntentKey.path are ignored, so a new menu item
                    // needs a path here before a tap does anything.
                    if (IntentKey.path.containsKey(data.menuCode)) {
                        ARouter.getInstance().build(IntentKey.path[data.menuCode])
                            .navigation()
                    }
                }
            }
        }
        rvMenu.adapter = menuAdapter
    }
}
