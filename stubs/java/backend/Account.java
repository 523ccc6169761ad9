package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import static backend.Store.err;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.ok;
import static backend.Store.reply;
import static backend.Store.str;

/**
 * Stand-in for the app's backend: the user-state endpoints of the replacement server
 * ({@link BackendServer}): SMS login and binding, profile, item details with locked content,
 * history / learning / collections / shares, credits and exchanges, lives and chat.
 */
class Account {

    private static final String LOCKED = "立即兑换";
    private final Store s;
    /** phone -> {code, expires, used}: the text messages sent by app_send. */
    final Map<String, JsonObject> sms = new HashMap<>();
    private final Random random = new Random();

    Account(Store s) {
        this.s = s;
    }

    void register(Map<String, Function<Map<String, String>, JsonObject>> r) {
        r.put("app_send", this::send);
        r.put("app_login_phone", this::loginPhone);
        r.put("app_login_three", this::loginThree);
        r.put("bind_phone", this::bindPhone);
        r.put("change_phone", this::changePhone);
        r.put("bind_qq", p -> bindOpenid(p, "qq"));
        r.put("bind_wx", p -> bindOpenid(p, "wx"));
        r.put("bind_jobnum", this::bindJobnum);
        r.put("repeat_login", this::repeatLogin);
        r.put("userinfo", p -> withUser(p, u -> ok(Store.userBean(u))));
        r.put("infoedit", p -> withUser(p, u -> edit(u, p)));
        r.put("account_security", p -> withUser(p, u -> ok(obj("have_wx", flag(u, "wx"), "have_qq", flag(u, "qq"),
                "jop_num", str(u, "jop_num").isEmpty() ? 0 : 1))));
        r.put("enter_shop", p -> withUser(p, u -> reply(200, "", new JsonPrimitive(
                str(s.config(), "shop_url") + "?mid=" + str(u, "mid") + "&token=" + str(u, "session_id")))));
        r.put("consult_details", p -> details(p, "consult"));
        r.put("video_details", p -> details(p, "video"));
        r.put("remedy_details", p -> details(p, "remedy"));
        r.put("consult_exchange", p -> buy(p, "consult", "兑换文章"));
        r.put("video_exchange", p -> buy(p, "video", "兑换视频"));
        r.put("conscollect", p -> collect(p, "consult"));
        r.put("videocollect", p -> collect(p, "video"));
        r.put("consshare", p -> share(p, "consult"));
        r.put("videoshare", p -> share(p, "video"));
        r.put("liveshare", p -> share(p, "live"));
        r.put("infohistory", p -> rows(p, "history", "foot_id"));
        r.put("infocollect", p -> rows(p, "collections", "col_id"));
        r.put("infolearn", p -> rows(p, "learning", "stu_id"));
        r.put("infoshare", p -> rows(p, "shares", "share_id"));
        r.put("delhistory", p -> delete(p, "history", "foot_id"));
        r.put("delcollect", p -> delete(p, "collections", "col_id"));
        r.put("dellearn", p -> delete(p, "learning", "stu_id"));
        r.put("integral_details", p -> withUser(p, u -> ok(mine(u, "credit_records", "deta_id", "title", "collect_type", "operation", "credit"))));
        r.put("infonotes", p -> withUser(p, this::notes));
        r.put("mycredit", p -> withUser(p, this::credit));
        r.put("exchange_info", p -> withUser(p, u -> ok(exchangeBean(u))));
        r.put("exchange_submit", p -> withUser(p, u -> exchange(u, p)));
        r.put("live_details", this::live);
        r.put("sendcontent", this::sendContent);
        r.put("interactcontent", this::chat);
        r.put("mylive", p -> withUser(p, this::myLive));
        r.put("ask_play", p -> withUser(p, this::askPlay));
        r.put("askfor_live", p -> withUser(p, u -> askForLive(u, p)));
        r.put("feedback", p -> withUser(p, u -> feedback(u, p)));
    }

