package com.lorvotia.common.utils

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * 设备信息：本机IP、MAC地址（银行卡绑定接口需要）
 */
object DeviceUtil {

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "" if there is none.
     */
    @JvmStatic
    fun getIPAddress(): String {
        try {
            for (ni in NetworkInterface.getNetworkInterfaces()) {
                if (!ni.isUp || ni.isLoopback) continue
                for (address in ni.inetAddresses) {
                    if (address is Inet4Address && !address.isLoopbackAddress) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    val ipAddress: String
        get() = getIPAddress()

    /**
     * The wlan0 hardware address as "AA:BB:...", or "02:00:00:00:00:00" (Android's answer when it
     * hides it) if it can't be read.
     */
    @JvmStatic
    fun getMacAddress(): String {
        try {
            val mac = NetworkInterface.getByName("wlan0")?.hardwareAddress
            if (mac != null && mac.isNotEmpty()) {
                return mac.joinToString(":") { String.format("%02X", it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "02:00:00:00:00:00"
    }

    /**
     * Kotlin callers read it as a property as well; its getter is renamed so it doesn't clash with
     * getMacAddress().
     */
    val macAddress: String
        @JvmName("macAddressValue") get() = getMacAddress()
}
