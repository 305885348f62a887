package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Videos, the personal wallet and refuelling: the partner's short videos, the personal wallet with
 * its bank cards and top-up, and refuelling through Xiaoju (DiDi) with the stand-in for Xiaoju's H5 pages.
 *
 * Tables: "videos" and "videoLikes"; "wallets" (one row per user), "bankCards" (rows shaped like the app's
 * BankCardBean plus userId; personal cards have tradeType "1"), "cardBindings" (a card waiting for its SMS code),
 * "payOrders"; seeded "banks", "oilStations", "oilNos"; "oilOrders" and "xiaojuTokens". The bank list, the fee
 * rates and the card list (/wallet/bankInfos, /wallet/feeRate/all, /wallet/bankCards) are StoreWorkApi's, which
 * serves the personal cards too.
 */
final class VideoWalletOilApi implements StubServer.Area {

    /** Video status: published (as far as this stand-in goes, approved at once), draft, deleted. */
    static final int VIDEO_PUBLISHED = 0, VIDEO_DRAFT = -2, VIDEO_DELETED = -1;

    @Override
    public void register(StubServer s) {
        s.post("/bs/video/belong", this::myVideos);
        s.post("/bs/video/publish", this::publishVideo);
        s.post("/bs/video/disable", this::deleteVideo);
        s.get("/bs/video/signature", this::videoSignature);
        s.get("/bs/video/manage", this::videoCarSources);
        s.post("/video/upvote", this::likeVideo);
        s.post("/video/browse", this::browseVideo);

        s.get("/wallet/info", this::walletInfo);
        s.post("/wallet/supplement/info", this::merchantInfoCode);
        s.post("/wallet/supplement/info/check", this::merchantInfoCheck);
        s.get("/wallet/cardCheck", this::cardCheck);
        s.post("/wallet/bindCard", this::bindCard);
        s.post("/wallet/smsVerification", this::confirmCard);
        s.post("/wallet/unbindCard", this::unbindCard);
        s.post("/wallet/defaultCard", this::defaultCard);
        s.post("/packet/payment", this::charge);
        s.get("/pay/status/query", this::payStatus);
        s.post("/pay/notify/wechat", this::wechatPaid);

        s.post("/xiao/ju/refuel/query/store/list/tormero", this::stations);
        s.get("/xiao/ju/refuel/query/brand/Info", this::oilBrands);
        s.get("/xiao/ju/refuel/query/oil/Info", r -> r.store().table("oilNos"));
        s.get("/xiao/ju/refuel/query/token", this::xiaojuToken);
        s.post("/xiao/ju/refuel/query/energy/url", this::xiaojuUrl);
        s.get("/xiao/ju/refuel/query/order/list/tormero", this::oilOrders);
        s.get("/xiaoju/h5/station", this::xiaojuStationPage);
        s.post("/xiaoju/h5/pay", this::xiaojuPay);
    }

    private static StubServer.ApiError fail(String message) {
        return new StubServer.ApiError(StubServer.CODE_FAIL, message);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ------------------------------------------------------------------ videos

    private JsonObject video(Request r, String id) {
        JsonObject v = r.store().row("videos", "id", id);
        if (v == null || v.get("status").getAsInt() == VIDEO_DELETED) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "视频不存在");
        return v;
    }

    /** A stored video as VideoManageBean.Result, with upvoteFlag for the asking user. */
    private JsonObject videoBean(Request r, JsonObject v, long userId) {
        JsonObject o = v.deepCopy();
        o.remove("status");
        o.addProperty("browseNumber", String.valueOf(v.get("browseNumber").getAsInt()));
        o.addProperty("upvoteNumber", String.valueOf(v.get("upvoteNumber").getAsInt()));
        boolean liked = false;
        for (JsonObject l : r.store().table("videoLikes")) {
            if (l.get("videoId").getAsLong() == v.get("id").getAsLong() && l.get("userId").getAsLong() == userId) liked = true;
        }
        o.addProperty("upvoteFlag", liked);
        return o;
    }

