/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.request.GetRequest (library not served by Maven Central).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/** GET; the params are appended to the URL's query. */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) urlBuilder.addQueryParameter(e.getKey(), v);
        }
        return builder.url(urlBuilder.build()).get().build();
    }
}
