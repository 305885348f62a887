package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's data, kept in memory for one run. Catalogue tables (brands, series, models, provinces,
 * cities, banners, ...) come from the seed file as JSON rows; users, tokens, SMS codes and uploaded files are
 * made by the requests. Every method is synchronized on the store; the server runs each handler while holding
 * the same lock, so tests may call these methods while the server runs.
 */
public final class Store {

    /** A user of the app (a partner). Field names are the app's JSON names (LoginBean / UserInfoBean). */
    public static final class User {
        public long id;
        public String mobilePhone;
        /** 0 = none chosen yet; 1 city, 2 store/repair-shop, 3 sales, 4 part-time, 5 supplier, 6 4S partner. */
        public int userType;
        /** 2 approved, 1 failed/in review, 3 in review, 4 not certified (null reads -1 in the app). */
        public Integer authenticateStatus = 4;
        public String realName;
        public String identityCard;
        public String headimgUrl;
        public String nickName;
        /** 0 unset, 1 male, 2 female. */
        public Integer sex;
        public String degree;
        public String province;
        public String city;
        public String district;
        public String address;
        public Long storeId;
        /** store role: 1 boss, 2 legal person (store_partner). */
        public Integer userRole;
        public long createTime;
    }

    public record StoredFile(String id, String name, String contentType, byte[] data) {
        /** Path it is served at, relative to the server's base URL. */
        public String path() {
            return "/files/" + id + "/" + name;
        }
    }

    private record SmsCode(String code, long sentAt) {
    }

    /** How long an SMS code may be used. */
    public static final long SMS_CODE_TTL_MS = 5 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject config;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, SmsCode> pendingCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, Long> sequences = new HashMap<>();
    private String offeredVersion;
    private boolean forceUpdate;
    private String updateContent;

