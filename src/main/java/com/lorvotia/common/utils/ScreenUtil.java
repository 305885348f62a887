/*
 * Converts dp to pixels using the display density, reads the screen size and status bar height
 * from resources, and recolours an activity's status bar. The int overload and the overload
 * without a context both end in the float version; the latter uses the Application's metrics.
 */
package com.lorvotia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.lorvotia.common.base.AppContext;

/**
 * 屏幕相关工具类：尺寸换算、屏幕宽高、状态栏
 */
public class ScreenUtil {

    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 28 px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel instead of
        // truncating: 1.5dp at density 3 is 4.5, which gives 5 rather than 4.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    /**
     * Uses the Application's display metrics.
     */
    public static int dp2px(float dpValue) {
        return dp2px(AppContext.get(), dpValue);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The metrics come from the current resources, so width and height follow the current
        // orientation.
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * The system's status_bar_height dimension, or 0 where the platform has none.
     */
    public static int getStatusBarHeight(Context context) {
        // The dimension is looked up by name in the android package. getIdentifier returns 0 when
        // no such resource exists.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorResId 颜色资源id
     */
    public static void setStatusBarColor(Activity activity, int colorResId) {
        Window window = activity.getWindow();
        // A translucent status bar would ignore the colour, so that flag is cleared and system-bar
        // background drawing, which setStatusBarColor needs, is turned on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The resource id is turned into a colour value here, so callers pass an R.color id, not a
        // colour.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }
}
