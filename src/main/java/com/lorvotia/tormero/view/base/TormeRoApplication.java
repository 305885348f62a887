/*
 * Sets up process-wide services once when the app starts. In order it sets up the shared context,
 * the saved server address, ARouter with its route tables loaded by reflection, and OkGo with the
 * stored token as a common header. It then sets up LoadSir's state pages with the loading page as
 * the default, the Baidu map SDK and the WeChat registrations.
 */
package com.lorvotia.tormero.view.base;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.SDKInitializer;
import com.kingja.loadsir.core.LoadSir;
import com.lorvotia.common.base.AppContext;
import com.lorvotia.common.http.AppUrls;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.SPUtil;
import com.lorvotia.store_partner.util.WeChatUtil;
import com.lorvotia.tormero.custom.share.ShareHelper;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.view.callback.EmptyCallback;
import com.lorvotia.tormero.view.callback.ErrorCallback;
import com.lorvotia.tormero.view.callback.LoadingCallback;
import com.lorvotia.tormero.view.callback.TimeoutCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Application：全局初始化
 */
public class TormeRoApplication extends Application {

    /**
     * 生成的路由表（无 arouter-register 插件，也无 dex 可扫描，由此处加载）
     */
    private static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$store_partner"
    };

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.INSTANCE.init(this);
        // 读取 RequestUrls 的静态字段会先执行其静态块（重置为生产环境），之后再用保存的环境覆盖
        AppUrls.BASE_URL = SPUtil.INSTANCE.decodeString(RequestUrls.SP_URL_KAY, AppUrls.BASE_URL);
        initARouter();
        initOkGo();
        initLoadSir();
        SDKInitializer.initialize(this);
        ShareHelper.regToWx(this);
        // WeChat link for the mini-program pay of top-ups (ChargeActivity)
        WeChatUtil.INSTANCE.init(this);
    }

    private void initARouter() {
        ARouter.init(this);
        // Each generated root class fills a map of group classes, and each group is then
        // instantiated and added to ARouter. A root that can't be loaded or instantiated is only
        // logged, so its routes stay unknown.
        for (String root : ROUTE_ROOTS) {
            try {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName(root).newInstance()).loadInto(groups);
                for (Class<? extends IRouteGroup> group : groups.values()) {
                    ARouter.getInstance().addRouteGroup(group.newInstance());
                }
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        // ARouter looks up its interceptor service (route /arouter/service/interceptor of its own table, loaded
        // above) once at the end of init, before the tables were in; without it every navigation fails, so the
        // lookup is run again now.
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            // afterInit is a private static method, hence setAccessible and the null receiver; if
            // reflection fails, the failure is only printed and init goes on.
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化 OkGo，登录后再次调用以带上新的 token
     */
    public void initOkGo() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", LoginDataManager.getToken(this));
        // Because the token is read each time this runs, a call made after login sends requests
        // with the new token header.
        OkGo.getInstance().init(this).addCommonHeaders(headers);
    }

    private void initLoadSir() {
        // These callbacks register on the global LoadSir that BaseFragment reads through
        // LoadSir.getDefault; the default callback, LoadingCallback, is the page a new LoadService
        // shows first.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }
}
