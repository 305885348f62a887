package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The partner's home, message and mine tabs: the partner home's statistics (home.partner), the IM conversations'
 * states (msg.conversations), the invite-code image (mine.partner), the mini-program code poster
 * (mine.mini-program-code) and a city partner's store list (partner.store-list).
 * Partner detail, banners, comments, likes and the Ping An city check are StoreApi's / OrdersApi's.
 */
final class HomeApi implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.get("/bs/user/partner/score/statistic", this::statistic);
        s.get("/bs/msg/session", this::sessions);
        s.get("/oss/invite/code/query", this::inviteCode);
        s.get("/bs/user/partner/generate/QRCode", this::qrCode);
        s.get("/bs/user/partner/sava/QRCode", this::saveQrCode);
        s.get("/bs/store/list", this::storeList);
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Orders where the user is the field's partner (buserId = selling partner, supplierId = supplier). */
    private static List<JsonObject> orders(Request r, String field, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.store().table("orders")) {
            if (String.valueOf(u.id).equals(str(o, field))) out.add(o);
        }
        return out;
    }

    /**
     * GET -> HomeStaticData. Partners: shares (their share orders), orders (they sold) and commission earned on
     * them in 万元 (fee × commissionRate). Suppliers: orders for their cars (订车), of which delivered (交车,
     * status ≥ 4) and their published cars (发车).
     */
    private Object statistic(Request r) {
        Store.User u = r.user();
        String uid = String.valueOf(u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        int shares = 0;
        for (JsonObject s : r.store().table("shareOrders")) if (uid.equals(str(s, "userId"))) shares++;
        List<JsonObject> sold = orders(r, "buserId", u);
        double commission = 0;
        for (JsonObject o : sold) {
            String fee = str(o, "feeTotal"), rate = str(o, "commissionRate");
            if (fee != null && rate != null) commission += Double.parseDouble(fee) * Double.parseDouble(rate);
        }
        List<JsonObject> supplied = orders(r, "supplierId", u);
        int delivered = 0;
        for (JsonObject o : supplied) {
            String st = str(o, "processStatus");
            if (st != null && st.matches("\\d+") && Integer.parseInt(st) >= 4) delivered++;
        }
        int released = 0;
        for (JsonObject c : r.store().table("carSources")) if (uid.equals(str(c, "buserId"))) released++;
        m.put("shareCount", String.valueOf(shares));
        m.put("orderCount", String.valueOf(sold.size()));
        m.put("moneyCount", String.format("%.2f", commission / 10000));
        m.put("orderCarCount", String.valueOf(supplied.size()));
        m.put("deliveryCount", String.valueOf(delivered));
        m.put("releaseCount", String.valueOf(released));
        return m;
    }

    /**
     * GET -> {conversationId: state} for the user's order group chats: 1 while the order's chat is open
     * (flag "1"), -1 (expired) once it is closed.
     */
    private Object sessions(Request r) {
        Store.User u = r.user();
        Map<String, Integer> m = new LinkedHashMap<>();
        for (JsonObject o : r.store().table("orders")) {
            String uid = String.valueOf(u.id);
            boolean mine = uid.equals(str(o, "buserId")) || uid.equals(str(o, "supplierId")) || uid.equals(str(o, "saleUserId"));
            if (mine && str(o, "groupId") != null) m.put(str(o, "groupId"), "1".equals(str(o, "flag")) ? 1 : -1);
        }
        return m;
    }

    /** GET -> URL of the user's invite-code image (made once and kept in table "inviteCodeImages"). */
    private Object inviteCode(Request r) {
        Store.User u = r.user();
        synchronized (r.store()) {
            JsonObject row = r.store().row("inviteCodeImages", "userId", String.valueOf(u.id));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", String.valueOf(u.id));
                row.addProperty("url", r.server().saveFile(r, "invite-" + u.id + ".png", "image/png", codeImage("C" + u.id)));
                r.store().table("inviteCodeImages").add(row);
            }
            return StubServer.Reply.ok(str(row, "url"), "查询成功");
        }
    }

    /** GET -> Base64 PNG of the user's channel code (a stand-in for WeChat's mini-program code of their home page). */
    private Object qrCode(Request r) {
        Store.User u = r.user();
        return Base64.getEncoder().encodeToString(codeImage("pages/home/home?bUserId=" + u.id));
    }

    /** GET {QRCodeUrl} -> keeps the poster's URL as the user's share image (table "partnerQRCodes"). */
    private Object saveQrCode(Request r) {
        Store.User u = r.user();
        String url = r.require("QRCodeUrl").trim();
        if (!url.matches("https?://\\S+")) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "二维码地址不正确");
        synchronized (r.store()) {
            JsonObject row = r.store().row("partnerQRCodes", "userId", String.valueOf(u.id));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", String.valueOf(u.id));
                r.store().table("partnerQRCodes").add(row);
            }
            row.addProperty("url", url);
        }
        return StubServer.Reply.ok("", "保存成功");
    }

    /**
     * GET {currentPage, pageSize} -> StoreBean: the stores in the city partner's city (table "stores"), newest
     * first, with their boss's name and phone and whether they have an order.
     */
    private Object storeList(Request r) {
        Store.User u = r.user();
        int page = r.intParam("currentPage", 1), size = r.intParam("pageSize", 10);
        if (page < 1 || size < 1) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "分页参数错误");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : r.store().table("stores")) {
            if (u.city != null && u.city.equals(str(s, "city"))) mine.add(0, s);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            JsonObject s = mine.get(i);
            String bossId = str(s, "bossId");
            Store.User boss = bossId == null ? null : r.store().user(Long.parseLong(bossId));
            String lastOrder = null;
            for (JsonObject o : r.store().table("orders")) {
                if (str(s, "id").equals(str(o, "storeId"))) lastOrder = str(o, "createTime");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.get("id").getAsInt());
            m.put("storeName", str(s, "storeName") != null ? str(s, "storeName") : str(s, "company"));
            m.put("nickName", boss == null ? null : boss.nickName);
            m.put("mobilePhone", boss == null ? null : boss.mobilePhone);
            m.put("headImgUrl", str(s, "doorPhoto") != null ? str(s, "doorPhoto") : boss == null ? null : boss.headimgUrl);
            m.put("orderTime", lastOrder);
            m.put("hasOrder", lastOrder == null ? 0 : 1);
            list.add(m);
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("total", mine.size());
        b.put("pageSize", size);
        b.put("currentPage", page);
        b.put("totalPages", (mine.size() + size - 1) / size);
        b.put("list", list);
        return b;
    }

    /** A 21×21-module square image whose black modules follow the text's SHA-256 bits (corners marked), as PNG. */
    static byte[] codeImage(String text) {
        int n = 21, px = 8;
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage img = new BufferedImage(n * px, n * px, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                boolean corner = (x < 7 || x >= n - 7) && y < 7 || x < 7 && y >= n - 7;
                boolean dark;
                if (corner) {
                    int cx = x < 7 ? x : x - (n - 7), cy = y < 7 ? y : y - (n - 7);
                    dark = cx == 0 || cy == 0 || cx == 6 || cy == 6 || (cx >= 2 && cx <= 4 && cy >= 2 && cy <= 4);
                } else {
                    int bit = (y * n + x) % (hash.length * 8);
                    dark = (hash[bit / 8] >> (bit % 8) & 1) == 1;
                }
                int rgb = dark ? Color.BLACK.getRGB() : Color.WHITE.getRGB();
                for (int dy = 0; dy < px; dy++) for (int dx = 0; dx < px; dx++) img.setRGB(x * px + dx, y * px + dy, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
