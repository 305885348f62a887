/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.request.base.Request (library not served by Maven Central):
 * the chainable request builder; execute() runs it on OkHttp's threads.
 */
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected OkHttpClient client;
    protected Callback<T> callback;
    protected Call call;

    protected Request(String url) {
        this.url = url;
    }

    /** Marks the request for OkGo.getInstance().cancelTag(tag). */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A client for this request only, instead of OkGo's. */
    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R params(Map<String, String> params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** The OkHttp request, with OkGo's common headers under this request's own. */
    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder) throws IOException;

    /**
     * Runs the request asynchronously; every callback method is called on the main thread (see
     * Callback for the order). Called off the main thread, the start is posted there.
     */
    public void execute(Callback<T> callback) {
        this.callback = callback;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start();
        } else {
            OkGo.getInstance().getDelivery().post(this::start);
        }
    }

    private void start() {
        callback.onStart(this);
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
            // Only OkGo's common headers are merged in here, with this request's own headers
            // overriding them, while OkGo's Request also copies OkGo's common params, which this
            // stub never reads.
            HttpHeaders common = OkGo.getInstance().getCommonHeaders();
            if (common != null) {
                for (Map.Entry<String, String> e : common.headersMap.entrySet()) builder.header(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, String> e : headers.headersMap.entrySet()) builder.header(e.getKey(), e.getValue());
            request = generateRequest(builder);
        } catch (Throwable t) {
            callback.onError(Response.error(null, null, t));
            callback.onFinish();
            return;
        }
        call = (client != null ? client : OkGo.getInstance().getOkHttpClient()).newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every failure is reported at once in this stub, while OkGo re-enqueues a
                // timed-out call up to the request's retry count before reporting it.
                if (call.isCanceled()) {
                    post(callback::onFinish);
                } else {
                    deliver(Response.error(call, null, e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // Here any status outside 2xx is an error and convertResponse is skipped, while
                // OkGo's cache policies treat only 404 and 5xx as errors and run convertResponse
                // for the other codes.
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(Response.error(call, response,
                            new HttpException(response.code(), "HTTP " + response.code() + " " + response.message())));
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    deliver(Response.success(body, call, response));
                } catch (Throwable t) {
                    deliver(Response.error(call, response, t));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(Response<T> response) {
        post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private static void post(Runnable r) {
        OkGo.getInstance().getDelivery().post(r);
    }

    /** The OkHttp call, once executed. */
    public Call getRawCall() {
        return call;
    }
}