    private JsonObject withUser(Map<String, String> p, Function<JsonObject, JsonObject> f) {
        JsonObject u = s.user(p);
        return u == null ? err(401, "用户不存在") : f.apply(u);
    }

    private static int flag(JsonObject u, String type) {
        return str(u.getAsJsonObject("openids"), type).isEmpty() ? 0 : 1;
    }

    // ---- SMS and login ------------------------------------------------------------------------

    private JsonObject send(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        String sign = p.getOrDefault("sign", "");
        boolean signed = false;
        for (JsonElement salt : s.config().getAsJsonArray("sms_salts")) {
            signed |= md5(phone + salt.getAsString()).equalsIgnoreCase(sign);
        }
        if (phone.isEmpty() || !signed) {
            return err(403, "签名错误");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        sms.put(phone, obj("code", code, "expires", System.currentTimeMillis() + 5 * 60 * 1000L, "used", 0));
        System.out.println("SMS code for " + phone + ": " + code);
        return reply(200, "发送成功", null);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks and uses up the SMS code sent to phone. */
    private boolean codeOk(Map<String, String> p) {
        JsonObject c = sms.get(p.getOrDefault("phone", ""));
        if (c == null || num(c, "used") == 1 || c.get("expires").getAsLong() < System.currentTimeMillis()
                || !str(c, "code").equals(p.getOrDefault("code", "").trim())) {
            return false;
        }
        c.addProperty("used", 1);
        return true;
    }

    private JsonObject newUser(String phone, String name, String img) {
        int max = 10000;
        for (JsonObject u : s.all("users")) {
            max = Math.max(max, num(u, "mid"));
        }
        String tail = phone.length() >= 4 ? phone.substring(phone.length() - 4) : phone;
        JsonObject u = obj("mid", String.valueOf(max + 1), "phone", phone, "name", name.isEmpty() ? "用户" + tail : name,
                "sex", "", "imgurl", img.isEmpty() ? s.base + "/files/avatar.png" : img, "work", "", "address", "",
                "jop_num", "", "credit", 0, "beans", 0, "session_id", "", "openids", new JsonObject(), "inviter_mid", null,
                "passstatus", "0", "live_state", "1", "plug_flow", "");
        s.list("users").add(u);
        if (!phone.isEmpty()) {
            s.credit(u, s.rule("register"), "注册奖励", "注册奖励");
        }
        return u;
    }

    private JsonObject session(JsonObject u) {
        s.newSession(u);
        return ok(Store.userBean(u));
    }

    private JsonObject loginPhone(Map<String, String> p) {
        if (!codeOk(p)) {
            return err(403, "验证码错误");
        }
        String phone = p.get("phone");
        JsonObject u = s.find("users", "phone", phone);
        if (u == null) {
            u = newUser(phone, "", "");
            JsonObject inviter = s.find("users", "mid", p.get("inviter"));
            if (inviter != null && inviter != u) {
                u.addProperty("inviter_mid", str(inviter, "mid"));
                s.credit(inviter, s.rule("invite"), "邀请好友：" + str(u, "name"), "邀请奖励");
            }
        }
        return session(u);
    }

    private JsonObject byOpenid(String type, String openid) {
        for (JsonObject u : s.all("users")) {
            if (!openid.isEmpty() && str(u.getAsJsonObject("openids"), type).equals(openid)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject loginThree(Map<String, String> p) {
        String type = p.getOrDefault("login_type", "");
        String openid = p.getOrDefault("openid", "");
        if (type.isEmpty() || openid.isEmpty()) {
            return reply(400, "参数错误", obj("mid", ""));
        }
        JsonObject u = byOpenid(type, openid);
        if (u != null && !str(u, "phone").isEmpty()) {
            return session(u);
        }
        if (u == null) {
            u = newUser("", p.getOrDefault("nickname", ""), p.getOrDefault("headimgurl", ""));
            u.getAsJsonObject("openids").addProperty(type, openid);
        }
        return reply(201, "请绑定手机号", obj("mid", str(u, "mid")));
    }

    private JsonObject bindPhone(Map<String, String> p) {
        JsonObject pending = s.user(p);
        if (pending == null) {
            return err(401, "用户不存在");
        }
        if (!codeOk(p)) {
            return err(403, "验证码错误");
        }
        JsonObject owner = s.find("users", "phone", p.get("phone"));
        if (owner != null && owner != pending) {
            pending.getAsJsonObject("openids").entrySet()
                    .forEach(e -> owner.getAsJsonObject("openids").add(e.getKey(), e.getValue()));
            s.list("users").remove(pending);
            return session(owner);
        }
        pending.addProperty("phone", p.get("phone"));
        s.credit(pending, s.rule("register"), "注册奖励", "注册奖励");
        return session(pending);
    }

    private JsonObject changePhone(Map<String, String> p) {
        return withUser(p, u -> {
            JsonObject owner = s.find("users", "phone", p.get("phone"));
            if (owner != null && owner != u) {
                return err(409, "该手机号已被使用");
            }
            if (!codeOk(p)) {
                return err(403, "验证码错误");
            }
            u.addProperty("phone", p.get("phone"));
            return reply(200, "修改成功", null);
        });
    }

    private JsonObject bindOpenid(Map<String, String> p, String type) {
        return withUser(p, u -> {
            String openid = p.getOrDefault("openid", "");
            JsonObject holder = byOpenid(type, openid);
            if (openid.isEmpty()) {
                return err(400, "参数错误");
            }
            if (holder != null && holder != u) {
                return err(409, "该账号已绑定其他用户");
            }
            u.getAsJsonObject("openids").addProperty(type, openid);
            return reply(200, "绑定成功", null);
        });
    }

    private JsonObject bindJobnum(Map<String, String> p) {
        return withUser(p, u -> {
            String job = p.getOrDefault("jop_num", "").trim();
            if (!s.list("job_numbers").contains(new JsonPrimitive(job))) {
                return err(400, "工号不存在");
            }
            JsonObject holder = s.find("users", "jop_num", job);
            if (holder != null && holder != u) {
                return err(409, "该工号已被绑定");
            }
            u.addProperty("jop_num", job);
            return reply(200, "绑定成功", null);
        });
    }

    private JsonObject repeatLogin(Map<String, String> p) {
        JsonObject u = s.user(p);
        String sid = p.getOrDefault("session_id", "");
        if (u != null && !str(u, "session_id").isEmpty() && !sid.isEmpty() && !sid.equals(str(u, "session_id"))) {
            return err(0, "该账号已在其他设备登录");
        }
        return reply(200, "", null);
    }

    private JsonObject edit(JsonObject u, Map<String, String> p) {
        for (String k : new String[]{"name", "work", "address"}) {
            if (p.containsKey(k)) {
                u.addProperty(k, p.get(k));
            }
        }
        if (p.containsKey("sex")) {
            u.addProperty("sex", "1".equals(p.get("sex")) ? "男" : "0".equals(p.get("sex")) ? "女" : "");
        }
        if (p.containsKey("file")) {
            u.addProperty("imgurl", s.base + "/uploads/" + p.get("file"));
        }
        return ok(Store.userBean(u));
    }

    // ---- items and user rows --------------------------------------------------------------------

    private String exchange(JsonObject u, String kind, JsonObject item) {
        if (num(item, "credit") == 0) {
            return "免费";
        }
        return u != null && bought(u, kind, Store.id(kind, item)) ? "已兑换" : LOCKED;
    }

    private boolean bought(JsonObject u, String kind, int ref) {
        return s.row("exchange_records", str(u, "mid"), kind, ref) != null;
    }

    private JsonObject details(Map<String, String> p, String kind) {
        JsonObject item = s.item(kind, p.get(Store.KINDS.get(kind)[1]));
        if (item == null) {
            return err(404, "内容不存在");
        }
        JsonObject u = s.user(p);
        int ref = Store.id(kind, item);
        if (u != null) {
            s.touch("history", "foot_id", u, kind, ref);
            if (kind.equals("video")) {
                s.touch("learning", "stu_id", u, kind, ref);
            }
        }
        int collect = u != null && s.row("collections", str(u, "mid"), kind, ref) != null ? 1 : 0;
        if (kind.equals("remedy")) {
            JsonObject d = s.shape(kind, item);
            d.add("content", item.get("content"));
            return ok(d);
        }
        item.addProperty("viewnum", num(item, "viewnum") + 1);
        if (kind.equals("consult")) {
            JsonObject d = Store.pick(item, Store.SHAPES.get(kind));
            d.add("content", item.get("content"));
            d.addProperty("collect", collect);
            d.addProperty("exchange", exchange(u, kind, item));
            return ok(d);
        }
        JsonObject one = Store.pick(item, "video_id", "video_title", "cover", "summary", "video_path", "synopsis",
                "viewnum", "longtime", "choice", "create_time");
        one.addProperty("credit", str(item, "credit"));
        return ok(obj("one", one, "collect", collect, "exchange", exchange(u, kind, item), "two", item.get("lessons")));
    }

    private JsonObject buy(Map<String, String> p, String kind, String label) {
        return withUser(p, u -> {
            JsonObject item = s.item(kind, p.get(Store.KINDS.get(kind)[1]));
            if (item == null) {
                return err(404, "内容不存在");
            }
            int price = num(item, "credit");
            int ref = Store.id(kind, item);
            if (price == 0 || bought(u, kind, ref)) {
                return reply(200, "已兑换", null);
            }
            if (num(u, "credit") < price) {
                return err(402, "积分不足");
            }
            s.credit(u, -price, Store.title(kind, item), label);
            s.list("exchange_records").add(obj("id", s.newId(), "mid", str(u, "mid"), "kind", kind, "ref_id", ref,
                    "title", Store.title(kind, item), "cover", str(item, "cover"), "credit", price, "time", Store.now()));
            s.touch("learning", "stu_id", u, kind, ref);
            return reply(200, "兑换成功", null);
        });
    }

    private JsonObject collect(Map<String, String> p, String kind) {
        return withUser(p, u -> {
            JsonObject item = s.item(kind, p.get(Store.KINDS.get(kind)[1]));
            if (item == null) {
                return err(404, "内容不存在");
            }
            JsonObject row = s.row("collections", str(u, "mid"), kind, Store.id(kind, item));
            if (row != null) {
                s.list("collections").remove(row);
                return reply(200, "已取消收藏", obj("collect", 0));
            }
            s.touch("collections", "col_id", u, kind, Store.id(kind, item));
            return reply(200, "收藏成功", obj("collect", 1));
        });
    }

    private JsonObject share(Map<String, String> p, String kind) {
        return withUser(p, u -> {
            JsonObject item = s.item(kind, p.get(Store.KINDS.get(kind)[1]));
            if (item == null) {
                return err(404, "内容不存在");
            }
            JsonObject old = s.row("shares", str(u, "mid"), kind, Store.id(kind, item));
            boolean today = old != null && str(old, "time").startsWith(Store.now().substring(0, 10));
            s.touch("shares", "share_id", u, kind, Store.id(kind, item));
            if (!today) {
                s.credit(u, s.rule("share"), "分享：" + Store.title(kind, item), "分享奖励");
            }
            return reply(200, "分享成功", null);
        });
    }

    /** The user's rows of a list, grouped by date, newest first (infohistory / infocollect / infolearn / infoshare). */
    private JsonObject rows(Map<String, String> p, String name, String idKey) {
        return withUser(p, u -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject r : sorted(u, name)) {
                String kind = str(r, "kind");
                JsonObject item = s.item(kind, str(r, "ref_id"));
                if (item == null || kind.equals("live")) {
                    continue;
                }
                String title = Store.title(kind, item);
                JsonObject row = obj(idKey, num(r, idKey),
                        "con_id", kind.equals("consult") ? num(r, "ref_id") : 0, "con_title", kind.equals("consult") ? title : "",
                        "video_id", kind.equals("video") ? num(r, "ref_id") : 0, "video_title", title,
                        "rem_id", kind.equals("remedy") ? num(r, "ref_id") : 0, "rem_name", kind.equals("remedy") ? title : "",
                        "cover", str(item, "cover"), "credit", kind.equals("remedy") ? JsonNull.INSTANCE : item.get("credit"),
                        "viewnum", num(item, "viewnum"));
                if (idKey.equals("share_id")) {
                    row.addProperty("foot_id", num(r, idKey));
                }
                groups.computeIfAbsent(str(r, "time").substring(0, 10), k -> new JsonArray()).add(row);
            }
            JsonArray a = new JsonArray();
            groups.forEach((day, list) -> a.add(obj("time", day, "data", list)));
            return ok(a);
        });
    }

    /** The user's records of a list, newest first (the later added first within the same second). */
    private List<JsonObject> sorted(JsonObject u, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.all(name)) {
            if (str(r, "mid").equals(str(u, "mid"))) {
                out.add(0, r);
            }
        }
        out.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        return out;
    }

    private JsonArray mine(JsonObject u, String name, String... keys) {
        JsonArray a = new JsonArray();
        sorted(u, name).forEach(r -> a.add(Store.pick(r, keys)));
        return a;
    }

    private JsonObject delete(Map<String, String> p, String name, String idKey) {
        return withUser(p, u -> {
            JsonObject r = s.find(name, idKey, String.valueOf(num(p, idKey)));
            if (r == null || !str(r, "mid").equals(str(u, "mid"))) {
                return err(404, "记录不存在");
            }
            s.list(name).remove(r);
            return reply(200, "删除成功", null);
        });
    }

    // ---- credits and exchanges --------------------------------------------------------------------

    private JsonObject notes(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject r : sorted(u, "exchange_records")) {
            String kind = str(r, "kind");
            String titleKey = kind.equals("goods") ? "goods_name" : kind.equals("video") ? "video_title" : "con_title";
            a.add(obj("id", num(r, "id"), titleKey, str(r, "title"), kind.equals("goods") ? "goods_pic" : "cover",
                    str(r, "cover"), "credit", num(r, "credit")));
        }
        return ok(a);
    }

    private JsonObject credit(JsonObject u) {
        int plus = 0;
        int minus = 0;
        for (JsonObject r : sorted(u, "credit_records")) {
            if (str(r, "operation").equals("+")) {
                plus += num(r, "credit");
            } else {
                minus += num(r, "credit");
            }
        }
        int available = num(u, "credit");
        return reply(available == 0 ? 100 : 200, available == 0 ? "您的积分为0，分享文章即可获得积分" : "",
                obj("available", available, "altogether", plus, "used", minus));
    }

    private JsonObject exchangeBean(JsonObject u) {
        return obj("Acredit", num(u, "credit"), "plan_bean", num(u, "beans"), "exchange_rule", str(s.config(), "exchange_rule"));
    }

    private JsonObject exchange(JsonObject u, Map<String, String> p) {
        int credit = num(p, "credit");
        int rate = num(s.config(), "bean_rate");
        if (credit <= 0 || credit % rate != 0) {
            return err(400, "兑换积分须为" + rate + "的整数倍");
        }
        if (credit > num(u, "credit")) {
            return err(402, "积分不足");
        }
        String title = "兑换" + credit / rate + "豆";
        u.addProperty("beans", num(u, "beans") + credit / rate);
        s.credit(u, -credit, title, "积分兑换");
        s.list("exchange_records").add(obj("id", s.newId(), "mid", str(u, "mid"), "kind", "goods", "ref_id", 0,
                "title", title, "cover", s.base + "/files/icon1.png", "credit", credit, "time", Store.now()));
        return reply(200, "兑换成功", exchangeBean(u));
    }

    // ---- lives ---------------------------------------------------------------------------------------

    private JsonObject live(Map<String, String> p) {
        JsonObject l = s.item("live", String.valueOf(num(p, "live_id")));
        if (l == null) {
            return err(404, "直播不存在");
        }
        String pw = str(l, "look_password");
        String given = p.getOrDefault("look_password", "");
        if (!pw.isEmpty() && !pw.equals(given)) {
            return err(100, given.isEmpty() ? "请输入观看密码" : "密码错误");
        }
        l.addProperty("viewnum", num(l, "viewnum") + 1);
        JsonObject d = s.shape("live", l);
        for (String k : new String[]{"content", "play_url", "name", "tag1", "tag2"}) {
            d.add(k, l.get(k));
        }
        d.addProperty("num1", num(l, "viewnum"));
        d.addProperty("num2", messages(num(l, "live_id")).size());
        return ok(d);
    }

    private List<JsonObject> messages(int liveId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.all("interact")) {
            if (num(m, "live_id") == liveId) {
                out.add(m);
            }
        }
        return out;
    }

