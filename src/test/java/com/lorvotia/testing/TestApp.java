package com.lorvotia.testing;

import com.lorvotia.common.base.AppContext;
import com.lorvotia.common.http.AppUrls;
import com.lorvotia.common.utils.SPUtil;
import com.lorvotia.tormero.view.base.TormeRoApplication;

/**
 * The app as the tests run it: its saved server setting points at the stand-in server on this machine.
 */
public class TestApp extends TormeRoApplication {

    @Override
    public void onCreate() {
        AppContext.INSTANCE.init(this);
        SPUtil.INSTANCE.encode(AppUrls.SP_URL_KAY, AppTest.server().baseUrl());
        super.onCreate();
    }
}
