/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.request.base.BodyRequest (library not served by Maven
 * Central): a request with a body (POST, PUT).
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * The body is, in this order of precedence: the one given to upRequestBody/upJson; multipart
 * form-data when isMultipart(true) or any file was added; else a url-encoded form of the params.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    protected boolean isMultipart;
    protected RequestBody requestBody;

    protected BodyRequest(String url) {
        super(url);
    }

    protected abstract String method();

    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    public R upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    public R upJson(String json) {
        this.requestBody = RequestBody.create(JSON, json);
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) throws IOException {
        HttpUrl httpUrl = HttpUrl.get(url);
        // Only a body from upRequestBody or upJson, or else one built from the params, is sent,
        // because this stub has no upString, upBytes or upFile setters, unlike OkGo's BodyRequest,
        // which has them.
        RequestBody body = requestBody != null ? requestBody : paramsBody();
        return builder.url(httpUrl).method(method(), new ProgressBody(body)).build();
    }

    private RequestBody paramsBody() {
        if (!isMultipart && params.fileParamsMap().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) form.add(e.getKey(), v);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) multipart.addFormDataPart(e.getKey(), v);
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap().entrySet()) {
            for (File f : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mediaType, f));
            }
        }
        // MultipartBody refuses to build without parts
        if (params.urlParamsMap.isEmpty() && params.fileParamsMap().isEmpty()) return new FormBody.Builder().build();
        return multipart.build();
    }

    /** Counts the bytes written and reports callback.uploadProgress on the main thread (<= every 100 ms). */
    private final class ProgressBody extends RequestBody {
        private final RequestBody delegate;

        ProgressBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long done;
                long lastReport;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    done += byteCount;
                    long now = android.os.SystemClock.uptimeMillis();
                    if (now - lastReport >= 100 || done == total) {
                        lastReport = now;
                        final Progress progress = new Progress(done, total);
                        OkGo.getInstance().getDelivery().post(() -> callback.uploadProgress(progress));
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
