// Stand-in for the app's backend server, which is not served here: a small in-memory HTTP server
// (JDK com.sun.net.httpserver) loaded from a seed JSON file, answering the /api/ calls the app makes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Serves JSON over HTTP on the loopback address from one synchronized handler. start loads the
 * seed from a file or the bundled resource. handle decodes the query and the token header, and
 * route answers each /api/ path from the seed and in-memory maps. The reply always has HTTP status
 * 200, carrying code 0 with data, or a Refused code (500 for other runtime errors) with null data.
 * Accounts, receipts, captchas, tokens, follows and reads live only in memory; captchaOf, isRead
 * and follows expose that state.
 */
public class Server {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] PROFILE = {"linkman", "province", "city", "zone", "unitName",
            "subUnitName", "specialtyName", "title", "hospitalLevel"};
    private final SecureRandom rnd = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> receipts = new HashMap<>(), tokens = new HashMap<>(), captchas = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>(), reads = new HashMap<>();
    private HttpServer http;

    private Server(String seedPath) throws IOException {
        try (Reader r = seedPath != null ? Files.newBufferedReader(Paths.get(seedPath))
                : new InputStreamReader(Server.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, JsonObject.class);
        }
        for (JsonElement u : arr("users")) users.put(str(u.getAsJsonObject(), "mobile"), u.getAsJsonObject());
    }

    public static Server start(int port, String seedPath) throws IOException {
        Server s = new Server(seedPath);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public synchronized String captchaOf(String mobile) { return captchas.get(mobile); }

    public synchronized boolean isRead(String token, String msgId) { return set(reads, token).contains(msgId); }

    public synchronized boolean follows(String token, int unitId) { return set(follows, token).contains(String.valueOf(unitId)); }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8", body;
        JsonObject out = new JsonObject();
        if (path.equals("/api/register/get_protocol")) {
            type = "text/html; charset=utf-8";
            body = "<html><body><h3>服务协议</h3><p>使用本应用即表示您同意本服务协议。</p></body></html>";
        } else {
            try {
                if (!path.startsWith("/api/")) throw new Refused(404, "接口不存在: " + path);
                JsonElement data = GSON.toJsonTree(route(path.substring(5), q, ex.getRequestHeaders().getFirst("token")));
                out.addProperty("code", 0);
                out.addProperty("msg", "ok");
                out.add("data", data);
            } catch (RuntimeException e) {
                out.addProperty("code", e instanceof Refused ? ((Refused) e).code : 500);
                out.addProperty("msg", e instanceof Refused ? e.getMessage() : String.valueOf(e));
                out.add("data", null);
            }
            body = GSON.toJson(out);
        }
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private Object route(String p, Map<String, String> q, String token) {
        switch (p) {
            case "register/check/mobile": {
                String m = need(q, "mobile"), code = String.format("%06d", rnd.nextInt(1000000));
                if (users.containsKey(m)) throw new Refused(1, "该手机号已注册");
                captchas.put(m, code);
                System.out.println("captcha for " + m + ": " + code);
                return "验证码已发送";
            }
            case "register/create": {
                String m = need(q, "mobile"), pw = need(q, "password");
                if (users.containsKey(m)) throw new Refused(1, "该手机号已注册");
                if (q.get("captcha") == null || !q.get("captcha").equals(captchas.get(m))) throw new Refused(1, "验证码错误");
                JsonObject u = new JsonObject();
                u.addProperty("mobile", m);
                u.addProperty("password", pw);
                users.put(m, u);
                String r = UUID.randomUUID().toString();
                receipts.put(r, m);
                JsonObject o = new JsonObject();
                o.addProperty("receipt", r);
                return o;
            }
            case "register/perfect": {
                String m = receipts.get(q.get("receipt"));
                if (m == null) throw new Refused(1, "注册信息无效");
                for (String k : PROFILE) if (q.get(k) != null) users.get(m).addProperty(k, q.get(k));
                return null;
            }
            case "loginApp": {
                JsonObject u = users.get(need(q, "username"));
                if (u == null) throw new Refused(1, "用户不存在");
                if (!str(u, "password").equals(q.get("password"))) throw new Refused(1, "密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, str(u, "mobile"));
                return userInfo(u, t);
            }
            case "register/provinces":
            case "register/cities":
            case "register/zone": {
                String pre = p.equals("register/provinces") ? "0" : need(q, "preId");
                JsonArray a = new JsonArray();
                for (JsonElement e : arr("places")) if (pre.equals(str(e.getAsJsonObject(), "preId"))) a.add(e);
                return a;
            }
            case "register/specialty": return arr("specialties");
            case "register/title": return arr("titles");
            case "register/properties": {
                JsonObject o = new JsonObject();
                o.add("list", arr("hospitalLevels"));
                return o;
            }
            case "banner": return arr("banners");
            case "meet/recommend/meet/folder": return page(arr("meetings"), q);
            case "publicAccount/recommend": {
                JsonArray a = new JsonArray();
                for (JsonElement e : arr("units")) a.add(unitDetail(str(e.getAsJsonObject(), "id"), token));
                return a;
            }
            case "publicAccount/subscribe": {
                String id = str(unit(need(q, "masterId")), "id");
                if ("0".equals(q.get("status"))) set(follows, token).remove(id); else set(follows, token).add(id);
                return unitDetail(id, token);
            }
            case "publicAccount/unitInfo": return unitDetail(need(q, "id"), token);
            case "meet/toppt": {
                JsonElement c = seed.getAsJsonObject("courses").get(need(q, "meetId"));
                if (c == null) throw new Refused(1, "会议不存在");
                return c;
            }
            case "meet/message/notifyList":
            case "meet/message/noticeList": {
                JsonArray a = page(arr(p.endsWith("notifyList") ? "notifyList" : "noticeList"), q);
                for (JsonElement e : a) e.getAsJsonObject().addProperty("isRead", set(reads, token).contains(str(e.getAsJsonObject(), "msgId")));
                return a;
            }
            case "meet/message/updateIsRead": {
                String id = need(q, "messageId");
                JsonArray all = arr("notifyList").deepCopy();
                all.addAll(arr("noticeList"));
                for (JsonElement e : all) {
                    if (id.equals(str(e.getAsJsonObject(), "msgId"))) {
                        set(reads, token).add(id);
                        return null;
                    }
                }
                throw new Refused(1, "消息不存在");
            }
            default: throw new Refused(404, "接口不存在: " + p);
        }
    }

    private JsonObject userInfo(JsonObject u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("linkman", str(u, "linkman"));
        o.addProperty("title", str(u, "title"));
        o.addProperty("hospital", str(u, "unitName"));
        o.addProperty("headimg", str(u, "headimg"));
        int filled = 0;
        for (String k : PROFILE) if (str(u, k) != null && !str(u, k).isEmpty()) filled++;
        // The share of the nine profile fields that are non-empty, rounded down: 4 filled gives
        // 4*100/9 = 44.
        o.addProperty("integrity", filled * 100 / PROFILE.length);
        o.addProperty("credits", u.has("credits") ? u.get("credits").getAsInt() : 0);
        return o;
    }

    private JsonObject unit(String id) {
        for (JsonElement e : arr("units")) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new Refused(1, "单位不存在");
    }

    private JsonObject unitDetail(String id, String token) {
        JsonObject o = unit(id).deepCopy();
        o.addProperty("attention", set(follows, token).contains(id));
        return o;
    }

    /**
     * Pages are 1-based: pageNum 2 with pageSize 20 copies items 20 to 39, clamped to the array
     * size, while a pageNum below 1 gives an empty page.
     */
    private JsonArray page(JsonArray all, Map<String, String> q) {
        int n = num(q, "pageNum", 1), size = num(q, "pageSize", 20);
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (n - 1) * size); i < Math.min(all.size(), n * size); i++) a.add(all.get(i).deepCopy());
        return a;
    }

    /**
     * A missing or unknown token maps to the key "", so all such callers share one follow set and
     * one read set.
     */
    private Set<String> set(Map<String, Set<String>> sets, String token) {
        String who = token == null ? null : tokens.get(token);
        return sets.computeIfAbsent(who == null ? "" : who, k -> new HashSet<>());
    }

    private JsonArray arr(String key) { return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray(); }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new Refused(1, "缺少参数: " + key);
        return v;
    }

    private static int num(Map<String, String> q, String key, int def) {
        try {
            return q.get(key) == null ? def : Integer.parseInt(q.get(key));
        } catch (NumberFormatException e) {
            throw new Refused(1, "参数错误: " + key);
        }
    }

    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
