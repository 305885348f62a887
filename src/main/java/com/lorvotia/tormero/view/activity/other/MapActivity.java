/*
 * Lets the user pick an address on a Baidu map and posts the choice through two event buses before
 * closing. A location client, started only once location permission is held, centres the map on
 * the device fix. Each finished camera move reverse-geocodes the centre into the nearby-address
 * list, and that list's first entry is searched again in the current city to fill the province,
 * city and area fields. Typing in the search box runs a keyword search into a second list, which
 * also overwrites those three fields. A MapCityEvent recentres the map through the selectCity and
 * selectCityNewData flags, and tapping any list entry hands it to postCity.
 */
package com.lorvotia.tormero.view.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorvotia.common.bean.StoreAuthAddressBean;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.BindEventBus;
import com.lorvotia.tormero.event.LocationEvent;
import com.lorvotia.tormero.event.MapCityEvent;
import com.lorvotia.tormero.utils.ActivityUtil;
import com.lorvotia.tormero.utils.LogUtil;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.view.adapter.user.MapAddressAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 地图
 */
@BindEventBus
public class MapActivity extends BaseActivity {

    /**
     * 根视图
     */
    @BindView(R.id.cl_root)
    ConstraintLayout rootView;
    /**
     * 城市切换
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * 地图搜索
     */
    @BindView(R.id.ed_search)
    EditText edSearch;
    /**
     * 取消搜索
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * 地图容器
     */
    @BindView(R.id.rl_map)
    RelativeLayout mapContainer;
    /**
     * 精准定位列表
     */
    @BindView(R.id.rv_geo)
    RecyclerView rvAddress;
    /**
     * 模糊定位列表
     */
    @BindView(R.id.rv_poi)
    RecyclerView rvPoi;
    /**
     * Created only in initLocationClient, so it stays null when permission was never granted;
     * onDestroy checks for that.
     */
    private LocationClient mLocationClient;//声明LocationClient类

    /**
     * Set to null in onDestroy; the location listener tests it to drop fixes that arrive after the
     * map is gone.
     */
    private MapView mMapView; // 地图
    private BaiduMap mBaiduMap; // 地图控制器
    /**
     * Fallback centre, used until a successful fix replaces it.
     */
    private LatLng curLatLng = new LatLng(22.524197, 113.935433);//当前位置
    /**
     * Last centre applied by the location listener; goMyLocation reads it, and nothing else
     * assigns it, so it is null before the first callback.
     */
    private LatLng myPoint;//定位的经纬度
    /**
     * Passed to both adapters as their initial data; both lists later get their contents through
     * setNewData.
     */
    private List<PoiInfo> poiList = new ArrayList<>();
    /**
     * Set by onCitySelected so the next successful reverse-geocode result keeps the chosen city
     * label instead of overwriting it; that result clears it again.
     */
    private boolean selectCity = false;//默认不切换
    /**
     * Set by onCitySelected; the next non-empty searchProvince result consumes it once to move the
     * camera to that result.
     */
    private boolean selectCityNewData = false;//默认不显示切换的中心点位置
    /**
     * Filled from the first hit of searchProvince and poiSearch results; postCity sends them as
     * they stand, null if no search has returned yet.
     */
    private String province, city, area;//当前位置-省市区

    /**
     * geoAdapter feeds the list under the map from reverse geocoding, poiAdapter the keyword
     * search list; they are built with true and false as the second argument.
     */
    private MapAddressAdapter geoAdapter, poiAdapter;

