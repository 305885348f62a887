package com.lorvotia.tormero.http.okgo.helper;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lorvotia.common.http.okgo.model.LzyResponse;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把接口返回的 JSON 解析成 JsonCallback 的泛型类型。An envelope {code, message, data} whose code is not
 * HttpConfig.CODE_OK becomes an exception carrying the server's message, so the callback's onError shows it;
 * other types (SMSCodeBean, raw beans) are returned as parsed.
 */
public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        T data;
        try (JsonReader reader = new JsonReader(body.charStream())) {
            data = new Gson().fromJson(reader, type != null ? type : clazz);
        } finally {
            response.close();
        }
        if (data instanceof LzyResponse) {
            LzyResponse<?> envelope = (LzyResponse<?>) data;
            if (envelope.code != HttpConfig.CODE_OK) {
                throw new IllegalStateException(envelope.message);
            }
        }
        return data;
    }
}
