/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.request.PutRequest (library not served by Maven Central).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "PUT";
    }
}
