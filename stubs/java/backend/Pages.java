package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static backend.Store.err;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.ok;
import static backend.Store.reply;
import static backend.Store.str;

/**
 * Stand-in for the app's backend: the content endpoints of the replacement server
 * ({@link BackendServer}): the four tabs, the page templates by node.page, lists, search and
 * the app-wide settings.
 */
class Pages {

    private final Store s;
    /** Rotating offsets of change / livechange, per (typeid, area). */
    private final Map<String, Integer> offsets = new HashMap<>();

    Pages(Store s) {
        this.s = s;
    }

    void register(Map<String, Function<Map<String, String>, JsonObject>> r) {
        r.put("app_index", p -> home());
        r.put("know", p -> know());
        r.put("identify", p -> identify());
        r.put("useremedy", p -> use());
        r.put("app_list", p -> byNode(p, "type_id", n -> page(n)));
        r.put("next_list", p -> byNode(p, "type_id", n -> page(n)));
        r.put("app_until", p -> byNode(p, "type_id", n -> until(n)));
        r.put("recommend", p -> byNode(p, "typeid", n -> s.mix(new JsonObject(), id(n), "video", "consult", "remedy")));
        r.put("more_consult", p -> byNode(p, "typeid", n -> s.shapes(id(n), "consult", 0)));
        r.put("more_video", p -> byNode(p, "typeid", n -> s.shapes(id(n), "video", 0)));
        r.put("more_remedy", p -> byNode(p, "typeid", n -> s.shapes(id(n), "remedy", 0)));
        r.put("more_live", p -> byNode(p, "typeid", n -> s.shapes(id(n), "live", 0)));
        r.put("live_recommend", p -> byNode(p, "typeid", n -> s.shapes(id(n), "live", 0)));
        r.put("knowmore", p -> knowmore());
        r.put("change", p -> change(num(p, "typeid"), num(p, "area")));
        r.put("livechange", p -> ok(batch(tab("know", "direct_seeding"), "live", "live")));
        r.put("search", this::search);
        r.put("about_us", p -> obj("code", 200, "msg", "", "content", str(s.config(), "about_html")));
        r.put("updateApp", p -> ok(Store.pick(s.config(), "appedition", "apk", "apk_update")));
        r.put("guide_map", p -> guide());
        r.put("invite_friends", p -> ok(s.list("posters")));
        r.put("myinformation", this::messages);
        r.put("information_details", this::message);
    }

    private static int id(JsonObject node) {
        return num(node, "type_id");
    }

    private int tab(String tab, String slot) {
        return num(s.tabs(tab), slot);
    }

    /** Runs a node endpoint: 404 for an unknown node, else msg = type_name. */
    private JsonObject byNode(Map<String, String> p, String key, Function<JsonObject, JsonElement> f) {
        JsonObject n = s.node(num(p, key));
        return n == null ? err(404, "分类不存在") : reply(200, str(n, "type_name"), f.apply(n));
    }

    // ---- tabs -------------------------------------------------------------------------------

    private JsonObject home() {
        JsonObject t = s.tabs("home");
        JsonObject d = new JsonObject();
        for (int i = 1; i <= 4; i++) {
            d.add("banner" + i, s.banners("home" + i));
        }
        d.add("type", s.tiles(t.getAsJsonArray("type")));
        d.add("drug_circles", s.shapes(num(t, "drug_circles"), "consult", 6));
        d.add("fengyun", s.section(num(t, "fengyun"), "consult", 4));
        d.add("winner", s.section(num(t, "winner"), "consult", 4));
        d.add("promote", s.section(num(t, "promote"), "video", 4));
        d.add("nephology", s.section(num(t, "nephology"), "video", 4));
        d.add("health", s.section(num(t, "health"), "consult", 4));
        d.add("direct_seeding", s.section(num(t, "direct_seeding"), "live", 4));
        return ok(d);
    }

    private JsonObject know() {
        JsonObject t = s.tabs("know");
        return ok(obj("banner", s.banners("know"),
                "type1", s.tiles(t.getAsJsonArray("type1")),
                "type2", s.tiles(t.getAsJsonArray("type2")),
                "cognition", s.section(num(t, "cognition"), "consult", 4),
                "direct_seeding", s.section(num(t, "direct_seeding"), "live", 4)));
    }

