/*
 * Launches a WeChat mini program from the given context through the WeChat open SDK. Each call
 * builds a fresh API handle and launch request and sends it without checking the result.
 */
package com.lorvotia.store_partner.impl

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class MiniProgramImpl {

    companion object {
        /**
         * 启动油卡小程序
         */
        fun toOilCard(mContext: Context) {
            val iWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"
            req.path = ""
            req.miniprogramType = 2
            iWXAPI.sendReq(req)
        }
    }
}
