/*
 * Routes calls from page JavaScript to public static native methods. register collects each method
 * of a class taking (WebView, JSONObject, CallBack) into a static map shared by every instance;
 * call looks methods up under the fixed key "JSBridge", so a class must be registered under that
 * name first. The invoked method gets this bridge's WebView, the request's data object and a
 * CallBack bound to its cbName.
 */
package com.lorvotia.store_partner.ui.xiaoju;

import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.orhanobut.logger.Logger;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JSBridge {
    private WebView mWebView;
    private static Map<String, HashMap<String, Method>> exposeMethods = new HashMap<String, HashMap<String, Method>>();

    public JSBridge(WebView webView) {
        this.mWebView = webView;
    }

    /**
     * The first class registered under a name wins; later registrations under it are ignored.
     */
    public static void register(String exposeName, Class<?> classz) {
        if (!exposeMethods.containsKey(exposeName)) {
            HashMap<String, Method> allMethod = getAllMethod(classz);
            exposeMethods.put(exposeName, allMethod);
        }
    }

    private static HashMap<String, Method> getAllMethod(Class classz) {
        HashMap<String, Method> methodHashMap = new HashMap<>();

        Method[] declaredMethods = classz.getDeclaredMethods();

        for (Method method: declaredMethods) {

            int modifiers = method.getModifiers();
            // Exact match: a method that is also final or synchronized is skipped.
            if (modifiers != (Modifier.PUBLIC | Modifier.STATIC)) {
                continue;
            }

            String methodName = method.getName();
            if (methodName == null)
                continue;


            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes == null || parameterTypes.length != 3) {
                continue;
            }

            if (!(parameterTypes[0] == WebView.class &&
                    parameterTypes[1] == JSONObject.class &&
                    parameterTypes[2] == CallBack.class)) {
                continue;
            }

            // Overloads sharing a name overwrite each other, and getDeclaredMethods has no fixed
            // order.
            methodHashMap.put(methodName, method);

        }
        return methodHashMap;

    }

    /**
     * Returns null on every path; replies reach the page only through the CallBack.
     */
    @JavascriptInterface
    public String call(String urlString) {
        Log.i("xiaoju","urlString :" + urlString);
        if (urlString == null || urlString.equals("") || urlString.startsWith("jsbridge") == false) {
            return null;
        }
        Uri url = Uri.parse(urlString);
        String className = "JSBridge";
        String methodName = url.getHost();
        Logger.e(urlString);
        try {
            // A missing data or cbName throws here and is caught below, so nothing is invoked.
            JSONObject object = new JSONObject(url.getQuery());
            JSONObject data = object.getJSONObject("data");
            String cbName = object.getString("cbName");
            if (exposeMethods.containsKey(className) == false) {
                return null;
            }
            HashMap<String,Method> methodHashMap = exposeMethods.get(className);
            if(methodHashMap == null || methodHashMap.size() == 0) {
                return null;
            }
            if(methodHashMap.containsKey(methodName) == false) {
                return null;
            }
            Method method = methodHashMap.get(methodName);
            if(method != null) {
                Object[] args = new Object[3];
                args[0] = mWebView;
                args[1] = data;
                args[2] = new CallBack(mWebView, cbName);
                // The null receiver works only because every collected method is static.
                method.invoke(null, args);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
