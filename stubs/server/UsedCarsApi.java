/*
 * Routes the used-car and overseas-car endpoints to handlers that read the Request, query or
 * change rows of the shared Store, and answer with a StubServer Reply, a page or a plain map.
 * Seller-side handlers go through own(), which loads the row by the request id and fails unless
 * its userId matches the caller. The add paths validate the submit first, then create the row with
 * newRow, then let fill copy the whitelisted body fields, the saveType and the files that have a
 * url onto it, so a rejected submit adds no row. Buyer and show lists scan the whole table for the
 * listed status, join each row to the catalogue through model() (model, then series, then brand),
 * and insert at index 0 so later rows come first. The catalogue and valuation routes reshape the
 * brands, series and models tables, and three of them build their JSON by hand through other() or
 * Reply.rawJson instead of Reply.ok.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Second-hand and overseas cars: the partner's own listings (table usedCars / overseasCars,
 * rows as the app posts them plus id, userId, status, createTime), the buyer-side lists and details built from
 * them and the seed catalogue (models/series/brands), the valuation service (the same catalogue, a range computed
 * from guide price, age and mileage) and the valuation records (table valuations).
 * This stand-in has no back office: a submitted listing (saveType 1) is approved at once, so it is listed
 * (used status 3 上架, oversea status 2 销售中); a draft (saveType 0) has status 0.
 */
final class UsedCarsApi implements StubServer.Area {

    private static final String[] USED_FIELDS = {"cuserId", "name", "valuationId", "modelId", "automotiveInterior",
            "accident", "bargain", "color", "firstTime", "inspectionTime", "insuranceTime", "viTime", "maintain",
            "mileage", "other", "plateLocation", "price", "refit", "soak", "vin"};
    private static final String[] OVERSEA_FIELDS = {"name", "cuserId", "salesTerritory", "emissionStandard", "color",
            "config", "price"};

    @Override
    public void register(StubServer s) {
        s.post("/usedCar/oss/upload", this::upload);
        s.post("/usedCar/info/add", r -> saveUsed(r, true));
        s.post("/usedCar/info/update", r -> saveUsed(r, false));
        s.get("/usedCar/info/details", this::usedInfo);
        s.post("/usedCar/info/list", this::myUsedList);
        s.get("/usedCar/info/delete", r -> { r.store().table("usedCars").remove(own(r, "usedCars")); return StubServer.Reply.ok("", "删除成功"); });
        s.post("/usedCar/lower", r -> { own(r, "usedCars").addProperty("status", 4); return StubServer.Reply.ok("", "下架成功"); });
        s.post("/usedCar/info/changeCustomer", r -> { own(r, "usedCars").addProperty("cuserId", r.require("cUserId")); return StubServer.Reply.ok("", "修改成功"); });
        s.post("/usedCar/info/changePrice", this::changePrice);
        s.post("/usedCar/info/changeFiles", r -> { own(r, "usedCars").add("files", files(r)); return StubServer.Reply.ok("", "保存成功"); });
        s.post("/usedCar/buyer/list", this::buyerList);
        s.get("/usedCar/buyer/details", this::buyerDetail);
        s.get("/usedCar/valuation/list", this::valuationList);
        s.post("/usedCar/valuation/edit", this::valuationEdit);
        s.get("/usedCar/series/filter/list", this::usedSeries);
        s.get("/used/car/brand/list", this::valuationBrands);
        s.get("/used/car/car/series", this::valuationSeries);
        s.get("/used/car/car/model", this::valuationModels);
        s.post("/used/car/car/value", this::valuate);
        // No OCR here: every licence photo is reported unreadable, so the user types the fields.
        s.get("/used/car/driving/lincense/recognize", r -> { r.require("image"); return Map.of("code", "0", "msg", "无法识别"); });
        s.post("/overseas/info/add", r -> saveOversea(r, true));
        s.post("/overseas/info/update", r -> saveOversea(r, false));
        s.get("/overseas/details", this::overseaInfo);
        s.post("/overseas/list", this::myOverseaList);
        s.post("/overseas/lower", r -> { own(r, "overseasCars").addProperty("status", 3); return StubServer.Reply.ok("", "下架成功"); });
        s.post("/overseas/delete", r -> { r.store().table("overseasCars").remove(own(r, "overseasCars")); return StubServer.Reply.ok("", "删除成功"); });
        s.post("/overseas/show/list", this::showList);
        s.get("/overseas/show/details", this::showDetail);
    }

