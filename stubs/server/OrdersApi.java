package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Orders, customers, share orders and Ping An: the partner's car orders and their steps, customers (partner list,
 * base info, mortgage photos, store customers), share orders (晒单) and the comment feed, and the Ping An loan /
 * insurance share records.
 * <p>
 * Tables (rows are JSON in the app's field names): orders (an OrderBody plus trackList, files, remark and the
 * buyer's cuserId), customers, mortgageImages, shareOrders (likes: user ids; seed.json holds two sample ones),
 * refunds, loanShares, insuranceLeads.
 * Orders reach a partner from the buyers' side, which this app is not: {@link #addOrder} puts one in (tests, runs).
 */
public final class OrdersApi implements StubServer.Area {

    /** Order steps (tormero Constant.ORDER_STEP_*) and what the list shows for each. */
    static final Map<Integer, String> STEPS = new LinkedHashMap<>();

    static {
        String[] names = {"", "待付订金", "待确认购车信息", "待审核按揭资料", "待上传补缴凭证、购车合同", "待上传购车合同",
                "待上传补缴凭证", "待财务审核", "待确认车到店", "待确认放款", "待审核放款", "车已到店,待审核放款",
                "待上传尾款凭证,待上传车辆交接书", "待财务审核", "待完成代办", "待确认上牌", "待上传发票", "交易完成",
                "退款审核中", "退款完成", "待完成代办,待确认上牌", "订单关闭", "待上传尾款凭证", "待上传车辆交接书"};
        for (int i = 1; i < names.length; i++) STEPS.put(i, names[i]);
    }

    /** Steps at which the partner has something to do (the 待办 tab). */
    private static final Set<Integer> TODO = Set.of(3, 4, 5, 6, 8, 9, 12, 14, 15, 16, 20, 22, 23);

    @Override
    public void register(StubServer s) {
        // orders
        s.post("/order/list", r -> orderList(r, false));
        s.post("/order/todo/list", r -> orderList(r, true));
        s.get("/order/detail", this::orderDetail);
        s.post("/order/confirm/mortgage", r -> step(r, "预审通过", Set.of(3), 4));
        s.post("/order/confirm/car/arrived", r -> step(r, "车已到店", Set.of(8), 9));
        s.post("/order/confirm/loan/agreed", r -> step(r, "已放贷", Set.of(4, 5, 6, 7, 8, 9, 10, 11), 12));
        s.post("/order/finish/replace/work", r -> step(r, "完成代办", Set.of(14, 20), 15));
        s.post("/order/register/license", r -> step(r, "正式上牌", Set.of(15, 20), 16));
        s.post("/preferential/maxDiscount", this::maxDiscount);
        s.post("/preferential/apply", this::setDiscount);
        s.get("/order/commission", this::commission);
        s.post("/order/return/apply", this::refund);
        s.post("/order/oss/upload", this::upload);
        s.post("/order/detail/attachments/query", this::orderFiles);
        s.post("/order/confirm/both", r -> uploadStep(r, Set.of(4), 7));
        s.post("/order/confirm/car/contract", r -> uploadStep(r, Set.of(5), 7));
        s.post("/order/confirm/other/deposit", r -> uploadStep(r, Set.of(6), 7));
        s.post("/order/confirm/other/money", r -> uploadStep(r, Set.of(12, 22), 13));
        s.post("/order/confirm/car/books", r -> uploadStep(r, Set.of(12, 23), 13));
        s.post("/order/confirm/finish/all/work", r -> uploadStep(r, Set.of(16), 17));
        // customers
        s.get("/bs/customer/count", this::customerCount);
        s.post("/bs/partner/customer/list", this::customerList);
        s.get("/bs/partner/customer/detail", this::customerDetail);
        s.put("/bs/update/customer/detail", this::updateCustomerDetail);
        s.post("/bs/getMortgageImage", this::mortgageImages);
        s.post("/bs/MortgageImage", this::saveMortgageImages);
        s.put("/bs/store/add/customer", r -> saveStoreCustomer(r, true));
        s.put("/bs/store/update/customer", r -> saveStoreCustomer(r, false));
        s.get("/bs/store/query/customer", this::storeCustomer);
        // share orders and the comment feed
        s.post("/comment/oss/upload", this::upload);
        s.get("/comment/manage/list", this::myShares);
        s.post("/comment/order/list", this::shareableOrders);
        s.post("/comment/add", this::addShare);
        s.post("/comment/update", this::updateShare);
        s.post("/comment/list", this::commentFeed);
        s.post("/comment/like", this::like);
        s.get("/index/comment/banner", r -> r.store().table("commentBanners"));
        // Ping An loan / insurance
        s.get("/share/find/loan", this::loanShares);
        s.post("/share/add/share/info", this::addLoanShare);
        s.get("/share/policy/type", this::insuranceLeads);
        s.post("/share/policy/add", this::addInsurance);
    }

    // ------------------------------------------------------------------ helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static BigDecimal money(JsonObject o, String field) {
        String v = str(o, field);
        return v == null ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static BigDecimal moneyParam(Request r, String name) {
        String v = r.require(name);
        try {
            return new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, name + "格式错误: " + v);
        }
    }

    private static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) if (v != null && !v.isBlank()) a.add(v);
        return a;
    }

    /** One page {total, pageSize, currentPage, totalPages, list} of the rows matching. */
    private static Map<String, Object> page(Request r, List<?> all, String pageParam) {
        int num = Math.max(1, r.intParam(pageParam, 1));
        int size = Math.max(1, r.intParam("pageSize", 10));
        return StubServer.page(all, num, size);
    }

    private static <T> List<T> newestFirst(List<T> rows, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T row : rows) if (keep.test(row)) out.add(0, row);
        return out;
    }

    /** POST multipart (field "file") -> the URL the file is served at. */
    private Object upload(Request r) {
        r.user();
        Request.Part part = r.file("file");
        if (part == null || part.data().length == 0) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请选择要上传的文件");
        }
        return StubServer.Reply.ok(r.server().saveFile(r, part.filename(), part.contentType(), part.data()), "上传成功");
    }

    // ------------------------------------------------------------------ orders

    /**
     * Puts an order of a catalogue model (seed "models") in for the partner, bought by a new paid customer of
     * that partner, at the given step. Returns the order row.
     */
    public static JsonObject addOrder(Store store, Store.User partner, int modelId, int processStatus, boolean mortgage) {
        JsonObject model = store.row("models", "modelId", modelId);
        if (model == null) throw new IllegalArgumentException("no model " + modelId);
        JsonObject series = store.row("series", "seriesId", model.get("seriesId").getAsInt());
        JsonObject brand = store.row("brands", "brandId", series.get("brandId").getAsInt());
        long seq = store.nextId("orders");
        String time = now();
        JsonObject buyer = new JsonObject();
        buyer.addProperty("id", String.valueOf(store.nextId("customers")));
        buyer.addProperty("ownerId", String.valueOf(partner.id));
        buyer.addProperty("cuserId", String.valueOf(20000 + seq));
        buyer.addProperty("realName", "买家" + seq);
        buyer.addProperty("nickName", "买家" + seq);
        buyer.addProperty("mobilePhone", String.format("139%08d", seq));
        buyer.addProperty("sex", 1);
        buyer.addProperty("paymentTime", time);
        buyer.addProperty("createTime", time);
        buyer.addProperty("carInfo", brand.get("name").getAsString() + series.get("seriesName").getAsString());
        store.table("customers").add(buyer);

        BigDecimal price = new BigDecimal(model.get("showGuidPrice").getAsString().replace("万", ""))
                .multiply(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP);
        JsonObject o = new JsonObject();
        o.addProperty("id", seq);
        o.addProperty("orderNo", "TM" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", seq));
        o.addProperty("productId", String.valueOf(model.get("modelId").getAsInt()));
        o.addProperty("productName", model.get("modelName").getAsString());
        o.addProperty("modelName", model.get("modelName").getAsString());
        o.addProperty("year", model.get("year").getAsString());
        o.addProperty("manufacturer", series.get("manufacturer").getAsString());
        o.addProperty("brandName", brand.get("name").getAsString());
        o.addProperty("seriesName", series.get("seriesName").getAsString());
        o.addProperty("bodyColor", "白色");
        o.addProperty("interiorColor", "黑色");
        o.addProperty("processStatus", processStatus);
        o.addProperty("processStatusDesc", STEPS.get(processStatus));
        o.addProperty("userName", buyer.get("realName").getAsString());
        o.addProperty("cuserId", buyer.get("cuserId").getAsString());
        o.addProperty("buserName", partner.realName != null ? partner.realName : partner.nickName);
        o.addProperty("buserId", String.valueOf(partner.id));
        o.addProperty("originalPrice", price);
        o.addProperty("guidingPrice", price);
        o.addProperty("feeTotal", price);
        o.addProperty("costPrice", price.multiply(new BigDecimal("0.95")).setScale(2, RoundingMode.HALF_UP));
        o.addProperty("depositAmount", new BigDecimal("5000.00"));
        o.addProperty("restDepositAmount", new BigDecimal("5000.00"));
        o.addProperty("firstPaymentAmount", price.multiply(new BigDecimal("0.3")).setScale(2, RoundingMode.HALF_UP));
        o.addProperty("lastPaymentAmount", price.subtract(new BigDecimal("5000.00")));
        o.addProperty("mortgageFlag", mortgage);
        o.addProperty("loanAgreed", 0);
        o.addProperty("commissionRate", new BigDecimal("0.01"));
        o.addProperty("groupId", "@TGS#order" + seq);
        o.addProperty("flag", "1");
        o.addProperty("createTime", time);
        o.addProperty("updateTime", time);
        o.add("trackList", new JsonArray());
        o.add("files", new JsonObject());
        track(o, "买家已下单");
        store.table("orders").add(o);
        return o;
    }

    private static void track(JsonObject order, String description) {
        JsonObject t = new JsonObject();
        t.addProperty("description", description);
        t.addProperty("createDate", now());
        t.addProperty("showFlag", true);
        order.getAsJsonArray("trackList").add(t);
        order.addProperty("updateTime", now());
    }

    private static void moveTo(JsonObject order, int status) {
        order.addProperty("processStatus", status);
        order.addProperty("processStatusDesc", STEPS.get(status));
    }

    private static boolean mine(JsonObject order, Store.User u) {
        String id = String.valueOf(u.id);
        return id.equals(str(order, "buserId")) || id.equals(str(order, "supplierId")) || id.equals(str(order, "saleUserId"));
    }

    /** The user's order by orderNo (param "orderNo"); another partner's order is not found. */
    private static JsonObject order(Request r) {
        Store.User u = r.user();
        JsonObject o = r.store().row("orders", "orderNo", r.require("orderNo"));
        if (o == null || !mine(o, u)) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "订单不存在");
        return o;
    }

    /** OrderListBean.Result.OrderBody: the row without the server's own fields. */
    private static JsonObject body(JsonObject o) {
        JsonObject b = o.deepCopy();
        for (String k : new String[]{"id", "trackList", "files", "remark", "cuserId", "refund", "productId"}) b.remove(k);
        return b;
    }

    private Object orderList(Request r, boolean todo) {
        Store.User u = r.user();
        List<JsonObject> rows = newestFirst(r.store().table("orders"),
                o -> mine(o, u) && (!todo || TODO.contains(o.get("processStatus").getAsInt())));
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject res = new JsonObject();
            res.add("bordersBo", body(o));
            JsonArray tracks = new JsonArray();
            for (JsonElement t : o.getAsJsonArray("trackList")) {
                JsonObject e = new JsonObject();
                e.add("description", t.getAsJsonObject().get("description"));
                e.add("showFlag", t.getAsJsonObject().get("showFlag"));
                tracks.add(e);
            }
            res.add("orderTrackEntity", tracks);
            results.add(res);
        }
        return page(r, results, "pageNum");
    }

    /** GET /order/detail {orderNo} -> OrderBean. */
    private Object orderDetail(Request r) {
        JsonObject o = order(r);
        JsonObject b = new JsonObject();
        for (String k : new String[]{"orderNo", "brandName", "seriesName", "modelName", "manufacturer", "productName", "year",
                "bodyColor", "interiorColor", "feeTotal", "originalPrice", "preferentialAmount", "couponAmount", "userName"}) {
            if (o.has(k)) b.add(k, o.get(k));
        }
        b.addProperty("createDate", str(o, "createTime"));
        b.add("isMortgage", o.get("mortgageFlag"));
        JsonObject buyer = r.store().row("customers", "cuserId", str(o, "cuserId"));
        if (buyer != null) {
            b.add("mobilePhone", buyer.get("mobilePhone"));
            b.add("identityCard", buyer.get("identityCard"));
            b.add("sex", buyer.get("sex"));
            b.add("headImgUrl", buyer.get("headImageUrl"));
        }
        JsonArray tracks = o.getAsJsonArray("trackList");
        b.add("trackList", tracks.deepCopy());
        if (tracks.size() > 0) b.add("currentTrackPoint", tracks.get(tracks.size() - 1).deepCopy());
        return b;
    }

    /** The list's step buttons: the order must be at one of the steps; moves it on and returns the OrderBody. */
    private Object step(Request r, String action, Set<Integer> from, int to) {
        JsonObject o = order(r);
        if (!from.contains(o.get("processStatus").getAsInt())) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "订单当前状态不能" + action);
        }
        if (action.equals("已放贷")) {
            BigDecimal amount = moneyParam(r, "mortgage");
            if (amount.signum() <= 0) throw new StubServer.ApiError(StubServer.CODE_FAIL, "放贷金额必须大于0");
            o.addProperty("mortgageAmount", amount);
            o.addProperty("loanAgreed", 1);
        }
        if (action.equals("车已到店") && !o.get("mortgageFlag").getAsBoolean()) to = 12;
        moveTo(o, to);
        track(o, action);
        return StubServer.Reply.ok(body(o), "操作成功");
    }

    /** Most the partner may give: the margin between the price and the cost. */
    private static BigDecimal maxDiscountOf(JsonObject o) {
        return money(o, "feeTotal").subtract(money(o, "costPrice")).max(BigDecimal.ZERO);
    }

    private Object maxDiscount(Request r) {
        return maxDiscountOf(order(r));
    }

    /** POST form /preferential/apply {amount, orderNo}: once per order, at most the max discount. */
    private Object setDiscount(Request r) {
        JsonObject o = order(r);
        BigDecimal amount = moneyParam(r, "amount");
        if (o.has("preferentialAmount") && !o.get("preferentialAmount").isJsonNull()) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "已设置过优惠金");
        }
        if (amount.signum() <= 0 || amount.compareTo(maxDiscountOf(o)) > 0) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "优惠金须大于0且不超过" + maxDiscountOf(o));
        }
        o.addProperty("preferentialAmount", amount);
        o.addProperty("feeTotal", money(o, "feeTotal").subtract(amount));
        track(o, "设置优惠金" + amount.toPlainString() + "元");
        return StubServer.Reply.ok(null, "设置优惠金成功");
    }

    /** GET /order/commission {orderNo} -> OrderCommissionBean, from the order's price, cost and rate. */
    private Object commission(Request r) {
        JsonObject o = order(r);
        BigDecimal fee = money(o, "feeTotal");
        BigDecimal cost = money(o, "costPrice");
        BigDecimal purchaseTax = cost.divide(new BigDecimal("11.3"), 2, RoundingMode.HALF_UP);
        BigDecimal service = new BigDecimal("500.00");
        BigDecimal commissionTotal = fee.subtract(cost).max(BigDecimal.ZERO);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("orderNo", str(o, "orderNo"));
        c.put("carCostPrice", cost);
        c.put("originalCostPrice", cost);
        c.put("purchaseTax", purchaseTax);
        c.put("vehicleVesselTax", new BigDecimal("420.00"));
        c.put("registrationPrice", new BigDecimal("500.00"));
        c.put("commercialPrice", BigDecimal.ZERO);
        c.put("logisticPrice", BigDecimal.ZERO);
        c.put("platformServicePrice", service);
        c.put("tradeServicePrice", BigDecimal.ZERO);
        c.put("financeServicePrice", BigDecimal.ZERO);
        c.put("feeTotal", fee);
        c.put("commissionTotal", commissionTotal);
        c.put("estimateCommission", commissionTotal.subtract(service).max(BigDecimal.ZERO));
        return c;
    }

    /** POST json {data:{orderNo, returnReason, returnAmount, bankName, cardNo, realName}}. */
    private Object refund(Request r) {
        Store.User u = r.user();
        JsonObject d = r.jsonObject();
        JsonObject o = r.store().row("orders", "orderNo", required(d, "orderNo"));
        if (o == null || !mine(o, u)) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "订单不存在");
        if (o.has("returnStatus") && !o.get("returnStatus").isJsonNull()) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "已申请过退款");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(required(d, "returnAmount"));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "returnAmount格式错误: " + str(d, "returnAmount"));
        }
        if (amount.signum() <= 0 || amount.compareTo(money(o, "feeTotal")) > 0) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "退款金额不正确");
        }
        String cardNo = required(d, "cardNo");
        if (!cardNo.matches("\\d{15,19}")) throw new StubServer.ApiError(StubServer.CODE_FAIL, "银行卡号不正确");
        JsonObject refund = new JsonObject();
        refund.addProperty("orderNo", str(o, "orderNo"));
        refund.addProperty("returnReason", required(d, "returnReason"));
        refund.addProperty("returnAmount", amount);
        refund.addProperty("bankName", required(d, "bankName"));
        refund.addProperty("cardNo", cardNo);
        refund.addProperty("realName", required(d, "realName"));
        refund.addProperty("createTime", now());
        r.store().table("refunds").add(refund);
        o.addProperty("returnStatus", "1");
        moveTo(o, 18);
        track(o, "申请退款");
        return StubServer.Reply.ok(null, "退款申请已提交");
    }

    private static String required(JsonObject d, String name) {
        String v = str(d, name);
        if (v == null || v.isBlank()) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, name + "不能为空");
        return v.trim();
    }

    /** POST form /order/detail/attachments/query {orderNo, partnerType} -> OrderFileBean. */
    private Object orderFiles(Request r) {
        JsonObject o = order(r);
        JsonObject f = o.getAsJsonObject("files").deepCopy();
        f.addProperty("orderNo", str(o, "orderNo"));
        f.add("remark", o.get("remark"));
        return f;
    }

    /** The upload steps: stores the documents sent and moves the order on. */
    private Object uploadStep(Request r, Set<Integer> from, int to) {
        JsonObject o = order(r);
        if (!from.contains(o.get("processStatus").getAsInt())) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "订单当前状态不能上传");
        }
        String[][] lists = {{"carContractList", "supplierCarContracts"}, {"carBookList", "supplierCarHandoverBooks"},
                {"depositList", "partnerSupplyVouchers"}, {"otherMoneyList", "partnerLastVouchers"}, {"billList", "partnerInvoices"}};
        JsonObject files = o.getAsJsonObject("files");
        boolean any = false;
        for (String[] l : lists) {
            JsonArray sent = strings(r.params(l[0]));
            if (sent.size() > 0) {
                files.add(l[1], sent);
                any = true;
            }
        }
        if (!any) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请上传图片");
        if (r.has("remark")) o.addProperty("remark", r.param("remark"));
        track(o, "上传" + STEPS.get(o.get("processStatus").getAsInt()).replace("待上传", ""));
        moveTo(o, to);
        return StubServer.Reply.ok(null, "上传成功");
    }

    // ------------------------------------------------------------------ customers

    private static boolean ownCustomer(JsonObject c, Store.User u) {
        return String.valueOf(u.id).equals(str(c, "ownerId"))
                || (u.storeId != null && String.valueOf(u.storeId).equals(str(c, "storeId")));
    }

    /** GET /bs/customer/count -> CustomerAllBean (counts as strings, by the day the customer came). */
    private Object customerCount(Request r) {
        Store.User u = r.user();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String month = today.substring(0, 7);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        String previous = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        int total = 0, day = 0, thisMonth = 0, lastMonth = 0;
        for (JsonObject row : r.store().table("customers")) {
            if (!ownCustomer(row, u)) continue;
            String t = str(row, "createTime");
            total++;
            if (t.startsWith(today)) day++;
            if (t.startsWith(month)) thisMonth++;
            if (t.startsWith(previous)) lastMonth++;
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(total));
        m.put("today", String.valueOf(day));
        m.put("currentMonth", String.valueOf(thisMonth));
        m.put("previousMonth", String.valueOf(lastMonth));
        return m;
    }

    /** POST json {currentPage, pageSize, payStatus (0 all, 1 paid, 2 unpaid), keyWord (in name or phone), storeId} -> CustomerListBean. */
    private Object customerList(Request r) {
        Store.User u = r.user();
        int payStatus = r.intParam("payStatus", 0);
        String key = r.param("keyWord", "").trim();
        List<JsonObject> rows = newestFirst(r.store().table("customers"), c -> ownCustomer(c, u)
                && (payStatus == 0 || (payStatus == 1) == (str(c, "paymentTime") != null))
                && (key.isEmpty() || (String.valueOf(str(c, "realName")) + str(c, "nickName") + str(c, "mobilePhone")).contains(key)));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : rows) {
            JsonObject item = new JsonObject();
            for (String k : new String[]{"id", "cuserId", "mobilePhone", "headImageUrl", "paymentTime"}) item.add(k, c.get(k));
            item.addProperty("realName", str(c, "realName") != null ? str(c, "realName") : str(c, "nickName"));
            list.add(item);
        }
        return page(r, list, "currentPage");
    }

    private static JsonObject linkedCustomer(Request r, String cuserId) {
        Store.User u = r.user();
        if (cuserId == null || cuserId.isBlank()) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "cuserId不能为空");
        JsonObject c = r.store().row("customers", "cuserId", cuserId.trim());
        if (c == null || !ownCustomer(c, u)) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "客户不存在");
        return c;
    }

    /** GET {CUserId} -> CustomerBaseInfo. */
    private Object customerDetail(Request r) {
        JsonObject c = linkedCustomer(r, r.param("CUserId"));
        JsonObject b = new JsonObject();
        for (String k : new String[]{"nickName", "mobilePhone", "sex", "realName", "identityCard"}) b.add(k, c.get(k));
        return b;
    }

    /** PUT json {cuserId, identityCard, mobilePhone, nickName, realName, sex}. */
    private Object updateCustomerDetail(Request r) {
        JsonObject c = linkedCustomer(r, r.param("cuserId"));
        String phone = r.param("mobilePhone", "").trim();
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) throw new StubServer.ApiError(StubServer.CODE_FAIL, "手机号格式不正确");
        String idCard = r.param("identityCard", "").trim();
        if (!idCard.isEmpty() && !idCard.matches("\\d{17}[\\dXx]")) throw new StubServer.ApiError(StubServer.CODE_FAIL, "身份证号格式不正确");
        Integer sex = r.intParam("sex", null);
        if (sex != null && (sex < 0 || sex > 2)) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "性别参数错误");
        c.addProperty("mobilePhone", phone.isEmpty() ? null : phone);
        c.addProperty("identityCard", idCard.isEmpty() ? null : idCard.toUpperCase());
        c.addProperty("nickName", r.param("nickName"));
        c.addProperty("realName", r.param("realName"));
        if (sex != null) c.addProperty("sex", sex);
        return StubServer.Reply.ok(null, "保存成功");
    }

    /** POST form {cUserId} -> List<CustomerMortgageBean> (photoType 1 id card, 2 social security, 3 bank, 4 other, 5 credit). */
    private Object mortgageImages(Request r) {
        JsonObject c = linkedCustomer(r, r.param("cUserId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.store().table("mortgageImages")) {
            if (str(c, "cuserId").equals(str(m, "cuserId"))) out.add(m);
        }
        return out;
    }

    /** POST json {cuserId, idCardPhotoUrl[], socialSecurityPhotoUrl[], bankCertificationPhotoUrl[], otherPhotoUrl[], personalCredit[]}. */
    private Object saveMortgageImages(Request r) {
        JsonObject c = linkedCustomer(r, r.param("cuserId"));
        Store.User u = r.user();
        List<String> idCards = r.params("idCardPhotoUrl");
        if (idCards.size() < 2) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请上传身份证正反面照片");
        String cuserId = str(c, "cuserId");
        List<JsonObject> table = r.store().table("mortgageImages");
        table.removeIf(m -> cuserId.equals(str(m, "cuserId")));
        String[] fields = {"idCardPhotoUrl", "socialSecurityPhotoUrl", "bankCertificationPhotoUrl", "otherPhotoUrl", "personalCredit"};
        for (int type = 1; type <= fields.length; type++) {
            for (String url : r.params(fields[type - 1])) {
                JsonObject m = new JsonObject();
                m.addProperty("cuserId", cuserId);
                m.addProperty("photoType", String.valueOf(type));
                m.addProperty("photoUrl", url);
                m.addProperty("updateUser", String.valueOf(u.id));
                table.add(m);
            }
        }
        return StubServer.Reply.ok(null, "保存成功");
    }

    /**
     * PUT json {nickName, mobilePhone, sex, carInfo, carNumber, remark[, id]}: a store's customer, not linked to an app
     * user. The work-order screen adds one with plate, phone and name only, so sex is checked when sent.
     */
    private Object saveStoreCustomer(Request r, boolean add) {
        Store.User u = r.user();
        String name = r.require("nickName");
        String phone = AuthApi.checkPhone(r.param("mobilePhone"));
        Integer sex = r.intParam("sex", null);
        if (r.has("sex") && (sex == null || sex < 1 || sex > 2)) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请选择性别");
        String carNumber = r.require("carNumber").toUpperCase();
        if (!carNumber.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new StubServer.ApiError(StubServer.CODE_FAIL, "车牌号格式不正确");
        JsonObject c;
        if (add) {
            c = new JsonObject();
            c.addProperty("id", String.valueOf(r.store().nextId("customers")));
            c.addProperty("ownerId", String.valueOf(u.id));
            if (u.storeId != null) c.addProperty("storeId", String.valueOf(u.storeId));
            c.addProperty("createTime", now());
            r.store().table("customers").add(c);
        } else {
            c = r.store().row("customers", "id", r.require("id"));
            if (c == null || !ownCustomer(c, u)) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "客户不存在");
        }
        c.addProperty("nickName", name);
        c.addProperty("realName", name);
        c.addProperty("mobilePhone", phone);
        c.addProperty("sex", sex);
        c.addProperty("carInfo", r.param("carInfo"));
        c.addProperty("carNumber", carNumber);
        c.addProperty("remark", r.param("remark"));
        return StubServer.Reply.ok(str(c, "id"), add ? "添加客户成功" : "保存成功");
    }

    /**
     * GET {id} -> store_partner CustomerBean. The work-order screens ask by plate instead ({carNum}): the store's
     * customer with that plate, data null when the plate is not one of the store's customers.
     */
    private Object storeCustomer(Request r) {
        Store.User u = r.user();
        String plate = r.param("carNum");
        if (plate != null && !r.has("id")) {
            for (JsonObject c : r.store().table("customers")) {
                if (ownCustomer(c, u) && plate.trim().equalsIgnoreCase(str(c, "carNumber"))) {
                    return storeCustomerBean(c);
                }
            }
            return StubServer.Reply.ok(null, "未查询到该客户");
        }
        JsonObject c = r.store().row("customers", "id", r.require("id"));
        if (c == null || !ownCustomer(c, u)) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "客户不存在");
        return storeCustomerBean(c);
    }

    private static JsonObject storeCustomerBean(JsonObject c) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"id", "nickName", "mobilePhone", "sex", "carNumber", "carInfo", "remark"}) b.add(k, c.get(k));
        b.add("headimgUrl", c.get("headImageUrl"));
        return b;
    }

    // ------------------------------------------------------------------ share orders and the feed

    private static JsonObject shareOf(Request r, String id) {
        Store.User u = r.user();
        JsonObject s = r.store().row("shareOrders", "id", id);
        if (s == null || !String.valueOf(u.id).equals(str(s, "userId"))) {
            throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "晒单不存在");
        }
        return s;
    }

    private static JsonObject shareItem(JsonObject s) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"id", "imageUrl", "productId", "comment", "homepage", "createTime", "brandName",
                "seriesName", "productName", "manufacturer", "year", "orderNo"}) b.add(k, s.get(k));
        return b;
    }

    /** GET /comment/manage/list -> List<ShareOrderListBean>: the user's shares, newest first. */
    private Object myShares(Request r) {
        String uid = String.valueOf(r.user().id);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : newestFirst(r.store().table("shareOrders"), s -> uid.equals(str(s, "userId")))) out.add(shareItem(s));
        return out;
    }

    /** POST json {pageNum, pageSize} -> EditShareOrderListBean: the user's orders that have no share yet. */
    private Object shareableOrders(Request r) {
        Store.User u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : newestFirst(r.store().table("orders"), o -> mine(o, u))) {
            if (r.store().row("shareOrders", "orderNo", str(o, "orderNo")) != null) continue;
            JsonObject b = new JsonObject();
            for (String k : new String[]{"updateTime", "orderNo", "bodyColor", "interiorColor", "brandName", "productId",
                    "productName", "manufacturer", "seriesName", "year", "feeTotal"}) b.add(k, o.get(k));
            b.add("isMortgage", o.get("mortgageFlag"));
            out.add(b);
        }
        return page(r, out, "pageNum");
    }

    /**
     * POST json /comment/add {id, orderNo, homepage, productId, comment, showUrl[]}: a new share (empty id) or an edit of
     * the user's own; published to the feed either way. Needs text or a photo; an order may be shared once.
     */
    private Object addShare(Request r) {
        Store.User u = r.user();
        String id = r.param("id", "").trim();
        String comment = r.param("comment", "").trim();
        List<String> urls = r.params("showUrl");
        if (comment.isEmpty() && urls.isEmpty()) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请输入评价内容或者添加照片");
        if (comment.length() > 500) throw new StubServer.ApiError(StubServer.CODE_FAIL, "评价内容不能超过500字");
        String orderNo = r.param("orderNo", "").trim();
        JsonObject order = null;
        if (!orderNo.isEmpty()) {
            order = r.store().row("orders", "orderNo", orderNo);
            if (order == null || !mine(order, u)) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "订单不存在");
            JsonObject other = r.store().row("shareOrders", "orderNo", orderNo);
            if (other != null && !str(other, "id").equals(id)) throw new StubServer.ApiError(StubServer.CODE_FAIL, "该订单已晒单");
        }
        JsonObject s;
        if (id.isEmpty()) {
            s = new JsonObject();
            s.addProperty("id", String.valueOf(r.store().nextId("shareOrders")));
            s.addProperty("userId", String.valueOf(u.id));
            s.add("likes", new JsonArray());
            s.addProperty("browserTimes", 0);
            r.store().table("shareOrders").add(s);
        } else {
            s = shareOf(r, id);
        }
        s.addProperty("comment", comment);
        JsonArray images = new JsonArray();
        for (String url : urls) {
            JsonObject i = new JsonObject();
            i.addProperty("imageUrl", url);
            images.add(i);
        }
        s.add("imageUrl", images);
        s.addProperty("homepage", "1");
        s.addProperty("createTime", now());
        if (order != null) {
            s.addProperty("orderNo", orderNo);
            for (String k : new String[]{"productId", "brandName", "seriesName", "productName", "manufacturer", "year"}) {
                s.add(k, order.get(k));
            }
        }
        return StubServer.Reply.ok(str(s, "id"), "发表成功");
    }

    /** POST form /comment/update {id, homepage}: homepage is the share's current state; a shown share is taken off the feed, a withdrawn one put back. */
    private Object updateShare(Request r) {
        JsonObject s = shareOf(r, r.require("id"));
        boolean shown = "1".equals(r.param("homepage"));
        s.addProperty("homepage", shown ? "0" : "1");
        return StubServer.Reply.ok(null, shown ? "已从主页撤回" : "已发表到主页");
    }

    /**
     * POST json {pageNum, pageSize} -> CommentList: shares on the feed, newest first, with the reader's like state. The one
     * answer for the app's home 热评, the store home and the 热评 screen.
     */
    private Object commentFeed(Request r) {
        Store.User reader = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : newestFirst(r.store().table("shareOrders"), s -> "1".equals(str(s, "homepage")))) {
            JsonObject c = shareItem(s);
            c.addProperty("id", Integer.parseInt(str(s, "id")));
            c.addProperty("productId", str(s, "productId") == null ? 0 : Integer.parseInt(str(s, "productId")));
            JsonArray likes = s.getAsJsonArray("likes");
            c.addProperty("likenum", likes.size());
            boolean liked = false;
            for (JsonElement e : likes) liked |= e.getAsString().equals(String.valueOf(reader.id));
            c.addProperty("likeStatus", liked ? "1" : "2");
            c.add("browserTimes", s.get("browserTimes"));
            if (str(s, "userId") == null) {
                // a seeded sample share names its author itself
                for (String k : new String[]{"nickName", "company", "province", "city", "district", "companyAddress"}) c.add(k, s.get(k));
            } else {
                Store.User author = r.store().user(Long.parseLong(str(s, "userId")));
                c.addProperty("nickName", author.nickName);
                c.addProperty("headImgUrl", author.headimgUrl);
                c.addProperty("province", author.province);
                c.addProperty("city", author.city);
                c.addProperty("district", author.district);
            }
            out.add(c);
        }
        return page(r, out, "pageNum");
    }

    /** POST q /comment/like {bCommentId, status 1 like / 0 unlike}. */
    private Object like(Request r) {
        Store.User u = r.user();
        JsonObject s = r.store().row("shareOrders", "id", r.require("bCommentId"));
        if (s == null || !"1".equals(str(s, "homepage"))) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "评论不存在");
        String status = r.require("status");
        if (!status.equals("0") && !status.equals("1")) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "status格式错误: " + status);
        JsonArray likes = s.getAsJsonArray("likes");
        JsonArray kept = new JsonArray();
        for (JsonElement e : likes) if (!e.getAsString().equals(String.valueOf(u.id))) kept.add(e);
        if (status.equals("1")) kept.add(String.valueOf(u.id));
        s.add("likes", kept);
        return StubServer.Reply.ok(null, status.equals("1") ? "点赞成功" : "已取消点赞");
    }

    // ------------------------------------------------------------------ Ping An loan / insurance

    /** GET {pageNum, pageSize[, loanType]} -> ShareCarLoanLogBean of the user's loan shares. */
    private Object loanShares(Request r) {
        String uid = String.valueOf(r.user().id);
        String type = r.param("loanType");
        return page(r, newestFirst(r.store().table("loanShares"),
                s -> uid.equals(str(s, "userId")) && (type == null || type.equals(str(s, "loanType")))), "pageNum");
    }

    /** POST json {cid, outerId}: the user shared the loan link (cid = the city's Ping An id, /share/find/city). */
    private Object addLoanShare(Request r) {
        Store.User u = r.user();
        JsonObject s = new JsonObject();
        s.addProperty("userId", String.valueOf(u.id));
        s.addProperty("cid", r.param("cid", ""));
        s.addProperty("outerId", r.param("outerId", ""));
        s.addProperty("shareNickName", u.realName != null ? u.realName : u.nickName);
        s.addProperty("shareTime", now());
        s.addProperty("city", u.city);
        s.addProperty("gender", u.sex == null || u.sex == 0 ? null : String.valueOf(u.sex));
        s.addProperty("loanType", "0");
        r.store().table("loanShares").add(s);
        return StubServer.Reply.ok(true, "分享成功");
    }

    /** GET {pageNum, pageSize[, policyType]} -> ShareCarLoanLogBean of the user's insurance leads. */
    private Object insuranceLeads(Request r) {
        String uid = String.valueOf(r.user().id);
        String type = r.param("policyType");
        return page(r, newestFirst(r.store().table("insuranceLeads"),
                s -> uid.equals(str(s, "userId")) && (type == null || type.equals(str(s, "policyType")))), "pageNum");
    }

    /** POST json {nickName, telephone, carNumber}: a car-insurance lead. */
    private Object addInsurance(Request r) {
        Store.User u = r.user();
        String name = r.require("nickName");
        String phone = AuthApi.checkPhone(r.param("telephone"));
        String carNumber = r.require("carNumber").toUpperCase();
        if (!carNumber.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new StubServer.ApiError(StubServer.CODE_FAIL, "车牌号格式不正确");
        JsonObject s = new JsonObject();
        s.addProperty("userId", String.valueOf(u.id));
        s.addProperty("nickName", name);
        s.addProperty("telephone", phone);
        s.addProperty("carNumber", carNumber);
        s.addProperty("policyTime", now());
        s.addProperty("policyType", "0");
        r.store().table("insuranceLeads").add(s);
        return StubServer.Reply.ok(true, "提交成功");
    }
}
