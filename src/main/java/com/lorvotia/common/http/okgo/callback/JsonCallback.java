package com.lorvotia.common.http.okgo.callback;

import java.lang.reflect.Type;

/**
 * OkGo 回调：the token header and the Gson conversion of com.lorvotia.tormero.http.okgo.callback.JsonCallback
 * (a reply whose code isn't HttpConfig.CODE_OK reaches onError with the server's message).
 */
public abstract class JsonCallback<T> extends com.lorvotia.tormero.http.okgo.callback.JsonCallback<T> {

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        super(type);
    }

    public JsonCallback(Class<T> clazz) {
        super(clazz);
    }
}
