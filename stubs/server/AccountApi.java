package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The account's endpoints: real-name (ID card) verification (auth.id-verify), partner certification by
 * type (auth.partner-cert; the store partner's repairShopPartner and the partner detail are StoreApi's) and
 * the e-contract signing chain (auth.fadada-esign). The e-sign provider can't be had: its customer, verification
 * and contract state are rows of the Store's table "fddCustomers", its verification page is served here.
 */
final class AccountApi implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.post("/bs/user/identityCart/recognize", this::idCard);
        s.post("/bs/user/certificate/cityPartner", r -> certify(r, 1));
        s.post("/bs/user/certificate/salePartner", r -> certify(r, 3));
        s.post("/bs/user/certificate/partTimePartner", r -> certify(r, 4));
        s.post("/bs/user/certificate/storePartner", r -> certify(r, 5));
        s.post("/bs/user/certificate/fourStorePartner", r -> certify(r, 6));

        s.get("/sign/register", r -> Map.of("customerId", fdd(r).get("customerId").getAsString()));
        s.get("/sign/contract/sign/auth", this::signStatus);
        s.get("/sign/contract/auth/result", this::certResult);
        s.get("/sign/verify/company", r -> verifyUrl(r, 4));
        s.get("/sign/verify/person", r -> verifyUrl(r, 2));
        s.get("/sign/page/verify/{customerId}", this::verifyPage);
        s.get("/sign/contract/sign/check/download", this::contract);
    }

    /**
     * POST json {identityCartUp, identityCartDown} -> Boolean. Both sides must be files uploaded here; the same
     * picture for both sides isn't recognised (false). Recognised: the user becomes a store partner (type 2,
     * approved), as the app records.
     */
    private Object idCard(Request r) {
        Store.User u = r.user();
        String up = uploaded(r, "identityCartUp", "请上传身份证人像面");
        String down = uploaded(r, "identityCartDown", "请上传身份证国徽面");
        if (up.equals(down)) return false;
        JsonObject row = r.store().row("idCards", "userId", u.id);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", u.id);
            r.store().table("idCards").add(row);
        }
        row.addProperty("identityCartUp", r.param("identityCartUp"));
        row.addProperty("identityCartDown", r.param("identityCartDown"));
        if (u.userType <= 0) u.userType = 2;
        u.authenticateStatus = 2;
        return true;
    }

    /** The stored file id of a URL this server handed out for an upload, else a 400. */
    private static String uploaded(Request r, String field, String missing) {
        String url = r.param(field);
        if (url == null || url.isBlank()) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, missing);
        String prefix = r.baseUrl() + "/files/";
        String id = url.startsWith(prefix) ? url.substring(prefix.length()).replaceAll("/.*", "") : "";
        if (r.store().file(id) == null) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "图片不存在，请重新上传");
        }
        return id;
    }

    /**
     * POST json certification form of a partner type -> BaseBean. Keeps the form (row of "partnerCerts") and
     * puts the user in review (authenticateStatus 3) with that type. A city partner needs covered cities.
     */
    private Object certify(Request r, int type) {
        Store.User u = r.user();
        JsonObject b = r.jsonObject();
        if (type == 1 && (!b.has("coveredCities") || !b.get("coveredCities").isJsonArray()
                || b.getAsJsonArray("coveredCities").isEmpty())) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请选择覆盖城市");
        }
        if (u.authenticateStatus != null && u.authenticateStatus == 2 && u.userType > 0 && u.userType != type) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "已经选择的合伙人身份不可修改");
        }
        JsonObject row = r.store().row("partnerCerts", "userId", u.id);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", u.id);
            r.store().table("partnerCerts").add(row);
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) row.add(e.getKey(), e.getValue());
        row.addProperty("userType", type);
        u.userType = type;
        u.authenticateStatus = 3;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(u.id));
        return StubServer.Reply.ok(m, "已提交，待审核");
    }

    /**
     * What the partner detail (StoreApi) shows of a certification other than the store partner's: the form
     * last sent (row of "partnerCerts") over otherInfo, a sales partner's store name being the "company" its
     * form sent; and an approved city partner's invite code (C + id, the code HomeApi's invite image carries).
     */
    static void certInfo(Request r, Store.User u, Map<String, Object> user, Map<String, Object> other) {
        if (u.userType == 1 && Integer.valueOf(2).equals(u.authenticateStatus)) user.put("cityInviteCode", "C" + u.id);
        JsonObject row = r.store().row("partnerCerts", "userId", u.id);
        if (row == null || u.userType == 2) return;
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().equals("userId") && !e.getKey().equals("userType")) other.put(e.getKey(), e.getValue());
        }
        if (u.userType == 3) other.put("storeName", row.get("company"));
    }

    /** The user's e-sign customer (row of "fddCustomers"), made on first use. */
    private static JsonObject fdd(Request r) {
        Store.User u = r.user();
        synchronized (r.store()) {
            JsonObject row = r.store().row("fddCustomers", "userId", u.id);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", u.id);
                row.addProperty("customerId", "FDD" + (100000 + u.id));
                r.store().table("fddCustomers").add(row);
            }
            return row;
        }
    }

    private static Integer intOf(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsInt() : null;
    }

    /** GET -> FadadaCheckSignBean {verifyStatus (null until verified; 2 person, 4 company), contractStatus}. */
    private Object signStatus(Request r) {
        JsonObject c = fdd(r);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("verifyStatus", intOf(c, "verifyStatus"));
        m.put("contractStatus", intOf(c, "contractStatus"));
        return m;
    }

    private static JsonObject own(Request r) {
        JsonObject c = fdd(r);
        if (!c.get("customerId").getAsString().equals(r.require("customerId"))) {
            throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "客户编号不存在");
        }
        return c;
    }

    /** GET {customerId} -> FadadaCheckSignResultBean {certStatus: "1" certificate issued (verified), else "0"}. */
    private Object certResult(Request r) {
        JsonObject c = own(r);
        return Map.of("certStatus", intOf(c, "verifyStatus") != null ? "1" : "0");
    }

    /** GET {customerId, certStatus} -> the URL of the verification page for this customer. */
    private Object verifyUrl(Request r, int verifiedStatus) {
        JsonObject c = own(r);
        c.addProperty("pendingVerifyStatus", verifiedStatus);
        return r.baseUrl() + "/sign/page/verify/" + c.get("customerId").getAsString();
    }

    /** The provider's verification page: opening it completes the verification it was asked for. */
    private Object verifyPage(Request r) {
        String id = r.pathParam("customerId");
        JsonObject c = r.store().row("fddCustomers", "customerId", id);
        if (c == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "客户编号不存在");
        c.addProperty("verifyStatus", c.has("pendingVerifyStatus") ? c.get("pendingVerifyStatus").getAsInt() : 4);
        String html = "<html><body><h3>认证完成</h3><p>客户编号 " + id + "</p></body></html>";
        return StubServer.Reply.bytes(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** GET -> FadadaDownloadBean {contractCheckUrl, contractDownloadUrl} of the signed contract (a stored file). */
    private Object contract(Request r) {
        JsonObject c = fdd(r);
        Integer status = intOf(c, "contractStatus");
        if (status == null || status == 0) throw new StubServer.ApiError(StubServer.CODE_FAIL, "合同未签署");
        if (!c.has("contractFileId")) {
            String text = "盘车门店合伙人协议\n客户编号 " + c.get("customerId").getAsString() + "\n已签署";
            Store.StoredFile f = r.store().saveFile("contract-" + c.get("customerId").getAsString() + ".pdf",
                    "application/pdf", text.getBytes(StandardCharsets.UTF_8));
            c.addProperty("contractFileId", f.id());
        }
        String url = r.baseUrl() + r.store().file(c.get("contractFileId").getAsString()).path();
        return Map.of("contractCheckUrl", url, "contractDownloadUrl", url);
    }
}
