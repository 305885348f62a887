/*
 * Serves the login, profile, upload and version endpoints against the in-memory Store. sendCode
 * makes a code for a well-formed phone number. login checks that code, creates the user on first
 * login and returns a token with a newly signed IM userSig. The profile and upload handlers first
 * resolve the token's user through r.user(). The version check offers an update only when the
 * store names an offered version, and it makes the APK file once and reuses it from table
 * "apkFiles".
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The start's endpoints: SMS code and login (auth.login-sms), the user's profile (auth.user-info),
 * file upload (RU.UPLOAD_FILE) and the app version check (bg.app-update).
 */
public final class AuthApi implements StubServer.Area {

    private static final byte[] IM_KEY = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    @Override
    public void register(StubServer s) {
        s.get("/bs/phone/verifyCode/{phone}", this::sendCode);
        s.post("/bs/phone/login", this::login);
        s.get("/bs/user/setting/info", this::userInfo);
        s.put("/bs/user/setting", this::updateUser);
        s.post("/bs/user/oss/upload", this::upload);
        s.get("/version/check", this::versionCheck);
    }

    static String checkPhone(String phone) {
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "手机号格式不正确");
        }
        return phone.trim();
    }

    /** GET /bs/phone/verifyCode/{phone} -> SMSCodeBean {code:0, message, data: registered?}. Prints the "SMS". */
    private Object sendCode(Request r) {
        String phone = checkPhone(r.pathParam("phone"));
        boolean registered = r.store().user(phone) != null;
        String code = r.store().newSmsCode(phone);
        // No message is sent. The code only goes to standard output, so whoever runs the server
        // reads it from the console.
        System.out.println("[stub-server SMS] to " + phone + ": 您的验证码是 " + code + "，5分钟内有效。");
        return StubServer.Reply.ok(registered, "验证码已发送");
    }

    /** POST json /bs/phone/login {phone, verificationCode} -> LoginBean; creates the user on first login. */
    private Object login(Request r) {
        String phone = checkPhone(r.require("phone"));
        String code = r.param("verificationCode");
        if (code == null || code.isBlank()) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请输入验证码");
        String wrong = r.store().checkSmsCode(phone, code.trim());
        if (wrong != null) throw new StubServer.ApiError(StubServer.CODE_FAIL, wrong);
        Store.User u = r.store().ensureUser(phone);
        String token = r.store().issueToken(u);
        return StubServer.Reply.ok(loginBean(u, token), "登录成功");
    }

    static Map<String, Object> loginBean(Store.User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("id", String.valueOf(u.id));
        m.put("mobilePhone", u.mobilePhone);
        m.put("userType", u.userType);
        m.put("realName", u.realName);
        m.put("identityCard", u.identityCard);
        m.put("headimgUrl", u.headimgUrl);
        m.put("storeId", u.storeId == null ? null : String.valueOf(u.storeId));
        m.put("authenticateStatus", u.authenticateStatus);
        m.put("userSig", userSig(u.mobilePhone));
        return m;
    }

    /** The IM signature of the user (its phone): an HMAC-SHA256 under a key only this server holds, made at its start. */
    public static String userSig(String identifier) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(IM_KEY, "HmacSHA256"));
            String content = "TLS.identifier:" + identifier + "\nTLS.time:" + System.currentTimeMillis() / 1000 + "\n";
            return Base64.getEncoder().encodeToString((content + Base64.getEncoder().encodeToString(
                    mac.doFinal(content.getBytes(StandardCharsets.UTF_8)))).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET /bs/user/setting/info -> UserInfoBean of the token's user. */
    private Object userInfo(Request r) {
        Store.User u = r.user();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", u.address);
        m.put("identityCard", u.identityCard);
        m.put("realName", u.realName);
        m.put("mobilePhone", u.mobilePhone);
        m.put("headimgUrl", u.headimgUrl);
        m.put("sex", u.sex);
        m.put("nickName", u.nickName);
        m.put("degree", u.degree);
        m.put("province", u.province);
        m.put("city", u.city);
        m.put("district", u.district);
        return m;
    }

    /**
     * PUT json /bs/user/setting {headimgUrl, nickName, realName, sex, degree, province, city, district, address,
     * mobilePhone} -> data = number of users changed (1). Only the fields sent are changed.
     */
    private Object updateUser(Request r) {
        Store.User u = r.user();
        Integer sex = r.intParam("sex", null);
        if (sex != null && (sex < 0 || sex > 2)) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "性别参数错误");
        String nick = r.param("nickName");
        if (nick != null && nick.trim().length() > 20) throw new StubServer.ApiError(StubServer.CODE_FAIL, "昵称不能超过20个字");
        String phone = r.param("mobilePhone");
        if (phone != null && !phone.isBlank() && !phone.trim().equals(u.mobilePhone)) {
            r.store().changePhone(u, checkPhone(phone));
        }
        if (sex != null) u.sex = sex;
        if (r.has("headimgUrl")) u.headimgUrl = blankToNull(r.param("headimgUrl"));
        if (nick != null) u.nickName = blankToNull(nick);
        if (r.has("realName")) u.realName = blankToNull(r.param("realName"));
        if (r.has("degree")) u.degree = blankToNull(r.param("degree"));
        if (r.has("province")) u.province = blankToNull(r.param("province"));
        if (r.has("city")) u.city = blankToNull(r.param("city"));
        if (r.has("district")) u.district = blankToNull(r.param("district"));
        if (r.has("address")) u.address = blankToNull(r.param("address"));
        return StubServer.Reply.ok(1, "修改成功");
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }

    /** POST multipart /bs/user/oss/upload (field "file") -> data = the URL the file is now served at. */
    private Object upload(Request r) {
        r.user();
        Request.Part part = r.file("file");
        if (part == null) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请选择要上传的文件");
        if (part.data().length == 0) throw new StubServer.ApiError(StubServer.CODE_FAIL, "上传的文件为空");
        String type = part.contentType();
        if (type == null || type.equals("application/octet-stream")) {
            String guessed = java.net.URLConnection.guessContentTypeFromName(part.filename());
            if (guessed != null) type = guessed;
        }
        return StubServer.Reply.ok(r.server().saveFile(r, part.filename(), type, part.data()), "上传成功");
    }

    /**
     * GET /version/check -> VersionUpdate. With an offered version: that version and a downloadable placeholder
     * APK. Without: the app's own version (header appVersion, else config currentAppVersion = 2.2.100), which the
     * app's VersionManager compares equal, so no dialog shows.
     */
    private Object versionCheck(Request r) {
        String current = r.header("appVersion");
        if (current == null || current.isBlank()) current = r.store().config("currentAppVersion", "2.2.100");
        String offered = r.store().offeredVersion();
        Map<String, Object> v = new LinkedHashMap<>();
        if (offered == null) {
            v.put("appVersion", current);
            v.put("forceUpdate", false);
            return StubServer.Reply.ok(v, "当前已是最新版本");
        }
        JsonObject apk = r.store().row("apkFiles", "version", offered);
        if (apk == null) {
            // The placeholder is a line of text, not an Android package, so the app can download
            // it and match its md5, but installing it fails.
            byte[] bytes = ("stand-in APK for app version " + offered).getBytes(StandardCharsets.UTF_8);
            Store.StoredFile f = r.store().saveFile("tormero-" + offered + ".apk",
                    "application/vnd.android.package-archive", bytes);
            apk = new JsonObject();
            apk.addProperty("version", offered);
            apk.addProperty("fileId", f.id());
            r.store().table("apkFiles").add(apk);
        }
        Store.StoredFile f = r.store().file(apk.get("fileId").getAsString());
        String content = r.store().updateContent();
        v.put("appVersion", offered);
        v.put("apkUrl", r.baseUrl() + f.path());
        v.put("updateContent", content != null ? content : "发现新版本 " + offered + "，是否更新？");
        v.put("fixContent", "当前版本 " + current);
        v.put("forceUpdate", r.store().forceUpdate());
        v.put("apkSize", f.data().length / 1024f);   // KB: the app shows apkSize / 1024 as "M"
        v.put("md5", Store.md5(f.data()));
        return StubServer.Reply.ok(v, "发现新版本");
    }
}
