/*
 * Static handlers reached from page scripts through JSBridge, each given the WebView, the
 * request's data object and a CallBack. Location replies read the static latitude and longitude,
 * and navigation requests go to a static NavigateListener.
 */
package com.lorvotia.store_partner.ui.xiaoju;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.orhanobut.logger.Logger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeMethods {
    /**
     * Public and static, so any code can update the values getLocation reports.
     */
    public static String url;
    public static double latitude;
    public static double longitude;
    private static NavigateListener navigateListener;

    /**
     * Instance setter writing a static field: the listener is shared by every instance and the
     * last one set wins.
     */
    public void setNavigateListener(NavigateListener navigateListener) {
        NativeMethods.navigateListener = navigateListener;
    }

    @JavascriptInterface
    public static void showToast(WebView webView, JSONObject data) {
    }

    /**
     * Replies {"data":{"lat":..,"lng":..}} with the current static values, 0.0 if never assigned;
     * with a null cb nothing is sent.
     */
    @JavascriptInterface
    public static  void getLocation(WebView webView, JSONObject data, CallBack cb) {
        Logger.e("本地方法getLocation被调用");
        if (cb != null) {
            try {
                JSONObject json = new JSONObject();
                JSONObject jsonData = new JSONObject();
                jsonData.put("lat", latitude);
                jsonData.put("lng", longitude);
                json.put("data", jsonData);
                cb.apply(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public static void launchNav(WebView webView, JSONObject data, CallBack cb) {
        try {
            Logger.e("本地方法launchNav被调用");
            // Any of the five keys missing throws JSONException and no dialog is shown; a listener
            // must be set first.
            double fromLat = data.getDouble("fromLat");
            double fromLng = data.getDouble("fromLng");
            double toLng = data.getDouble("toLng");
            double toLat = data.getDouble("toLat");
            String toName = data.getString("toName");
            navigateListener.showNavigatorDialog(toLat, toLng, toName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public static void  launchScan(WebView webView, JSONObject data, CallBack cb) {
        Logger.e("本地方法launchScan被调用");
    }

    @JavascriptInterface
    public static void setReferer(WebView webView, JSONObject data, CallBack cb) {
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "https://epower.xiaojukeji.com");
        Logger.e("本地方法setReferer被调用");
    }

    public interface NavigateListener {
        void showNavigatorDialog(double toLat, double toLng, String toName);
    }
}
