/*
 * Shows a full-screen WebView whose URL, title and title-bar visibility arrive as Intent extras
 * under the URL, TITLE and HIDE_TITLE_BAR keys. The static launchers fill those extras, either
 * from a caller's URL or from fixed RequestUrls agreement pages, and start the activity. initView
 * reads the extras, sets up the title text and back button, configures the WebView in initWebView,
 * and loads the URL only when it begins with "http:" or "https:". onDestroy releases the WebView.
 */
package com.lorvotia.tormero.view.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.base.BaseActivity;

/*
 * WebView页面
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Extra keys shared by the launchers below and initView; changing one side alone breaks the
     * hand-off.
     */
    public static String URL = "web_url";
    public static String TITLE = "web_title";
    public static String HIDE_TITLE_BAR = "hide_title_bar";

    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;


    private String url;
    private String title;
    /**
     * Boxed, but always assigned from getBooleanExtra, which returns a primitive defaulting to
     * false, so the unboxing in initView never meets null.
     */
    private Boolean hideTitleBar;

    public static void toWebViewActivity(Context context, String url) {
        if (url == null || !url.startsWith("http"))
            return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    /**
     * 打开网页并指定标题
     */
    public static void toWebViewActivity(Context context, String url, String title) {
        if (url == null || !url.startsWith("http"))
            return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    /**
     * 跳转到用户协议
     */
    public static void toUserProtocolActivity(Context context) {
        // Agreement launchers take a fixed RequestUrls address and a title from a string resource,
        // and skip the prefix check.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, RequestUrls.H5_USER_PROTOCOL);
        intent.putExtra(TITLE, context.getString(R.string.user_protocol));
        context.startActivity(intent);
    }

    /**
     * 跳转到隐私协议
     */
    public static void toPrivacyProtocolActivity(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, RequestUrls.H5_PRIVACY_PROTOCOL);
        intent.putExtra(TITLE, context.getString(R.string.privacy_protocol));
        context.startActivity(intent);
    }

    /**
     * 跳转到合作伙伴协议
     */
    public static void toPartnerProtocolActivity(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, RequestUrls.H5_PARTNER_PROTOCOL);
        intent.putExtra(TITLE, context.getString(R.string.partner_protocol));
        context.startActivity(intent);
    }

    /**
     * 跳转到门店合作协议
     */
    public static void toStorePartnerProtocolActivity(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, RequestUrls.H5_STORE_PARTNER_PROTOCOL);
        // Shares the partner_protocol title with toPartnerProtocolActivity; only the URL differs.
        intent.putExtra(TITLE, context.getString(R.string.partner_protocol));
        context.startActivity(intent);
    }

    /**
     * 跳转到jianzhengbao协议
     */
    public static void toJianzhengbaoProtocol(Context context){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, RequestUrls.JIANZHENGBAO_PROTOCOL);
        intent.putExtra(TITLE, context.getString(R.string.jianzhengbao_protocol));
        context.startActivity(intent);
    }



    /**
     * 跳转到平安协议，隐藏标题栏
     */
    public static void toPinganProtocoly(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, RequestUrls.PINGAN_PROTOCOL);
        intent.putExtra(TITLE, context.getString(R.string.pingan_protocol));
        // The only launcher that sets HIDE_TITLE_BAR, which makes initView set titleBar to GONE.
        intent.putExtra(HIDE_TITLE_BAR, true);
        context.startActivity(intent);
    }

    public static void openWeb(Context context, String title, String url) {
        // Performs no URL check, unlike toWebViewActivity; initView still ignores a URL without an
        // "http:" or "https:" prefix.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra(URL);
        title = getIntent().getStringExtra(TITLE);
        hideTitleBar = getIntent().getBooleanExtra(HIDE_TITLE_BAR, false);
        if (hideTitleBar) {
            titleBar.setVisibility(View.GONE);
        }
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText(title);
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> finish());
        // initWebView runs before loadUrl so the client and settings apply to the first load; an
        // empty or non-HTTP URL leaves the configured WebView blank.
        initWebView();
        if (TextUtil.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            webView.loadUrl(url);
        }
    }

    private void initWebView() {
        //在当前WebView内打开链接
        webView.setWebViewClient(new WebViewClient());
        //设置滚动条样式
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //设置属性
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        // 设置默认文件编码格式为 utf-8
        settings.setDefaultTextEncodingName("utf-8");

        //设置支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //是否使用viewport预览
        settings.setUseWideViewPort(true);
        // 是否缩放一致页面到适应屏幕
        settings.setLoadWithOverviewMode(true);

        // LOAD_NO_CACHE makes each load go to the network rather than the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Sets the starting zoom to 25 percent.
        webView.setInitialScale(25);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Frees the WebView's resources when the activity ends; the null check covers a view
            // that was never bound.
            webView.destroy();
        }
    }

}