    private JsonObject sendContent(Map<String, String> p) {
        return withUser(p, u -> {
            if (s.item("live", String.valueOf(num(p, "live_id"))) == null) {
                return err(404, "直播不存在");
            }
            String text = p.getOrDefault("interact_content", "").trim();
            if (text.isEmpty() || text.length() > 200) {
                return err(400, "请输入1-200字的内容");
            }
            String phone = str(u, "phone");
            String name = !str(u, "name").isEmpty() ? str(u, "name")
                    : "用户" + phone.substring(Math.max(0, phone.length() - 4));
            s.list("interact").add(obj("id", s.newId(), "live_id", num(p, "live_id"), "mid", str(u, "mid"), "name", name,
                    "imgurl", str(u, "imgurl"), "interact_content", text, "create_time", Store.now().substring(0, 16)));
            return reply(200, "发送成功", null);
        });
    }

    private JsonObject chat(Map<String, String> p) {
        List<JsonObject> all = messages(num(p, "live_id"));
        JsonArray a = new JsonArray();
        all.subList(Math.max(0, all.size() - 100), all.size())
                .forEach(m -> a.add(Store.pick(m, "imgurl", "name", "interact_content", "create_time")));
        return ok(a);
    }

    private JsonObject myLive(JsonObject u) {
        JsonArray mine = new JsonArray();
        for (JsonObject l : s.all("lives")) {
            if (str(l, "owner_mid").equals(str(u, "mid"))) {
                mine.add(s.shape("live", l));
            }
        }
        JsonObject d = Store.pick(u, "passstatus", "live_state", "plug_flow");
        d.add("mylive", mine);
        return ok(d);
    }

