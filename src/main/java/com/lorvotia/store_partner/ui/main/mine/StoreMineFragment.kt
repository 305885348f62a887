/*
 * Fills the store partner's "mine" screen: cached login values go into the shared
 * StoreHomeViewModel for data binding, click handlers route to settings, auth, wallet, sharing and
 * menu targets, and an embedded Baidu map shows the partner's stored coordinates. initView builds
 * the views and the map, while initData observes view-model LiveData. Each mPartnerData emission
 * re-centres the map through initLocation, and each isBossData emission rebuilds three menu grids.
 * onResume calls getPartner every time the fragment resumes. Map lifecycle calls are forwarded
 * from the fragment's overrides only once the map view exists.
 */
package com.lorvotia.store_partner.ui.main.mine

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.lorvotia.common.base.BaseKtFragment
import com.lorvotia.common.custom.RecycleViewDivider
import com.lorvotia.common.custom.share.ShareHelper
import com.lorvotia.common.http.AppUrls
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.adapter.ListMenuAdapter
import com.lorvotia.store_partner.adapter.MenuFactory
import com.lorvotia.store_partner.adapter.MineMenuAdapter
import com.lorvotia.store_partner.bean.MenuBean
import com.lorvotia.store_partner.bean.StorePartnerMenu
import com.lorvotia.store_partner.constant.IntentKey
import com.lorvotia.store_partner.databinding.StoreFragmentMineBinding
import com.lorvotia.store_partner.http.StoreUrls
import com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity
import com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel
import com.lorvotia.store_partner.ui.other.WebViewActivity
import com.lorvotia.store_partner.ui.wallet.StoreWalletActivity

import java.io.Serializable

class StoreMineFragment : BaseKtFragment<StoreFragmentMineBinding, StoreHomeViewModel>() {

    /**
     * Created in initMap; the lifecycle overrides check isInitialized so a call before initMap
     * does not throw UninitializedPropertyAccessException.
     */
    private lateinit var mMapView: TextureMapView

    override fun layoutId(): Int {
        return R.layout.store_fragment_mine
    }

    override fun initViewModel(): Class<StoreHomeViewModel> {
        return StoreHomeViewModel::class.java
    }

    override fun initView() {
        mBinding.vm = mViewModel
        initViewData()
        initUserMenu()
        initMap()
        // Navigation by ARouter path string, so the route must be registered in whichever module
        // owns it.
        requireView().findViewById<ImageView>(R.id.btn_setting).setOnClickListener {
            ARouter.getInstance().build("/user/setting").navigation()
        }
        // The current role from the view model travels under the "STORE_AUTH" extra to the auth
        // screen.
        requireView().findViewById<TextView>(R.id.tv_user_type).setOnClickListener {
            startActivity(
                Intent(
                    activity, StorePartnerAuthActivity::class.java
                ).putExtra("STORE_AUTH", mViewModel.userRole)
            )
        }
        requireView().findViewById<ImageView>(R.id.imv_share_location).setOnClickListener {
            // The share link has the form base URL + WE_STORE + "?storeId=" + the cached store id.
            val htmlUrl = StoreUrls.getStoreFunBaseUrl() + StoreUrls.WE_STORE + "?storeId=" + LoginDataManager.getStoreId(
                context
            )
            val shopName = mViewModel.company.get()
            val address = mViewModel.address
            // The launcher icon becomes the share thumbnail; with no attached activity both
            // drawable and bitmap are null and null is passed on.
            val bitmap = activity?.getDrawable(R.mipmap.ic_launcher)
            val icon = bitmap?.toBitmap()
            ShareHelper.sendHtmlToSession(htmlUrl, shopName, address, icon)
        }
        requireView().findViewById<TextView>(R.id.tv_wallet).setOnClickListener {
            goWallet()
        }
        requireView().findViewById<ImageView>(R.id.imv_wallet).setOnClickListener {
            goWallet()
        }
    }

    private fun goWallet() {
        // Only a null user name blocks the wallet and shows the identity-auth toast; an empty name
        // still opens it.
        if (LoginDataManager.getUserName(context) == null) {
            showToast(R.string.do_id_auth)
        } else {
            startActivity(Intent(activity, StoreWalletActivity::class.java))
        }
    }

    private fun initViewData() {
        // These observable fields are what the layout binds to through mBinding.vm, so they show
        // cached values before any network refresh.
        mViewModel.nikeName.set(LoginDataManager.getNikeName(context))
        mViewModel.company.set(LoginDataManager.getStoreName(context))
        mViewModel.isBoss.set(LoginDataManager.isBoss(context))
        mViewModel.title.set(LoginDataManager.getTitle(context))
        mViewModel.headImage.set(
            LoginDataManager.getHeadImg(
                context
            )
        )
    }

