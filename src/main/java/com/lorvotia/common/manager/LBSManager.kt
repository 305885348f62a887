/*
 * Wraps a Baidu LocationClient as a lifecycle observer. On every resume it builds and starts a
 * fresh client that asks for GPS, address and location description in gcj02 coordinates, and on
 * destroy it stops that client. Each non-null fix goes to the OnLocation callback as city,
 * latitude and longitude strings.
 */
package com.lorvotia.common.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.lorvotia.common.base.AppContext

class LBSManager : LifecycleObserver {

    private lateinit var mLocationClient: LocationClient

    /**
     * 定位接口
     */
    interface OnLocation {
        fun local(city: String, lat: String, lng: String)
    }

    lateinit var onLocation: OnLocation


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun initLBS() {
        // A repeated resume stops the previous client before replacing it, so the old one is not
        // left running alongside the new one.
        if (::mLocationClient.isInitialized) {
            mLocationClient.stop()
        }
        mLocationClient = LocationClient(AppContext.get())
        val mLocationOption = LocationClientOption()
        mLocationOption.openGps = true
        mLocationOption.setIsNeedAddress(true)
        mLocationOption.setIsNeedLocationDescribe(true)
        mLocationOption.coorType = "gcj02"
        mLocationOption.setScanSpan(3600000)
        mLocationClient.locOption = mLocationOption
        mLocationClient.registerLocationListener(LocationListener())
        this.start()
    }

    inner class LocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location != null) {
                // onLocation is lateinit, so setOnLocation must run before the first fix arrives
                // or this line throws.
                onLocation.local(location.city, location.latitude.toString(), location.longitude.toString())
            }
        }
    }

    private fun start() {
        mLocationClient.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        mLocationClient.stop()
    }

    fun setOnLocation(onLocation: OnLocation): LBSManager {
        this.onLocation = onLocation
        return this
    }


}
