package com.lorvotia.store_partner;

import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.testing.AppTest;

import org.robolectric.RuntimeEnvironment;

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

    /** Taps the visible view showing exactly this text, or the nearest ancestor that has a click listener. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) fail("no visible \"" + text + "\" in:\n" + AppTest.texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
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
