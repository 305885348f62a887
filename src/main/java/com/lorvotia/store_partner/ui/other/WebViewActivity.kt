/*
 * Shows a web page whose URL and title come from the launching Intent, and links that page to
 * native screens in both directions. initView relies on the fields that getIntentData fills. It
 * configures the WebView, then loads the URL only if TextUtil.isUrl accepts it. The page calls
 * native code through JsObject, which is exposed to it as "app". Native code sends address data
 * back by calling the page's saveMapData function whenever a STORE_AUTH_ADDRESS event arrives.
 * File chooser requests go to WebCameraHelper, which keeps the page's callback until
 * onActivityResult forwards the picked result.
 */
package com.lorvotia.store_partner.ui.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.lorvotia.common.base.BasePictureKtActivity
import com.lorvotia.common.bean.StoreAuthAddressBean
import com.lorvotia.common.custom.WebCameraHelper
import com.lorvotia.common.custom.share.ShareHelper
import com.lorvotia.common.http.AppUrls
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.GsonUtil
import com.lorvotia.common.utils.LogUtil
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.StoreActivityWebBinding
import com.lorvotia.store_partner.http.StoreUrls
import com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity

class WebViewActivity : BasePictureKtActivity<StoreActivityWebBinding, WebViewModel>() {

  /**
   * Comes from the URL extra; a null or non-URL value leaves the WebView blank.
   */
  private var url: String? = null
  private var title: String? = null
  /**
   * Comes from the STORE_ADDRESS extra and is used only as the description in shareWeStore.
   */
  private var address: String? = null
  /**
   * Set from the HIDE_TITLE extra; when true, initView hides the whole title bar.
   */
  private var hindTitle: Boolean = false
  /**
   * Assigned at the end of initWebView. JsObject.finish reads it, and while it is null that method
   * falls back to closing the activity.
   */
  private var webview: WebView? = null


  companion object {
    /**
     * Each factory method puts a fixed protocol URL and a title from a string resource under the
     * URL and TITLE keys.
     */
    fun toJianzhengbaoProtocol(context: Context) {
      val intent = Intent(context, WebViewActivity::class.java)
      intent.putExtra(URL, AppUrls.JIANZHENGBAO_PROTOCOL)
      intent.putExtra(TITLE, context.getString(R.string.jianzhengbao_protocol))
      context.startActivity(intent)
    }

    fun toPinganProtocoly(context: Context) {
      val intent = Intent(context, WebViewActivity::class.java)
      intent.putExtra(URL, AppUrls.PINGAN_PROTOCOL)
      intent.putExtra(TITLE, context.getString(R.string.pingan_protocol))
      context.startActivity(intent)
    }

    /**
     * getIntentData reads these keys, but it reads HIDE_TITLE and STORE_ADDRESS as literal
     * strings.
     */
    const val URL = "web_url"
    const val TITLE = "web_title"
  }

  override fun layoutId(): Int {
    return R.layout.store_activity_web
  }

  override fun initViewModel(): Class<WebViewModel> {
    return WebViewModel::class.java
  }


  override fun getIntentData() {
    url = intent.getStringExtra(URL)
    title = intent.getStringExtra(TITLE)
    address = intent.getStringExtra("STORE_ADDRESS")
    hindTitle = intent.getBooleanExtra("HIDE_TITLE", false)
    Logger.e("URL=" + url)
  }

  override fun initView() {
    // The safe call lets a layout without a title_bar skip this step.
    if (hindTitle) findViewById<View>(R.id.title_bar)?.visibility = View.GONE
    findViewById<TextView>(R.id.tv_title).text = title
    findViewById<ImageView>(R.id.btn_back).setOnClickListener { onBackPressed() }
    initWebView()
    if (TextUtil.isUrl(url)) {
      findViewById<WebView>(R.id.web).loadUrl(url!!)
    }
  }


  override fun initData() {
    // The observer is bound to this activity's lifecycle, so address events only reach the page
    // while the activity is alive.
    LiveEventBus.get<Any>("STORE_AUTH_ADDRESS").observe(this, this::saveMapData)
  }

