/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.model.HttpParams (library not served by Maven Central):
 * request parameters, text values (a key may repeat) and files. Gson renders an instance as
 * {"urlParamsMap":{"key":["value",...]}} (the file part is transient).
 */
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Text parameters, in insertion order. */
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** File parameters; a request that has any is sent as multipart/form-data. */
    public transient LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams(String key, String value) {
        put(key, value);
    }

    public HttpParams(String key, File file) {
        put(key, file);
    }

    /** Replaces any value already held under key. */
    public void put(String key, String value) {
        if (key == null || value == null) return;
        List<String> values = new ArrayList<>();
        values.add(value);
        urlParamsMap.put(key, values);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, char value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        if (key == null || file == null) return;
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParamsMap().put(key, files);
    }

    public void put(Map<String, String> params) {
        if (params == null) return;
        for (Map.Entry<String, String> e : params.entrySet()) put(e.getKey(), e.getValue());
    }

    public void put(HttpParams params) {
        if (params == null) return;
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap().entrySet()) {
            fileParamsMap().put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    /** Adds the files under key, after any already there. */
    public void putFileParams(String key, List<File> files) {
        if (key == null || files == null || files.isEmpty()) return;
        List<File> list = fileParamsMap().get(key);
        if (list == null) fileParamsMap().put(key, list = new ArrayList<>());
        list.addAll(files);
    }

    public void remove(String key) {
        urlParamsMap.remove(key);
        fileParamsMap().remove(key);
    }

    public LinkedHashMap<String, List<File>> fileParamsMap() {
        // null after Java deserialization (transient)
        if (fileParamsMap == null) fileParamsMap = new LinkedHashMap<>();
        return fileParamsMap;
    }

    @Override
    public String toString() {
        return urlParamsMap + " " + fileParamsMap();
    }
}
