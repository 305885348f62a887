/*
 * Returns a JSON result to the page by calling the JavaScript function named cbName in the stored
 * WebView.
 */
package com.lorvotia.store_partner.ui.xiaoju;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.orhanobut.logger.Logger;

import org.json.JSONObject;

public class CallBack {
    private String cbName;
    private WebView mWebView;

    public CallBack(WebView view, String cbName){
        this.cbName = cbName;
        mWebView = view;
    }


    /**
     * Posts to the WebView's thread, as evaluateJavascript needs; result {"a":1} with cbName cb
     * runs cb({"a":1}). A null WebView does nothing.
     */
    public void apply(final JSONObject result) {
        if (mWebView != null)
            mWebView.post(() -> {
                Logger.e("javascript:" + cbName + "(" + result.toString() + ")");
                mWebView.evaluateJavascript("javascript:" + cbName + "(" + result.toString() + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            });
    }

}
