/*
 * Serves the store partner's HTTP endpoints by having register map each GET, POST or PUT path to a
 * handler that takes a Request and returns the reply object, or throws StubServer.ApiError with a
 * code and a message. Handlers read and change JsonObject rows in the shared Store's tables and
 * build replies as ordered maps, JSON rows or plain strings. store(r) holds the Store's lock while
 * it finds the token user's store, or creates an empty one and links it to the user, so reports,
 * commissions, roles, coupons and SMS sends have a store id even before certification.
 * storeIdParam uses an explicit storeId parameter when one is given, and otherwise falls back to
 * that own store.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The store partner's own endpoints: the store home and mine tabs (partner detail, report, commission; the home's
 * comment feed is OrdersApi's), store certification and tags, employees and roles with the store's join code, coupons
 * with their share QR picture and their SMS send.
 * Stores, employees, roles, coupons and tags are rows of the Store's tables "stores", "employees",
 * "roles", "coupons", "labels"; the permission catalogue comes from seed.json.
 */
final class StoreApi implements StubServer.Area {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(StubServer s) {
        s.get("/bs/user/certificate/partner/detail", this::partnerDetail);
        s.get("/bs/get/pcToken", r -> "pc-" + r.user().id + "-" + r.token().hashCode());
        s.get("/index/banner", this::banners);
        s.post("/share/find/city", r -> r.store().row("pinganCities", "name", r.param("city", "")) != null);
        s.get("/bs/store/statistics/data", this::report);
        s.get("/business/oilcard/oil/card/commission", r -> money(sum(r, "oilCardCommissions", "amount")));
        s.get("/commission/info", this::commission);

        s.get("/bs/user/verifyCode/send", this::smsCode);
        s.post("/bs/user/certificate/repairShopPartner", this::certify);
        s.post("/bs/user/businessLicense/recognize", this::readLicence);
        s.post("/bs/user/identityCard/ocr", this::readIdCard);
        s.post("/bs/user/certificate/repairStoreList", this::storeList);
        s.post("/bs/user/certificate/repairStoreDetail", this::storeDetail);
        s.get("/user/label/list", this::labels);
        s.post("/user/label/add", r -> saveLabel(r, null));
        s.post("/user/label/update", r -> saveLabel(r, r.jsonObject().has("id") ? r.jsonObject().get("id").getAsLong() : null));
        s.post("/user/label/delete", this::deleteLabel);

        s.get("/bs/store/personnel/list", this::employees);
        s.get("/bs/store/detail", this::employeeDetail);
        s.put("/bs/store/insert", r -> saveEmployee(r, true));
        s.put("/bs/store/operate", r -> saveEmployee(r, false));
        s.get("/bs/role/list", this::roles);
        s.get("/bs/role/info", this::roleInfo);
        s.get("/bs/role/permission/list", r -> r.store().table("permissions"));
        s.post("/bs/role/add", r -> saveRole(r, true));
        s.post("/bs/role/update", r -> saveRole(r, false));
        s.get("/bs/store/queryQRCode", this::joinCode);

        s.get("/coupon/coupon/list", this::coupons);
        s.get("/coupon/coupon/info", r -> coupon(r, r.require("couponNo")));
        s.post("/coupon/coupon/add", this::addCoupon);
        s.post("/coupon/coupon/approval", this::approveCoupon);
        s.get("/coupon/qr/{couponNo}", r -> StubServer.Reply.bytes(200, "image/png", HomeApi.codeImage(r.pathParam("couponNo"))));
        s.get("/sms/store/smsDetail/{storeId}", this::smsDetail);
        s.post("/sms/store/sendSms", this::sendSms);
        s.post("/sms/store/carUsers", this::customers);
    }

    // ------------------------------------------------------------------ helpers

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : null;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    /** The token user's store; a user with none gets an empty one made for them (the placeholder company). */
    private static JsonObject store(Request r) {
        Store.User u = r.user();
        synchronized (r.store()) {
            if (u.storeId != null) {
                JsonObject s = r.store().row("stores", "id", u.storeId);
                if (s != null) return s;
            }
            JsonObject s = new JsonObject();
            long id = r.store().nextId("stores");
            s.addProperty("id", id);
            s.addProperty("bossId", u.id);
            s.addProperty("userRole", 1);
            s.addProperty("smsTotalNum", Integer.parseInt(r.store().config("storeSmsQuota", "100")));
            s.addProperty("smsUsedNum", 0);
            r.store().table("stores").add(s);
            u.storeId = id;
            if (u.userRole == null) u.userRole = 1;
            return s;
        }
    }

