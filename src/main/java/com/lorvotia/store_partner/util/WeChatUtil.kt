/*
 * Holds one WeChat API handle that init creates and registers, registers it again whenever WeChat
 * broadcasts a refresh, and uses it to open the mini program at a caller-given page path, so init
 * must run before goMiniProgramPay.
 */
package com.lorvotia.store_partner.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.lorvotia.common.utils.LogUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatUtil {
    private const val appId = "YOUR_WECHAT_APP_ID"
    private const val miniId = "YOUR_MINI_PROGRAM_ID"
    /**
     * Assigned only in init, so calling goMiniProgramPay first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI

    /**
     * 需要在获取到context的地方注册app到微信
     */
    fun init(context: Context) {
        api = WXAPIFactory.createWXAPI(context, appId, true)
        // 将该app注册到微信
        api.registerApp(appId)

        // The receiver reuses the same api instance on each refresh broadcast.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // 将该app注册到微信
                api.registerApp(appId)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * 调起小程序支付
     */
    fun goMiniProgramPay(params: String?) {
        val launchMiniProgramReq = WXLaunchMiniProgram.Req().apply {
            this.userName = miniId // 填小程序原始id
            this.path = params  //拉起小程序页面的可带参路径
            this.miniprogramType = 0// 正式版
        }
        // The log below runs whatever boolean sendReq returns.
        api.sendReq(launchMiniProgramReq)
        LogUtil.d("pyq=========小程序=miniId=$miniId//params=$params//type=${launchMiniProgramReq.miniprogramType}")
    }
}
