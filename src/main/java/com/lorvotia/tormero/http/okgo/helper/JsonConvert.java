package com.lorvotia.tormero.http.okgo.helper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lorvotia.common.http.okgo.model.LzyResponse;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkGo 的 Json 转换器：把返回体按 Type 或 Class 用 Gson 解析 (a String is the body as it came).
 * An LzyResponse whose code isn't HttpConfig.CODE_OK is not handed on as a success: an
 * IllegalStateException carrying the server's message ("message", or "msg" when that is empty) is
 * thrown, so the callback's onError gets it. The same happens when a failure's data doesn't fit the
 * declared type and the body can't be parsed.
 */
public class JsonConvert<T> implements Converter<T> {

    private static final Gson GSON = new Gson();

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
        if (body == null) {
            return null;
        }
        String text = body.string();
        Type target = type != null ? type : clazz;
        if (target == String.class) {
            // a String callback gets the body as it came
            @SuppressWarnings("unchecked") T raw = (T) text;
            return raw;
        }
        T data;
        try {
            data = GSON.fromJson(text, target);
        } catch (JsonParseException e) {
            IllegalStateException failure = serverFailure(text);
            throw failure != null ? failure : e;
        }
        if (data instanceof LzyResponse) {
            LzyResponse<?> lzy = (LzyResponse<?>) data;
            if (lzy.code != HttpConfig.CODE_OK) {
                throw new IllegalStateException(lzy.message != null && !lzy.message.isEmpty()
                        ? lzy.message : stringOf(GSON.fromJson(text, JsonObject.class), "msg"));
            }
        }
        return data;
    }

    /**
     * The server's message when the body is a JSON object with a non-zero code, else null.
     */
    private static IllegalStateException serverFailure(String text) {
        JsonObject json;
        try {
            json = GSON.fromJson(text, JsonObject.class);
        } catch (JsonParseException e) {
            return null;
        }
        if (json == null || !json.has("code") || !json.get("code").isJsonPrimitive()) {
            return null;
        }
        if (json.get("code").getAsInt() == HttpConfig.CODE_OK) {
            return null;
        }
        String message = stringOf(json, "message");
        return new IllegalStateException(message.isEmpty() ? stringOf(json, "msg") : message);
    }

    private static String stringOf(JsonObject json, String name) {
        JsonElement e = json == null ? null : json.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }
}
