/*
 * Keeps one process-wide list of live activities in the order they were attached, so exit can
 * finish them all at once. Every method is synchronized on the single instance, so calls from
 * different threads don't interleave.
 */
package com.lorvotia.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理：BaseKtActivity 在创建时 attach、销毁时 detach；exit 关闭全部
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getDefault() {
        return INSTANCE;
    }

    public synchronized void attach(Activity activity) {
        // The check keeps each activity listed once, so a single detach removes it completely.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void detach(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every attached activity, newest first, and empties the stack.
     */
    public synchronized void exit() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // An activity already finishing is not told to finish again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied here because detach only runs later, as each finished activity is
        // destroyed.
        activities.clear();
    }
}
