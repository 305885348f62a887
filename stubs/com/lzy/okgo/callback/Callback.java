/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.callback.Callback (library not served by Maven Central).
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * What a request reports. Order, all on the main thread: onStart (before the request is built, so
 * it may still add headers/params), uploadProgress*, downloadProgress*, then onSuccess or onError,
 * then onFinish. convertResponse runs on the network thread. A cancelled request gets only onFinish.
 */
public interface Callback<T> extends Converter<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
