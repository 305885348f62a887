/*
 * Shows nearby fuel stations as markers on a Baidu map and as a list, lets the user filter them,
 * switch between map and list layouts and navigate to a station. Once location permission is
 * granted, initMap builds the MapView and starts a LocationClient. Each location fix writes
 * latitude and longitude into the view model and asks it for stations. The view model's
 * stationData then feeds both initMarker and a freshly built StationAdapter, while stationUrlData
 * opens XiaojuActivity with a detail URL. mMapView, mBaiduMap and mLocationClient exist only after
 * permission is granted, so code touching them must run after initMap.
 */
package com.lorvotia.tormero.view.activity.oil

import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.RecycleViewDivider
import com.lorvotia.common.custom.RecyclerViewScrollHelper
import com.lorvotia.common.utils.ActivityUtil
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.bean.OilStationBean
import com.lorvotia.tormero.databinding.ActivityOilStationBinding
import com.lorvotia.tormero.view.activity.oil.adapter.OilFilterPop
import com.lorvotia.tormero.view.activity.oil.adapter.StationAdapter
import com.lorvotia.store_partner.custom.SelectMapDialog
import com.lorvotia.store_partner.ui.xiaoju.NavigateOnMap
import com.lorvotia.store_partner.ui.xiaoju.XiaojuActivity
import com.yanzhenjie.permission.AndPermission

class OilStationActivity : BaseKtActivity<ActivityOilStationBinding, OilViewModel>() {
    /**
     * Each filter pop-up is built lazily on its first showPop call, when the layout already exists
     * for findViewById. All three are anchored to the same cl_filter and cover_view pair.
     */
    private val oilNoPop by lazy {
        OilFilterPop(
            findViewById(R.id.cl_filter),
            findViewById(R.id.cover_view)
        )
    }
    private val oilBrandPop by lazy {
        OilFilterPop(
            findViewById(R.id.cl_filter),
            findViewById(R.id.cover_view)
        )
    }
    private val distancePop by lazy {
        OilFilterPop(
            findViewById(R.id.cl_filter),
            findViewById(R.id.cover_view)
        )
    }

    /**
     * Assigned only in initMap, after location permission is granted. Reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mMapView: MapView
    lateinit var mBaiduMap: BaiduMap
    private lateinit var mLocationClient: LocationClient

    override fun initViewModel(): Class<OilViewModel> {
        return OilViewModel::class.java
    }

    override fun getIntentData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_oil_station
    }

    override fun initView() {
        ScreenUtil.setStatusBarColor(this, R.color.white)
        // Pads the root by the status-bar height so content starts below the white status bar.
        findViewById<ConstraintLayout>(R.id.rootView).setPadding(
            0,
            ScreenUtil.getStatusBarHeight(this),
            0,
            0
        )
        // Exposes this activity and the view model to the layout's binding expressions.
        mBinding.act = this
        mBinding.vm = mViewModel
        findViewById<TextView>(R.id.tv_title).text = "加油"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        // Always returns the list to its shortened map-mode height, whereas showPop(3) toggles
        // between the two layouts.
        findViewById<TextView>(R.id.tv_show_type).setOnClickListener {
            moveRecycleView(false)
        }
        // A release on this arrow expands the list to full screen (see PullMoreListener).
        findViewById<ImageView>(R.id.imv_more_station).setOnTouchListener(PullMoreListener())
        findViewById<ImageView>(R.id.imv_to_top).setOnClickListener {
            RecyclerViewScrollHelper.scrollToPosition(findViewById(R.id.rv_station), 0)
        }

        // The map and location updates start only after fine location is granted. On denial the
        // screen closes, so initMap never runs and the lateinit map fields stay unset.
        AndPermission.with(this)
            .runtime()
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .onGranted {
                initMap()
            }
            .onDenied {
                showToast("请开启定位权限")
                finish()
            }
            .start()

    }

    override fun initData() {
        // 收到事件后重新获取油站数据
        LiveEventBus.get<Any>("GET_OIL_STATION").observe(this) {
            mViewModel.getStation()
        }

        mViewModel.stationUrlData.observe(this) {
            startActivity(Intent(this, XiaojuActivity::class.java).putExtra("OIL_STATION_DETAIL_URL", it))
        }

        // Each emission rebuilds the adapter and the scroll listener. The null check guards only
        // the markers; the list adapter still receives the emitted value.
        mViewModel.stationData.observe(this) { it ->
            if (it != null) {
                initMarker(it)
            }
            findViewById<RecyclerView>(R.id.rv_station).apply {
                // The divider is added only on the first emission, so repeated station updates
                // don't stack dividers.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        RecycleViewDivider(
                            resources.getColor(R.color.color_E5E5E5),
                            2,
                            10,
                            10
                        )
                    )
                }
                val stationAdapter = StationAdapter(it)
                stationAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.tv_distance -> {
                            // Reads the tapped row from the adapter's current data, so navigation
                            // uses that station's coordinates and address.
                            val data = (adapter as StationAdapter).data[position]
                            goStation(data.lat, data.lon, data.address)
                        }
                        R.id.tv_go_oil -> {
                            // Only the row position is handed to the view model for this request.
                            mViewModel.getXiaoJuToken(position)
                        }
                    }
                }
                /**
                 * 空布局
                 */
                stationAdapter.setEmptyView(
                    R.layout.layout_empty,
                    findViewById(R.id.rv_station)
                )
                stationAdapter.bindToRecyclerView(findViewById(R.id.rv_station))
                adapter = stationAdapter