    /** POST multipart /usedCar/oss/upload (field "file") -> data = URL of the stored file. */
    private Object upload(Request r) {
        r.user();
        Request.Part part = r.file("file");
        if (part == null || part.data().length == 0) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请选择要上传的文件");
        return StubServer.Reply.ok(r.server().saveFile(r, part.filename(), part.contentType(), part.data()), "上传成功");
    }

    /** The caller's row of table with the request's id; another user's or a missing one fails. */
    private static JsonObject own(Request r, String table) {
        Store.User u = r.user();
        JsonObject row = r.store().row(table, "id", Long.parseLong(r.require("id")));
        if (row == null || row.get("userId").getAsLong() != u.id) throw new StubServer.ApiError(StubServer.CODE_FAIL, "车源不存在");
        return row;
    }

    private static JsonArray files(Request r) {
        JsonElement f = r.jsonObject().get("files");
        JsonArray out = new JsonArray();
        if (f != null && f.isJsonArray()) {
            for (JsonElement e : f.getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("url") && !e.getAsJsonObject().get("url").isJsonNull()) out.add(e);
            }
        }
        return out;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** Copies fields (as the JSON body has them) into row; the listed status follows saveType. */
    private static JsonObject fill(Request r, JsonObject row, String[] fields, int listedStatus) {
        JsonObject body = r.jsonObject();
        for (String k : fields) if (body.has(k)) row.add(k, body.get(k));
        int saveType = r.intParam("saveType", 1);
        row.addProperty("saveType", saveType);
        row.addProperty("status", saveType == 1 ? listedStatus : 0);
        row.add("files", files(r));
        return row;
    }