    /**
     * One search instance and one geocoder serve every request; each request installs its own
     * listener on them right before searching, and onDestroy releases both.
     */
    private PoiSearch mPoiSearch;
    private GeoCoder mCoder;


    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_map;
    }

    @Override
    public void initView() {
        ScreenUtil.setStatusBarColor(MapActivity.this, R.color.white);
        // Pads the root by the status-bar height so the content starts below it.
        rootView.setPadding(0, ScreenUtil.getStatusBarHeight(MapActivity.this), 0, 0);
        initRecycler();
        initMap();
        // Without permission at this point, location starts later from onPermissionsGranted.
        if (hasLocationPermissions()) {
            initLocationClient();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        initLocationClient();
    }

    /**
     * 初始化定位列表
     */
    private void initRecycler() {
        // 定位
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        geoAdapter = new MapAddressAdapter(poiList, true);
        rvAddress.setAdapter(geoAdapter);
        // Both lists route a tap to postCity, which ends the activity.
        geoAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiInfo info = (PoiInfo) adapter.getData().get(position);
            postCity(info);
        });

        // 搜索
        rvPoi.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new MapAddressAdapter(poiList, false);
        rvPoi.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiInfo info = (PoiInfo) adapter.getData().get(position);
            postCity(info);
        });
    }

    /**
     * Strips each known region name from the POI address by plain substring replacement, then
     * appends the POI name. Example: address "GDSZNSKeyuan Rd 1" with province "GD", city "SZ",
     * area "NS" and name "Tower A" gives "Keyuan Rd 1Tower A". A null region field skips its step,
     * and replace removes every occurrence, not just a leading one.
     */
    private void postCity(PoiInfo info) {
        String city = info.address;
        if (province != null) city = city.replace(province, "");
        if (this.city != null) city = city.replace(this.city, "");
        if (area != null) city = city.replace(area, "");
        // 去掉省市区后的地址加上地点名称
        String address = city + info.name;
        // The same six values go out as LocationEvent on EventBus and as StoreAuthAddressBean on
        // the STORE_AUTH_ADDRESS LiveEventBus channel, so listeners on either bus receive the
        // pick.
        EventBus.getDefault().post(new LocationEvent(province, this.city, area, address, info.location.latitude, info.location.longitude));
        LiveEventBus.get("STORE_AUTH_ADDRESS").post(new StoreAuthAddressBean(province, this.city, area, address, info.location.latitude, info.location.longitude));
        finish();
    }

    /**
     * 初始化百度地图
     */
    private void initMap() {
        // 隐藏地图放大缩小控件
        BaiduMapOptions mapOptions = new BaiduMapOptions();
        mapOptions.zoomControlsEnabled(false);

        // Built in code so the options, with zoom buttons off, apply when the view is constructed.
        mMapView = new MapView(this, mapOptions);
        mMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);//设置百度图标位置
        mapContainer.addView(mMapView);

        mBaiduMap = mMapView.getMap();//获取控制器
        mBaiduMap.setMyLocationEnabled(true);//允许获取当前位置

        // Each finished camera move reverse-geocodes the new centre.
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);

        mPoiSearch = PoiSearch.newInstance();
        mCoder = GeoCoder.newInstance();
    }

    /**
     * 定位监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (null == location || null == mMapView) {
                return;
            }

            // 定位成功时更新当前位置
            if (location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation
                    || location.getLocType() == BDLocation.TypeCacheLocation) {
                // Only successful fixes update curLatLng. Failed fixes keep the previous
                // position, yet the marker and camera below still move to it.
                curLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            }

            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(location.getRadius())//此处设置精度圈
                    .direction(location.getDirection())
                    .latitude(curLatLng.latitude)
                    .longitude(curLatLng.longitude)
                    .build();
            // The displayed position is curLatLng, not the raw fix, so failed fixes show the
            // previous point with the new accuracy radius.
            mBaiduMap.setMyLocationData(data);//把定位数据显示在地图上

            LogUtil.d("pyq==================>111=" + curLatLng.latitude + "//" + curLatLng.longitude);
            LogUtil.d("pyq==================>222=" + location.getLocType() + "//" + location.getLatitude() + "//" + location.getLongitude());

            // 移动到当前位置
            LatLng latLng = new LatLng(curLatLng.latitude, curLatLng.longitude);
            // goMyLocation later returns to this point.
            myPoint = latLng;
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 16);
            mBaiduMap.animateMapStatus(mapStatusUpdate);
            // 显示地址
            geoCoder(latLng);
        }
    }

    // 初始化定位
    private void initLocationClient() {
        // Configures and starts the location client; it must run after initMap because it animates
        // mBaiduMap.
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);//允许获取地址
        option.setIsNeedLocationDescribe(true);
        option.setCoorType("gcj02");//定位结果坐标类型gcj02
        // Repeat interval in milliseconds: 1000 * 60 * 60 = 3,600,000, so periodic fixes come one
        // hour apart.
        option.setScanSpan(1000 * 60 * 60);
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener); //注册监听函数
        // Centres on the fallback curLatLng first so the map shows a point before the first fix
        // arrives.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(curLatLng, 16.0f);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        mLocationClient.start();
    }

    @Override
    public void onResume() {
        // Forwards resume and pause to the MapView created in initMap.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * 销毁清理地图
     */
    @Override
    protected void onDestroy() {
        // 未授予定位权限时定位未初始化
        if (mLocationClient != null) {
            mLocationClient.stop();//退出时销毁定位
        }
        // The location client is stopped first so no new fixes arrive during teardown; nulling
        // mMapView makes any later callback return early.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        mPoiSearch.destroy();
        mCoder.destroy();
        super.onDestroy();
    }


    /** -- 地图核心功能 start **/

    /**
     * 移动到当前位置
     */
    @OnClick(R.id.imv_local)
    void goMyLocation() {
        // Uses myPoint, which only the location listener sets.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(myPoint, 16);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * 地图滚动监听
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChangeStart(MapStatus status) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {

        }

        @Override
        public void onMapStatusChange(MapStatus status) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // Reverse-geocodes wherever the camera settles, so panning by hand refreshes the
            // address list.
            LatLng target = status.target;
            LatLng latLng = new LatLng(target.latitude, target.longitude);
            geoCoder(latLng);
        }
    };

    /**
     * 逆地理编码
     *
     * @param latLng 经纬度
     */
    private void geoCoder(LatLng latLng) {
        // A new listener is installed on each call; a failed, null or empty result leaves the
        // list, the city label and selectCity untouched.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                } else {
                    List<PoiInfo> poiInfoList = result.getPoiList();
                    if (poiInfoList != null && poiInfoList.size() > 0) {
                        // Success replaces the list and scrolls to the top; the first result's
                        // city goes to the label unless a city was just picked, and selectCity is
                        // cleared either way so only one result is skipped.
                        geoAdapter.setNewData(poiInfoList);
                        rvAddress.scrollToPosition(0);
                        if (!selectCity) {
                            tvCity.setText(poiInfoList.get(0).getCity());
                        }
                        selectCity = false;

                        // The first neighbour's name is the keyword for searchProvince, which
                        // searches in the city label as it stands after the step above.
                        searchProvince(poiInfoList.get(0).getName());
                    }
                }
            }
        };

        // 逆地理编码监听
        mCoder.setOnGetGeoCodeResultListener(listener);
        // 逆地理编码配置
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption()
                .location(latLng) // 要逆地理编码的地理位置
                .newVersion(0) // 最新版：1，旧版：0
                .pageNum(0) // 返回页码，默认0
                .pageSize(20) // 每页返回个数，默认20
                .radius(500); // 检索半径，默认1000
        mCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * 获取省市区
     *
     * @param province 检索关键字（地点名称）
     */
    private void searchProvince(String province) {

        // 城市内地点检索监听
        OnGetPoiSearchResultListener onGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Only the first hit is used; an empty result leaves province, city and area as
                // they were.
                if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
                    PoiInfo poiInfo = poiResult.getAllPoi().get(0);
                    // After a city pick the first hit also recentres the map. The flag is cleared
                    // before the move so later results don't move it again, and the move's reverse
                    // geocode still finds selectCity set, keeping the chosen label.
                    if (selectCityNewData) {
                        selectCityNewData = false;
                        LatLng latLng = new LatLng(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 16.0f);
                        mBaiduMap.animateMapStatus(mapStatusUpdate);
                    }
                    MapActivity.this.province = poiInfo.getProvince();
                    city = poiInfo.getCity();
                    MapActivity.this.area = poiInfo.getArea();

                }
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }
        };

        mPoiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);
        // pageCapacity 1 with cityLimit true asks for a single residential-area hit inside the
        // city named by the label, so tvCity must already hold the target city.
        PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption()
                .city(tvCity.getText().toString()) // 当前城市
                .cityLimit(true) //限制索引城市，限制则不返回城市外数据
                .keyword(province) // 关键字
                .tag("住宅区") // 分类
                .pageCapacity(1) // 每页容量
                .pageNum(0); // 分页页码
        mPoiSearch.searchInCity(poiCitySearchOption);
    }

    /** -- 地图核心功能 end **/

    /** -- 搜索功能 start **/

    /**
     * 搜索框事件
     *
     * @param focus false：未获取焦点,true：已获取焦点
     */
    @OnFocusChange(R.id.ed_search)
    void onFocusChanged(boolean focus) {
        // Focus only shows the results list and the cancel button; losing focus does not hide
        // them, only cancelSearch does.
        if (focus && rvPoi.getVisibility() != View.VISIBLE) {
            rvPoi.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取消搜索
     */
    @OnClick(R.id.tv_cancel)
    void cancelSearch() {
        rvPoi.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        // Clearing the text fires the text watcher, so poiSearch runs once more with an empty
        // keyword.
        edSearch.setText("");
        edSearch.clearFocus();
        ActivityUtil.hideKeyboard(edSearch);
    }

    /**
     * 输入变更
     */
    @OnTextChanged(R.id.ed_search)
    void poiSearch() {
        // Runs on every text change; a non-null result replaces poiAdapter's data even when empty,
        // and a non-empty one overwrites province, city and area from its first hit, which
        // postCity then sends.
        OnGetPoiSearchResultListener onGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                if (poiResult.getAllPoi() != null) {
                    poiAdapter.setNewData(poiResult.getAllPoi());
                    if (poiResult.getAllPoi().size() > 0) {
                        province = poiResult.getAllPoi().get(0).getProvince();
                        city = poiResult.getAllPoi().get(0).getCity();
                        area = poiResult.getAllPoi().get(0).getArea();
                    }
                }
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }
        };

        mPoiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);
        // Unlike searchProvince, no cityLimit is set and up to 20 hits are requested.
        PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption()
                .city(tvCity.getText().toString()) // 当前城市
                .keyword(edSearch.getText().toString()) // 关键字
                .tag("住宅区") // 分类
                .pageCapacity(20) // 每页容量
                .pageNum(0); // 分页页码
        mPoiSearch.searchInCity(poiCitySearchOption);
    }

    /** -- 搜索功能 end **/

    /**
     * 返回键
     */
    @Override
    @OnClick(R.id.imv_back)
    public void onBackPressed() {
        // Also bound to the back icon imv_back, so both routes behave the same.
        super.onBackPressed();
    }

    /**
     * 切换城市
     */
    @OnClick(R.id.tv_city)
    void goSelectCity() {
        Intent intent = new Intent(context, CityListActivity.class);
        startActivity(intent);
    }

    // 城市选择完成后的定位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelected(MapCityEvent event) {
        selectCity = true; // 1、选择城市后，重定位
        selectCityNewData = true; // 2、检索结果返回后移动地图到所选城市
        // The label is set before the search because searchProvince reads it as the search city.
        tvCity.setText(event.getCity());

        // searchProvince sets its own listener with the same search options, so the result
        // recenters the map through selectCityNewData.
        searchProvince(event.getCity());


        LogUtil.d("pyq==================>onCitySelected=" + event.getCity());
    }

    /**
     * 定位地址标志
     *
     * @param location location
     */
    private void initLocalMark(BDLocation location) {
        // Places the icon_local marker at the raw latitude and longitude of the given fix.
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_local);
        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

}
