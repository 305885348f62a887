/*
 * Maps each work-order, wallet and oil-card path to a handler that reads and changes the shared
 * in-memory JSON tables of r.store(), and refuses a request by throwing StubServer.ApiError. A
 * work order's total is computed when it is saved, from labour hours times the hour price, plus
 * the service price, plus each part's price times its count. changeState moves an order only from
 * the expected state, so the state-changing calls must come in order. payment credits the store
 * wallet and adds a walletRecords row, which income and records later add up. withdraw checks the
 * card's owner, the amount and, for a personal wallet, the SMS code, then debits the wallet and
 * records the fees.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The store partner's work orders, store wallet and oil card: service catalogue,
 * work orders and their state changes, construction notes, the plate-recognition service, corporate and personal
 * wallet accounts, bank cards with the bank's small-amount check, withdrawals and records, and the oil card share
 * offer, and the bank list, fee rates and bank cards of both the store and the personal wallet. The store's customers
 * and members the work-order screens read are the customer and employee screens' (OrdersApi, StoreApi).
 *
 * Tables: seed "serviceTypes", "serviceProjects", "partTypes", "goods", "banks", "feeRates"; made by requests
 * "workOrders", "storeWallets", "walletRecords", "cardAuths", "oilCards"; shared with the
 * personal wallet screens: "wallets" (personal balance) and "bankCards" (userId, tradeType 1 personal, 2 corporate
 * with storeId); read from the store screens' tables "stores", "employees", "roles", "labels". A work order's state (totalState): 1 待受理 -> accept 2 已受理 -> confirm 3 施工中 -> completion
 * 4 待收款 -> payment 5 待评价; reject 1 -> -2. Payment credits the store's corporate wallet.
 */
final class StoreWorkApi implements StubServer.Area {

    private static final Pattern PLATE = Pattern.compile(
            "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}");
    private final Random random = new Random();

    @Override
    public void register(StubServer s) {
        s.get("/service/type/first/level/list", r -> serviceTypes(r, 1, null));
        s.get("/service/type/second/level/list", r -> serviceTypes(r, 2, r.require("firstLevelId")));
        s.get("/service/type/third/level/list", r -> serviceTypes(r, 3, r.require("secondLevelId")));
        s.get("/goods/queryProjectInfoBy3rdLevelId", this::programInfo);
        s.get("/goods/queryGoodsListBy3rdLevelId", r -> partTypes(r, r.require("levelId")));
        s.get("/goods/queryGoodsListByLevelId", this::goodsList);
        s.post("/workOrder/license/plate/recognition", this::recognizePlate);
        s.post("/workOrder/create", r -> saveOrder(r, false));
        s.post("/workOrder/update", r -> saveOrder(r, true));
        s.get("/workOrder/list", this::orderList);
        s.get("/workOrder/detail", r -> orderDetail(order(r)));
        s.get("/workOrder/info", r -> orderInfo(order(r)));
        s.post("/workOrder/accept", r -> changeState(r, 1, 2, "已受理工单"));
        s.post("/workOrder/reject", r -> changeState(r, 1, -2, "已拒绝工单"));
        s.post("/workOrder/confirm", r -> changeState(r, 2, 3, "已确认，开始施工"));
        s.post("/workOrder/confirmCompletion", this::complete);
        s.post("/workOrder/payment", this::payment);
        s.get("/workOrder/component/info", this::unreceivedParts);
        s.post("/workOrder/component/confirm", this::receiveParts);
        s.get("/workOrder/maintenanceProcess/query/update", r -> order(r).get("process"));
        s.post("/workOrder/upload/img", this::uploadImage);
        s.post("/workOrder/maintenanceProcess/save/update", this::addProcess);

        s.get("/wallet/info/personal", this::personalWallet);
        s.get("/wallet/info/corporate", this::corporateWallets);
        s.get("/wallet/bankInfos", r -> r.store().table("banks"));
        s.get("/wallet/feeRate/all", r -> r.store().table("feeRates"));
        s.get("/wallet/bankCards", this::bankCards);
        s.post("/wallet/bindCard/amountAuth", this::amountAuth);
        s.post("/wallet/bindCard/confirm", this::bindCard);
        s.post("/packet/checkDrawMsgCode", r -> true);
        s.post("/packet/withDrawMsgCode", this::withdrawCode);
        s.post("/packet/withdraw", this::withdraw);
        s.get("/wallet/record", this::records);
        s.get("/wallet/record/detail", this::recordDetail);

        s.get("/business/oilcard/query/commission/count", this::freeChannelPrice);
        s.get("/business/oilcard/query/trading/count", r -> r.store().table("oilCardTrades").stream()
                .filter(t -> str(t, "storeId").equals(storeId(r))).count());
        s.post("/business/oilcard/save/oilcard", this::saveOilCard);
    }