    private JsonObject identify() {
        JsonObject t = s.tabs("identify");
        JsonObject product = s.head(num(t, "product"));
        product.add("data", s.shapes(num(t, "product"), "remedy", 6));
        product.add("consult", s.shapes(num(t, "product"), "consult", 3));
        return ok(obj("banner", s.banners("identify"),
                "type1", s.tiles(t.getAsJsonArray("type1")),
                "type2", s.tiles(t.getAsJsonArray("type2")),
                "health", obj("banner", s.banners("identify_health"), "data", s.shapes(num(t, "health"), "consult", 4)),
                "industry_news", obj("data", s.shapes(num(t, "industry_news"), "consult", 4)),
                "product", product));
    }

    private JsonObject use() {
        JsonObject t = s.tabs("use");
        int live = num(t, "direct_seeding");
        JsonObject seeding = s.head(live);
        seeding.add("data", obj("live_telecast", s.shapes(live, "live", 4), "article", s.shapes(live, "consult", 4)));
        return ok(obj("banner1", s.banners("use1"), "banner2", s.banners("use2"),
                "type1", s.tiles(t.getAsJsonArray("type1")),
                "type2", s.tiles(t.getAsJsonArray("type2")),
                "nephology", s.section(num(t, "nephology"), "video", 4),
                "direct_seeding", seeding));
    }

    // ---- page templates ------------------------------------------------------------------------

    private JsonObject page(JsonObject n) {
        int id = id(n);
        JsonObject l = n.has("layout") ? n.getAsJsonObject("layout") : new JsonObject();
        JsonObject d = obj("banner", s.banners(String.valueOf(id)));
        if (l.has("type")) {
            d.add("type", s.tiles(l.getAsJsonArray("type")));
        }
        switch (str(n, "page")) {
            case "FIELD":
            case "ZHONGYANG":
                d.add("live", s.section(num(l, "live"), "live", 6));
                d.add("cognition", s.section(num(l, "cognition"), "consult", 6));
                d.add("recommend", s.mix(s.head(num(l, "recommend")), num(l, "recommend"), "consult"));
                break;
            case "YAOHUN":
                d.add("video", s.section(num(l, "video"), "video", 6));
                d.add("consult", s.section(num(l, "consult"), "consult", 6));
                d.add("recommend", s.mix(s.head(num(l, "recommend")), num(l, "recommend"), "video", "consult"));
                break;
            case "SECOND":
                JsonArray message = s.shapes(id, "consult", 0);
                d.add("content", obj("video", s.shapes(id, "video", 0), "message", message, "interact", message));
                break;
            case "PRODUCT":
                d.add("content", obj("product", s.sections(l.getAsJsonArray("product"), "remedy", 6)));
                break;
            case "CHENGYAO":
                JsonObject rec = s.head(num(l, "recommend"));
                rec.add("data", s.mix(new JsonObject(), num(l, "recommend"), "remedy", "consult"));
                d.add("remedy", s.section(num(l, "remedy"), "remedy", 6));
                d.add("classics", s.section(num(l, "classics"), "consult", 6));
                d.add("recommend", rec);
                break;
            case "PRODUCTLIST":
                JsonObject group = s.head(id);
                group.add("data", s.sections(childIds(id), "remedy", 6));
                JsonArray groups = new JsonArray();
                groups.add(group);
                d.add("remedy", groups);
                break;
            case "LINIAN":
                d.add("video", s.shapes(id, "video", 0));
                d.add("consult", s.sections(l.getAsJsonArray("consult"), "consult", 6));
                break;
            case "SECTIONS":
                JsonArray content = new JsonArray();
                for (JsonElement e : l.getAsJsonArray("content")) {
                    JsonObject sec = s.head(e.getAsInt());
                    String key = s.node(e.getAsInt()).has("rec") ? "consult" : "data";
                    sec.add(key, s.shapes(e.getAsInt(), "consult", 6));
                    content.add(sec);
                }
                d.add("content", content);
                break;
            case "YAOSHI":
                for (String k : new String[]{"video", "lession", "consult", "vision"}) {
                    d.add(k, s.section(num(l, k), "video", 6));
                }
                JsonObject column = s.head(num(l, "special_column"));
                column.add("data", s.banners(String.valueOf(num(l, "special_column"))));
                d.add("special_column", column);
                d.add("every_study", s.section(num(l, "every_study"), "consult", 6));
                d.add("skill", s.section(num(l, "skill"), "consult", 6));
                break;
            case "SHOW":
                d.add("live", s.sections(l.getAsJsonArray("live"), "consult", 6));
                break;
            case "PHARMACY":
                JsonArray images = new JsonArray();
                s.banners(String.valueOf(id)).forEach(b -> images.add(Store.pick(b.getAsJsonObject(), "images")));
                d.add("pharmacy", obj("banner", images, "data", s.shapes(id, "remedy", 0)));
                break;
            case "LIVES":
                d.add("live", s.shapes(id, "live", 0));
                break;
            default:
                break;
        }
        return d;
    }