    /** POST json /bs/video/belong?status=0|-2&sourceId= {currentPage, pageSize} -> VideoManageBean (newest first). */
    private Object myVideos(Request r) {
        Store.User u = r.user();
        int status = r.intParam("status", VIDEO_PUBLISHED);
        String sourceId = r.param("sourceId", "");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = r.store().table("videos");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject v = all.get(i);
            if (v.get("buserId").getAsLong() != u.id || v.get("status").getAsInt() != status) continue;
            if (!sourceId.isBlank() && !sourceId.equals(str(v, "carSourceId"))) continue;
            rows.add(videoBean(r, v, u.id));
        }
        return StubServer.page(rows, r.intParam("currentPage", 1), r.intParam("pageSize", 20));
    }

    /**
     * POST json /bs/video/publish (VideoReleaseParams or a stored Result, plus videoStatus 0|-2): a new video, or
     * the user's video with that id changed. A video needs its file and a car.
     */
    private Object publishVideo(Request r) {
        Store.User u = r.user();
        int status = r.intParam("videoStatus", VIDEO_PUBLISHED);
        if (status != VIDEO_PUBLISHED && status != VIDEO_DRAFT) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "videoStatus参数错误");
        JsonObject body = r.jsonObject();
        JsonObject v;
        String id = r.param("id");
        boolean isNew = id == null || id.isBlank();
        if (!isNew) {
            v = video(r, id);
            if (v.get("buserId").getAsLong() != u.id) throw fail("只能修改自己的视频");
        } else {
            v = new JsonObject();
            v.addProperty("id", r.store().nextId("videos"));
            v.addProperty("buserId", u.id);
            v.addProperty("createDate", now());
            v.addProperty("browseNumber", 0);
            v.addProperty("upvoteNumber", 0);
        }
        for (String f : new String[]{"carSourceId", "modelId", "videoUrl", "videoCover", "videoCopyWriting", "videoDuration"}) {
            String value = r.param(f);
            if (value != null && !value.isBlank() && !value.equals("null")) v.addProperty(f, value);
        }
        if (body.has("carModel") && body.get("carModel").isJsonObject()) {
            JsonObject car = body.getAsJsonObject("carModel").deepCopy();
            if (str(v, "modelId") != null) car.addProperty("modelId", str(v, "modelId"));
            v.add("carModel", car);
        }
        if (str(v, "videoUrl") == null) throw fail("请先上传视频");
        if (str(v, "modelId") == null && !v.has("carModel")) throw fail("请选择要关联的车源");
        v.addProperty("status", status);
        if (isNew) r.store().table("videos").add(v);
        return StubServer.Reply.ok(String.valueOf(v.get("id").getAsLong()), status == VIDEO_PUBLISHED ? "发布成功" : "已存入草稿箱");
    }

    /** POST form /bs/video/disable {videoId}: deletes one of the user's videos. */
    private Object deleteVideo(Request r) {
        Store.User u = r.user();
        JsonObject v = video(r, r.require("videoId"));
        if (v.get("buserId").getAsLong() != u.id) throw fail("只能删除自己的视频");
        v.addProperty("status", VIDEO_DELETED);
        return StubServer.Reply.ok("删除成功", "删除成功");
    }

    /** GET /bs/video/signature: the upload signature the cloud upload is started with (random, per request). */
    private Object videoSignature(Request r) {
        r.user();
        byte[] b = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        return HexFormat.of().formatHex(b);
    }

    /** GET /bs/video/manage: the car sources the user's videos are linked to, as CarSourceList.CarSource. */
    private Object videoCarSources(Request r) {
        Store.User u = r.user();
        Map<String, JsonObject> sources = new LinkedHashMap<>();
        for (JsonObject v : r.store().table("videos")) {
            String sourceId = str(v, "carSourceId");
            if (v.get("buserId").getAsLong() != u.id || v.get("status").getAsInt() == VIDEO_DELETED
                    || sourceId == null || !sourceId.matches("\\d+") || sources.containsKey(sourceId)) continue;
            JsonObject s = new JsonObject();
            s.addProperty("id", Long.parseLong(sourceId));
            JsonObject car = v.has("carModel") ? v.getAsJsonObject("carModel") : new JsonObject();
            for (String f : new String[]{"manufacturer", "brandName", "seriesName", "modelName"}) s.addProperty(f, str(car, f));
            sources.put(sourceId, s);
        }
        return new ArrayList<>(sources.values());
    }

    /** POST form /video/upvote {id} -> true when now liked, false when the like was taken back. */
    private Object likeVideo(Request r) {
        Store.User u = r.user();
        JsonObject v = video(r, r.require("id"));
        List<JsonObject> likes = r.store().table("videoLikes");
        for (JsonObject l : likes) {
            if (l.get("videoId").getAsLong() == v.get("id").getAsLong() && l.get("userId").getAsLong() == u.id) {
                likes.remove(l);
                v.addProperty("upvoteNumber", v.get("upvoteNumber").getAsInt() - 1);
                return false;
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("videoId", v.get("id").getAsLong());
        l.addProperty("userId", u.id);
        likes.add(l);
        v.addProperty("upvoteNumber", v.get("upvoteNumber").getAsInt() + 1);
        return true;
    }

    /** POST form /video/browse {id}: counts one view; data = the new count. */
    private Object browseVideo(Request r) {
        JsonObject v = video(r, r.require("id"));
        v.addProperty("browseNumber", v.get("browseNumber").getAsInt() + 1);
        return String.valueOf(v.get("browseNumber").getAsInt());
    }

    // ------------------------------------------------------------------ wallet

    /** The user's wallet row: balance (available, of which withdrawable), frozen, merchant info supplemented. */
    static JsonObject wallet(Store store, Store.User u) {
        JsonObject w = store.row("wallets", "userId", u.id);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("userId", u.id);
            w.addProperty("balance", "0.00");
            w.addProperty("withdrawable", "0.00");
            w.addProperty("frozen", "0.00");
            w.addProperty("authenticated", false);
            store.table("wallets").add(w);
        }
        return w;
    }

    private static List<JsonObject> cardsOf(Store store, Store.User u, String tradeType) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject c : store.table("bankCards")) {
            if (c.get("userId").getAsLong() == u.id && c.get("tradeType").getAsString().equals(tradeType)) cards.add(c);
        }
        return cards;
    }

    /** GET /wallet/info -> WalletBalanceBean of the user's personal wallet. */
    private Object walletInfo(Request r) {
        Store.User u = r.user();
        JsonObject w = wallet(r.store(), u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentAmount", str(w, "balance"));
        m.put("amountFree", str(w, "withdrawable"));
        m.put("amountFreeze", str(w, "frozen"));
        m.put("cardCount", cardsOf(r.store(), u, "1").size());
        // The wallet screen sends the user to supplement the merchant info when this is true: it
        // says the merchant authorization is still needed.
        m.put("isAuthentication", !w.get("authenticated").getAsBoolean());
        return m;
    }

    /** POST json /wallet/supplement/info {ipAddress, macAddress}: sends the SMS code to the user's phone. */
    private Object merchantInfoCode(Request r) {
        Store.User u = r.user();
        if (u.realName == null || u.identityCard == null) throw fail("请先完成实名认证");
        String code = r.store().newSmsCode(u.mobilePhone);
        // The code only goes to standard output, together with the phone number; no SMS is sent,
        // so a tester reads it from the server console.
        System.out.println("[stub-server SMS] to " + u.mobilePhone + ": 您的商户信息补录验证码是 " + code + "，5分钟内有效。");
        return StubServer.Reply.ok("验证码已发送", "验证码已发送");
    }

    /** POST json /wallet/supplement/info/check {ipAddress, macAddress, code}: a right code opens the wallet. */
    private Object merchantInfoCheck(Request r) {
        Store.User u = r.user();
        String code = r.param("code");
        if (code == null || code.isBlank()) throw fail("请输入短信验证码");
        String wrong = r.store().checkSmsCode(u.mobilePhone, code.trim());
        if (wrong != null) throw fail(wrong);
        wallet(r.store(), u).addProperty("authenticated", true);
        return StubServer.Reply.ok(true, "商户信息补录成功");
    }

    /** Luhn check of a card number of 13 to 19 digits. */
    static boolean validCardNumber(String number) {
        if (number == null || !number.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** GET /wallet/cardCheck {bankNumber} -> CheckCardBean {validated}. */
    private Object cardCheck(Request r) {
        r.user();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("validated", validCardNumber(r.require("bankNumber")));
        return m;
    }

    /**
     * POST json /wallet/bindCard {bankId, bankNumber, mobile, ipAddress, macAddress}: keeps the card waiting and
     * sends the SMS code to the card's phone (the bank does this in the real service).
     */
    private Object bindCard(Request r) {
        Store.User u = r.user();
        JsonObject bank = r.store().row("banks", "id", r.require("bankId"));
        if (bank == null) throw fail("请选择银行");
        String number = r.require("bankNumber");
        if (!validCardNumber(number)) throw fail("银行卡号校验失败");
        String mobile = AuthApi.checkPhone(r.require("mobile"));
        for (JsonObject c : r.store().table("bankCards")) {
            if (c.get("bankNumber").getAsString().equals(number)) throw fail("该银行卡已绑定");
        }
        r.store().table("cardBindings").removeIf(b -> b.get("userId").getAsLong() == u.id);
        JsonObject b = new JsonObject();
        b.addProperty("userId", u.id);
        b.addProperty("bankId", str(bank, "id"));
        b.addProperty("bankNumber", number);
        b.addProperty("mobile", mobile);
        r.store().table("cardBindings").add(b);
        String code = r.store().newSmsCode(mobile);
        // As with the merchant code, this bind code only goes to standard output, and it is stored
        // against the phone number given for the card rather than the user's own phone.
        System.out.println("[stub-server SMS] to " + mobile + ": 您正在绑定尾号" + number.substring(number.length() - 4)
                + "的银行卡，验证码 " + code + "，5分钟内有效。");
        return StubServer.Reply.ok("验证码已发送", "验证码已发送");
    }

    /** POST json /wallet/smsVerification {bankNumber, code}: a right code binds the waiting card. */
    private Object confirmCard(Request r) {
        Store.User u = r.user();
        String number = r.require("bankNumber");
        JsonObject waiting = null;
        for (JsonObject b : r.store().table("cardBindings")) {
            if (b.get("userId").getAsLong() == u.id && b.get("bankNumber").getAsString().equals(number)) waiting = b;
        }
        if (waiting == null) throw fail("请先获取验证码");
        String code = r.param("code");
        if (code == null || code.isBlank()) throw fail("请输入短信验证码");
        String wrong = r.store().checkSmsCode(waiting.get("mobile").getAsString(), code.trim());
        if (wrong != null) throw fail(wrong);
        r.store().table("cardBindings").remove(waiting);
        JsonObject bank = r.store().row("banks", "id", waiting.get("bankId").getAsString());
        List<JsonObject> mine = cardsOf(r.store(), u, "1");
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(r.store().nextId("bankCards")));
        card.addProperty("userId", u.id);
        card.addProperty("bankId", str(bank, "id"));
        card.addProperty("bankName", str(bank, "bankName"));
        card.addProperty("bankNumber", number);
        card.addProperty("icon", str(bank, "icon"));
        card.addProperty("backgroundColor", str(bank, "backgroundColor"));
        card.addProperty("isDefault", mine.isEmpty());
        card.addProperty("jzbAcctId", "JZB" + u.id);
        card.addProperty("storeId", 0);
        card.addProperty("tradeType", "1");
        card.addProperty("mobile", waiting.get("mobile").getAsString());
        r.store().table("bankCards").add(card);
        return StubServer.Reply.ok("绑定成功", "绑定成功");
    }

    private JsonObject myCard(Request r) {
        Store.User u = r.user();
        JsonObject c = r.store().row("bankCards", "id", r.require("id"));
        if (c == null || c.get("userId").getAsLong() != u.id) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "银行卡不存在");
        return c;
    }

    /** POST /wallet/unbindCard?id=: removes the card; the next card becomes the default. */
    private Object unbindCard(Request r) {
        JsonObject c = myCard(r);
        List<JsonObject> cards = r.store().table("bankCards");
        cards.remove(c);
        if (c.get("isDefault").getAsBoolean()) {
            for (JsonObject other : cards) {
                if (other.get("userId").getAsLong() == c.get("userId").getAsLong()
                        && other.get("tradeType").getAsString().equals(c.get("tradeType").getAsString())) {
                    other.addProperty("isDefault", true);
                    break;
                }
            }
        }
        return StubServer.Reply.ok("解绑成功", "解绑成功");
    }

    /** POST /wallet/defaultCard?id=: makes the card the default of its wallet. */
    private Object defaultCard(Request r) {
        JsonObject c = myCard(r);
        for (JsonObject other : r.store().table("bankCards")) {
            if (other.get("userId").getAsLong() == c.get("userId").getAsLong()
                    && other.get("tradeType").getAsString().equals(c.get("tradeType").getAsString())) {
                other.addProperty("isDefault", other == c);
            }
        }
        return StubServer.Reply.ok("设置成功", "设置成功");
    }

    /**
     * POST /packet/payment?amount&payType=4 -> ChargeBean {orderNo, payUrl}: a top-up order waiting to be paid in
     * the WeChat pay mini-program, whose page path payUrl is.
     */
    private Object charge(Request r) {
        Store.User u = r.user();
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.require("amount")).setScale(2, RoundingMode.UNNECESSARY);
        } catch (NumberFormatException | ArithmeticException e) {
            throw fail("充值金额格式不正确");
        }
        if (amount.signum() <= 0) throw fail("充值金额必须大于0");
        if (amount.compareTo(new BigDecimal("50000")) > 0) throw fail("单笔充值不能超过50000元");
        String orderNo = "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + r.store().nextId("payOrders");
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("userId", u.id);
        o.addProperty("amount", amount.toPlainString());
        o.addProperty("payType", r.param("payType", "4"));
        o.addProperty("status", 1);
        r.store().table("payOrders").add(o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", orderNo);
        m.put("payUrl", "pages/pay/index?orderNo=" + orderNo + "&amount=" + amount.toPlainString());
        return m;
    }

    /** GET /pay/status/query?orderNo -> 1 processing, 2 paid, 3 closed. */
    private Object payStatus(Request r) {
        Store.User u = r.user();
        JsonObject o = r.store().row("payOrders", "orderNo", r.require("orderNo"));
        if (o == null || o.get("userId").getAsLong() != u.id) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "订单不存在");
        return o.get("status").getAsInt();
    }

    /**
     * POST /pay/notify/wechat {orderNo}: WeChat Pay's notice that the order was paid (sent by the pay side, not
     * the app; tests send it as the payer). Credits the top-up to the wallet once.
     */
    private Object wechatPaid(Request r) {
        JsonObject o = r.store().row("payOrders", "orderNo", r.require("orderNo"));
        if (o == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "订单不存在");
        if (o.get("status").getAsInt() == 1) {
            o.addProperty("status", 2);
            JsonObject w = wallet(r.store(), r.store().user(o.get("userId").getAsLong()));
            BigDecimal amount = new BigDecimal(o.get("amount").getAsString());
            w.addProperty("balance", new BigDecimal(w.get("balance").getAsString()).add(amount).toPlainString());
            w.addProperty("withdrawable", new BigDecimal(w.get("withdrawable").getAsString()).add(amount).toPlainString());
        }
        return StubServer.Reply.ok(o.get("status").getAsInt(), "SUCCESS");
    }

    // ------------------------------------------------------------------ oil (Xiaoju)

    /** Great-circle distance in metres. */
    static long distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static double number(Request r, String name) {
        String v = r.param(name);
        try {
            return v == null || v.isBlank() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, name + "格式错误: " + v);
        }
    }

    /**
     * POST json /xiao/ju/refuel/query/store/list/tormero {currentNum, pageSize, itemName, brandName, distance (m),
     * lon, lat, mobile, storeName} -> OilStationListBean: the stations within the distance that sell the oil,
     * nearest first, with that oil's prices.
     */
    private Object stations(Request r) {
        r.user();
        String item = r.param("itemName", "92#");
        String brand = r.param("brandName", "").trim();
        String name = r.param("storeName", "").trim();
        if (!name.isEmpty() && name.length() < 2) throw fail("门店名称不能少于2个字");
        double lat = number(r, "lat"), lon = number(r, "lon");
        double within = number(r, "distance");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : r.store().table("oilStations")) {
            JsonObject prices = s.getAsJsonObject("prices");
            if (!prices.has(item)) continue;
            if (!brand.isEmpty() && !brand.equals(str(s, "brandName"))) continue;
            if (!name.isEmpty() && !str(s, "storeName").contains(name)) continue;
            long d = distance(lat, lon, s.get("lat").getAsDouble(), s.get("lon").getAsDouble());
            if (within > 0 && d > within) continue;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"storeId", "storeName", "storeLogo", "provinceName", "cityName", "address"}) o.addProperty(f, str(s, f));
            o.addProperty("lat", s.get("lat").getAsDouble());
            o.addProperty("lon", s.get("lon").getAsDouble());
            o.addProperty("distance", d);
            o.addProperty("vipRiceD", prices.getAsJsonArray(item).get(0).getAsString());
            o.addProperty("cityPriceD", prices.getAsJsonArray(item).get(1).getAsString());
            found.add(o);
        }
        found.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
        int size = r.intParam("pageSize", 10), pageNo = r.intParam("currentNum", 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", StubServer.page(found, pageNo, size).get("list"));
        return m;
    }

    /** GET /xiao/ju/refuel/query/brand/Info -> the brands of the stations, "品牌" first (no brand chosen). */
    private Object oilBrands(Request r) {
        List<String> brands = new ArrayList<>();
        brands.add("品牌");
        for (JsonObject s : r.store().table("oilStations")) {
            if (!brands.contains(str(s, "brandName"))) brands.add(str(s, "brandName"));
        }
        return brands;
    }

    /** GET /xiao/ju/refuel/query/token -> XiaoJuTokenBean {code "0", accessToken}: Xiaoju's token for the user. */
    private Object xiaojuToken(Request r) {
        Store.User u = r.user();
        String token = HexFormat.of().formatHex(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)).substring(0, 32);
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        t.addProperty("userId", u.id);
        r.store().table("xiaojuTokens").add(t);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "0");
        m.put("accessToken", token);
        return m;
    }

    /**
     * POST json /xiao/ju/refuel/query/energy/url {token, itemName, outUserId, storeId, lat, lon, mobile} ->
     * XiaoJuUrlBean {code, msg, link}: Xiaoju's answers are their own {code "0" | error code, msg} inside data.
     */
    private Object xiaojuUrl(Request r) {
        r.user();
        Map<String, Object> m = new LinkedHashMap<>();
        String token = r.param("token");
        JsonObject station = r.store().row("oilStations", "storeId", r.param("storeId", ""));
        if (token == null || r.store().row("xiaojuTokens", "token", token) == null) {
            m.put("code", "40001");
            m.put("msg", "token无效，请重试");
            m.put("link", "");
        } else if (station == null) {
            m.put("code", "40004");
            m.put("msg", "油站不存在");
            m.put("link", "");
        } else {
            m.put("code", "0");
            m.put("msg", "success");
            m.put("link", r.baseUrl() + "/xiaoju/h5/station?storeId=" + str(station, "storeId") + "&token=" + token
                    + "&itemName=" + java.net.URLEncoder.encode(r.param("itemName", "92#"), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * GET /xiaoju/h5/station?storeId&token&itemName: stand-in for Xiaoju's refuel H5 page (their host can't be
     * reached): the station, its price and a form to pay for a fill-up.
     */
    private Object xiaojuStationPage(Request r) {
        JsonObject station = r.store().row("oilStations", "storeId", r.require("storeId"));
        JsonObject token = r.store().row("xiaojuTokens", "token", r.require("token"));
        String page;
        if (station == null || token == null) {
            page = "<p>链接已失效</p>";
        } else {
            String item = r.param("itemName", "92#");
            JsonArray price = station.getAsJsonObject("prices").getAsJsonArray(item);
            page = "<h3>" + html(str(station, "storeName")) + "</h3><p>" + html(item) + " ￥" + (price == null ? "-" : price.get(0).getAsString()) + "/L</p>"
                    + "<form method=\"post\" action=\"/xiaoju/h5/pay\">"
                    + "<input type=\"hidden\" name=\"token\" value=\"" + html(str(token, "token")) + "\">"
                    + "<input type=\"hidden\" name=\"storeId\" value=\"" + html(str(station, "storeId")) + "\">"
                    + "<input type=\"hidden\" name=\"itemName\" value=\"" + html(item) + "\">"
                    + "油枪<input name=\"gunNo\" value=\"1\"> 金额<input name=\"amount\" value=\"200\">"
                    + "<button type=\"submit\">立即支付</button></form>";
        }
        String doc = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>小桔加油</title></head><body>" + page + "</body></html>";
        return StubServer.Reply.bytes(200, "text/html;charset=UTF-8", doc.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * POST form /xiaoju/h5/pay {token, storeId, itemName, gunNo, amount}: the H5 page's payment (paid at once, as
     * the WeChat/Alipay hand-off would end); Xiaoju records the order for the user behind the token.
     */
    private Object xiaojuPay(Request r) {
        JsonObject token = r.store().row("xiaojuTokens", "token", r.require("token"));
        JsonObject station = r.store().row("oilStations", "storeId", r.require("storeId"));
        if (token == null || station == null) throw fail("链接已失效");
        String item = r.require("itemName");
        JsonArray price = station.getAsJsonObject("prices").getAsJsonArray(item);
        if (price == null) throw fail("该油站没有" + item);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.require("amount"));
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确");
        }
        if (amount.signum() <= 0) throw fail("金额必须大于0");
        BigDecimal vip = new BigDecimal(price.get(0).getAsString()), city = new BigDecimal(price.get(1).getAsString());
        BigDecimal litres = amount.divide(city, 2, RoundingMode.HALF_UP);
        BigDecimal paid = litres.multiply(vip).setScale(2, RoundingMode.HALF_UP);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "XJ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + r.store().nextId("oilOrders"));
        o.addProperty("userId", token.get("userId").getAsLong());
        o.addProperty("cityName", str(station, "cityName"));
        o.addProperty("createTime", now());
        o.addProperty("discountAmount", amount.subtract(paid).toPlainString());
        o.addProperty("gunNo", r.param("gunNo", "1"));
        o.addProperty("itemName", item);
        o.addProperty("quantity", litres.toPlainString());
        o.addProperty("payStatus", 1);
        o.addProperty("refundStatus", 0);
        o.addProperty("storeName", str(station, "storeName"));
        o.addProperty("totalMoneyD", paid.toPlainString());
        r.store().table("oilOrders").add(o);
        String doc = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>支付成功，实付￥"
                + paid.toPlainString() + "</p></body></html>";
        return StubServer.Reply.bytes(200, "text/html;charset=UTF-8", doc.getBytes(StandardCharsets.UTF_8));
    }

    /** GET /xiao/ju/refuel/query/order/list/tormero {currentNum, pageSize} -> OilOrderListBean, newest first. */
    private Object oilOrders(Request r) {
        Store.User u = r.user();
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> all = r.store().table("oilOrders");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).get("userId").getAsLong() != u.id) continue;
            JsonObject o = all.get(i).deepCopy();
            o.remove("userId");
            mine.add(o);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", StubServer.page(mine, r.intParam("currentNum", 1), r.intParam("pageSize", 5)).get("list"));
        return m;
    }
}
