/*
 * Answers the catalogue endpoints by scanning the seed tables "brands", "series" and "models" on
 * each request and grouping rows by letter, manufacturer or engine capacity. Car sources are rows
 * of "carSources" owned by the token's user, and ownSource checks that ownership before any read
 * or change. saveSource validates the model, region, price and date, then creates or rewrites a
 * row and leaves it unpublished, in review (0) or as a draft (3). Only approve puts a source on
 * sale, and liveSourceOf refuses a second source of a model while another one isn't off sale.
 * Photos are one row per source in "carSourceImages", with seven slots.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * New cars: the brand / series / model catalogue of seed.json, the hot-car filter list, model
 * detail, imported cars, and the supplier's own car sources (table "carSources") with their photos
 * ("carSourceImages"). A source's state follows the app's adapters: publishStatus 0 unpublished / 1 on sale /
 * 2 off sale; while unpublished approvalStatus 0 under review / 2 rejected / 3 draft. Review itself is the
 * platform's work, outside the app: {@link #approve} stands in for it.
 */
final class CarsApi implements StubServer.Area {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] PIC_FIELDS = {"imageFront", "imageBack", "imageLeft", "imageRight",
            "imageCentral", "imageChair", "imageDetail"};   // imageType 1..7

    @Override
    public void register(StubServer s) {
        s.get("/index/brand/hot", this::hotBrands);
        s.get("/index/brand/list", this::allBrands);
        s.get("/car/series/all/list", this::seriesList);
        s.get("/car/series/filter/list", this::seriesList);
        s.get("/car/model/all/list", this::modelList);
        s.get("/car/model/filter/list", this::modelList);
        s.get("/car/series/list", this::hotCars);
        s.get("/car/model/info", r -> carInfo(r, model(r.store(), r.intParam("productId", null))));
        s.get("/car/model/infoBySeriesId", r -> carInfo(r, firstModelOf(r.store(), r.require("seriesId"))));
        s.get("/car/model/configDetails", r -> configs(model(r.store(), r.intParam("modelId", null))));
        s.get("/video/list", r -> videos(r, "modelId"));
        s.post("/bs/video/source", r -> videos(r, "sourceId"));
        s.post("/car/source/suplist", this::supporters);
        s.get("/car/productImport/all", this::importList);
        s.get("/car/productImport/info", this::importInfo);
        s.get("/used/car/province/list", r -> StubServer.Reply.rawJson(areaResult(r.store().table("provinces"), null)));
        s.get("/used/car/city/list", r -> StubServer.Reply.rawJson(areaResult(r.store().table("cities"), r.require("provinceId"))));
        s.post("/car/source/list", this::sourceList);
        s.get("/car/source/info", r -> ownSource(r, r.require("id")));
        s.post("/car/source/edit", r -> saveSource(r, false));
        s.post("/car/source/update", r -> saveSource(r, true));
        s.post("/car/source/custom/model", this::customModel);
        s.post("/car/source/check", this::checkModel);
        s.post("/car/source/undone", this::undone);
        s.post("/car/source/lower", this::lower);
        s.post("/car/source/car/source/image/path/show", this::pictures);
        s.post("/car/source/car/source/image/path", this::savePictures);
    }

    // ------------------------------------------------------------------ catalogue

    private static Map<String, Object> brandBean(JsonObject b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("brandId", b.get("brandId").getAsInt());
        m.put("name", str(b, "name"));
        m.put("logoUrl", str(b, "logoUrl"));
        return m;
    }

    /** GET {size} -> List<BrandBean> of the hot brands. */
    private Object hotBrands(Request r) {
        int size = r.intParam("size", 10);
        List<Object> out = new ArrayList<>();
        for (JsonObject b : r.store().table("brands")) {
            if (out.size() < size && b.has("hot") && b.get("hot").getAsBoolean()) out.add(brandBean(b));
        }
        return out;
    }

    /** GET -> List<BrandsList {letter, list}>, letters in order. */
    private Object allBrands(Request r) {
        TreeMap<String, List<Object>> byLetter = new TreeMap<>();
        for (JsonObject b : r.store().table("brands")) {
            byLetter.computeIfAbsent(str(b, "letter"), k -> new ArrayList<>()).add(brandBean(b));
        }
        List<Object> out = new ArrayList<>();
        byLetter.forEach((letter, list) -> out.add(Map.of("letter", letter, "list", list)));
        return out;
    }

    /** GET {brandId} -> List<SeriesList {manufacturer, list: SeriesBean}>. */
    private Object seriesList(Request r) {
        String brandId = r.require("brandId");
        Map<String, List<Object>> byMaker = new LinkedHashMap<>();
        for (JsonObject s : r.store().table("series")) {
            if (!str(s, "brandId").equals(brandId)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("seriesId", s.get("seriesId").getAsInt());
            m.put("seriesName", str(s, "seriesName"));
            m.put("priceRange", str(s, "priceRange"));
            m.put("productId", s.get("productId").getAsInt());
            byMaker.computeIfAbsent(str(s, "manufacturer"), k -> new ArrayList<>()).add(m);
        }
        List<Object> out = new ArrayList<>();
        byMaker.forEach((maker, list) -> out.add(Map.of("manufacturer", maker, "list", list)));
        return out;
    }

    /** GET {seriesId} -> List<ModelList {engineCapacity, modelList: ModelBean}>; a user's custom models only for them. */
    private Object modelList(Request r) {
        String seriesId = r.require("seriesId");
        String token = r.token();
        Store.User u = token == null ? null : r.store().userByToken(token);
        Map<String, List<Object>> byEngine = new LinkedHashMap<>();
        for (JsonObject m : r.store().table("models")) {
            if (!str(m, "seriesId").equals(seriesId)) continue;
            if (m.has("ownerId") && (u == null || m.get("ownerId").getAsLong() != u.id)) continue;
            JsonObject bean = m.deepCopy();
            bean.addProperty("productId", m.get("modelId").getAsInt());   // /car/model/info takes the model's id as productId
            byEngine.computeIfAbsent(str(m, "engineCapacity"), k -> new ArrayList<>()).add(bean);
        }
        List<Object> out = new ArrayList<>();
        byEngine.forEach((engine, list) -> out.add(Map.of("engineCapacity", engine, "modelList", list)));
        return out;
    }

    /** Lower bound of a "30.58-39.68万" price range, in yuan. */
    private static long lowPrice(JsonObject series) {
        try {
            return Math.round(Double.parseDouble(str(series, "priceRange").split("[-万]")[0]) * 10000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** GET {pageSize, currentPage, minPrice, maxPrice (yuan), bodyType, brandId} -> HotCars page of series. */
    private Object hotCars(Request r) {
        Integer brandId = r.intParam("brandId", null);
        int min = r.intParam("minPrice", 0), max = r.intParam("maxPrice", 0);
        String bodyType = r.param("bodyType");
        List<Object> all = new ArrayList<>();
        for (JsonObject s : r.store().table("series")) {
            long low = lowPrice(s);
            if (brandId != null && s.get("brandId").getAsInt() != brandId) continue;
            if (low < min || (max > 0 && low >= max)) continue;
            if (bodyType != null && !bodyType.equals(str(s, "bodyType"))) continue;
            JsonObject brand = r.store().row("brands", "brandId", s.get("brandId").getAsInt());
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("seriesId", s.get("seriesId").getAsInt());
            c.put("seriesName", str(s, "seriesName"));
            c.put("manufacturer", brand == null ? str(s, "manufacturer") : str(brand, "name"));
            c.put("imgUrl", str(s, "imgUrl"));
            // No discount is modelled: guide and original price are both the range's lower bound,
            // so "30.58-39.68万" gives 305800 for each.
            c.put("guidingPrice", low);
            c.put("originalPrice", low);
            c.put("showOrigPrice", str(s, "priceRange"));
            c.put("showDisPrice", str(s, "priceRange"));
            all.add(c);
        }
        return page(all, r.intParam("currentPage", 1), r.intParam("pageSize", 20));
    }

    private static Map<String, Object> page(List<?> all, int current, int size) {
        if (size <= 0 || current <= 0) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "分页参数错误");
        return StubServer.page(all, current, size);
    }

    private static JsonObject model(Store st, Integer modelId) {
        JsonObject m = modelId == null ? null : st.row("models", "modelId", modelId);
        if (m == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "车型不存在");
        return m;
    }

    private static JsonObject firstModelOf(Store st, String seriesId) {
        JsonObject m = st.row("models", "seriesId", seriesId);
        if (m == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "该车系暂无车型");
        return m;
    }

    private static List<Object> configs(JsonObject m) {
        List<Object> out = new ArrayList<>();
        out.add(Map.of("name", "年款", "value", str(m, "year")));
        out.add(Map.of("name", "排量", "value", str(m, "engineCapacity")));
        out.add(Map.of("name", "最大马力", "value", str(m, "enginePs")));
        out.add(Map.of("name", "厂商指导价", "value", str(m, "showGuidPrice")));
        return out;
    }

    /** -> CarInfo of a model, with its series and brand names and its basic configuration. */
    private Object carInfo(Request r, JsonObject m) {
        JsonObject s = r.store().row("series", "seriesId", m.get("seriesId").getAsInt());
        JsonObject b = s == null ? null : r.store().row("brands", "brandId", s.get("brandId").getAsInt());
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("productId", m.get("modelId").getAsInt());
        c.put("modelId", m.get("modelId").getAsInt());
        c.put("modelName", str(m, "modelName"));
        c.put("year", str(m, "year"));
        c.put("seriesId", m.get("seriesId").getAsInt());
        c.put("seriesName", s == null ? "" : str(s, "seriesName"));
        c.put("manufacturer", s == null ? "" : str(s, "manufacturer"));
        c.put("brandName", b == null ? "" : str(b, "name"));
        c.put("productName", (s == null ? "" : str(s, "seriesName")) + " " + str(m, "modelName"));
        long price = yuan(str(m, "showGuidPrice"));
        c.put("originalPrice", price);
        c.put("costPrice", price);
        c.put("showGuidPrice", str(m, "showGuidPrice"));
        c.put("showOrigPrice", str(m, "showOrigPrice"));
        c.put("showCostPrice", str(m, "showOrigPrice"));
        // These are always empty here, so a model's detail carries no pictures whatever the seed
        // rows hold.
        c.put("mainImgs", List.of());
        c.put("mainImgList", List.of());
        c.put("basicConfig", configs(m));
        return c;
    }

    private static long yuan(String wan) {
        try {
            return Math.round(Double.parseDouble(wan.replace("万", "")) * 10000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Published videos kept in the "videos" table (the video area's, VideoWalletOilApi: status 0 published, -2
     * draft, -1 deleted), matched on the given parameter: modelId, or sourceId against the video's carSourceId.
     */
    private Object videos(Request r, String field) {
        String v = r.require(field);
        String stored = field.equals("sourceId") ? "carSourceId" : field;
        List<Object> out = new ArrayList<>();
        for (JsonObject o : r.store().table("videos")) {
            if (str(o, stored).equals(v) && o.has("status") && o.get("status").getAsInt() == 0) out.add(o);
        }
        return out;
    }

    /** POST json{data} {modelId} -> SupporterList: the sources on sale for that model. */
    private Object supporters(Request r) {
        String modelId = in(r, "modelId");
        if (modelId == null) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "modelId不能为空");
        List<Object> out = new ArrayList<>();
        for (JsonObject src : r.store().table("carSources")) {
            if (!str(src, "modelId").equals(modelId) || src.get("publishStatus").getAsInt() != 1) continue;
            Store.User u = r.store().user(src.get("buserId").getAsLong());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", src.get("id").getAsInt());
            m.put("company", u == null || u.realName == null ? "" : u.realName);
            m.put("headimgUrl", u == null ? null : u.headimgUrl);
            m.put("supplyPrice", src.get("supplyPrice").getAsDouble());
            m.put("costPrice", src.get("supplyPrice").getAsDouble());   // the price the model's dealers get
            m.put("gift", str(src, "gift"));
            m.put("additional", str(src, "additional"));
            m.put("regionType", src.get("regionType").getAsInt());
            out.add(m);
        }
        // All sources on sale for the model come back as one page whose size is the number found,
        // at least 1.
        return page(out, 1, Math.max(1, out.size()));
    }

    // ------------------------------------------------------------------ imported cars

    private Object importList(Request r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : r.store().table("importCars")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.get("id").getAsInt());
            m.put("carName", str(o, "carName"));
            m.put("originalPrice", o.get("originalPrice").getAsFloat());
            m.put("showImg", str(o, "showImg"));
            out.add(m);
        }
        return out;
    }

    private Object importInfo(Request r) {
        JsonObject o = r.store().row("importCars", "id", r.require("id"));
        if (o == null) throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "车辆不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.get("id").getAsInt());
        m.put("carName", str(o, "carName"));
        m.put("originalPrice", o.get("originalPrice").getAsFloat());
        m.put("dischargeStandard", str(o, "dischargeStandard"));
        m.put("carConfigure", str(o, "carConfigure"));
        // The banner is the single showImg and the detail images are empty, so an imported car
        // shows one picture.
        m.put("productImportBannerImageDtolist", List.of(Map.of("imageSort", 1, "images", str(o, "showImg"), "imageType", 1)));
        m.put("productImportDetailImageDtoList", List.of());
        return m;
    }

    /** {code:0, result:[{id, name}]} of provinces, or of one province's cities (LzyOtherResponse). */
    private static JsonObject areaResult(List<JsonObject> rows, String provinceCode) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject o : rows) {
            if (provinceCode != null && !str(o, "provinceCode").equals(provinceCode)) continue;
            JsonObject a = new JsonObject();
            a.addProperty("id", Integer.parseInt(str(o, "code")));
            a.addProperty("name", str(o, "name"));
            list.add(a);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", StubServer.CODE_OK);
        out.add("result", list);
        return out;
    }

    // ------------------------------------------------------------------ car sources

    /** A field of the json{data} body, or of the form / query. */
    private static String in(Request r, String name) {
        JsonObject o = r.jsonObject();
        JsonElement e = o.get(name);
        if (e != null && !e.isJsonNull()) return e.getAsString();
        return r.param(name);
    }

    private static JsonObject ownSource(Request r, String id) {
        Store.User u = r.user();
        JsonObject src = r.store().row("carSources", "id", id);
        if (src == null || src.get("buserId").getAsLong() != u.id) {
            throw new StubServer.ApiError(StubServer.CODE_NOT_FOUND, "车源不存在");
        }
        return src;
    }

    /** POST json{data} {status | approvalStatus, pageNum, pageSize} -> CarSourceList of the user's sources, newest first. */
    private Object sourceList(Request r) {
        Store.User u = r.user();
        String status = in(r, "status"), approval = in(r, "approvalStatus");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject src : r.store().table("carSources")) {
            if (src.get("buserId").getAsLong() != u.id) continue;
            if (status != null && !str(src, "publishStatus").equals(status)) continue;
            // Review states of unpublished sources (0/2/3) are never those of published ones (1), so the tabs'
            // single filters keep their meaning, and the video car picker's {status 1, approvalStatus 1} finds
            // the approved sources on sale.
            if (approval != null && !str(src, "approvalStatus").equals(approval)) continue;
            all.add(src);
        }
        all.sort(Comparator.comparing((JsonObject o) -> o.get("id").getAsLong()).reversed());
        return page(all, intOf(in(r, "pageNum"), 1), intOf(in(r, "pageSize"), 20));
    }

    private static int intOf(String s, int fallback) {
        if (s == null || s.isBlank()) return fallback;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "参数格式错误: " + s);
        }
    }

    private static boolean liveSourceOf(Store st, long userId, int modelId, String exceptId) {
        for (JsonObject src : st.table("carSources")) {
            if (src.get("buserId").getAsLong() == userId && src.get("modelId").getAsInt() == modelId
                    && src.get("publishStatus").getAsInt() != 2 && !str(src, "id").equals(exceptId)) return true;
        }
        return false;
    }

    /**
     * POST json{data} /car/source/edit {id?, saveType 0 draft / 1 review, modelId, regionType, supplyPrice (万),
     * validTime, additional, gift, color, province, city, procedures, emissionStandard, remark}; /update does the
     * same for a source on sale, which goes back to review. -> data = the source's id.
     */
    private Object saveSource(Request r, boolean update) {
        Store.User u = r.user();
        String id = in(r, "id");
        JsonObject src = id == null || id.isBlank() ? null : ownSource(r, id);
        if (update && src == null) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "id不能为空");
        int saveType = update ? 1 : intOf(in(r, "saveType"), -1);
        if (saveType != 0 && saveType != 1) throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "saveType参数错误");
        int modelId = intOf(in(r, "modelId"), -1);
        JsonObject m = r.store().row("models", "modelId", modelId);
        if (m == null) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请选择车型");
        if (liveSourceOf(r.store(), u.id, modelId, id)) throw new StubServer.ApiError(StubServer.CODE_FAIL, "该车型已发布或保存了草稿");
        int region = intOf(in(r, "regionType"), -1);
        if (region < 0 || region > 2) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请选择销售区域");
        double price;
        try {
            price = Double.parseDouble(in(r, "supplyPrice") == null ? "" : in(r, "supplyPrice").trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "请输入正确的裸车价格");
        }
        if (!(price > 0)) throw new StubServer.ApiError(StubServer.CODE_FAIL, "请输入正确的裸车价格");
        String valid = in(r, "validTime");
        try {
            LocalDate.parse(valid == null ? "" : valid.trim());
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "请输入有效期");
        }
        String now = LocalDateTime.now().format(TIME);
        if (src == null) {
            src = new JsonObject();
            src.addProperty("id", r.store().nextId("carSources"));
            src.addProperty("buserId", u.id);
            src.addProperty("phone", u.mobilePhone);
            src.addProperty("createTime", now);
            r.store().table("carSources").add(src);
        }
        JsonObject s = r.store().row("series", "seriesId", m.get("seriesId").getAsInt());
        JsonObject b = s == null ? null : r.store().row("brands", "brandId", s.get("brandId").getAsInt());
        src.addProperty("modelId", modelId);
        src.addProperty("modelName", str(m, "modelName"));
        src.addProperty("year", str(m, "year"));
        src.addProperty("guidingPrice", str(m, "showGuidPrice"));
        src.addProperty("seriesName", s == null ? "" : str(s, "seriesName"));
        src.addProperty("manufacturer", s == null ? "" : str(s, "manufacturer"));
        src.addProperty("brandName", b == null ? "" : str(b, "name"));
        src.addProperty("regionType", region);
        src.addProperty("supplyPrice", price);
        src.addProperty("validTime", valid.trim());
        for (String f : new String[]{"additional", "gift", "color", "province", "city", "procedures", "emissionStandard", "remark"}) {
            String v = in(r, f);
            src.addProperty(f, v == null ? "" : v.trim());
        }
        src.addProperty("publishStatus", 0);
        src.addProperty("approvalStatus", saveType == 1 ? 0 : 3);
        src.addProperty("updateTime", now);
        return StubServer.Reply.ok(str(src, "id"), saveType == 1 ? "提交审核成功" : "保存草稿成功");
    }

    /** POST json{data} {guidingPrice (万), modelName, seriesId} -> data = the new model's id (seen only by its maker). */
    private Object customModel(Request r) {
        Store.User u = r.user();
        String name = in(r, "modelName");
        if (name == null || name.isBlank()) throw new StubServer.ApiError(StubServer.CODE_FAIL, "自定义车型名称为空");
        JsonObject s = r.store().row("series", "seriesId", intOf(in(r, "seriesId"), -1));
        if (s == null) throw new StubServer.ApiError(StubServer.CODE_FAIL, "未选择自定义的车系");
        double guide;
        try {
            guide = Double.parseDouble(in(r, "guidingPrice"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "请输入正确的厂商指导价");
        }
        int next = 0;
        for (JsonObject o : r.store().table("models")) next = Math.max(next, o.get("modelId").getAsInt());
        JsonObject m = new JsonObject();
        m.addProperty("modelId", next + 1);
        m.addProperty("seriesId", s.get("seriesId").getAsInt());
        m.addProperty("productId", 0);
        m.addProperty("modelName", name.trim());
        m.addProperty("year", String.valueOf(LocalDate.now().getYear()));
        m.addProperty("engineCapacity", "自定义");
        m.addProperty("enginePs", "");
        m.addProperty("showGuidPrice", guide + "万");
        m.addProperty("showOrigPrice", guide + "万");
        m.addProperty("ownerId", u.id);
        r.store().table("models").add(m);
        return next + 1;
    }

    /** POST q {modelId}: fails when the user already has a source of that model that isn't off sale. */
    private Object checkModel(Request r) {
        Store.User u = r.user();
        int modelId = intOf(r.require("modelId"), -1);
        if (liveSourceOf(r.store(), u.id, modelId, null)) throw new StubServer.ApiError(StubServer.CODE_FAIL, "该车型已发布或保存了草稿");
        return StubServer.Reply.ok("", "可以发布");
    }

    /** POST form {id}: a source under review goes back to draft. */
    private Object undone(Request r) {
        JsonObject src = ownSource(r, r.require("id"));
        if (src.get("publishStatus").getAsInt() != 0 || src.get("approvalStatus").getAsInt() != 0) {
            throw new StubServer.ApiError(StubServer.CODE_FAIL, "该车源不在审核中");
        }
        src.addProperty("approvalStatus", 3);
        return StubServer.Reply.ok("", "已撤销审核");
    }

    /** POST form {id, reason}: a source on sale goes off sale with the reason. */
    private Object lower(Request r) {
        JsonObject src = ownSource(r, r.require("id"));
        String reason = r.require("reason");
        if (src.get("publishStatus").getAsInt() != 1) throw new StubServer.ApiError(StubServer.CODE_FAIL, "该车源不在销售中");
        src.addProperty("publishStatus", 2);
        src.addProperty("lowerReason", reason);
        return StubServer.Reply.ok("", "已下架");
    }

    /** The platform's review, outside the app: passes (source on sale) or rejects a source under review. */
    static void approve(Store st, long id, boolean pass) {
        JsonObject src = st.row("carSources", "id", id);
        src.addProperty("publishStatus", pass ? 1 : 0);
        src.addProperty("approvalStatus", pass ? 1 : 2);
        src.addProperty("approvalTime", LocalDateTime.now().format(TIME));
    }

    /** POST form {carSourceId} -> List<CarSourcePicBean>, one per filled slot (imageType "1".."7"). */
    private Object pictures(Request r) {
        JsonObject src = ownSource(r, r.require("carSourceId"));
        JsonObject row = r.store().row("carSourceImages", "carSourceId", str(src, "id"));
        List<Object> out = new ArrayList<>();
        for (int i = 0; row != null && i < PIC_FIELDS.length; i++) {
            String url = str(row, PIC_FIELDS[i]);
            if (url.isEmpty()) continue;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", row.get("id").getAsInt());
            p.put("carSourceId", src.get("id").getAsInt());
            p.put("modelId", src.get("modelId").getAsInt());
            p.put("imageUrl", url);
            p.put("imageType", String.valueOf(i + 1));
            // Every photo is reported as approvalStatus 0, because this stub keeps no review state
            // per photo.
            p.put("approvalStatus", 0);
            out.add(p);
        }
        return out;
    }

    /** POST raw {id, carSourceId, modelId, imageFront..imageDetail}: replaces the source's seven photo slots. */
    private Object savePictures(Request r) {
        JsonObject src = ownSource(r, r.require("carSourceId"));
        JsonObject row = r.store().row("carSourceImages", "carSourceId", str(src, "id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", r.store().nextId("carSourceImages"));
            row.addProperty("carSourceId", str(src, "id"));
            r.store().table("carSourceImages").add(row);
        }
        for (String f : PIC_FIELDS) {
            String v = r.param(f);
            row.addProperty(f, v == null ? "" : v.trim());
        }
        return StubServer.Reply.ok("", "保存成功");
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
