package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request as the handlers see it. Parameters are looked up in the path variables, then the body, then the
 * query string. Bodies are read the ways the app sends them:
 * JSON object (flat Map, {"data":{...}} or a Gson-rendered HttpParams), x-www-form-urlencoded, multipart/form-data
 * (text fields become parameters, file parts are read with file(name)), or nothing (params in the query).
 * The body kind is sniffed from the bytes too, since Retrofit's HeaderInterceptor may claim JSON for a form.
 */
public final class Request {

    /** One multipart file part. */
    public record Part(String field, String filename, String contentType, byte[] data) {
    }

    private final StubServer server;
    private final HttpExchange ex;
    private final Map<String, String> pathParams;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final Map<String, List<String>> body = new LinkedHashMap<>();
    private final Map<String, Part> files = new LinkedHashMap<>();
    private JsonElement json;

    Request(StubServer server, HttpExchange ex, Map<String, String> pathParams) throws IOException {
        this.server = server;
        this.ex = ex;
        this.pathParams = pathParams;
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (raw.length > 0) parseBody(raw, header("Content-Type"));
    }

    // ------------------------------------------------------------------ accessors

    public StubServer server() { return server; }

    public Store store() { return server.store(); }

    public String method() { return ex.getRequestMethod().toUpperCase(); }

    public String path() { return ex.getRequestURI().getPath(); }

    public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    public String pathParam(String name) { return pathParams.get(name); }

    /** First value of a parameter (path, body, then query), or null. */
    public String param(String name) {
        List<String> all = params(name);
        return all.isEmpty() ? null : all.get(0);
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null ? fallback : v;
    }

    /** Every value of a parameter (repeated form fields, JSON arrays of scalars). */
    public List<String> params(String name) {
        if (pathParams.containsKey(name)) return List.of(pathParams.get(name));
        if (body.containsKey(name)) return body.get(name);
        return query.getOrDefault(name, List.of());
    }

    public boolean has(String name) {
        return param(name) != null;
    }

    /** The parameter, which must be present and not blank (failure: code 400 "xxx不能为空"). */
    public String require(String name) {
        String v = param(name);
        if (v == null || v.isBlank()) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, name + "不能为空");
        return v.trim();
    }

    /** An integer parameter, or fallback when absent/blank; a non-number fails with code 400. */
    public Integer intParam(String name, Integer fallback) {
        String v = param(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, name + "格式错误: " + v);
        }
    }

    /** The parsed JSON body, or null when the body was not JSON. */
    public JsonElement json() { return json; }

    /** The JSON body as an object ({"data":{...}} is unwrapped), or an empty object. */
    public JsonObject jsonObject() {
        if (json == null || !json.isJsonObject()) return new JsonObject();
        JsonObject o = json.getAsJsonObject();
        if (o.size() == 1 && o.has("data") && o.get("data").isJsonObject()) return o.getAsJsonObject("data");
        return o;
    }

    /** A multipart file part by field name, or null. */
    public Part file(String field) { return files.get(field); }

    public Map<String, Part> files() { return files; }

    /** The token the app sends: header "token", else a "token" parameter (H5 pages pass it in the URL). */
    public String token() {
        String t = header("token");
        if (t == null || t.isBlank()) t = param("token");
        return t == null || t.isBlank() ? null : t.trim();
    }

    /** The logged-in user for this request; without a known token fails with code 401. */
    public Store.User user() {
        String t = token();
        Store.User u = t == null ? null : store().userByToken(t);
        if (u == null) {
            throw new StubServer.ApiError(StubServer.CODE_UNAUTHORIZED,
                    t == null ? "请先登录" : "登录已失效，请重新登录");
        }
        return u;
    }

    /** "http://<host the client used>", so URLs handed out work from where the client stands. */
    public String baseUrl() {
        String host = header("Host");
        return host == null || host.isBlank() ? server.baseUrl() : "http://" + host;
    }

    // ------------------------------------------------------------------ body parsing

    private void parseBody(byte[] raw, String contentType) {
        String ct = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8);
        String trimmed = text.trim();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE)
                .matcher(contentType == null ? "" : contentType);
        if (ct.startsWith("multipart/") && b.find()) {
            parseMultipart(raw, b.group(1));
        } else if (trimmed.startsWith("--") && trimmed.indexOf('\n') > 2) {
            // multipart whose Content-Type lost its boundary: the first line is "--boundary"
            String first = trimmed.substring(2, trimmed.indexOf('\n')).trim();
            parseMultipart(raw, first);
        } else if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                json = JsonParser.parseString(trimmed);
            } catch (JsonSyntaxException e) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请求体不是合法的JSON");
            }
            if (json.isJsonObject()) flattenJson(json.getAsJsonObject());
        } else if (ct.contains("json") && !trimmed.matches("[^=&\\s]+=[^&\\s]*(&[^=&\\s]+=[^&\\s]*)*")) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请求体不是合法的JSON");
        } else {
            parseUrlEncoded(text, body);
        }
    }

    /** Scalars (and arrays of scalars) of the top-level object become parameters. */
    private void flattenJson(JsonObject o) {
        // Gson's rendering of OkGo HttpParams: {"urlParamsMap":{"k":["v"]}, ...}
        if (o.has("urlParamsMap") && o.get("urlParamsMap").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("urlParamsMap").entrySet()) addJson(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) addJson(e.getKey(), e.getValue());
    }

    private void addJson(String key, JsonElement v) {
        if (v.isJsonPrimitive()) {
            body.computeIfAbsent(key, k -> new ArrayList<>()).add(v.getAsString());
        } else if (v.isJsonArray()) {
            List<String> list = body.computeIfAbsent(key, k -> new ArrayList<>());
            for (JsonElement x : v.getAsJsonArray()) if (x.isJsonPrimitive()) list.add(x.getAsString());
        }
    }

    private static void parseUrlEncoded(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("(?:^|;)\\s*filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private void parseMultipart(byte[] raw, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break; // closing delimiter
            if (start + 1 < raw.length && raw[start] == '\r' && raw[start + 1] == '\n') start += 2;
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int end = next;
            if (end - 2 >= start && raw[end - 2] == '\r' && raw[end - 1] == '\n') end -= 2;
            int h = indexOf(raw, headEnd, start);
            if (h >= 0 && h <= end) {
                String disposition = null;
                String type = "application/octet-stream";
                for (String line : new String(raw, start, h - start, StandardCharsets.UTF_8).split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon < 0) continue;
                    String name = line.substring(0, colon).trim().toLowerCase();
                    String value = line.substring(colon + 1).trim();
                    if (name.equals("content-disposition")) disposition = value;
                    if (name.equals("content-type")) type = value;
                }
                byte[] content = Arrays.copyOfRange(raw, h + 4, end);
                if (disposition != null) {
                    String afterType = disposition.contains(";") ? disposition.substring(disposition.indexOf(';')) : "";
                    Matcher n = NAME.matcher(afterType);
                    Matcher f = FILENAME.matcher(afterType);
                    if (n.find()) {
                        String field = n.group(1);
                        if (f.find()) files.put(field, new Part(field, f.group(1), type, content));
                        else body.computeIfAbsent(field, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
