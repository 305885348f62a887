/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.callback.StringCallback (library not served by Maven Central).
 */
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** Hands over the response body as a string (charset from Content-Type, else UTF-8). */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        try (ResponseBody body = response.body()) {
            return body == null ? null : body.string();
        }
    }
}
