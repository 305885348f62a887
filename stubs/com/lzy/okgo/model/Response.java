/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.model.Response (library not served by Maven Central):
 * the outcome handed to Callback.onSuccess / onError.
 */
package com.lzy.okgo.model;

import okhttp3.Call;
import okhttp3.Headers;

public final class Response<T> {

    private T body;
    private Throwable throwable;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawCall = rawCall;
        r.rawResponse = rawResponse;
        return r;
    }

    public static <T> Response<T> error(Call rawCall, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> r = new Response<>();
        r.throwable = throwable;
        r.rawCall = rawCall;
        r.rawResponse = rawResponse;
        return r;
    }

    /** The converted body; null for an error. */
    public T body() {
        return body;
    }

    /** Why the request failed; null on success. */
    public Throwable getException() {
        return throwable;
    }

    /** HTTP status code, or -1 when no response came back. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public Headers headers() {
        return rawResponse == null ? null : rawResponse.headers();
    }

    /** True when the response arrived and was converted without error. */
    public boolean isSuccessful() {
        return throwable == null;
    }

    public Call getRawCall() {
        return rawCall;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
