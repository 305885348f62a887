/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.convert.Converter (library not served by Maven Central).
 */
package com.lzy.okgo.convert;

/** Turns a raw OkHttp response into the callback's type. Runs on the network thread. */
public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