                // setOnScrollListener replaces the previous listener rather than adding one, so
                // rebuilding on every emission leaves a single listener.
                setOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val linearLayoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        if (dy > 0) { // 向上滚动
                            val lastVisibleItem =
                                linearLayoutManager.findLastVisibleItemPosition()
                            // Equality, not a threshold: the back-to-top button appears only on a
                            // scroll event where the last visible position is exactly 10, for
                            // example when rows 1 to 10 become visible. It hides again on the way
                            // back up when the first visible position is exactly 5, so between
                            // those two points it keeps its current state.
                            if (lastVisibleItem == 10) {
                                this@OilStationActivity.findViewById<ImageView>(R.id.imv_to_top).visibility = View.VISIBLE
                            }
                        } else {
                            val firstVisibleItemPosition =
                                linearLayoutManager.findFirstVisibleItemPosition()
                            if (firstVisibleItemPosition == 5) {
                                this@OilStationActivity.findViewById<ImageView>(R.id.imv_to_top).visibility = View.GONE
                            }
                        }
                    }
                })
            }
        }

        mViewModel.loadOilBrand()

    }

    override fun onDestroy() {
        // The isInitialized checks cover the case where permission was denied and initMap never
        // ran. Location updates stop before the map is destroyed.
        if (::mLocationClient.isInitialized) {
            mLocationClient.stop()
        }
        if (::mMapView.isInitialized) {
            mMapView.onDestroy()
        }
        super.onDestroy()
    }

    fun getStation() {
        // Closes the search box keyboard before refetching with the current filters.
        ActivityUtil.hideKeyboard(findViewById(R.id.edit_search))
        mViewModel.getStation()
    }

    /**
     * potion picks the tapped tab: 0 oil number, 1 brand, 2 distance, 3 map/list toggle.
     */
    fun showPop(potion: Int) {
        when (potion) {
            0 -> { // 油号
                // The oil-number picker is two-level and reads its list from an observable field;
                // brand and distance use single-level lists.
                oilNoPop.showMultiLevels(mViewModel.oilNo, mViewModel.oilNoList.get())
            }
            1 -> { // 油品品牌
                oilBrandPop.showSingleLevel(
                    mViewModel.oilBrand,
                    mViewModel.oilBrandList
                )
            }
            2 -> { // 距离
                distancePop.showSingleLevel(mViewModel.distance, mViewModel.distanceList)
            }
            3 -> { // 地图/列表切换
                // Passes true while the map is visible, which expands the list and hides the map.
                // The label is then recomputed from the new visibility and ends up matching what
                // moveRecycleView already set.
                moveRecycleView(findViewById<RelativeLayout>(R.id.map_container).visibility == View.VISIBLE)
                findViewById<TextView>(R.id.tv_show_type).text =
                    if (findViewById<RelativeLayout>(R.id.map_container).visibility == View.VISIBLE) {
                        "地图模式"
                    } else {
                        "列表模式"
                    }

            }
        }
    }

    /**
     * Runs on the first fix after start and then on every periodic fix. Each fix updates the
     * location layer, animates the map to the position at zoom 16, stores the coordinates in the
     * view model and refetches stations around them.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
            mBaiduMap.setMyLocationData(locData)
            val ll = LatLng(location.latitude, location.longitude)
            val mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(ll, 16F)
            mBaiduMap.animateMapStatus(mMapStatusUpdate)
            mViewModel.latitude.set(location.latitude)
            mViewModel.longitude.set(location.longitude)
            mViewModel.getStation()
        }
    }

    /**
     * 初始化定位相关代码
     */
    private fun initLocationClient() {
        mLocationClient = LocationClient(this)

        val option = LocationClientOption()
        // 打开gps
        option.isOpenGps = true
        // 设置是否需要地址信息
        option.isIsNeedAddress = true
        // 可选，设置是否需要地址描述
        option.isIsNeedLocationDescribe = true
        // 设置国测局经纬度坐标系
        option.setCoorType("gcj02")
        // 设置扫描间隔，单位是毫秒 当<1000(1s)时，定时定位无效
        val span = 1000 * 60 * 5
        // 1000 × 60 × 5 = 300,000 ms, so the location refreshes every five minutes.
        option.setScanSpan(span)

        // The options must be applied before start() so that the first fix already uses GCJ-02
        // coordinates and the five-minute span.
        mLocationClient.setLocOption(option)

        // 定位监听
        mLocationClient.registerLocationListener(MyLocationListener())

        // 开启定位
        mLocationClient.start()
    }

    private fun initMap() {
        // 构建MapView参数类
        val options = BaiduMapOptions().zoomControlsEnabled(false)
        // The map is created in code with zoom controls off and added to map_container. Map mode
        // is toggled through that container's visibility.
        mMapView = MapView(this, options)
        mMapView.setLogoPosition(LogoPosition.logoPostionRightBottom)
        findViewById<RelativeLayout>(R.id.map_container).addView(mMapView)
        mBaiduMap = mMapView.map

        // 地图初始化完成后，开启定位图层
        mBaiduMap.isMyLocationEnabled = true

        // 初始化定位图层
        initLocationClient()
    }

    fun goStation(lat: Double?, lng: Double?, address: String?) {
        // Returning early here means the lat!! and lng!! calls inside the callbacks below always
        // see non-null values.
        if (lat == null || lng == null) {
            showToast("未获取到油站位置")
            return
        }
        // The user chooses among the Amap, Tencent and Baidu navigation apps; each receives the
        // same coordinates and address.
        SelectMapDialog(this, object : SelectMapDialog.PickCallback {
            override fun gotoAMap() {
                NavigateOnMap.gotoAMap(context, lat!!, lng!!, address)
            }

            override fun gotoTMap() {
                NavigateOnMap.gotoTencentMap(context, lat!!, lng!!, address)
            }

            override fun gotoBMap() {
                NavigateOnMap.goToBaiduMap(context, lat!!, lng!!, address)
            }
        }).showDialog()

    }

    fun initMarker(data: List<OilStationBean>) {
        // Removes all existing overlays, so the map shows only the latest station list. Stations
        // without a latitude get no marker. A station with a latitude but a null lon throws
        // NullPointerException at the lon!! call.
        mBaiduMap.clear()
        data.forEach {
            it.lat?.let { it1 ->
                val latLng = LatLng(it1, it.lon!!)
                // 自定义覆盖物View
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_oil_station_on_map, null)
                // The Elvis operator binds tighter than >, so a null name counts as length 0. For
                // example, "ABCDEFG" (7 characters) becomes "ABCD...", while a name of 4 or fewer
                // characters is kept whole.
                val name =
                    if (it.storeName?.length?:0>4){
                    it.storeName?.substring(0,4)+"..."
                }else {
                    it.storeName
                }

                // The marker label is the shortened name followed by the vipRiceD value after a
                // yuan sign.
                view.findViewById<TextView>(R.id.tv_name).text = "$name ￥${it.vipRiceD}"

                // 将经纬度与页面绑定
                val bitmap =
                    BitmapDescriptorFactory
                        .fromView(view)
                // The marker icon is a bitmap snapshot of the inflated view, so later changes to
                // that view don't reach the map.
                val option = MarkerOptions()
                    .position(latLng)
                    .icon(bitmap)
                mBaiduMap.addOverlay(option)

            }
        }
    }

    /**
     * With up true, the list fills the screen and both the map and the pull arrow are hidden. With
     * up false, the list is fixed at 265dp and the map and arrow are shown again.
     */
    private fun moveRecycleView(up: Boolean) {
        val lp = findViewById<LinearLayout>(R.id.ll_list).layoutParams
        if (up) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<LinearLayout>(R.id.ll_list).layoutParams = lp
            findViewById<TextView>(R.id.tv_show_type).text = "列表模式"
            findViewById<RelativeLayout>(R.id.map_container).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_more_station).visibility = View.GONE
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ScreenUtil.dp2px(context, 265F)
            findViewById<LinearLayout>(R.id.ll_list).layoutParams = lp
            findViewById<TextView>(R.id.tv_show_type).text = "地图模式"
            findViewById<RelativeLayout>(R.id.map_container).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_more_station).visibility = View.VISIBLE
        }
    }

    inner class PullMoreListener : View.OnTouchListener {
        /**
         * Any release on the arrow expands the list, whatever the drag distance. Returning true
         * consumes the whole gesture, which is what lets the ACTION_UP reach this listener.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    event.y
                }
                MotionEvent.ACTION_UP -> {
                    moveRecycleView(true)
                }
            }
            return true
        }
    }

}