    /** POST json /usedCar/info/add|update {saveType, id, ..., files[]} -> data = id. A submit needs model, price. */
    private Object saveUsed(Request r, boolean add) {
        Store.User u = r.user();
        if (r.intParam("saveType", 1) == 1) {
            r.require("modelId");
            String price = r.require("price");
            if (!price.matches("\\d+(\\.\\d+)?")) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "价格格式错误");
        }
        JsonObject row = add ? newRow(r, "usedCars", u) : own(r, "usedCars");
        fill(r, row, USED_FIELDS, 3);
        return StubServer.Reply.ok(row.get("id").getAsString(), add ? "发布成功" : "修改成功");
    }

    private static JsonObject newRow(Request r, String table, Store.User u) {
        JsonObject row = new JsonObject();
        row.addProperty("id", r.store().nextId(table));
        row.addProperty("userId", u.id);
        row.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        r.store().table(table).add(row);
        return row;
    }

    /** GET /usedCar/info/details {id} -> SecondhandCarBean {usedCarEntity, files}. */
    private Object usedInfo(Request r) {
        JsonObject row = own(r, "usedCars");
        JsonObject entity = new JsonObject();
        for (String k : USED_FIELDS) if (row.has(k)) entity.add(k, row.get(k));
        entity.addProperty("id", row.get("id").getAsString());
        entity.add("saveType", row.get("saveType"));
        entity.add("createTime", row.get("createTime"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("usedCarEntity", entity);
        m.put("files", row.get("files"));
        return m;
    }

    /** Catalogue names of a model id: {modelName, year, engineCapacity, seriesId, seriesName, brandId, brandName}. */
    private static JsonObject model(Store st, String modelId) {
        JsonObject m = new JsonObject();
        if (modelId == null || !modelId.matches("\\d+")) return m;
        JsonObject model = st.row("models", "modelId", Long.parseLong(modelId));
        if (model == null) return m;
        m.add("modelName", model.get("modelName"));
        m.add("year", model.get("year"));
        m.add("engineCapacity", model.get("engineCapacity"));
        JsonObject series = st.row("series", "seriesId", model.get("seriesId").getAsLong());
        if (series != null) {
            m.add("seriesId", series.get("seriesId"));
            m.add("seriesName", series.get("seriesName"));
            m.add("company", series.get("manufacturer"));
            JsonObject brand = st.row("brands", "brandId", series.get("brandId").getAsLong());
            if (brand != null) {
                m.add("brandId", brand.get("brandId"));
                m.add("brandName", brand.get("name"));
            }
        }
        return m;
    }

    private static String firstImage(JsonObject row) {
        for (JsonElement e : row.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.has("type") || f.get("type").isJsonNull() || f.get("type").getAsInt() == 1) return f.get("url").getAsString();
        }
        return null;
    }

    /** POST form /usedCar/info/list {status?} -> SecondHandCarList of the caller's cars, newest first. */
    private Object myUsedList(Request r) {
        Store.User u = r.user();
        Integer status = r.intParam("status", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject row : r.store().table("usedCars")) {
            if (row.get("userId").getAsLong() != u.id) continue;
            if (status != null && row.get("status").getAsInt() != status) continue;
            JsonObject model = model(r.store(), str(row, "modelId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id").getAsLong());
            m.put("firstTime", str(row, "firstTime"));
            m.put("mileage", str(row, "mileage"));
            m.put("brandName", str(model, "brandName"));
            m.put("modelName", str(model, "modelName"));
            m.put("year", str(model, "year"));
            m.put("color", str(row, "color"));
            m.put("automotiveInterior", str(row, "automotiveInterior"));
            m.put("price", str(row, "price"));
            m.put("usedCarImg", firstImage(row));
            m.put("createTime", str(row, "createTime"));
            m.put("status", row.get("status").getAsInt());
            m.put("cuserId", str(row, "cuserId"));
            list.add(0, m);
        }
        return StubServer.page(list, 1, Math.max(1, list.size()));
    }

    /** POST json /usedCar/buyer/list {pageNum, pageSize, brandId, seriesId, city} -> SecondHandCarListBean of listed cars. */
    private Object buyerList(Request r) {
        String brandId = r.param("brandId"), seriesId = r.param("seriesId"), city = r.param("city");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject row : r.store().table("usedCars")) {
            if (row.get("status").getAsInt() != 3) continue;
            JsonObject model = model(r.store(), str(row, "modelId"));
            if (brandId != null && !brandId.isBlank() && !brandId.equals(str(model, "brandId"))) continue;
            if (seriesId != null && !seriesId.isBlank() && !seriesId.equals(str(model, "seriesId"))) continue;
            String loc = str(row, "plateLocation");
            if (city != null && !city.isBlank() && (loc == null || !loc.contains(city))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id").getAsString());
            for (String k : new String[]{"brandName", "seriesName", "year", "modelName", "originalPrice", "company"}) m.put(k, str(model, k));
            m.put("mileage", str(row, "mileage"));
            m.put("createTime", str(row, "createTime"));
            m.put("showImg", firstImage(row));
            m.put("showPrice", str(row, "price"));
            m.put("originalPrice", str(row, "price"));
            list.add(0, m);
        }
        return StubServer.page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10));
    }

    /** GET /usedCar/buyer/details {id} -> SecondHandCarDetailBean of a listed car. */
    private Object buyerDetail(Request r) {
        JsonObject row = r.store().row("usedCars", "id", Long.parseLong(r.require("id")));
        if (row == null || row.get("status").getAsInt() != 3) throw new StubServer.ApiError(StubServer.CODE_FAIL, "车源已下架");
        JsonObject d = model(r.store(), str(row, "modelId"));
        d.addProperty("id", row.get("id").getAsString());
        for (String k : new String[]{"firstTime", "color", "mileage", "plateLocation", "insuranceTime", "other", "viTime"}) d.add(k, row.get(k));
        d.add("originalPrice", row.get("price"));
        d.add("files", row.get("files"));
        return d;
    }

    /** GET /usedCar/valuation/list -> CarValueListBean of the caller's valuations, newest first. */
    private Object valuationList(Request r) {
        Store.User u = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : r.store().table("valuations")) if (row.get("userId").getAsLong() == u.id) list.add(0, row);
        return StubServer.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 100));
    }

    /**
     * POST json /usedCar/valuation/edit {city, identificationCode, licenseImg, mileage, modelName, plateNumber, price,
     * priceMax, registerTime} -> data = id of the stored valuation.
     */
    private Object valuationEdit(Request r) {
        Store.User u = r.user();
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(r.store().nextId("valuations")));
        row.addProperty("userId", String.valueOf(u.id));
        for (String k : new String[]{"city", "identificationCode", "licenseImg", "mileage", "modelName", "modelId",
                "plateNumber", "price", "priceMax", "registerTime"}) {
            row.addProperty(k, r.param(k));
        }
        r.store().table("valuations").add(row);
        return StubServer.Reply.ok(row.get("id").getAsString(), "保存成功");
    }

    /** POST q /usedCar/info/changePrice {id, price, cUserId} -> "". */
    private Object changePrice(Request r) {
        JsonObject row = own(r, "usedCars");
        String price = r.require("price");
        if (!price.matches("\\d+(\\.\\d+)?")) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "价格格式错误");
        row.addProperty("price", price);
        return StubServer.Reply.ok("", "修改成功");
    }

    /** POST json /overseas/info/add|update {saveType, id, name, ..., files} -> data = id. A submit needs a name. */
    private Object saveOversea(Request r, boolean add) {
        Store.User u = r.user();
        if (r.intParam("saveType", 1) == 1) r.require("name");
        JsonObject row = add ? newRow(r, "overseasCars", u) : own(r, "overseasCars");
        fill(r, row, OVERSEA_FIELDS, 2);
        return StubServer.Reply.ok(row.get("id").getAsString(), add ? "发布成功" : "修改成功");
    }

    /** GET /overseas/details {id} -> OverseaCarBean {overseasPurchaseEntity, files}. */
    private Object overseaInfo(Request r) {
        JsonObject row = own(r, "overseasCars");
        JsonObject e = new JsonObject();
        for (String k : OVERSEA_FIELDS) if (row.has(k)) e.add(k, row.get(k));
        e.add("id", row.get("id"));
        e.add("userId", row.get("userId"));
        e.add("createTime", row.get("createTime"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("overseasPurchaseEntity", e);
        m.put("files", row.get("files"));
        return m;
    }

    /** POST json /overseas/list {pageNum (from 0), pageSize, status?} -> OverseaCarListBean of the caller's cars, newest first. */
    private Object myOverseaList(Request r) {
        Store.User u = r.user();
        Integer status = r.intParam("status", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject row : r.store().table("overseasCars")) {
            if (row.get("userId").getAsLong() != u.id) continue;
            if (status != null && row.get("status").getAsInt() != status) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id").getAsString());
            for (String k : new String[]{"name", "price", "salesTerritory", "color", "createTime"}) m.put(k, str(row, k));
            m.put("status", row.get("status").getAsInt());
            m.put("approvalStatus", row.get("status").getAsInt());
            list.add(0, m);
        }
        // the app counts these pages from 0
        return StubServer.page(list, r.intParam("pageNum", 0) + 1, r.intParam("pageSize", 10));
    }

    /** POST json /overseas/show/list {} -> OverseaShowList of every car on sale (status 2). */
    private Object showList(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject row : r.store().table("overseasCars")) {
            if (row.get("status").getAsInt() != 2) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id").getAsLong());
            m.put("name", str(row, "name"));
            String price = str(row, "price");
            m.put("originalPrice", price != null && price.matches("\\d+(\\.\\d+)?") ? Float.parseFloat(price) : 0f);
            m.put("showImg", firstImage(row));
            list.add(0, m);
        }
        return StubServer.page(list, 1, Math.max(1, list.size()));
    }

    /** GET /overseas/show/details {id} -> OverseaShowProductDetail {overseasPurchaseEntity, files} of a car on sale. */
    private Object showDetail(Request r) {
        JsonObject row = r.store().row("overseasCars", "id", Long.parseLong(r.require("id")));
        if (row == null || row.get("status").getAsInt() != 2) throw new StubServer.ApiError(StubServer.CODE_FAIL, "车源已下架");
        JsonObject e = new JsonObject();
        for (String k : OVERSEA_FIELDS) if (row.has(k)) e.add(k, row.get(k));
        for (String k : new String[]{"id", "userId", "status", "createTime"}) e.add(k, row.get(k));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("overseasPurchaseEntity", e);
        m.put("files", row.get("files"));
        return m;
    }

    /** GET /usedCar/series/filter/list {brandId} -> List<SeriesList {manufacturer, list}> of series with listed used cars. */
    private Object usedSeries(Request r) {
        String brandId = r.require("brandId");
        java.util.Set<String> listed = new java.util.HashSet<>();
        for (JsonObject row : r.store().table("usedCars")) {
            if (row.get("status").getAsInt() == 3) listed.add(str(model(r.store(), str(row, "modelId")), "seriesId"));
        }
        Map<String, List<Object>> byMaker = new LinkedHashMap<>();
        for (JsonObject s : r.store().table("series")) {
            if (!brandId.equals(str(s, "brandId")) || !listed.contains(str(s, "seriesId"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("seriesId", s.get("seriesId").getAsInt());
            m.put("seriesName", str(s, "seriesName"));
            byMaker.computeIfAbsent(str(s, "manufacturer"), k -> new ArrayList<>()).add(m);
        }
        List<Object> out = new ArrayList<>();
        byMaker.forEach((maker, list) -> out.add(Map.of("manufacturer", maker, "list", list)));
        return out;
    }

    /** The valuation service's answer {code, result} (LzyOtherResponse). */
    private static StubServer.Reply other(List<?> result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", StubServer.CODE_OK);
        o.add("result", new com.google.gson.Gson().toJsonTree(result));
        return StubServer.Reply.rawJson(o);
    }

    /** GET /used/car/brand/list -> List<ValuationBrandList {letter, list: BrandBean {id, brandname, letter, picurl}}>. */
    private Object valuationBrands(Request r) {
        Map<String, List<Object>> byLetter = new java.util.TreeMap<>();
        for (JsonObject b : r.store().table("brands")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.get("brandId").getAsInt());
            m.put("brandname", str(b, "name"));
            m.put("letter", str(b, "letter"));
            m.put("picurl", str(b, "logoUrl"));
            byLetter.computeIfAbsent(str(b, "letter"), k -> new ArrayList<>()).add(m);
        }
        List<Object> out = new ArrayList<>();
        byLetter.forEach((letter, list) -> out.add(Map.of("letter", letter, "list", list)));
        return out;
    }

    /** GET /used/car/car/series {brandId} -> {code, result: List<ValuationSeriesList>}. */
    private Object valuationSeries(Request r) {
        String brandId = r.require("brandId");
        JsonObject brand = r.store().row("brands", "brandId", Long.parseLong(brandId));
        List<Object> out = new ArrayList<>();
        for (JsonObject s : r.store().table("series")) {
            if (!brandId.equals(str(s, "brandId"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(s, "seriesId"));
            m.put("brandId", brandId);
            m.put("brandname", brand == null ? null : str(brand, "name"));
            m.put("factoryname", str(s, "manufacturer"));
            m.put("familyname", str(s, "seriesName"));
            out.add(m);
        }
        return other(out);
    }

    /** GET /used/car/car/model {familyId} -> {code, result: List<ValuationModelBean>}; autohomeid is the catalogue modelId. */
    private Object valuationModels(Request r) {
        String familyId = r.require("familyId");
        List<Object> out = new ArrayList<>();
        for (JsonObject m : r.store().table("models")) {
            if (!familyId.equals(str(m, "seriesId")) || m.has("ownerId")) continue;
            JsonObject names = model(r.store(), str(m, "modelId"));
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("autohomeid", str(m, "modelId"));
            v.put("brandid", str(names, "brandId"));
            v.put("brandname", str(names, "brandName"));
            v.put("familyid", familyId);
            v.put("familyname", str(names, "seriesName"));
            v.put("salesdesc", str(m, "modelName"));
            v.put("makeyear", str(m, "year"));
            v.put("emission", str(m, "engineCapacity"));
            v.put("price", str(m, "showGuidPrice"));
            out.add(v);
        }
        return other(out);
    }

    /**
     * POST json /used/car/car/value {autohomeid, cityId, miles, provinceId, regdate "yyyy-MM"} -> raw ValuateResult
     * (code "200"). The range (万元) is the model's guide price lowered 12% a year of age and 1.5% per 万公里, at least
     * a tenth of it; dealers buy (C2B_min) at 92% of that and sell (B2C_max) at 105%. An unknown model has no carPrice.
     */
    private Object valuate(Request r) {
        String modelId = r.param("autohomeid"), regdate = r.param("regdate"), miles = r.param("miles");
        JsonObject out = new JsonObject();
        if (modelId == null || regdate == null || !regdate.matches("\\d{4}-\\d{2}") || miles == null || !miles.matches("\\d+(\\.\\d+)?")) {
            out.addProperty("code", "400");
            out.addProperty("message", "参数错误");
            return StubServer.Reply.rawJson(out);
        }
        out.addProperty("code", "200");
        JsonObject body = new JsonObject();
        out.add("body", body);
        JsonObject model = modelId.matches("\\d+") ? r.store().row("models", "modelId", Long.parseLong(modelId)) : null;
        String guide = model == null ? null : str(model, "showGuidPrice");
        if (guide == null || !guide.matches("[\\d.]+万")) return StubServer.Reply.rawJson(out);
        double price = Double.parseDouble(guide.replace("万", ""));
        java.time.YearMonth reg = java.time.YearMonth.parse(regdate);
        double years = Math.max(0, java.time.temporal.ChronoUnit.MONTHS.between(reg, java.time.YearMonth.now()) / 12.0);
        double value = price * Math.max(0.1, Math.pow(0.88, years) - 0.015 * Double.parseDouble(miles));
        JsonObject def = new JsonObject();
        def.addProperty("C2B_min", String.format(java.util.Locale.ROOT, "%.2f", value * 0.92));
        def.addProperty("B2C_max", String.format(java.util.Locale.ROOT, "%.2f", value * 1.05));
        JsonObject carPrice = new JsonObject();
        carPrice.add("defaultprice", def);
        carPrice.addProperty("cityId", r.param("cityId"));
        carPrice.addProperty("regDate", regdate);
        carPrice.addProperty("mileage", miles);
        body.add("carPrice", carPrice);
        return StubServer.Reply.rawJson(out);
    }
}