    override fun initData() {
        mViewModel.apply {
            // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
            mPartnerData.observe(this@StoreMineFragment) {
                initLocation()
            }

            isBossData.observe(this@StoreMineFragment) {
                // The emitted value is not read; every emission replaces all three grids with
                // fresh adapters built from MenuFactory and attaches click handling to each.
                val menuAdapter =
                    MineMenuAdapter(MenuFactory.getStoreMenuList())
                setAdapterItemClickListener(menuAdapter)
                requireView().findViewById<RecyclerView>(R.id.rv_menu_store).adapter = menuAdapter

                val carMenuAdapter = MineMenuAdapter(MenuFactory.getCarMenuList())
                setAdapterItemClickListener(carMenuAdapter)
                requireView().findViewById<RecyclerView>(R.id.rv_car_menu).adapter = carMenuAdapter

                val otherMenuAdapter = MineMenuAdapter(MenuFactory.getOtherMenuList())
                setAdapterItemClickListener(otherMenuAdapter)
                requireView().findViewById<RecyclerView>(R.id.rv_other_menu).adapter =
                    otherMenuAdapter
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mMapView.isInitialized) {
            mMapView.onResume()
        }
        // Requests partner data on every resume, not just the first, so returning from auth or
        // settings refreshes the screen.
        mViewModel.getPartner()
    }

    override fun onPause() {
        // The map is paused before super.onPause, mirroring onResume where it resumes after super.
        if (::mMapView.isInitialized) {
            mMapView.onPause()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        if (::mMapView.isInitialized) {
            // Map resources are released while the view hierarchy still exists, before super tears
            // it down.
            mMapView.onDestroy()
        }
        super.onDestroyView()
    }

    private fun setAdapterItemClickListener(menuAdapter: MineMenuAdapter) {
        menuAdapter.setOnItemClickListener { _, _, position ->
            val menu = menuAdapter.data[position] as StorePartnerMenu
            // Menu codes with a registered route open a native screen; all others open a web page.
            if (IntentKey.path.containsKey(menu.menuCode)) {
                val path: String? = IntentKey.path[menu.menuCode]
                ARouter.getInstance().build(path).navigation()
            } else {
                val intent = Intent(activity, WebViewActivity::class.java)
                // For example the URL becomes base + storeFuns[code] + "?storeId=" + id +
                // "&token=" + token; a code missing from storeFuns yields null, which string
                // concatenation writes as "null".
                intent.putExtra(
                    "web_url", StoreUrls.getStoreFunBaseUrl() + StoreUrls.storeFuns[menu.menuCode] + "?storeId=" + LoginDataManager.getStoreId(
                        context
                    ) + "&token=" + LoginDataManager.getToken(
                        context
                    )
                )
                // The menu code itself is used as the page title.
                intent.putExtra(
                    "web_title",
                    menu.menuCode as Serializable?
                )
                // Passes true under the "HIND_TITLE" key for the web screen to read.
                intent.putExtra(
                    "HIND_TITLE",
                    true
                )
                startActivity(intent)
            }
        }
    }

    private fun initUserMenu() {
        val rvUserMenu = requireView().findViewById<RecyclerView>(R.id.rv_user_menu)
        // Divider drawn in the theme colour with 2 as its size argument; setDrawLastItem(false)
        // leaves no line under the final row.
        val divider =
            RecycleViewDivider(rvUserMenu.resources.getColor(R.color.app_theme), 2)
        divider.setDrawLastItem(false)
        rvUserMenu.addItemDecoration(divider)
        val menuAdapter = ListMenuAdapter(MenuFactory.getUserMenu())
        menuAdapter.setOnItemClickListener { _, _, position ->
            val menuBean = menuAdapter.data[position] as MenuBean
            val txt = menuBean.text
            // Items are matched by their displayed text against string resources, so MenuFactory
            // must produce exactly these strings; unmatched text does nothing.
            if (txt == getString(R.string.menu_user_info)) {
                ARouter.getInstance().build("/user/info").navigation()
            } else if (txt == getString(R.string.menu_user_protocol)) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_url", AppUrls.H5_USER_PROTOCOL)
                intent.putExtra("web_title", activity?.getString(R.string.user_protocol))
                startActivity(intent)
            } else if (txt == getString(R.string.menu_privacy_protocol)) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_url", AppUrls.H5_PRIVACY_PROTOCOL)
                intent.putExtra("web_title", activity?.getString(R.string.privacy_protocol))
                startActivity(intent)
            } else if (txt == getString(R.string.menu_service)) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567")))
            }
        }
        rvUserMenu.adapter = menuAdapter
    }

    private fun initMap() {
        // Built in code rather than from the layout so the zoom and scale controls can be switched
        // off.
        val options = BaiduMapOptions().zoomControlsEnabled(false).scaleControlEnabled(false)
        mMapView = TextureMapView(activity, options)
        // The map fills map_container; this runs once per view creation, before any location
        // arrives.
        requireView().findViewById<RelativeLayout>(R.id.map_container).addView(mMapView)
    }

    private fun initLocation() {
        // Both coordinate strings must be non-empty before any parsing is attempted.
        if (!TextUtils.isEmpty(mViewModel.latitude.get()) && !TextUtils.isEmpty(mViewModel.longitude.get())) {
            // Only move the map when the stored latitude is positive
            val latitudeText = mViewModel.latitude.get()
            if (latitudeText != null && latitudeText.toDouble() > 0) {
                // Nested lets build a LatLng only when both values are present, otherwise location
                // stays null and nothing moves.
                val location =
                    mViewModel.latitude.get()?.toDouble()?.let { latitude ->
                        mViewModel.longitude.get()?.toDouble()?.let { longitude ->
                            LatLng(
                                latitude,
                                longitude
                            )
                        }
                    }
                location?.let {
                    // Animates to the point at zoom level 15 rather than jumping.
                    mMapView.map.animateMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(
                            it, 15f
                        )
                    )
                }
            }
        }
    }
}