    private static double sum(Request r, String table, String field) {
        long storeId = store(r).get("id").getAsLong();
        double total = 0;
        for (JsonObject o : r.store().table(table)) {
            if (String.valueOf(storeId).equals(str(o, "storeId")) && str(o, field) != null) total += o.get(field).getAsDouble();
        }
        return total;
    }

    private static List<JsonObject> ofStore(Request r, String table, long storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.store().table(table)) {
            if (String.valueOf(storeId).equals(str(o, "storeId"))) out.add(o);
        }
        return out;
    }

    private static long storeIdParam(Request r) {
        long own = store(r).get("id").getAsLong();
        Integer asked = r.intParam("storeId", null);
        return asked == null ? own : asked;
    }

    // ------------------------------------------------------------------ store home / mine

    /** GET partner detail -> PartnerBean: the user, their store (otherInfo) and the menu permissions of their role. */
    private Object partnerDetail(Request r) {
        Store.User u = r.user();
        JsonObject st = store(r);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("messageCount", 0);
        b.put("title", u.userRole != null && u.userRole == 2 ? "法人" : "老板");
        b.put("bossId", str(st, "bossId"));
        Store.User boss = st.has("bossId") ? r.store().user(st.get("bossId").getAsLong()) : null;
        b.put("bossName", boss == null ? null : boss.realName);
        Map<String, Object> be = new LinkedHashMap<>();
        be.put("id", String.valueOf(u.id));
        be.put("userRole", u.userRole);
        be.put("mobilePhone", u.mobilePhone);
        be.put("authenticateStatus", u.authenticateStatus);
        be.put("storeId", String.valueOf(u.storeId));
        be.put("company", str(st, "company"));
        be.put("userType", u.userType);
        be.put("nickName", u.nickName);
        be.put("headimgUrl", u.headimgUrl);
        be.put("inviteCode", "S" + u.id);
        be.put("identityCard", u.identityCard);
        be.put("realName", u.realName);
        be.put("province", u.province);
        be.put("city", u.city);
        be.put("district", u.district);
        b.put("buserEntity", be);
        Map<String, Object> other = new LinkedHashMap<>();
        for (String f : new String[]{"company", "storeName", "address", "province", "city", "district", "doorPhoto",
                "businessLicense", "otherAttach", "longitude", "latitude"}) {
            other.put(f, str(st, f));
        }
        other.put("id", str(st, "id"));
        AccountApi.certInfo(r, u, be, other);
        b.put("otherInfo", other);
        // An employee's menus are their role's permissions; the boss and the legal person have them all.
        List<JsonObject> perms = r.store().table("permissions");
        JsonObject emp = r.store().row("employees", "mobilePhone", u.mobilePhone);
        if (emp != null && String.valueOf(u.storeId).equals(str(emp, "storeId")) && !String.valueOf(u.id).equals(str(st, "bossId"))) {
            JsonObject role = r.store().row("roles", "id", str(emp, "roleId"));
            perms = new ArrayList<>();
            if (role != null) for (JsonElement id : role.getAsJsonArray("permissions")) {
                JsonObject p = r.store().row("permissions", "id", id.getAsString());
                if (p != null) perms.add(p);
            }
        }
        List<Map<String, Object>> vos = new ArrayList<>();
        for (JsonObject p : perms) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("moduleCode", p.get("moduleCode").getAsInt());
            m.put("moduleName", str(p, "moduleName"));
            vos.add(m);
        }
        b.put("appRoleDTO", Map.of("permissionVOs", vos));
        return b;
    }

    /** Banner rows; a backgroundUrl kept as a server path ("/files/...") is answered as a full URL of this server. */
    private Object banners(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.store().table("banners")) {
            JsonObject c = b.deepCopy();
            String url = c.has("backgroundUrl") ? c.get("backgroundUrl").getAsString() : "";
            if (url.startsWith("/")) c.addProperty("backgroundUrl", r.baseUrl() + url);
            out.add(c);
        }
        return out;
    }

    /**
     * GET ?queryType=0..3 -> HomeReportBean; workOrderCount counts the store's work orders (table "workOrders")
     * made in the period: 0 all, 1 yesterday, 2 this week, 3 this month.
     */
    private Object report(Request r) {
        long storeId = store(r).get("id").getAsLong();
        int type = r.intParam("queryType", 0);
        if (type < 0 || type > 3) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "queryType格式错误");
        LocalDate today = LocalDate.now();
        LocalDate from = switch (type) {
            case 1 -> today.minusDays(1);
            case 2 -> today.minusDays(today.getDayOfWeek().getValue() - 1);
            case 3 -> today.withDayOfMonth(1);
            default -> LocalDate.MIN;
        };
        LocalDate to = type == 1 ? today : LocalDate.MAX;
        int count = 0;
        for (JsonObject o : ofStore(r, "workOrders", storeId)) {
            String t = str(o, "createTime");
            LocalDate d = t == null ? today : LocalDate.parse(t.substring(0, 10));
            if (!d.isBefore(from) && d.isBefore(to)) count++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("workOrderCount", String.valueOf(count));
        return m;
    }

    /** GET {storeId} -> CommissionBean {achievement}: the store's recorded sales (table "commissions", field amount). */
    private Object commission(Request r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("achievement", money(sum(r, "commissions", "amount")));
        return m;
    }

    // ------------------------------------------------------------------ certification and tags

    /** GET ?mobile -> "sent"; the code is printed as the login code is (the SMS gateway's stand-in). */
    private Object smsCode(Request r) {
        String phone = AuthApi.checkPhone(r.require("mobile"));
        String code = r.store().newSmsCode(phone);
        System.out.println("[stub-server SMS] to " + phone + ": 您的验证码是 " + code + "，5分钟内有效。");
        return "验证码已发送";
    }

    /**
     * POST json repairShopPartner -> RepairBean. Without storeId it fills the user's own store (the first
     * certification) or, with NEW_STORE from the store list, a new store of the same boss; with storeId it
     * edits that store. A boss mobile other than the user's own needs that phone's SMS code.
     */
    private Object certify(Request r) {
        Store.User u = r.user();
        JsonObject b = r.jsonObject();
        String company = str(b, "company");
        if (company == null || company.isBlank()) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请输入公司名");
        boolean personal = b.has("accountType") && b.get("accountType").getAsInt() == 1;
        if (!personal && (str(b, "creditCode") == null || str(b, "creditCode").isBlank())) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请输入信用代码/注册号");
        String boss = str(b, "bossMobile");
        if (boss != null && !boss.isBlank() && !boss.equals(u.mobilePhone)) {
            String code = str(b, "mobileCode");
            String wrong = code == null ? "请输入短信验证码" : r.store().checkSmsCode(AuthApi.checkPhone(boss), code);
            if (wrong != null) throw new StubServer.ApiError(StubServer.CODE_FAIL, wrong);
        }
        JsonObject st;
        String sid = str(b, "storeId");
        if (sid != null && !sid.isBlank()) {
            st = r.store().row("stores", "id", sid);
            if (st == null || !String.valueOf(u.id).equals(str(st, "bossId"))) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "门店不存在");
        } else if (u.storeId != null && str(store(r), "company") != null) {
            st = new JsonObject();
            st.addProperty("id", r.store().nextId("stores"));
            st.addProperty("bossId", u.id);
            r.store().table("stores").add(st);
        } else {
            st = store(r);
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getKey().equals("storeId") && !e.getKey().equals("mobileCode") && !e.getKey().equals("userId")) st.add(e.getKey(), e.getValue());
        }
        st.addProperty("storeName", company);
        st.addProperty("auth", "1");
        st.addProperty("updateTime", now());
        if (!st.has("createTime")) st.addProperty("createTime", now());
        u.userType = 2;
        if (b.has("userRole")) u.userRole = b.get("userRole").getAsInt();
        if (str(b, "legalPerson") != null && u.realName == null) u.realName = str(b, "legalPerson");
        u.authenticateStatus = 2;
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : st.entrySet()) m.put(e.getKey(), e.getValue());
        m.put("storeId", st.get("id").getAsLong());
        m.put("userId", u.id);
        m.put("userRole", u.userRole);
        return m;
    }

    /**
     * The text of a file uploaded here (by the URL /bs/user/oss/upload answered). Stand-in for the OCR
     * service: it reads what is written as text in the picture's bytes (a text chunk or a plain text
     * "photo"); pixels it cannot read.
     */
    private static String fileText(Request r, String field, String missing) {
        String url = r.param(field);
        if (url == null || url.isBlank()) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, missing);
        String prefix = r.baseUrl() + "/files/";
        Store.StoredFile f = url.startsWith(prefix) ? r.store().file(url.substring(prefix.length()).replaceAll("/.*", "")) : null;
        if (f == null) throw new StubServer.ApiError(StubServer.CODE_FAIL, "图片不存在，请重新上传");
        return new String(f.data(), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String find(String text, String regex) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(m.groupCount()) : null;
    }

    /**
     * POST json {fileUrl} -> BusinessLicenseBean {reg_num, name, person}: the credit code (18 characters) or
     * registration number (15 digits), 名称 and 法定代表人/经营者 of the licence; what can't be read is
     * "FailInRecognition", as the recognition service answers.
     */
    private Object readLicence(Request r) {
        String text = fileText(r, "fileUrl", "请上传营业执照");
        Map<String, Object> m = new LinkedHashMap<>();
        String[][] fields = {{"reg_num", "(?<![0-9A-Z])([0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}|\\d{15})(?![0-9A-Z])"},
                {"name", "名\\s*称[:：]?\\s*(\\S+)"}, {"person", "(法定代表人|经营者|负责人)[:：]?\\s*(\\S+)"}};
        for (String[] f : fields) {
            String v = find(text, f[1]);
            m.put(f[0], v == null ? "FailInRecognition" : v);
        }
        return m;
    }

    /**
     * POST json {identityCartUp, identityCartDown} -> IDCardOCR of the portrait side: name, number (17 digits and
     * a check character), sex and birth from the number, nationality, address; success "true" when name and
     * number were read, else "false".
     */
    private Object readIdCard(Request r) {
        String text = fileText(r, "identityCartUp", "请上传身份证人像面");
        fileText(r, "identityCartDown", "请上传身份证国徽面");
        String name = find(text, "姓\\s*名[:：]?\\s*(\\S+)");
        String num = find(text, "(?<!\\d)(\\d{17}[\\dXx])(?!\\d)");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name == null ? "" : name);
        m.put("num", num == null ? "" : num.toUpperCase());
        m.put("sex", num == null ? "" : (num.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        m.put("birth", num == null ? "" : num.substring(6, 14));
        String nation = find(text, "民\\s*族[:：]?\\s*(\\S+)");
        String address = find(text, "住\\s*址[:：]?\\s*(\\S+)");
        m.put("nationality", nation == null ? "" : nation);
        m.put("address", address == null ? "" : address);
        m.put("success", String.valueOf(name != null && num != null));
        return m;
    }

    /** POST ?tradeType -> BossStoreListBean: the boss's certified stores. */
    private Object storeList(Request r) {
        Store.User u = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject s : r.store().table("stores")) {
            if (String.valueOf(u.id).equals(str(s, "bossId")) && str(s, "company") != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("checked", false);
                m.put("userId", u.id);
                m.put("storeId", s.get("id").getAsLong());
                m.put("storeName", str(s, "storeName"));
                list.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userType", u.userType);
        m.put("userRole", u.userRole == null ? 1 : u.userRole);
        m.put("storeList", list);
        return m;
    }

    /** POST ?storeId -> RepairDetailBean with the store's saved certification (repairShopExtInfo) and the user's role. */
    private Object storeDetail(Request r) {
        Store.User u = r.user();
        JsonObject s = r.store().row("stores", "id", r.require("storeId"));
        if (s == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "门店不存在");
        JsonObject ext = s.deepCopy();
        ext.addProperty("storeId", s.get("id").getAsLong());
        ext.addProperty("buserId", u.id);
        if (!ext.has("accountType")) ext.addProperty("accountType", 2);
        if (!ext.has("auth")) ext.addProperty("auth", "0");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("editable", String.valueOf(u.id).equals(str(s, "bossId")) ? 1 : 0);
        m.put("realName", u.realName);
        m.put("repairShopExtInfo", ext);
        // the certification screen's identity: 0 none chosen yet, 1 boss, 2 legal person
        m.put("userRole", u.userRole == null ? 0 : u.userRole);
        m.put("userType", ext.get("accountType").getAsInt() == 1 ? 10 : 11);
        return m;
    }

    /** GET -> [TagListBean {id, labelName, storeList:[{storeId, storeName}]}] of the user. */
    private Object labels(Request r) {
        Store.User u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : r.store().table("labels")) if (String.valueOf(u.id).equals(str(l, "userId"))) out.add(l);
        return out;
    }

    /** POST {"data":{id?, labelName, storeList}} -> true. A name may be used once per user. */
    private Object saveLabel(Request r, Long id) {
        Store.User u = r.user();
        JsonObject b = r.jsonObject();
        String name = str(b, "labelName");
        if (name == null || name.isBlank()) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请输入标签名称");
        for (JsonObject l : r.store().table("labels")) {
            if (String.valueOf(u.id).equals(str(l, "userId")) && name.trim().equals(str(l, "labelName"))
                    && (id == null || l.get("id").getAsLong() != id)) {
                throw new StubServer.ApiError(StubServer.CODE_FAIL, "标签已存在");
            }
        }
        JsonObject l;
        if (id == null) {
            l = new JsonObject();
            l.addProperty("id", r.store().nextId("labels"));
            l.addProperty("userId", u.id);
            r.store().table("labels").add(l);
        } else {
            l = r.store().row("labels", "id", id);
            if (l == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "标签不存在");
        }
        l.addProperty("labelName", name.trim());
        l.add("storeList", b.has("storeList") && b.get("storeList").isJsonArray() ? b.get("storeList") : new JsonArray());
        return true;
    }

    /** POST form {id} -> "删除成功". */
    private Object deleteLabel(Request r) {
        Store.User u = r.user();
        JsonObject l = r.store().row("labels", "id", r.require("id"));
        if (l == null || !String.valueOf(u.id).equals(str(l, "userId"))) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "标签不存在");
        r.store().table("labels").remove(l);
        return "删除成功";
    }

    // ------------------------------------------------------------------ employees and roles

    /**
     * GET {currentPage, pageSize, storeId} -> EmployeeListBean {list}; the work-order screens read the same list as
     * MembersList, with each member's hour price (timePrice, of the employee's role).
     */
    private Object employees(Request r) {
        long storeId = storeIdParam(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject e : ofStore(r, "employees", storeId)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("memberId", str(e, "memberId"));
            m.put("username", str(e, "username"));
            m.put("mobilePhone", str(e, "mobilePhone"));
            m.put("headimgUrl", null);
            m.put("role", str(e, "role"));
            m.put("bindingStatus", str(e, "bindingStatus"));
            JsonObject role = r.store().row("roles", "id", str(e, "roleId"));
            m.put("timePrice", role == null || !role.has("timePrice") || role.get("timePrice").isJsonNull()
                    ? 0.0 : role.get("timePrice").getAsDouble());
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        m.put("total", list.size());
        return m;
    }

    private Object employeeDetail(Request r) {
        JsonObject e = r.store().row("employees", "memberId", r.require("userId"));
        if (e == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "员工不存在");
        return e;
    }

    /** PUT json {username, identityCard, mobilePhone, goodSkill, storeId, workingYears, roleId, sex, memberId, bindingStatus}. */
    private Object saveEmployee(Request r, boolean add) {
        long storeId = storeIdParam(r);
        String name = r.require("username");
        String phone = AuthApi.checkPhone(r.require("mobilePhone"));
        String idCard = r.require("identityCard");
        if (!idCard.matches("\\d{17}[\\dXx]")) throw new StubServer.ApiError(StubServer.CODE_FAIL, "身份证号码格式不正确");
        JsonObject role = r.store().row("roles", "id", r.require("roleId"));
        if (role == null) throw new StubServer.ApiError(StubServer.CODE_FAIL, "角色不存在");
        JsonObject e;
        if (add) {
            for (JsonObject o : ofStore(r, "employees", storeId)) {
                if (phone.equals(str(o, "mobilePhone"))) throw new StubServer.ApiError(StubServer.CODE_FAIL, "该手机号已是本店员工");
            }
            e = new JsonObject();
            e.addProperty("memberId", String.valueOf(r.store().nextId("employees")));
            e.addProperty("storeId", String.valueOf(storeId));
            r.store().table("employees").add(e);
        } else {
            e = r.store().row("employees", "memberId", r.require("memberId"));
            if (e == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "员工不存在");
        }
        e.addProperty("username", name);
        e.addProperty("mobilePhone", phone);
        e.addProperty("identityCard", idCard);
        e.addProperty("goodSkill", r.param("goodSkill"));
        e.addProperty("workingYears", r.param("workingYears"));
        e.addProperty("roleId", str(role, "id"));
        e.addProperty("role", str(role, "role"));
        e.addProperty("sex", r.intParam("sex", null));
        e.addProperty("bindingStatus", r.intParam("bindingStatus", 1));
        return add ? "添加成功" : "保存成功";
    }

    private Map<String, Object> roleBean(Request r, JsonObject role, boolean withLists) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(role, "id"));
        m.put("role", str(role, "role"));
        m.put("description", str(role, "description"));
        m.put("timePrice", role.has("timePrice") && !role.get("timePrice").isJsonNull() ? role.get("timePrice").getAsDouble() : null);
        int count = 0;
        for (JsonObject e : r.store().table("employees")) if (str(role, "id").equals(str(e, "roleId"))) count++;
        m.put("personCount", String.valueOf(count));
        if (withLists) {
            List<JsonObject> perms = new ArrayList<>();
            for (JsonElement id : role.getAsJsonArray("permissions")) {
                JsonObject p = r.store().row("permissions", "id", id.getAsString());
                if (p != null) perms.add(p);
            }
            m.put("permissionVOs", perms);
            List<Map<String, Object>> services = new ArrayList<>();
            for (JsonElement id : role.getAsJsonArray("services")) {
                JsonObject sv = r.store().row("serviceTypes", "id", id.getAsString());
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("id", id.getAsString());
                one.put("servicesName", sv == null ? null : str(sv, "serviceName"));
                services.add(one);
            }
            m.put("serviceType", services);
        }
        return m;
    }

    private Object roles(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject role : ofStore(r, "roles", storeIdParam(r))) out.add(roleBean(r, role, false));
        return out;
    }

    private Object roleInfo(Request r) {
        JsonObject role = r.store().row("roles", "id", r.require("roleId"));
        if (role == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "角色不存在");
        return roleBean(r, role, true);
    }

    /** POST json {storeId, id, timePrice, role, description, permissions:[ids], services:[ids]}. */
    private Object saveRole(Request r, boolean add) {
        long storeId = storeIdParam(r);
        JsonObject b = r.jsonObject();
        String name = r.require("role");
        JsonArray perms = b.has("permissions") && b.get("permissions").isJsonArray() ? b.getAsJsonArray("permissions") : new JsonArray();
        if (perms.isEmpty()) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请选择角色权限");
        String price = r.param("timePrice");
        Double timePrice = null;
        if (price != null && !price.isBlank()) {
            try {
                timePrice = Double.parseDouble(price.trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "工时单价格式错误");
            }
        }
        JsonObject role;
        if (add) {
            role = new JsonObject();
            role.addProperty("id", String.valueOf(r.store().nextId("roles")));
            role.addProperty("storeId", String.valueOf(storeId));
            r.store().table("roles").add(role);
        } else {
            role = r.store().row("roles", "id", r.require("id"));
            if (role == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "角色不存在");
        }
        role.addProperty("role", name);
        role.addProperty("description", r.param("description"));
        role.addProperty("timePrice", timePrice);
        role.add("permissions", perms);
        role.add("services", b.has("services") && b.get("services").isJsonArray() ? b.get("services") : new JsonArray());
        for (JsonObject e : r.store().table("employees")) if (str(role, "id").equals(str(e, "roleId"))) e.addProperty("role", name);
        return add ? "添加成功" : "修改成功";
    }

    /** GET -> the URL of the store's join code picture (a stand-in for the code of its join page), made once. */
    private Object joinCode(Request r) {
        JsonObject st = store(r);
        synchronized (r.store()) {
            if (str(st, "joinCodeUrl") == null) {
                long id = st.get("id").getAsLong();
                st.addProperty("joinCodeUrl", r.server().saveFile(r, "store-join-" + id + ".png", "image/png",
                        HomeApi.codeImage(r.baseUrl() + "/store/join?storeId=" + id)));
            }
        }
        return str(st, "joinCodeUrl");
    }

    // ------------------------------------------------------------------ coupons

    /** GET {pageNum, pageSize, storeId} -> CouponListBean, newest first. */
    private Object coupons(Request r) {
        List<JsonObject> all = new ArrayList<>(ofStore(r, "coupons", storeIdParam(r)));
        java.util.Collections.reverse(all);
        int size = r.intParam("pageSize", 10);
        int page = r.intParam("pageNum", 1);
        if (size < 1 || page < 1) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "分页参数错误");
        List<JsonObject> list = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(all.size()));
        m.put("pageSize", String.valueOf(size));
        m.put("currentPage", String.valueOf(page));
        m.put("totalPages", String.valueOf((all.size() + size - 1) / size));
        m.put("list", new ArrayList<>(list));
        return m;
    }

    private Object coupon(Request r, String couponNo) {
        JsonObject c = r.store().row("coupons", "couponNo", couponNo);
        if (c == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "优惠券不存在");
        return c;
    }

    /** POST json (AddCouponViewModel's fields) -> the new coupon's number; it starts "待审核" (1). */
    private Object addCoupon(Request r) {
        long storeId = storeIdParam(r);
        String name = r.require("couponName");
        int quota = r.intParam("quotaNumber", null) == null ? -1 : r.intParam("quotaNumber", null);
        if (quota < 1 || quota > 100000) throw new StubServer.ApiError(StubServer.CODE_FAIL, "发行数量须在1到100000之间");
        int type = r.intParam("couponType", null) == null ? -1 : r.intParam("couponType", null);
        if (type < 0 || type > 3) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "优惠券类型错误");
        String money = r.require("couponMoney");
        double value;
        try {
            value = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "面值格式错误");
        }
        if (type == 1 && (value <= 0 || value > 100)) throw new StubServer.ApiError(StubServer.CODE_FAIL, "折扣券最多可输入100");
        if (type == 2 && r.param("lowestConsume") == null) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请填写消费金额限制");
        JsonObject c = new JsonObject();
        long id = r.store().nextId("coupons");
        String no = "C" + storeId + String.format("%05d", id);
        c.addProperty("id", String.valueOf(id));
        c.addProperty("couponNo", no);
        c.addProperty("couponStatus", 1);
        c.addProperty("storeId", String.valueOf(storeId));
        c.addProperty("storeName", r.param("storeName"));
        c.addProperty("couponName", name);
        c.addProperty("serviceName", r.param("serviceName"));
        c.addProperty("couponMoney", money);
        c.addProperty("validDays", r.intParam("validDays", 4));
        c.addProperty("lowestConsume", r.param("lowestConsume"));
        c.addProperty("couponType", type);
        c.addProperty("takeWay", r.intParam("takeWay", 1));
        c.addProperty("quotaNumber", String.valueOf(quota));
        c.addProperty("takeCount", "0");
        c.addProperty("usedCount", "0");
        c.addProperty("superpositionEnable", r.intParam("superpositionEnable", 0));
        c.addProperty("userType", r.intParam("userType", 2));
        c.addProperty("createTime", now());
        c.addProperty("doorPhoto", r.param("doorPhoto"));
        c.addProperty("shareQrCodeUrl", r.baseUrl() + "/coupon/qr/" + no);
        r.store().table("coupons").add(c);
        return no;
    }

    /** POST json {id, couponStatus 2|5}: approve a pending coupon, or cancel / stop one. */
    private Object approveCoupon(Request r) {
        JsonObject c = r.store().row("coupons", "id", r.require("id"));
        if (c == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "优惠券不存在");
        int to = r.intParam("couponStatus", 0);
        int from = c.get("couponStatus").getAsInt();
        if (to == 2 && from != 1) throw new StubServer.ApiError(StubServer.CODE_FAIL, "只有待审核的优惠券可以审核");
        if (to == 5 && from != 1 && from != 2) throw new StubServer.ApiError(StubServer.CODE_FAIL, "该优惠券已停用");
        if (to != 2 && to != 5) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "couponStatus格式错误");
        c.addProperty("couponStatus", to);
        if (to == 2) c.addProperty("approvalTime", now());
        return to == 2 ? "审核通过" : "已停用";
    }

    private Object smsDetail(Request r) {
        JsonObject s = r.store().row("stores", "id", r.pathParam("storeId"));
        if (s == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "门店不存在");
        int total = s.has("smsTotalNum") ? s.get("smsTotalNum").getAsInt() : Integer.parseInt(r.store().config("storeSmsQuota", "100"));
        int used = s.has("smsUsedNum") ? s.get("smsUsedNum").getAsInt() : 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeId", str(s, "id"));
        m.put("storeName", str(s, "storeName"));
        m.put("address", str(s, "address"));
        m.put("smsTotalNum", total);
        m.put("smsUsedNum", used);
        m.put("smsLeftNum", total - used);
        return m;
    }

    /** POST json {storeId, couponNo, customerList} -> BatchSendBean; one SMS per owner with a phone, within the balance. */
    private Object sendSms(Request r) {
        JsonObject s = store(r);
        JsonObject b = r.jsonObject();
        JsonObject c = r.store().row("coupons", "couponNo", r.require("couponNo"));
        if (c == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "优惠券不存在");
        JsonArray list = b.has("customerList") && b.get("customerList").isJsonArray() ? b.getAsJsonArray("customerList") : new JsonArray();
        if (list.isEmpty()) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请选择要发送的车主");
        int total = s.has("smsTotalNum") ? s.get("smsTotalNum").getAsInt() : Integer.parseInt(r.store().config("storeSmsQuota", "100"));
        int used = s.has("smsUsedNum") ? s.get("smsUsedNum").getAsInt() : 0;
        if (list.size() > total - used) throw new StubServer.ApiError(StubServer.CODE_FAIL, "可用短信不足，请立即充值");
        int ok = 0, fail = 0;
        for (JsonElement e : list) {
            String phone = e.isJsonObject() ? str(e.getAsJsonObject(), "mobilePhone") : null;
            if (phone == null || !phone.matches("1\\d{10}")) {
                fail++;
                continue;
            }
            ok++;
            System.out.println("[stub-server SMS] to " + phone + ": 您收到一张" + str(s, "storeName") + "门店赠送的" + str(c, "couponName"));
        }
        s.addProperty("smsTotalNum", total);
        s.addProperty("smsUsedNum", used + ok);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("successCount", ok);
        m.put("failCount", fail);
        return m;
    }

    /** POST json {pageNum, pageSize, storeId} -> SelectCustomerBean: the store's customers (table "customers"). */
    private Object customers(Request r) {
        long storeId = storeIdParam(r);
        JsonObject s = r.store().row("stores", "id", storeId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : ofStore(r, "customers", storeId)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.has("id") ? c.get("id").getAsInt() : 0);
            m.put("cuserId", c.has("cuserId") ? c.get("cuserId").getAsInt() : 0);
            m.put("realName", str(c, c.has("realName") ? "realName" : "nickName"));
            m.put("mobilePhone", str(c, "mobilePhone"));
            m.put("carNumber", str(c, "carNumber"));
            m.put("paymentTime", str(c, "createTime"));
            m.put("isNew", c.has("isNew") && c.get("isNew").getAsBoolean());
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeId", String.valueOf(storeId));
        m.put("storeName", s == null ? null : str(s, "storeName"));
        m.put("pageInfo", Map.of("list", list));
        return m;
    }
}
