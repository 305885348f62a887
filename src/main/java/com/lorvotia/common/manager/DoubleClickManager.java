/*
 * Detects tap timing by comparing System.currentTimeMillis against static timestamps: a two-press
 * exit, a rapid-repeat guard and a hidden multi-tap trigger. Each method keeps its own timestamp,
 * shared by all callers.
 */
package com.lorvotia.common.manager;

import android.content.Context;

import com.lorvotia.common.utils.ToastUtil;

/**
 * 双击退出
 */

public class DoubleClickManager {
    private static long exitTime = 0;

    public static void click(Context context) {
        if ((System.currentTimeMillis() - exitTime) > 1500) {
            ToastUtil.show(context, "再按一次退出应用");
            exitTime = System.currentTimeMillis();
        } else {
            ActivityManager.getDefault().exit();
        }
    }
    private final static int MIN_DELAY_TIME = 500;  // 两次点击间隔不能少于500ms
    private static long lastClickTime;

    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        // The timestamp is updated even when the click is rejected, so taps that keep coming under
        // 500 ms apart all stay blocked.
        lastClickTime = currentClickTime;
        return flag;
    }

    private static final int DEVELOP_DELAY_TIME = 800;
    private static int cnt = 0;
    private static long lastClick = 0;

    public static boolean isDevelop() {
        boolean flag = false;
        long thisClick = System.currentTimeMillis();
        if ((thisClick - lastClick) >= DEVELOP_DELAY_TIME) {
            cnt = 0;
        } else {
            cnt += 1;
        }
        lastClick = thisClick;
        // The first call resets cnt to 0, and each following call within 800 ms adds one, so the
        // seventh tap in a chain is the first to return true.
        if (cnt > 5) {
            flag = true;
        }
        return flag;
    }
}