    private JsonObject askPlay(JsonObject u) {
        if (!str(u, "passstatus").equals("1") || !str(u, "live_state").equals("1")) {
            return err(400, "当前状态不能申请开播");
        }
        boolean auto = s.config().get("auto_approve").getAsBoolean();
        u.addProperty("live_state", auto ? "3" : "2");
        if (auto) {
            u.addProperty("plug_flow", "rtmp://127.0.0.1/live/" + str(u, "mid"));
        }
        return reply(200, "已提交", null);
    }

    private JsonObject askForLive(JsonObject u, Map<String, String> p) {
        String[] keys = {"name", "work", "phone", "jop_num", "summary"};
        JsonObject a = obj("mid", str(u, "mid"), "time", Store.now());
        for (String k : keys) {
            if (p.getOrDefault(k, "").trim().isEmpty()) {
                return err(400, "请填写完整信息");
            }
            a.addProperty(k, p.get(k));
        }
        s.list("live_applications").add(a);
        boolean auto = s.config().get("auto_approve").getAsBoolean();
        u.addProperty("passstatus", auto ? "1" : "2");
        if (auto) {
            u.addProperty("live_state", "1");
        }
        return reply(200, "申请已提交", null);
    }

    private JsonObject feedback(JsonObject u, Map<String, String> p) {
        String text = p.getOrDefault("content", "").trim();
        if (text.isEmpty()) {
            return err(400, "请输入反馈内容");
        }
        s.list("feedback").add(obj("id", s.newId(), "mid", str(u, "mid"), "content", text, "time", Store.now()));
        return reply(200, "提交成功", null);
    }
}