    // ------------------------------------------------------------------ helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static BigDecimal dec(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && !o.get(k).getAsString().isBlank()
                ? new BigDecimal(o.get(k).getAsString()) : BigDecimal.ZERO;
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static StubServer.ApiError fail(String message) {
        return new StubServer.ApiError(StubServer.CODE_FAIL, message);
    }

    /** The store a request is about: its storeId parameter, else the logged-in user's store. */
    static String storeId(Request r) {
        String id = r.param("storeId");
        if (id != null && !id.isBlank()) return id.trim();
        Store.User u = r.user();
        if (u.storeId == null) throw fail("请先完成门店认证");
        return String.valueOf(u.storeId);
    }

    static String storeName(Request r, String storeId) {
        for (String k : new String[]{"storeId", "id"}) {
            JsonObject s = r.store().row("stores", k, storeId);
            if (s != null) {
                for (String n : new String[]{"storeName", "company", "name"}) if (!str(s, n).isEmpty()) return str(s, n);
            }
        }
        return "门店" + storeId;
    }

    static List<JsonObject> page(List<JsonObject> rows, int page, int size, JsonObject into) {
        int from = Math.max(0, (page - 1) * size);
        into.addProperty("total", rows.size());
        into.addProperty("pageSize", size);
        into.addProperty("currentPage", page);
        into.addProperty("totalPages", Math.max(1, (rows.size() + size - 1) / size));
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    // ------------------------------------------------------------------ service catalogue, plate recognition

    private Object serviceTypes(Request r, int level, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.store().table("serviceTypes")) {
            if (t.get("serviceLevel").getAsInt() == level && (parent == null || str(t, "classParentId").equals(parent))) out.add(t);
        }
        return out;
    }

    /** ProgramInfoBean: the level-3 service's labour (hours, hour price, project cost) and its part types. */
    private Object programInfo(Request r) {
        String level = r.require("levelId");
        JsonObject info = new JsonObject();
        JsonObject project = r.store().row("serviceProjects", "serviceTypeClassId", level);
        info.add("serviceProjectEntity", project == null ? JsonNull.INSTANCE : project);
        info.add("list", r.server().gson().toJsonTree(partTypes(r, level)));
        return info;
    }

