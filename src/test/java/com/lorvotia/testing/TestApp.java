package com.lorvotia.testing;

import com.lorvotia.common.base.AppContext;
import com.lorvotia.common.http.AppUrls;
import com.lorvotia.common.utils.SPUtil;
import com.lorvotia.store_partner.http.retrofit.RetrofitManager;
import com.lorvotia.tormero.view.base.TormeRoApplication;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as the tests run it: its saved server setting points at the stand-in server on this machine.
 */
public class TestApp extends TormeRoApplication {

    @Override
    public void onCreate() {
        // ButterKnife re-enables clicks from a main-looper message after each click; a test that ends
        // before that message runs would leave every click of the next test ignored.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppContext.INSTANCE.init(this);
        SPUtil.INSTANCE.encode(AppUrls.SP_URL_KAY, AppTest.server().baseUrl());
        super.onCreate();
        // a test that switched the server (the login screen's environment switch) leaves the
        // Retrofit client on that server; a new app start reads the setting again
        RetrofitManager.Companion.getInstance().setBaseUrl(AppUrls.BASE_URL);
    }
}
