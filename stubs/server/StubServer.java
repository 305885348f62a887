/*
 * Stand-in for the app's backend: the HTTP API the app reaches at AppUrls.BASE_URL (the "/bs/..." business
 * API and the other paths of RequestUrls, AppUrls, StoreUrls and the Retrofit services), together with the
 * outside services behind it that a run cannot reach: the SMS gateway (codes are printed on this console)
 * and the OSS file storage (uploads are kept in memory and served back under /files/).
 *
 * It listens on 127.0.0.1 only, keeps all data in memory for the run (seeded from server/seed.json) and
 * computes every answer from that state and the request. Routes are grouped in "areas": one class per
 * area implementing StubServer.Area, listed in AREAS below.
 *
 * Alone:   java -cp <classes>:gson-2.8.9.jar server.StubServer --port 8085 [--version 2.3.0] [--force-update]
 *                                                              [--seed file.json] [--quiet]
 * In a JVM: StubServer s = StubServer.start(0); s.baseUrl(); s.store(); s.stop();
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class StubServer {

    /** The areas whose routes this server answers. A new area: one class implementing Area, one line here. */
    private static final List<Supplier<Area>> AREAS = List.of(
            // one line per area
            AuthApi::new,
            StoreApi::new,
            UsedCarsApi::new,
            HomeApi::new,
            CarsApi::new,
            AccountApi::new,
            OrdersApi::new,
            StoreWorkApi::new,
            VideoWalletOilApi::new
    );

    // Envelope codes. 0 = success (HttpConfig.CODE_OK in the app); anything else is a failure.
    public static final int CODE_OK = 0;
    public static final int CODE_FAIL = 1;            // business rule refused (wrong SMS code, ...)
    public static final int CODE_BAD_REQUEST = 400;   // missing / malformed field
    public static final int CODE_UNAUTHORIZED = 401;  // no token or unknown token
    public static final int CODE_NOT_FOUND = 404;     // no such endpoint or record
    public static final int CODE_SERVER_ERROR = 500;  // bug in the stand-in

    /** One group of routes; registers them on the server. */
    public interface Area {
        void register(StubServer server);
    }

    /** Answers one request: returns the envelope's data (or a Reply), or throws ApiError for a failure. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A failure answered as {code, message} with HTTP 200, as the backend does. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What a handler may return instead of plain data. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;          // raw body, or null for an envelope
        final JsonElement json;      // non-envelope JSON body, or null
        final String message;        // envelope message
        final Object data;           // envelope data

        private Reply(int status, String contentType, byte[] bytes, JsonElement json, String message, Object data) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
            this.json = json;
            this.message = message;
            this.data = data;
        }

        /** Success envelope {code:0, message, data}. */
        public static Reply ok(Object data, String message) {
            return new Reply(200, null, null, null, message, data);
        }

        /** A JSON body sent as is, without the envelope (for the app's few non-envelope replies). */
        public static Reply rawJson(JsonElement body) {
            return new Reply(200, null, null, body, null, null);
        }

        /** Bytes with a content type (files). */
        public static Reply bytes(int status, String contentType, byte[] body) {
            return new Reply(status, contentType, body, null, null, null);
        }
    }

    private record Route(String method, String[] segments, Handler handler) {
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) vars.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return vars;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Gson envelopeGson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private HttpServer http;
    private ExecutorService executor;
    private volatile boolean verbose;

    private StubServer(Store store) {
        this.store = store;
        get("/files/{id}/{name}", this::serveFile);
        for (Supplier<Area> area : AREAS) area.get().register(this);
    }

    // ------------------------------------------------------------------ start / stop

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh store seeded from server/seed.json. */
    /** One page of rows in the shape the app's paged beans read: {total, pageSize, currentPage, totalPages, list}. */
    static Map<String, Object> page(List<?> rows, int currentPage, int pageSize) {
        int from = Math.min(rows.size(), Math.max(0, (currentPage - 1) * pageSize));
        int to = Math.min(rows.size(), from + pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("pageSize", pageSize);
        m.put("currentPage", currentPage);
        m.put("totalPages", (rows.size() + pageSize - 1) / pageSize);
        m.put("list", new ArrayList<>(rows.subList(from, to)));
        return m;
    }

    public static StubServer start(int port) {
        return start(port, Store.seeded());
    }

    public static StubServer start(int port, Store store) {
        StubServer s = new StubServer(store);
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on 127.0.0.1:" + port, e);
        }
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::dispatch);
        s.http.start();
        return s;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>", no trailing slash (the app's BASE_URL form). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public Gson gson() {
        return gson;
    }

    /** Log every request on the console. */
    public StubServer verbose(boolean on) {
        this.verbose = on;
        return this;
    }

    /** The app version /version/check offers (null = none newer). */
    public StubServer offerVersion(String version) {
        store.setOfferedVersion(version, false, null);
        return this;
    }

    // ------------------------------------------------------------------ routes

    public void get(String pattern, Handler h) { route("GET", pattern, h); }

    public void post(String pattern, Handler h) { route("POST", pattern, h); }

    public void put(String pattern, Handler h) { route("PUT", pattern, h); }

    public void delete(String pattern, Handler h) { route("DELETE", pattern, h); }

    /** pattern: "/a/b/{name}" - a {name} segment matches one path segment, read with request.pathParam(name). */
    public void route(String method, String pattern, Handler h) {
        routes.add(new Route(method, split(pattern), h));
    }

    private static String[] split(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }

    // ------------------------------------------------------------------ dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        String[] segs = split(path);
        Route found = null;
        Map<String, String> vars = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> m = r.match(segs);
            if (m == null) continue;
            pathKnown = true;
            if (r.method.equals(method)) {
                found = r;
                vars = m;
                break;
            }
        }
        Object result;
        int status = 200;
        if (found == null) {
            System.err.println("[stub-server] no route for " + method + " " + path);
            status = pathKnown ? 405 : 404;
            result = new ApiError(pathKnown ? 405 : CODE_NOT_FOUND,
                    (pathKnown ? "不支持的请求方法: " : "接口不存在: ") + method + " " + path);
        } else {
            try {
                Request req = new Request(this, ex, vars);
                synchronized (store) {
                    result = found.handler.handle(req);
                }
            } catch (ApiError e) {
                result = e;
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                result = new ApiError(CODE_SERVER_ERROR, "服务器内部错误: " + e);
            }
        }
        write(ex, status, result);
    }

    private void write(HttpExchange ex, int status, Object result) throws IOException {
        String type = "application/json;charset=UTF-8";
        byte[] body;
        int code = CODE_OK;
        if (result instanceof ApiError e) {
            code = e.code;
            body = envelope(e.code, e.getMessage(), null);
        } else if (result instanceof Reply r && r.bytes != null) {
            status = r.status;
            type = r.contentType;
            body = r.bytes;
        } else if (result instanceof Reply r && r.json != null) {
            body = envelopeGson.toJson(r.json).getBytes(StandardCharsets.UTF_8);
        } else if (result instanceof Reply r) {
            body = envelope(CODE_OK, r.message == null ? "操作成功" : r.message, r.data);
        } else {
            body = envelope(CODE_OK, "操作成功", result);
        }
        if (verbose) {
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI()
                    + " -> " + status + " code=" + code);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /**
     * The one envelope for both clients: {code, message, msg, data}. OkGo's LzyResponse reads code/message/data,
     * Retrofit's BaseResponse reads code/msg/data (msg repeats message). data is always present, null when none.
     */
    private byte[] envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement j ? j : gson.toJsonTree(data));
        return envelopeGson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ files

    /** Keeps an uploaded file and returns the URL it is served at, under the base URL the request came in on. */
    public String saveFile(Request req, String name, String contentType, byte[] data) {
        return req.baseUrl() + store.saveFile(name, contentType, data).path();
    }

    private Object serveFile(Request req) throws IOException {
        Store.StoredFile f = store.file(req.pathParam("id"));
        if (f == null) {
            // the pictures the seed names (banners) ship beside it, under server/files/
            try (InputStream in = StubServer.class.getResourceAsStream("/server/files/" + req.pathParam("id") + "/" + req.pathParam("name"))) {
                if (in != null) return Reply.bytes(200, "image/png", in.readAllBytes());
            }
            return Reply.bytes(404, "text/plain;charset=UTF-8", "no such file".getBytes(StandardCharsets.UTF_8));
        }
        return Reply.bytes(200, f.contentType(), f.data());
    }

    // ------------------------------------------------------------------ command line

    public static void main(String[] args) throws Exception {
        int port = 8085;
        String version = null;
        boolean force = false;
        boolean quiet = false;
        String seed = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[++i]);
                case "--version" -> version = args[++i];
                case "--force-update" -> force = true;
                case "--seed" -> seed = args[++i];
                case "--quiet" -> quiet = true;
                default -> {
                    System.err.println("usage: server.StubServer [--port N] [--version X] [--force-update]"
                            + " [--seed file.json] [--quiet]");
                    System.exit(2);
                }
            }
        }
        Store store = seed == null ? Store.seeded() : Store.fromFile(seed);
        if (version != null) store.setOfferedVersion(version, force, null);
        StubServer s = start(port, store).verbose(!quiet);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[stub-server] stand-in backend listening at " + s.baseUrl()
                + (version == null ? "" : " (offering app version " + version + ")"));
        Thread.currentThread().join();
    }
}