  /**
   * The payload must be a StoreAuthAddressBean. Its JSON becomes the argument of a call such as
   * javascript:saveMapData({...}), so the loaded page has to define a global saveMapData.
   */
  private fun saveMapData(o: Any?) {
    val addressBean = o as StoreAuthAddressBean
    LogUtil.e(GsonUtil.beanTojson(addressBean))
    findViewById<WebView>(R.id.web).loadUrl("javascript:saveMapData(" + GsonUtil.beanTojson(addressBean).toString() + ")")
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun initWebView() {
    val webView = findViewById<WebView>(R.id.web)
    webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

    //字体缩放的百分比，整数
    webView.setInitialScale(25)
    // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to an
    // external browser.
    webView.webViewClient = WebViewClient()
    // This client handles only file choosing, through onShowFileChooser.
    webView.webChromeClient = MyWebChromeClient()
    //增加js交互
    webView.addJavascriptInterface(JsObject(), "app")
    //允许调试
    WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    val settings = findViewById<WebView>(R.id.web).settings
    // JavaScript must be on for the page itself and for the "app" bridge added above.
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.domStorageEnabled = true
    settings.defaultTextEncodingName = "utf-8"

    settings.setSupportZoom(true) // 支持缩放
    settings.builtInZoomControls = true // 启用内置缩放装置
    settings.displayZoomControls = false // 禁用放大、缩小按钮

    //扩大比例的缩放
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true

    //设置缓存模式
    settings.cacheMode = WebSettings.LOAD_DEFAULT

    settings.mixedContentMode = 0
    //开启 Application Caches 功能

    settings.setAppCacheEnabled(true)
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

    WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

    settings.useWideViewPort = true
    //加载局部文件
    settings.allowFileAccess = true
    // Pages loaded from file URLs cannot read other files or reach other origins.
    settings.allowFileAccessFromFileURLs = false
    settings.allowUniversalAccessFromFileURLs = false
    // Cached so that JsObject can check the history without looking up the view.
    webview = findViewById<WebView>(R.id.web)
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // WebCameraHelper uses this result to complete the callback that onShowFileChooser stored.
    WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data)
  }


  /**
   * Steps back through the web history first, and closes the screen only when no earlier page is
   * left.
   */
  override fun onBackPressed() {
    if (findViewById<WebView>(R.id.web).canGoBack()) {
      findViewById<WebView>(R.id.web).goBack()
    } else {
      finish()
    }
  }


  inner class MyWebChromeClient : WebChromeClient() {
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                                   fileChooserParams: FileChooserParams): Boolean {
      // Without camera permissions it returns false, which tells the WebView that no chooser was
      // shown.
      if (hasCameraPermissions()) {
        WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback
        WebCameraHelper.getInstance().showOptions(this@WebViewActivity)
      } else {
        return false
      }
      // Returning true promises the WebView that filePathCallback will be called later through
      // WebCameraHelper.
      return true
    }
  }

  override fun onCompressImageUri(imgName: Any, uriList: List<String>) {}

  /**
   * The WebView calls these methods on a background thread, which is why finish and goBack post
   * their work with runOnUiThread.
   */
  inner class JsObject {
    @JavascriptInterface
    fun shareWeStore() {
      // For example, base + WE_STORE + "?storeId=" + the logged-in store's id.
      val url = StoreUrls.getStoreFunBaseUrl() + StoreUrls.WE_STORE + "?storeId=" + LoginDataManager.getStoreId(context)
      val title = LoginDataManager.getStoreName(context)
      val description = address
      // Uses the launcher icon as the share thumbnail; it is null if the drawable cannot be
      // loaded.
      val bitamp = getDrawable(R.mipmap.ic_launcher)?.toBitmap()
      ShareHelper.sendHtmlToSession(url, title, description, bitamp)
      LogUtil.e("微店页面分享跳转")
    }

    @JavascriptInterface
    fun toAuth() {
      startActivity(Intent(this@WebViewActivity, StorePartnerAuthActivity::class.java))
      LogUtil.e("微店页面认证跳转")
    }

    @JavascriptInterface
    fun goMap() {
      ARouter.getInstance().build("/auth/map").navigation()
      LogUtil.e("跳转地图")
    }

    @JavascriptInterface
    fun finish() {
      runOnUiThread {
        if (webview != null && webview!!.canGoBack()) {
          webview?.goBack()
        } else {
          this@WebViewActivity.finish()
        }
      }
    }

    @JavascriptInterface
    fun goBack() {
      runOnUiThread { this@WebViewActivity.finish() }
    }
  }
}
