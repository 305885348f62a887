package com.lorvotia.store_partner;

import com.google.gson.JsonObject;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.testing.AppTest;

import org.robolectric.RuntimeEnvironment;

import server.Store;

/** A certified store partner that owns a store on the server, logged in as the store screens expect. */
public final class StorePartnerLogin {

    private StorePartnerLogin() {
    }

    /** Logs the boss of a new store in; the app knows the store id as the home screen saves it. Returns the store id. */
    public static long boss(String phone, String company) {
        AppTest.login(phone, 2, 2);
        Store.User u = AppTest.server().store().user(phone);
        long id = AppTest.server().store().nextId("stores");
        JsonObject store = new JsonObject();
        store.addProperty("id", id);
        store.addProperty("bossId", u.id);
        store.addProperty("company", company);
        store.addProperty("storeName", company);
        AppTest.server().store().table("stores").add(store);
        u.storeId = id;
        u.userRole = 1;
        LoginDataManager.setStoreId(RuntimeEnvironment.getApplication(), String.valueOf(id));
        return id;
    }
}
