package com.lorvotia.store_partner;

import static org.junit.Assert.fail;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.testing.AppTest;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.Store;

/**
 * Test support for the store partner's screens: a logged-in store boss with a store, and tapping what a
 * screen shows by its text.
 */
public final class StoreTesting {

    private StoreTesting() {
    }

    /** Logs in an approved store partner (user type 2) owning a new store named storeName; returns the store id. */
    public static long storeBoss(String phone, String storeName) {
        AppTest.login(phone, 2, 2);
        Store store = AppTest.server().store();
        Store.User user = store.user(phone);
        long storeId = store.nextId("stores");
        JsonObject row = new JsonObject();
        row.addProperty("id", storeId);
        row.addProperty("bossId", user.id);
        row.addProperty("company", storeName);
        store.table("stores").add(row);
        user.storeId = storeId;
        user.userRole = 1;
        Context context = RuntimeEnvironment.getApplication();
        LoginDataManager.setStoreId(context, String.valueOf(storeId));
        LoginDataManager.setStoreName(context, storeName);
        return storeId;
    }

    /**
     * Calls the stand-in server as the logged-in app does (header token), e.g. to make the records an earlier job
     * would have left; returns the reply's body.
     */
    public static String call(String method, String pathAndQuery, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppTest.server().baseUrl() + pathAndQuery).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("token", LoginDataManager.getToken(RuntimeEnvironment.getApplication()));
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes a 30-yuan car wash work order through the server's endpoints; returns its number. */
    public static String createOrder(long storeId, String plate) {
        String reply = call("POST", "/workOrder/create", "{\"data\":{\"plateNumber\":\"" + plate
                + "\",\"userName\":\"李四\",\"contactPhone\":\"13911112222\",\"storeId\":\"" + storeId
                + "\",\"serviceTypeShow\":\"美容\",\"firstServiceType\":\"3\",\"storeRemark\":\"\",\"tips\":\"\","
                + "\"serviceList\":[{\"serviceId\":311,\"firstServiceId\":3,\"serviceName\":\"标准洗车\","
                + "\"hoursNumber\":1,\"hoursPrice\":30.0,\"componentList\":[]}]}}");
        return reply.replaceAll(".*\"data\":\"([^\"]+)\".*", "$1");
    }

    /** Taps the visible view showing exactly this text (or hint), or the nearest clickable ancestor. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) fail("no visible \"" + text + "\" in:\n" + AppTest.texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Touches (down and up) the row of a list that shows this text, for lists that watch touches rather than
     * clicks (an item touch listener).
     */
    public static void touch(View root, String text) {
        View v = find(root, text);
        if (v == null) fail("no visible \"" + text + "\" in:\n" + AppTest.texts(root));
        View list = v;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        int[] at = new int[2];
        int[] listAt = new int[2];
        v.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
            e.offsetLocation(-listAt[0], -listAt[1]);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Types into the visible field showing this hint (or text). */
    public static void type(View root, String hint, String text) {
        View v = find(root, hint);
        if (v == null) fail("no field \"" + hint + "\" in:\n" + AppTest.texts(root));
        ((TextView) v).setText(text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || ((TextView) view).length() == 0 && text.contentEquals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