    private JsonArray childIds(int id) {
        JsonArray a = new JsonArray();
        s.children(id).forEach(c -> a.add(id(c)));
        return a;
    }

    private JsonObject until(JsonObject n) {
        int id = id(n);
        if (!n.has("groups")) {
            return s.mix(new JsonObject(), id, "video", "consult", "remedy");
        }
        String kind = str(n, "groups").equals("remedy") ? "remedy" : "consult";
        return obj("remedy", s.sections(childIds(id), kind, 0));
    }

    private JsonObject knowmore() {
        JsonArray a = new JsonArray();
        for (JsonObject c : s.children(tab("know", "cognition"))) {
            a.add(obj("typename", str(c, "type_name"), "typeid", id(c), "content", s.shapes(id(c), "consult", 0)));
        }
        return ok(a);
    }

    // ---- change batches -----------------------------------------------------------------------

    private JsonObject change(int typeid, int area) {
        if (s.node(typeid) == null || area < 1 || area > 4) {
            return err(400, "参数错误");
        }
        return ok(batch(typeid, area == 1 || area == 4 ? "consult" : "video", typeid + "/" + area));
    }

    /** The next 4 items of a node after those shown last, wrapping; all when there are 4 or fewer. */
    private JsonArray batch(int node, String kind, String key) {
        List<JsonObject> all = s.items(node, kind);
        if (all.size() <= 4) {
            return s.shapes(kind, all, 0);
        }
        int from = offsets.getOrDefault(key, 4) % all.size();
        offsets.put(key, from + 4);
        JsonArray a = new JsonArray();
        for (int i = 0; i < 4; i++) {
            a.add(s.shape(kind, all.get((from + i) % all.size())));
        }
        return a;
    }

    // ---- search, settings, messages ----------------------------------------------------------

    private JsonObject search(Map<String, String> p) {
        String q = p.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return err(400, "请输入查询的内容");
        }
        JsonObject d = new JsonObject();
        String[][] fields = {{"consult", "con_title", "summary"}, {"video", "video_title", "synopsis"}, {"remedy", "rem_name", "rem_name"}};
        for (String[] f : fields) {
            JsonArray a = new JsonArray();
            for (JsonObject o : s.all(Store.KINDS.get(f[0])[0])) {
                String text = (str(o, f[1]) + " " + str(o, f[2])).toLowerCase(Locale.ROOT);
                if (text.contains(q) && a.size() < 20) {
                    a.add(s.shape(f[0], o));
                }
            }
            d.add(f[0], a);
        }
        return ok(d);
    }

    private JsonObject guide() {
        JsonArray a = new JsonArray();
        s.config().getAsJsonArray("guide").forEach(g -> a.add(obj("ad_page", g.getAsString())));
        JsonObject o = ok(a);
        o.addProperty("sysstatus", str(s.config(), "sysstatus"));
        return o;
    }

    private JsonObject messages(Map<String, String> p) {
        String mid = p.getOrDefault("mid", "");
        JsonArray a = new JsonArray();
        List<JsonObject> all = s.all("messages");
        all.sort((x, y) -> str(y, "create_time").compareTo(str(x, "create_time")));
        for (JsonObject m : all) {
            if (str(m, "mid").isEmpty() || str(m, "mid").equals(mid)) {
                a.add(Store.pick(m, "information_id", "title", "content", "create_time"));
            }
        }
        return ok(a);
    }

    private JsonObject message(Map<String, String> p) {
        JsonObject m = s.find("messages", "information_id", String.valueOf(num(p, "information_id")));
        if (m == null) {
            return err(404, "消息不存在");
        }
        JsonObject a = s.item("consult", str(m, "con_id"));
        JsonObject consult = a != null ? Store.pick(a, "con_title", "content")
                : obj("con_title", str(m, "title"), "content", str(m, "content"));
        return obj("code", 200, "msg", "", "has_consult", 2, "consult", consult);
    }
}