    private List<JsonObject> partTypes(Request r, String level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.store().table("partTypes")) if (str(p, "classParentId").equals(level)) out.add(p);
        return out;
    }

    /** For a part type id: the goods of that type (PartsModelBean). */
    private Object goodsList(Request r) {
        String level = r.require("levelId");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : r.store().table("goods")) if (str(g, "classTypeId").equals(level)) goods.add(g);
        return goods;
    }

    /**
     * Stand-in for the plate-recognition (OCR) service: it reads the plate numbers written as text in the
     * uploaded image's bytes (an image format's text chunk or a plain text "photo"); pixels it cannot read.
     */
    private Object recognizePlate(Request r) {
        Request.Part part = r.file("file");
        if (part == null) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请选择车牌照片");
        Matcher m = PLATE.matcher(new String(part.data(), StandardCharsets.UTF_8));
        JsonArray plates = new JsonArray();
        while (m.find()) {
            JsonObject p = new JsonObject();
            p.addProperty("txt", m.group());
            p.addProperty("cls_name", m.group().length() == 8 ? "新能源车牌" : "蓝牌");
            plates.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("plates", plates);
        return StubServer.Reply.ok(out, plates.isEmpty() ? "未识别到车牌" : "识别成功");
    }

    // ------------------------------------------------------------------ work orders

    JsonObject order(Request r) {
        String no = r.require("orderNo");
        JsonObject o = r.store().row("workOrders", "orderNo", no);
        if (o == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "工单不存在");
        return o;
    }

    /**
     * POST raw {"data": BuildWorkOrderBean}: plate, owner, phone, services (employeeId, hours, prices, parts),
     * remarks. Create answers the new order number; update (orderNo given) replaces the order's fields.
     */
    private Object saveOrder(Request r, boolean update) {
        JsonObject in = r.jsonObject();
        String store = str(in, "storeId").isEmpty() ? storeId(r) : str(in, "storeId");
        String plate = str(in, "plateNumber").trim().toUpperCase();
        if (plate.isEmpty()) throw fail("请输入车牌号码");
        if (!PLATE.matcher(plate).matches()) throw fail("车牌号格式不正确");
        if (str(in, "userName").isBlank()) throw fail("请输入客户姓名");
        AuthApi.checkPhone(str(in, "contactPhone"));
        JsonArray services = in.has("serviceList") && in.get("serviceList").isJsonArray()
                ? in.getAsJsonArray("serviceList") : new JsonArray();
        if (services.isEmpty()) throw fail("请添加服务项目");
        JsonObject o;
        if (update) {
            o = r.store().row("workOrders", "orderNo", str(in, "orderNo"));
            if (o == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "工单不存在");
            if (o.get("totalState").getAsInt() < 1 || o.get("totalState").getAsInt() > 3) throw fail("该工单当前状态不可修改");
        } else {
            o = new JsonObject();
            o.addProperty("orderNo", "GD" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                    + String.format("%04d", r.store().nextId("workOrders")));
            o.addProperty("storeId", store);
            o.addProperty("storeName", storeName(r, store));
            o.addProperty("totalState", 1);
            o.addProperty("settleState", 0);
            o.addProperty("createTime", now());
            o.addProperty("partsReceived", false);
            o.add("process", new JsonArray());
            r.store().table("workOrders").add(0, o);
        }
        o.addProperty("plateNumber", plate);
        o.addProperty("userName", str(in, "userName").trim());
        o.addProperty("contactPhone", str(in, "contactPhone").trim());
        o.addProperty("firstServiceType", str(in, "firstServiceType"));
        o.addProperty("serviceTypeShow", str(in, "serviceTypeShow"));
        o.addProperty("storeRemark", str(in, "storeRemark"));
        o.addProperty("tips", str(in, "tips"));
        BigDecimal total = BigDecimal.ZERO;
        String employee = null;
        for (JsonElement e : services) {
            JsonObject sv = e.getAsJsonObject();
            BigDecimal price = dec(sv, "hoursPrice").multiply(dec(sv, "hoursNumber")).add(dec(sv, "servicePrice"));
            if (sv.has("componentList") && sv.get("componentList").isJsonArray()) {
                for (JsonElement c : sv.getAsJsonArray("componentList")) {
                    price = price.add(dec(c.getAsJsonObject(), "componentPrice").multiply(dec(c.getAsJsonObject(), "number")));
                }
            }
            sv.addProperty("totalPrice", money(price).toPlainString());
            total = total.add(price);
            if (employee == null && !str(sv, "employeeId").isEmpty()) {
                JsonObject m = r.store().row("employees", "memberId", str(sv, "employeeId"));
                if (m != null) employee = str(m, "username");
            }
        }
        o.add("serviceList", services);
        o.addProperty("employeeName", employee);
        o.addProperty("totalMoney", money(total).toPlainString());
        return StubServer.Reply.ok(o.get("orderNo").getAsString(), update ? "工单修改成功" : "工单创建成功");
    }

    /** WorkOrderList of the store's orders, newest first, optionally one state. */
    private Object orderList(Request r) {
        String store = storeId(r);
        Integer state = r.intParam("totalState", null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store().table("workOrders")) {
            if (!str(o, "storeId").equals(store) || (state != null && o.get("totalState").getAsInt() != state)) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"orderNo", "totalState", "settleState", "storeName", "contactPhone", "plateNumber",
                    "serviceTypeShow", "createTime", "totalMoney"}) row.add(k, o.get(k));
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", r.server().gson().toJsonTree(page(rows, r.intParam("currentPage", 1), r.intParam("pageSize", 10), out)));
        return out;
    }

    /** WorkOrderDetailBean: the order with serviceDetails (hours, prices, parts as strings where the bean reads them). */
    private Object orderDetail(JsonObject o) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"totalState", "orderNo", "contactPhone", "userName", "createTime", "plateNumber",
                "storeRemark", "employeeName", "tips", "totalMoney", "serviceTypeShow"}) d.add(k, o.get(k));
        JsonArray details = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("serviceList")) {
            JsonObject sv = e.getAsJsonObject().deepCopy();
            if (sv.has("hoursNumber") && sv.get("hoursNumber").isJsonNull()) sv.addProperty("hoursNumber", 0);
            if (sv.has("componentList") && sv.get("componentList").isJsonArray()) {
                for (JsonElement c : sv.getAsJsonArray("componentList")) {
                    JsonObject co = c.getAsJsonObject();
                    co.addProperty("componentPrice", money(dec(co, "componentPrice")).toPlainString());
                }
            }
            details.add(sv);
        }
        d.add("serviceDetails", details);
        return d;
    }

    /** WorkOrderAlertInfo: the order as the edit screen reads it (serviceList with ids as strings). */
    private Object orderInfo(JsonObject o) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderNo", "plateNumber", "userName", "contactPhone", "serviceTypeShow", "storeRemark",
                "tips", "totalMoney", "storeId"}) d.add(k, o.get(k));
        d.add("serviceList", o.get("serviceList").deepCopy());
        return d;
    }

    private Object changeState(Request r, int from, int to, String message) {
        JsonObject o = order(r);
        if (o.get("totalState").getAsInt() != from) throw fail("工单状态已变化，请刷新后重试");
        o.addProperty("totalState", to);
        return StubServer.Reply.ok(o.get("orderNo").getAsString(), message);
    }

    private List<JsonObject> components(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("serviceList")) {
            JsonObject sv = e.getAsJsonObject();
            if (sv.has("componentList") && sv.get("componentList").isJsonArray()) {
                for (JsonElement c : sv.getAsJsonArray("componentList")) out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    /** The order's parts not yet taken from the store (UnReceivePartsBean, price as text). */
    private Object unreceivedParts(Request r) {
        JsonObject o = order(r);
        List<JsonObject> out = new ArrayList<>();
        if (!o.get("partsReceived").getAsBoolean()) {
            for (JsonObject c : components(o)) {
                JsonObject p = c.deepCopy();
                p.addProperty("componentPrice", money(dec(c, "componentPrice")).toPlainString());
                out.add(p);
            }
        }
        return out;
    }

    private Object receiveParts(Request r) {
        JsonObject o = order(r);
        if (o.get("totalState").getAsInt() != 3) throw fail("施工中的工单才能领件");
        if (o.get("partsReceived").getAsBoolean() || components(o).isEmpty()) throw fail("没有待领取的配件");
        o.addProperty("partsReceived", true);
        return StubServer.Reply.ok(o.get("orderNo").getAsString(), "领件成功");
    }

    private Object complete(Request r) {
        JsonObject o = order(r);
        if (o.get("totalState").getAsInt() == 3 && !o.get("partsReceived").getAsBoolean() && !components(o).isEmpty()) {
            throw fail("请先领取工单配件");
        }
        return changeState(r, 3, 4, "已完工，等待车主付款");
    }

    /** Collects the order's money: state 4 -> 5 and the amount goes to the store's corporate wallet as order income. */
    private Object payment(Request r) {
        JsonObject o = order(r);
        Object reply = changeState(r, 4, 5, "收款成功");
        o.addProperty("settleState", 1);
        JsonObject w = wallet(r, "store:" + str(o, "storeId"), str(o, "storeId"));
        BigDecimal amount = dec(o, "totalMoney");
        credit(r, w, amount);
        addRecord(r, w, "工单收款", amount, o.get("orderNo").getAsString(), 1, 1, 1, BigDecimal.ZERO, BigDecimal.ZERO, null);
        return reply;
    }

    private Object uploadImage(Request r) {
        r.user();
        Request.Part part = r.file("file");
        if (part == null || part.data().length == 0) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请选择要上传的图片");
        return StubServer.Reply.ok(r.server().saveFile(r, part.filename(), part.contentType(), part.data()), "上传成功");
    }

    /** POST json {explain, orderType, orderNo, photo[]}: one construction note with its photo URLs. */
    private Object addProcess(Request r) {
        JsonObject o = order(r);
        String explain = r.param("explain");
        if (explain == null || explain.isBlank()) throw fail("请填写说明");
        JsonObject p = new JsonObject();
        p.addProperty("id", r.store().nextId("process"));
        p.addProperty("orderType", r.intParam("orderType", 1));
        p.addProperty("explain", explain.trim());
        p.addProperty("createTime", now());
        p.add("photo", r.server().gson().toJsonTree(r.params("photo")));
        o.getAsJsonArray("process").add(p);
        return StubServer.Reply.ok(String.valueOf(p.get("id")), "提交成功");
    }

    // ------------------------------------------------------------------ wallets

    /**
     * A wallet as {owner, amountFree, currentAmount}: the store's corporate wallet (table "storeWallets", owner
     * "store:<id>") or the user's personal wallet, the row of table "wallets" the personal wallet screens keep
     * ({userId, balance, withdrawable, frozen, authenticated}), made empty on first use.
     */
    private JsonObject wallet(Request r, String owner, String storeId) {
        if (owner.startsWith("user:")) {
            String userId = owner.substring(5);
            JsonObject w = r.store().row("wallets", "userId", userId);
            if (w == null) {
                w = new JsonObject();
                w.addProperty("userId", Long.parseLong(userId));
                w.addProperty("balance", "0.00");
                w.addProperty("withdrawable", "0.00");
                w.addProperty("frozen", "0.00");
                w.addProperty("authenticated", false);
                r.store().table("wallets").add(w);
            }
            JsonObject view = new JsonObject();
            view.addProperty("owner", owner);
            view.addProperty("amountFree", str(w, "withdrawable"));
            view.addProperty("currentAmount", str(w, "balance"));
            view.addProperty("amountFreeze", str(w, "frozen"));
            return view;
        }
        JsonObject w = r.store().row("storeWallets", "owner", owner);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("owner", owner);
            w.addProperty("storeId", storeId);
            w.addProperty("amountFree", money(BigDecimal.ZERO));
            w.addProperty("currentAmount", money(BigDecimal.ZERO));
            w.addProperty("amountFreeze", money(BigDecimal.ZERO));
            r.store().table("storeWallets").add(w);
        }
        return w;
    }

    /** Adds to (or, negative, takes from) a wallet's available and withdrawable amounts. */
    private void credit(Request r, JsonObject w, BigDecimal amount) {
        String owner = str(w, "owner");
        if (owner.startsWith("user:")) {
            JsonObject row = r.store().row("wallets", "userId", owner.substring(5));
            row.addProperty("withdrawable", money(dec(row, "withdrawable").add(amount)).toPlainString());
            row.addProperty("balance", money(dec(row, "balance").add(amount)).toPlainString());
        } else {
            w.addProperty("amountFree", money(dec(w, "amountFree").add(amount)));
            w.addProperty("currentAmount", money(dec(w, "currentAmount").add(amount)));
        }
    }

    private JsonObject income(Request r, String owner, String title) {
        BigDecimal sum = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject rec : r.store().table("walletRecords")) {
            if (str(rec, "owner").equals(owner) && rec.get("billType").getAsInt() == 1) {
                sum = sum.add(dec(rec, "changeAmount"));
                count++;
            }
        }
        JsonObject i = new JsonObject();
        i.addProperty("titleName", title);
        i.addProperty("receiptsAmount", money(sum));
        i.addProperty("receiptsCount", count);
        return i;
    }

    /** PersonalAccountBean of the logged-in user, with the income of the user's own store. */
    private Object personalWallet(Request r) {
        Store.User u = r.user();
        JsonObject w = wallet(r, "user:" + u.id, "");
        JsonObject out = new JsonObject();
        out.add("amountFree", w.get("amountFree"));
        out.add("currentAmount", w.get("currentAmount"));
        out.add("amountFreeze", w.get("amountFreeze"));
        out.addProperty("cardCount", cards(r, "1", "").size());
        out.addProperty("isAuthentication", u.authenticateStatus != null && u.authenticateStatus == 2);
        out.addProperty("isCorporate", u.storeId != null);
        out.add("storeIncome", income(r, "store:" + u.storeId, "门店收入"));
        out.add("salesIncome", income(r, "user:" + u.id, "个人收入"));
        return out;
    }

    /** StoreAccountBean of each store of the user (own store and stores of the tag labelId, when given). */
    private Object corporateWallets(Request r) {
        Store.User u = r.user();
        List<String> stores = new ArrayList<>();
        String label = r.param("labelId", "").trim();
        JsonObject tag = label.isEmpty() || label.equals("0") ? null : r.store().row("labels", "id", label);
        if (tag != null && tag.has("storeList") && tag.get("storeList").isJsonArray()) {
            for (JsonElement e : tag.getAsJsonArray("storeList")) {
                JsonObject s = e.getAsJsonObject();
                stores.add(str(s, "storeId").isEmpty() ? str(s, "id") : str(s, "storeId"));
            }
        } else if (u.storeId != null) {
            stores.add(String.valueOf(u.storeId));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String store : stores) {
            JsonObject w = wallet(r, "store:" + store, store);
            JsonObject in = income(r, "store:" + store, "");
            JsonObject a = new JsonObject();
            a.add("amountFree", w.get("amountFree"));
            a.add("currentAmount", w.get("currentAmount"));
            a.add("receiptsAmount", in.get("receiptsAmount"));
            a.add("receiptsCount", in.get("receiptsCount"));
            a.addProperty("cardCount", cards(r, "2", store).size());
            a.addProperty("storeId", store);
            a.addProperty("storeName", storeName(r, store));
            out.add(a);
        }
        return out;
    }

    private List<JsonObject> cards(Request r, String tradeType, String store) {
        Store.User u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store().table("bankCards")) {
            boolean mine = tradeType.equals("2") ? str(c, "storeId").equals(store) : str(c, "userId").equals(String.valueOf(u.id));
            if (mine && str(c, "tradeType").equals(tradeType)) out.add(c);
        }
        return out;
    }

    /** BankCardBean list, the default card first: tradeType 2 the store's corporate cards, otherwise the user's personal cards. */
    private Object bankCards(Request r) {
        String tradeType = r.param("tradeType", "1").equals("2") ? "2" : "1";
        List<JsonObject> cards = new ArrayList<>(cards(r, tradeType, r.param("storeId", "").trim()));
        cards.sort((x, y) -> Boolean.compare(y.get("isDefault").getAsBoolean(), x.get("isDefault").getAsBoolean()));
        return cards;
    }

    private JsonObject checkCardFields(Request r) {
        JsonObject bank = r.store().row("banks", "id", r.require("bankId"));
        if (bank == null) throw fail("请选择银行");
        r.require("bankAcctName");
        if (r.require("bankNumber").replace(" ", "").length() < 13) throw fail("请输入银行卡号");
        AuthApi.checkPhone(r.require("mobile"));
        r.require("storeId");
        return bank;
    }

    /**
     * Stand-in for the bank's small-amount check: "pays" a random amount under 1 yuan to the account and texts an
     * instruction code to the mobile (both printed on the console, as the SMS gateway's codes are).
     */
    private Object amountAuth(Request r) {
        checkCardFields(r);
        String number = r.require("bankNumber").replace(" ", "");
        String amount = money(BigDecimal.valueOf(1 + random.nextInt(99), 2)).toPlainString();
        String code = r.store().newSmsCode(r.require("mobile"));
        r.store().table("cardAuths").removeIf(a -> str(a, "bankNumber").equals(number));
        JsonObject a = new JsonObject();
        a.addProperty("bankNumber", number);
        a.addProperty("storeId", r.require("storeId"));
        a.addProperty("authAmt", amount);
        r.store().table("cardAuths").add(a);
        System.out.println("[stub-server bank] 向账户 " + number + " 打款 " + amount + " 元；短信指令号 " + code);
        return "验证金额已打款，请查询到账金额并填写短信指令号";
    }

    private Object bindCard(Request r) {
        JsonObject bank = checkCardFields(r);
        String number = r.require("bankNumber").replace(" ", "");
        JsonObject a = r.store().row("cardAuths", "bankNumber", number);
        if (a == null) throw fail("请先获取验证金额");
        String wrong = r.store().checkSmsCode(r.require("mobile"), r.require("orderNo"));
        if (wrong != null) throw fail(wrong.replace("验证码", "指令号"));
        if (dec(a, "authAmt").compareTo(new BigDecimal(r.require("authAmt"))) != 0) throw fail("验证金额不正确");
        r.store().table("cardAuths").remove(a);
        String store = r.require("storeId");
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(r.store().nextId("bankCards")));
        c.addProperty("bankId", str(bank, "id"));
        c.addProperty("bankName", str(bank, "bankName"));
        c.addProperty("bankNumber", number);
        c.addProperty("icon", str(bank, "icon"));
        c.addProperty("backgroundColor", str(bank, "backgroundColor"));
        c.addProperty("isDefault", cards(r, "2", store).isEmpty());
        c.addProperty("jzbAcctId", "JZB" + store);
        c.addProperty("userId", r.user().id);
        c.addProperty("storeId", Integer.parseInt(store));
        c.addProperty("tradeType", 2);
        c.addProperty("mobile", r.require("mobile"));
        c.addProperty("isCheck", false);
        r.store().table("bankCards").add(c);
        return "绑定成功";
    }

    private JsonObject card(Request r) {
        JsonObject c = r.store().row("bankCards", "id", r.require("bindId"));
        if (c == null) throw fail("请选择要提现的银行卡");
        return c;
    }

    /** SMSBean: texts a withdraw code to the card's mobile. */
    private Object withdrawCode(Request r) {
        JsonObject c = card(r);
        String code = r.store().newSmsCode(str(c, "mobile"));
        System.out.println("[stub-server SMS] to " + str(c, "mobile") + ": 您正在提现 " + r.param("amount") + " 元，验证码 " + code);
        JsonObject out = new JsonObject();
        out.addProperty("result", true);
        out.addProperty("message", "验证码已发送");
        out.addProperty("status", 1);
        return out;
    }

    /** The fee of a withdrawal: amount x TRANS_ONCE_FEE / 1000 plus the flat fee of the amount's tier. */
    private BigDecimal[] fees(Request r, BigDecimal amount) {
        BigDecimal rate = BigDecimal.ZERO;
        BigDecimal fixed = BigDecimal.ZERO;
        for (JsonObject f : r.store().table("feeRates")) {
            if (str(f, "rateCode").equals("TRANS_ONCE_FEE")) rate = money(amount.multiply(dec(f, "rateValue")).divide(BigDecimal.valueOf(1000)));
            else if (amount.compareTo(dec(f, "minAmount")) > 0 && amount.compareTo(dec(f, "maxAmount")) <= 0) fixed = dec(f, "rateValue");
        }
        return new BigDecimal[]{rate, money(fixed)};
    }

    /**
     * WithdrawBean. Query {amount, bindId, smsCode, storeId, tradeType}: "1" = the user's own wallet (SMS code
     * required), "2" = the store's corporate wallet. A refused withdrawal answers result false with the reason.
     */
    private Object withdraw(Request r) {
        String tradeType = r.require("tradeType");
        JsonObject c = card(r);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.require("amount"));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "提现金额格式错误");
        }
        boolean corporate = tradeType.equals("2");
        if (corporate ? !str(c, "storeId").equals(r.require("storeId")) : !str(c, "userId").equals(String.valueOf(r.user().id))) {
            throw fail("该银行卡不属于此账户");
        }
        JsonObject w = corporate ? wallet(r, "store:" + r.require("storeId"), r.require("storeId"))
                : wallet(r, "user:" + r.user().id, "");
        JsonObject out = new JsonObject();
        out.addProperty("status", 0);
        String refused = null;
        if (amount.signum() <= 0) refused = "提现金额必须大于0";
        else if (amount.compareTo(dec(w, "amountFree")) > 0) refused = "提现金额不能大于可提现余额";
        else if (tradeType.equals("1")) refused = r.store().checkSmsCode(str(c, "mobile"), r.param("smsCode", ""));
        if (refused != null) {
            out.addProperty("result", false);
            out.addProperty("message", refused);
            return out;
        }
        BigDecimal[] fee = fees(r, amount);
        credit(r, w, amount.negate());
        String orderNo = "TX" + System.currentTimeMillis() + r.store().nextId("withdraw");
        addRecord(r, w, "提现至" + str(c, "bankName") + "(" + tail(str(c, "bankNumber")) + ")", amount.negate(), orderNo,
                9, 3, 1, fee[0], fee[1], c);
        out.addProperty("result", true);
        out.addProperty("status", 1);
        out.addProperty("message", "申请提现成功");
        return out;
    }

    static String tail(String number) {
        return number.length() <= 4 ? number : number.substring(number.length() - 4);
    }

    private void addRecord(Request r, JsonObject w, String name, BigDecimal change, String orderNo, int bizType,
                           int billType, int status, BigDecimal rateFee, BigDecimal fixedFee, JsonObject card) {
        JsonObject rec = new JsonObject();
        rec.addProperty("owner", str(w, "owner"));
        rec.addProperty("billName", name);
        rec.addProperty("changeAmount", money(change));
        rec.addProperty("createTime", now());
        rec.addProperty("orderNo", orderNo);
        rec.addProperty("status", status);
        rec.addProperty("bizType", bizType);
        rec.addProperty("billType", billType);
        rec.addProperty("rateFee", rateFee);
        rec.addProperty("fixedFee", fixedFee);
        rec.addProperty("tradeType", str(w, "owner").startsWith("store:") ? 2 : 1);
        rec.addProperty("bankName", card == null ? "" : str(card, "bankName"));
        rec.addProperty("logoUrl", card == null ? "" : str(card, "icon"));
        r.store().table("walletRecords").add(0, rec);
    }

    /** WalletRecordBean: the wallet's records in the date range (and of one bizType), with totals, paged. */
    private Object records(Request r) {
        String tradeType = r.param("tradeType", "1");
        String owner = tradeType.equals("2") ? "store:" + r.require("storeId") : "user:" + r.user().id;
        Integer bizType = r.intParam("bizType", null);
        String start = r.param("startDate", "0000-00-00");
        String end = r.param("endDate", "9999-99-99");
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal outSum = BigDecimal.ZERO;
        int inCount = 0;
        int outCount = 0;
        for (JsonObject rec : r.store().table("walletRecords")) {
            String day = str(rec, "createTime").substring(0, 10);
            if (!str(rec, "owner").equals(owner) || day.compareTo(start) < 0 || day.compareTo(end) > 0) continue;
            if (bizType != null && rec.get("bizType").getAsInt() != bizType) continue;
            rows.add(rec);
            if (dec(rec, "changeAmount").signum() > 0) {
                in = in.add(dec(rec, "changeAmount"));
                inCount++;
            } else {
                outSum = outSum.add(dec(rec, "changeAmount"));
                outCount++;
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", r.server().gson().toJsonTree(page(rows, r.intParam("currentPage", 1), r.intParam("pageSize", 20), result)));
        JsonObject out = new JsonObject();
        out.addProperty("receiptsAmount", money(in));
        out.addProperty("receiptsCount", inCount);
        out.addProperty("expensesAmount", money(outSum));
        out.addProperty("expensesCount", outCount);
        out.add("recordResult", result);
        return out;
    }

    private Object recordDetail(Request r) {
        JsonObject rec = r.store().row("walletRecords", "orderNo", r.require("orderNo"));
        if (rec == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "账单不存在");
        return rec;
    }

    // ------------------------------------------------------------------ oil card

    /** FreeChannelPriceBean per saved offer of the store: the cards given with it, sold and not yet sold. */
    private Object freeChannelPrice(Request r) {
        String store = storeId(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject card : r.store().table("oilCards")) {
            if (!str(card, "storeId").equals(store)) continue;
            int sold = 0;
            for (JsonObject t : r.store().table("oilCardTrades")) if (str(t, "cardId").equals(str(card, "id"))) sold++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("presentedDate", str(card, "startTime"));
            m.put("totalCount", card.get("cardCount").getAsInt());
            m.put("saleCount", sold);
            m.put("noSaleCount", card.get("cardCount").getAsInt() - sold);
            out.add(m);
        }
        return out;
    }

    /** POST json {storeId, cardPrice (20-100), startTime, endTime}: saves the offer, answers its share page URL. */
    private Object saveOilCard(Request r) {
        String store = storeId(r);
        int price = r.intParam("cardPrice", 0);
        if (price < 20 || price > 100) throw fail("年费需在20到100元/年之间");
        String start = r.require("startTime");
        String end = r.require("endTime");
        if (start.compareTo(end) > 0) throw fail("有效期开始时间不能大于截止时间");
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(r.store().nextId("oilCards")));
        card.addProperty("storeId", store);
        card.addProperty("cardPrice", price);
        card.addProperty("startTime", start);
        card.addProperty("endTime", end);
        card.addProperty("cardCount", Integer.parseInt(r.store().config("oilCardsPerOffer", "10")));
        String url = r.baseUrl() + "/embedded/#/oilCard?id=" + str(card, "id") + "&storeId=" + store;
        card.addProperty("url", url);
        r.store().table("oilCards").add(card);
        return StubServer.Reply.ok(url, "保存成功");
    }
}
