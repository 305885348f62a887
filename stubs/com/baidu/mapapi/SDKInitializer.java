// Stand-in for Baidu's map SDK (com.baidu.mapapi; not served, native): the SDK's start-up call. The
// stand-in keeps the application context for the searches (GeoCoder, PoiSearch), which answer with no
// results until it is called.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to initialize, or null before it. */
    public static Context getContext() {
        return context;
    }
}
