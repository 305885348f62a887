/*
 * Hosts a fuel-station web page in a WebView and connects it to native payment apps, device
 * location and map navigation. getIntentData reads the station URL from the intent. initView
 * registers this activity as the NativeMethods navigate listener, puts a Referer into the shared
 * extraHeaders map and configures the WebView. initData loads the URL with those headers and
 * starts a one-time location fix, which writes its coordinates into NativeMethods.latitude and
 * NativeMethods.longitude. When the page asks for navigation, the call arrives at
 * showNavigatorDialog.
 */
package com.lorvotia.store_partner.ui.xiaoju

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.lorvotia.common.base.BasePictureKtActivity
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.custom.SelectMapDialog
import com.lorvotia.store_partner.databinding.ActivityXiaojujiayouBinding
import com.lorvotia.store_partner.ui.other.WebViewModel

/**
 * 描述：小桔加油
 */

class XiaojuActivity : BasePictureKtActivity<ActivityXiaojujiayouBinding, WebViewModel>(),
    NativeMethods.NavigateListener {

    /**
     * Set in getIntentData from the OIL_STATION_DETAIL_URL extra. A missing extra becomes an empty
     * string, and initData still passes that to loadUrl.
     */
    private lateinit var oilStationDetailUrl: String//油站详情链接,服务端返回

    companion object {
        /**
         * Inserted unchanged into the jssdk query parameter of url below.
         */
        private var jssdk =
            "https%3A%2F%2Fstatic.example%2Fjssdk.js"

        var url = "http://static.am.xiaojukeji.com/epower/open-bridge-test/pages/home/index.html?openKey=YOUR_OPEN_KEY&jssdk=$jssdk"

        /**
         * Companion state, so every instance and JSBridgeViewClient share it. It holds the Referer
         * set in initView and is sent with each loadUrl call in this file, so it must be filled
         * before a load to carry that header.
         */
        val extraHeaders =   HashMap<String, String>()
    }

    inner class JsObject {
        @JavascriptInterface
        fun shareWeStore() {
        }
    }

    /**
     * Keeps the activity so that payment schemes can be opened in external apps and the fallback
     * dialog has a context.
     */
    class JSBridgeViewClient(activity: Activity) : WebViewClient() {
        val activity: Activity

        init {
            this.activity = activity
        }

        //微信支付参数拦截
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // If no app handles the weixin scheme, startActivity throws and the dialog explains
            // that the app is missing. Returning true stops the WebView from trying to load the
            // scheme itself.
            if (url.startsWith("weixin://")) { // 如果是微信Scheme--> 调用微信客户端支付
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    ) //启动微信
                } catch (e: Exception) {
                    AlertDialog.Builder(activity)
                        .setTitle("支付中心").setMessage(
                            "该手机没有安装微信客户端，请安装微信后重新完成支付，或换用支付宝进行支付"
                        )
                        .setPositiveButton(
                            "确定"
                        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }.create().show()
                }
                return true
            } else if (url.startsWith("alipay://") || url.startsWith(
                    "alipay"
                )
            ) {
                // Reached for any URL that begins with "alipay". If no app can open it, the same
                // URL is loaded in the WebView with the extra headers instead.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    ) //启动支付宝
                } catch (e: Exception) {
                    view.loadUrl(url,extraHeaders)
                }
                return true
            } else if (url.startsWith("http") || url.startsWith("https")) {
                // In-page http and https navigations are reloaded by hand so that extraHeaders go
                // with each one. A "https" URL already matches the "http" prefix.
                view.loadUrl(url,extraHeaders)
                return true
            }
            // Every other scheme is also reported as handled, so the WebView loads nothing for it.
            return true
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_xiaojujiayou
    }

    override fun initViewModel(): Class<WebViewModel> {
        return WebViewModel::class.java
    }

    override fun getIntentData() {
        oilStationDetailUrl  = intent.getStringExtra("OIL_STATION_DETAIL_URL")?:""
    }

    override fun initView() {
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "小桔加油"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        //导航监听
        NativeMethods().setNavigateListener(this)
        //jsBridge添加headers referer

        extraHeaders["Referer"] = "https://epower.xiaojukeji.com"

        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val view = findViewById<WebView>(R.id.web)
        view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        // Starts at 25 percent. Together with wide viewport and overview mode below, this lets the
        // page fit the screen width.
        view.setInitialScale(25) //缩放比例

        view.webViewClient = JSBridgeViewClient(this)
        view.webChromeClient = WebChromeClient()


        // Page scripts reach a JSBridge bound to this WebView under the name "_jsbridge". The
        // register call at the end of this method passes NativeMethods to JSBridge under the name
        // "JSBridge".
        view.addJavascriptInterface(JSBridge(findViewById<WebView>(R.id.web)), "_jsbridge")

        //开启调试
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        val webSettings: WebSettings = findViewById<WebView>(R.id.web).getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setDefaultTextEncodingName("utf-8") //设置文本编码

        webSettings.setSupportZoom(true) //支持缩放
        webSettings.setBuiltInZoomControls(true) //设置内置的缩放控件。
        webSettings.setDisplayZoomControls(false) //隐藏原生的缩放控件
        //其他细节操作
        webSettings.setUseWideViewPort(true) //关键点
        webSettings.setLoadWithOverviewMode(true) //缩放至屏幕的大小
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSettings.setAppCacheEnabled(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS) //支持内容重新布局
        // An HTTPS page here cannot pull in plain-HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        //多窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)

        JSBridge.register(
            "JSBridge",
            NativeMethods::class.java
        )
    }


   /**
    * Built with this activity on first access, which is either initLocationClient or onDestroy.
    */
   private val mLocationClient: LocationClient by lazy {
        LocationClient(this)
    }

    override fun initData() {
        // Location starts here only if permission is already held. Otherwise it starts from
        // onPermissionsGranted.
        findViewById<WebView>(R.id.web).loadUrl(oilStationDetailUrl,extraHeaders)

        if (hasLocationPermissions()) {
            initLocationClient()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        initLocationClient()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        ToastUtil.show(context,"需要使用定位权限")
        // Denying permission closes the screen, so the page never runs without the location flow.
        finish()
    }

    override fun onBackPressed() {
        // Back steps through WebView history first and finishes the activity only when there is no
        // earlier page.
        if (findViewById<WebView>(R.id.web).canGoBack()) {
            findViewById<WebView>(R.id.web).goBack()
        } else finish()
    }


    private fun initLocationClient() {
        val option = LocationClientOption()

        option.setOpenGps(true) // 打开gps
        option.setIsNeedAddress(true) // 是否包含地址
        option.setIsNeedLocationDescribe(true) // 是否包含位置语义化结果
        option.setCoorType("gcj02") //坐标系
        // Asks for a single fix in gcj02 coordinates, with address and location description
        // included.
        option.setOnceLocation(true)
        mLocationClient.setLocOption(option)
        //注册监听函数
        mLocationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // A null result leaves the earlier NativeMethods coordinates unchanged, so the
                // page keeps reading whatever values were there before.
                if (location!=null){
                    NativeMethods.latitude = location.latitude
                    NativeMethods.longitude = location.longitude
                }
            }

        })
        mLocationClient.start()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates when the screen is destroyed.
        mLocationClient.stop()
    }

    /**
     * Called through NavigateListener with the destination. The dialog offers three map apps, and
     * each choice passes the same coordinates and name to NavigateOnMap.
     */
    override fun showNavigatorDialog(toLat:Double,toLng:Double,toName:String) {
        val selectMapDialog = SelectMapDialog(this, object : SelectMapDialog.PickCallback {
            //高德地图
            override fun gotoAMap() {
                NavigateOnMap.gotoAMap(context, toLat, toLng,toName)
            }

            //腾讯地图
            override fun gotoTMap() {
                NavigateOnMap.gotoTencentMap(context, toLat, toLng,toName)
            }

            //百度地图
            override fun gotoBMap() {
                NavigateOnMap.goToBaiduMap(context, toLat, toLng,toName)
            }
        })
        selectMapDialog.showDialog()
    }

    /**
     * Image compression results are ignored on this screen.
     */
    override fun onCompressImageUri(imgName: Any, uriList: List<String>) {
    }
}
