package com.lorvotia.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorvotia.common.base.AppContext;

/**
 * Toast 工具类。Empty text shows nothing; a call off the main thread is posted to it. A null
 * context falls back to the Application.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Context context, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final Context ctx = context == null ? AppContext.get() : context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(Context context, int strResId) {
        Context ctx = context == null ? AppContext.get() : context;
        show(ctx, ctx.getString(strResId));
    }

    public static void showShort(CharSequence text) {
        show(AppContext.get(), text);
    }
}
