/*
 * Parses OkGo responses into T through JsonConvert, and when each request starts it adds the
 * stored login token as a header named token.
 */
package com.lorvotia.tormero.http.okgo.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.lorvotia.common.base.AppContext;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.tormero.http.okgo.helper.JsonConvert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends  Request> request) {
        super.onStart(request);
        //请求头信息，添加登录信息
        request.headers("token",LoginDataManager.getToken(AppContext.get()));//请求头增加了登录信息

    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        // The target type is chosen in this order: an explicit Type, then an explicit Class, then
        // reflection on the generic superclass, whose result is cached in type. For new
        // DialogCallback<User>(activity){...} the superclass is DialogCallback<User>, so User is
        // used; a superclass without type parameters fails the cast.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];

            } else {
                return new JsonConvert<T>(clazz).convertResponse(response);
            }
        }

        return new JsonConvert<T>(type).convertResponse(response);
    }
}
