package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend: the in-memory store of the replacement server
 * ({@link BackendServer}), seeded from backend/seed.json on the class path, and the generic
 * helpers shared by the endpoints (reply envelope, subtree items, JSON shapes, sections, user rows).
 */
class Store {

    /** kind -> {record list, id key, title key}. */
    static final Map<String, String[]> KINDS = Map.of(
            "consult", new String[]{"articles", "con_id", "con_title"},
            "video", new String[]{"videos", "video_id", "video_title"},
            "remedy", new String[]{"remedies", "rem_id", "rem_name"},
            "live", new String[]{"lives", "live_id", "live_title"});

    /** kind -> the keys of its list shape; remedies add type_name. */
    static final Map<String, String[]> SHAPES = Map.of(
            "consult", new String[]{"con_id", "con_title", "small_title", "summary", "cover", "create_time", "viewnum", "credit"},
            "video", new String[]{"video_id", "video_title", "cover", "summary", "synopsis", "longtime", "catalogue", "credit", "viewnum", "create_time"},
            "remedy", new String[]{"rem_id", "rem_name", "cover", "price"},
            "live", new String[]{"live_id", "live_title", "live_img", "live_logo", "synopsis", "live_status", "playback_address", "source", "create_time", "viewnum"});

    final JsonObject db;
    final String base;
    private int nextId = 1000;

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            db = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json not loadable", e);
        }
    }

    // ---- envelope and value helpers -------------------------------------------------------

    static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return reply(200, "", data);
    }

    static JsonObject err(int code, String msg) {
        return reply(code, msg, null);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** An int param, or -1 when missing or not a number. */
    static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static JsonObject pick(JsonObject rec, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, rec.has(k) ? rec.get(k) : JsonNull.INSTANCE);
        }
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], v == null ? null : v.toString());
            }
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    int newId() {
        return ++nextId;
    }

    // ---- records ---------------------------------------------------------------------------

    JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        list(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    JsonObject find(String name, String key, String value) {
        for (JsonObject o : all(name)) {
            if (value != null && value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    JsonObject config() {
        return db.getAsJsonObject("config");
    }

    JsonObject tabs(String tab) {
        return config().getAsJsonObject("tabs").getAsJsonObject(tab);
    }

    JsonObject node(int id) {
        return find("nodes", "type_id", String.valueOf(id));
    }

    JsonObject item(String kind, String id) {
        String[] k = KINDS.get(kind);
        return find(k[0], k[1], id);
    }

    static int id(String kind, JsonObject item) {
        return num(item, KINDS.get(kind)[1]);
    }

    static String title(String kind, JsonObject item) {
        return str(item, KINDS.get(kind)[2]);
    }

    List<JsonObject> children(int id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : all("nodes")) {
            if (str(n, "parent_id").equals(String.valueOf(id))) {
                out.add(n);
            }
        }
        return out;
    }

    Set<Integer> subtree(int id) {
        Set<Integer> ids = new HashSet<>();
        List<Integer> todo = new ArrayList<>(List.of(id));
        while (!todo.isEmpty()) {
            int n = todo.remove(todo.size() - 1);
            if (ids.add(n)) {
                children(n).forEach(c -> todo.add(num(c, "type_id")));
            }
        }
        return ids;
    }

    /** The records of a kind filed under node or its descendants, newest first. */
    List<JsonObject> items(int node, String kind) {
        Set<Integer> ids = subtree(node);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(KINDS.get(kind)[0])) {
            for (JsonElement t : o.getAsJsonArray("type_ids")) {
                if (ids.contains(t.getAsInt())) {
                    out.add(o);
                    break;
                }
            }
        }
        out.sort((a, b) -> {
            int c = str(b, "create_time").compareTo(str(a, "create_time"));
            return c != 0 ? c : id(kind, b) - id(kind, a);
        });
        return out;
    }

    // ---- shapes ----------------------------------------------------------------------------

    JsonObject shape(String kind, JsonObject rec) {
        JsonObject o = pick(rec, SHAPES.get(kind));
        if (kind.equals("remedy")) {
            JsonObject n = node(rec.getAsJsonArray("type_ids").get(0).getAsInt());
            o.addProperty("type_name", n == null ? "" : str(n, "type_name"));
        }
        return o;
    }

    JsonArray shapes(String kind, List<JsonObject> recs, int limit) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < recs.size() && (limit <= 0 || i < limit); i++) {
            a.add(shape(kind, recs.get(i)));
        }
        return a;
    }

    JsonArray shapes(int node, String kind, int limit) {
        return shapes(kind, items(node, kind), limit);
    }

    /** {msg, typeid, type_id} of a node. */
    JsonObject head(int node) {
        JsonObject n = node(node);
        return obj("msg", n == null ? "" : str(n, "type_name"), "typeid", node, "type_id", node);
    }

    JsonObject section(int node, String kind, int limit) {
        JsonObject o = head(node);
        o.add("data", shapes(node, kind, limit));
        return o;
    }

    JsonArray sections(JsonArray nodes, String kind, int limit) {
        JsonArray a = new JsonArray();
        nodes.forEach(n -> a.add(section(n.getAsInt(), kind, limit)));
        return a;
    }

    /** {video, consult, remedy ...}: the node's uncapped items of each kind, keyed by kind. */
    JsonObject mix(JsonObject into, int node, String... kinds) {
        for (String k : kinds) {
            into.add(k, shapes(node, k, 0));
        }
        return into;
    }

    JsonObject tile(int id) {
        JsonObject n = node(id);
        JsonObject o = obj("type_id", id, "type_name", str(n, "type_name"),
                "icon1", base + "/files/icon1.png", "icon2", base + "/files/icon2.png");
        for (String k : new String[]{"icon1", "icon2"}) {
            if (n.has(k)) {
                o.add(k, n.get(k));
            }
        }
        return o;
    }

    JsonArray tiles(JsonArray ids) {
        JsonArray a = new JsonArray();
        ids.forEach(i -> a.add(tile(i.getAsInt())));
        return a;
    }

    /** Banners of an owner (slot name or node id), falling back to owner "default". */
    JsonArray banners(String owner) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : all("banners")) {
            if (str(b, "owner").equals(owner)) {
                rows.add(b);
            }
        }
        if (rows.isEmpty() && !owner.equals("default")) {
            return banners("default");
        }
        rows.sort((a, b) -> num(a, "order") - num(b, "order"));
        JsonArray a = new JsonArray();
        rows.forEach(b -> a.add(pick(b, "images", "url")));
        return a;
    }

    // ---- users and their rows ---------------------------------------------------------------

    JsonObject user(Map<String, String> p) {
        return find("users", "mid", p.get("mid"));
    }

    static JsonObject userBean(JsonObject u) {
        return pick(u, "mid", "session_id", "phone", "name", "sex", "imgurl", "work", "address", "jop_num", "credit");
    }

    String newSession(JsonObject u) {
        String s = UUID.randomUUID().toString();
        u.addProperty("session_id", s);
        return s;
    }

    JsonObject row(String name, String mid, String kind, int ref) {
        for (JsonObject r : all(name)) {
            if (str(r, "mid").equals(mid) && str(r, "kind").equals(kind) && num(r, "ref_id") == ref) {
                return r;
            }
        }
        return null;
    }

    /** Adds the (mid, kind, ref) row to a user list, or refreshes its time. */
    JsonObject touch(String name, String idKey, JsonObject u, String kind, int ref) {
        JsonObject r = row(name, str(u, "mid"), kind, ref);
        if (r == null) {
            r = obj(idKey, newId(), "mid", str(u, "mid"), "kind", kind, "ref_id", ref);
            list(name).add(r);
        }
        r.addProperty("time", now());
        return r;
    }

    /** Changes the balance and writes the credit record. */
    void credit(JsonObject u, int delta, String title, String type) {
        u.addProperty("credit", num(u, "credit") + delta);
        list("credit_records").add(obj("deta_id", newId(), "mid", str(u, "mid"), "title", title,
                "collect_type", type, "operation", delta >= 0 ? "+" : "-", "credit", Math.abs(delta), "time", now()));
    }

    int rule(String key) {
        return num(config().getAsJsonObject("credit_rules"), key);
    }
}