    private Store(JsonObject seed) {
        JsonObject cfg = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject().deepCopy());
                tables.put(e.getKey(), rows);
            } else if (e.getKey().equals("config") && e.getValue().isJsonObject()) {
                cfg = e.getValue().getAsJsonObject().deepCopy();
            }
        }
        this.config = cfg;
    }

    // ------------------------------------------------------------------ seeding

    /** A fresh store from the class-path resource /server/seed.json, else the file stubs/server/seed.json. */
    public static Store seeded() {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) return fromReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed resource", e);
        }
        for (String p : new String[]{"stubs/server/seed.json", "server/seed.json", "seed.json"}) {
            if (Files.isRegularFile(Path.of(p))) return fromFile(p);
        }
        throw new IllegalStateException("seed.json not found on the class path (/server/seed.json) nor in stubs/server/");
    }

    public static Store fromFile(String path) {
        try (Reader r = Files.newBufferedReader(Path.of(path), StandardCharsets.UTF_8)) {
            return fromReader(r);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + path, e);
        }
    }

    public static Store fromReader(Reader r) {
        return new Store(JsonParser.parseReader(r).getAsJsonObject());
    }

    // ------------------------------------------------------------------ catalogue and generic tables

    /** A table's rows (live, mutable); an unknown table is created empty. Areas may keep their records here. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of a table whose field equals value (compared as strings), or null. */
    public synchronized JsonObject row(String table, String field, Object value) {
        for (JsonObject o : table(table)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** A config value from the seed's "config" object, or fallback. */
    public synchronized String config(String key, String fallback) {
        return config.has(key) ? config.get(key).getAsString() : fallback;
    }

    /** Next id of a named sequence (1, 2, 3...), above any id already in the table of the same name's "id" field. */
    public synchronized long nextId(String sequence) {
        long next = sequences.computeIfAbsent(sequence, k -> {
            long max = 0;
            for (JsonObject o : tables.getOrDefault(k, List.of())) {
                if (o.has("id") && o.get("id").isJsonPrimitive() && o.get("id").getAsJsonPrimitive().isNumber()) {
                    max = Math.max(max, o.get("id").getAsLong());
                }
            }
            return max + 1;
        });
        sequences.put(sequence, next + 1);
        return next;
    }

    // ------------------------------------------------------------------ users and tokens

    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    public synchronized User user(long id) {
        return users.get(id);
    }

    public synchronized User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The user with this phone, created (type 0, not certified) if new. */
    public synchronized User ensureUser(String phone) {
        User u = usersByPhone.get(phone);
        if (u != null) return u;
        u = new User();
        u.id = 10000 + nextId("user");
        u.mobilePhone = phone;
        u.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.createTime = System.currentTimeMillis();
        users.put(u.id, u);
        usersByPhone.put(phone, u);
        return u;
    }

    /** A new token for the user (earlier tokens stay valid). */
    public synchronized String issueToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        usersByToken.put(token, u);
        return token;
    }

    /** For tests that need a logged-in user without the SMS screens: creates the user if new, returns a token. */
    public synchronized String loginAs(String phone) {
        return issueToken(ensureUser(phone));
    }

    /** For tests: sets a user's type and auth status (creating the user if new), e.g. (phone, 2, 2) = approved store partner. */
    public synchronized User setUserType(String phone, int userType, Integer authenticateStatus) {
        User u = ensureUser(phone);
        u.userType = userType;
        u.authenticateStatus = authenticateStatus;
        return u;
    }

    /** Changes a user's phone (keeps the index right). Fails if another user has it. */
    public synchronized void changePhone(User u, String phone) {
        User other = usersByPhone.get(phone);
        if (other != null && other != u) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "该手机号已被其他用户使用");
        }
        usersByPhone.remove(u.mobilePhone);
        u.mobilePhone = phone;
        usersByPhone.put(phone, u);
    }

    // ------------------------------------------------------------------ SMS codes

    /** Makes a new random 6-digit code for the phone (replacing any earlier one) and returns it. */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(phone, new SmsCode(code, System.currentTimeMillis()));
        lastCodes.put(phone, code);
        return code;
    }

    /** For tests (the person reading the SMS): the last code sent to the phone, even if used since; null if none. */
    public synchronized String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    /**
     * Checks a code; a right code is used up. Returns null when right, else the reason
     * ("请先获取验证码", "验证码已过期", "验证码错误").
     */
    public synchronized String checkSmsCode(String phone, String code) {
        SmsCode sent = pendingCodes.get(phone);
        if (sent == null) return "请先获取验证码";
        if (System.currentTimeMillis() - sent.sentAt() > SMS_CODE_TTL_MS) {
            pendingCodes.remove(phone);
            return "验证码已过期";
        }
        if (!sent.code().equals(code)) return "验证码错误";
        pendingCodes.remove(phone);
        return null;
    }

    // ------------------------------------------------------------------ files

    public synchronized StoredFile saveFile(String name, String contentType, byte[] data) {
        String id = Long.toString(nextId("file"));
        String safe = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        int dot = safe.lastIndexOf('.');
        String base = dot < 0 ? safe : safe.substring(0, dot);
        if (base.matches("[_.]*")) safe = "file" + (dot < 0 ? "" : safe.substring(dot));
        StoredFile f = new StoredFile(id, safe, contentType == null ? "application/octet-stream" : contentType, data);
        files.put(id, f);
        return f;
    }

    public synchronized StoredFile file(String id) {
        return files.get(id);
    }

    // ------------------------------------------------------------------ app version

    /** The version /version/check offers; null = none newer than the app. */
    public synchronized void setOfferedVersion(String version, boolean force, String content) {
        this.offeredVersion = version;
        this.forceUpdate = force;
        this.updateContent = content;
    }

    public synchronized String offeredVersion() { return offeredVersion; }

    public synchronized boolean forceUpdate() { return forceUpdate; }

    public synchronized String updateContent() { return updateContent; }

    static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
