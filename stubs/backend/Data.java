// Stands in for the app's backend server: its in-memory data, seeded from seed.json, and the shared helpers.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Tables are maps id → row (fastjson JSONObject) so a test can read and change them:
 * users, stalls, scomments (stall comments), collections, footprints, openings (where a stall
 * opened), posts, pcomments (post comments), messages, signs, reports, feedback, receives (scripts
 * redeemed). Seed-only lists: categories (with children), topics, report_types, banners, places,
 * rarebooks. Object keys are stored as sent and answered as URLs under the OSS bucket.
 */
public final class Data {

    public static final int PAGE = 10;

    /** A failed request: the app gets {error: code, msg}. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(JSONObject in);
    }

    public final Map<String, Map<Integer, JSONObject>> tables = new LinkedHashMap<>();
    public final JSONObject seed;
    /** phone → last SMS code sent to it. */
    public final Map<String, String> codes = new HashMap<>();
    final String ossBase;
    private final Map<String, Integer> ids = new HashMap<>();
    private final Random random = new Random();

    Data(String ossBase) {
        this.ossBase = ossBase;
        try (InputStream in = Data.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(in, StandardCharsets.UTF_8, JSONObject.class);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("backend/seed.json not on the class path", e);
        }
        for (String t : new String[]{"users", "stalls", "scomments", "collections", "footprints", "openings", "posts",
                "pcomments", "messages", "signs", "reports", "feedback", "receives"}) {
            tables.put(t, new LinkedHashMap<>());
        }
        long now = now();
        for (Object o : seed.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            u.putIfAbsent("create_time", now);
            put("users", u, u.getIntValue("user_id"));
        }
        for (Object o : seed.getJSONArray("stalls")) {
            JSONObject s = (JSONObject) o;
            s.putIfAbsent("create_time", now);
            s.putIfAbsent("update_time", now);
            put("stalls", s, s.getIntValue("id"));
        }
    }

    public Map<Integer, JSONObject> table(String name) {
        return tables.get(name);
    }

    /** Adds a row under a new id (or the given one) and returns it. */
    JSONObject put(String table, JSONObject row, int id) {
        if (id <= 0) {
            id = ids.getOrDefault(table, 0) + 1;
        }
        ids.put(table, Math.max(id, ids.getOrDefault(table, 0)));
        row.put(table.equals("users") ? "user_id" : "id", id);
        tables.get(table).put(id, row);
        return row;
    }

    JSONObject add(String table, Object... kv) {
        JSONObject row = obj(kv);
        row.putIfAbsent("create_time", now());
        return put(table, row, 0);
    }

    List<JSONObject> rows(String table, Predicate<JSONObject> p) {
        return tables.get(table).values().stream().filter(p).collect(Collectors.toList());
    }

    String newCode(String tel) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(tel, code);
        return code;
    }

    // ---- request values -------------------------------------------------------------------

    static Fail fail(int code, String msg) {
        return new Fail(code, msg);
    }

    static String str(Object o) {
        if (o == null) {
            return null;
        }
        String s = o.toString().trim();
        return s.isEmpty() || "null".equals(s) ? null : s;
    }

    static int num(Object o) {
        String s = str(o);
        if (s == null) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Double dbl(Object o) {
        String s = str(o);
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A required text value (50050 when absent). */
    static String need(JSONObject in, String key) {
        String s = str(in.get(key));
        if (s == null) {
            throw fail(50050, "参数有误");
        }
        return s;
    }

    /** A required id value (50050 when absent or not a positive number). */
    static int needId(JSONObject in, String key) {
        int v = num(in.get(key));
        if (v <= 0) {
            throw fail(50050, "参数有误");
        }
        return v;
    }

    /** The requesting user (50010 when user_id is absent or unknown). */
    JSONObject user(JSONObject in) {
        JSONObject u = tables.get("users").get(num(in.get("user_id")));
        if (u == null) {
            throw fail(50010, "登录失效，请重新登录");
        }
        return u;
    }

    /** The requesting user or null. */
    JSONObject viewer(JSONObject in) {
        return tables.get("users").get(num(in.get("user_id")));
    }

    JSONObject row(String table, int id, String missing) {
        JSONObject r = tables.get(table).get(id);
        if (r == null) {
            throw fail(40004, missing);
        }
        return r;
    }

    static List<Integer> idList(Object o) {
        List<Integer> list = new ArrayList<>();
        String s = str(o);
        if (s != null) {
            for (String p : s.split(",")) {
                int v = num(p);
                if (v > 0 && !list.contains(v)) {
                    list.add(v);
                }
            }
        }
        return list;
    }

    static <T> List<T> page(List<T> list, Object page) {
        int p = Math.max(1, num(page));
        int from = Math.min(list.size(), (p - 1) * PAGE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    /** An ordered object from key, value pairs. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** The named values of a row (times as text, as the app reads them). */
    static JSONObject pick(JSONObject row, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            Object v = row.get(k);
            o.put(k, v != null && k.endsWith("_time") ? v.toString() : v);
        }
        return o;
    }

    static List<JSONObject> newest(List<JSONObject> rows) {
        rows.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("id")).reversed());
        return rows;
    }

    static JSONObject listOf(Collection<?> list) {
        JSONObject o = new JSONObject(true);
        o.put("list", list instanceof JSONArray ? list : new JSONArray(new ArrayList<>(list)));
        return o;
    }

    // ---- time ---------------------------------------------------------------------------------

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static LocalDate day(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static long start(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static String week(LocalDate d) {
        return "一二三四五六日".substring(d.getDayOfWeek().getValue() - 1, d.getDayOfWeek().getValue());
    }

    /** This month's calendar, whole weeks from Monday: leading/trailing days of the neighbouring months. */
    static List<LocalDate> monthGrid(LocalDate today) {
        LocalDate first = today.withDayOfMonth(1);
        LocalDate d = first.minusDays(first.getDayOfWeek().getValue() - 1);
        LocalDate last = today.withDayOfMonth(today.lengthOfMonth()).with(java.time.temporal.TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        List<LocalDate> days = new ArrayList<>();
        for (; !d.isAfter(last); d = d.plusDays(1)) {
            days.add(d);
        }
        return days;
    }

    // ---- places -------------------------------------------------------------------------------

    /** Metres between two points, or null when a point is unknown. */
    static Double metres(Double lat1, Double lng1, Object lat2, Object lng2) {
        Double la = dbl(lat2), lo = dbl(lng2);
        if (lat1 == null || lng1 == null || la == null || lo == null) {
            return null;
        }
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(la);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lo - lng1) / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String distance(Double m) {
        if (m == null) {
            return "";
        }
        return m < 1000 ? Math.round(m) + "m" : String.format(Locale.ROOT, "%.1fkm", m / 1000);
    }

    static boolean sameCity(String want, Object have) {
        String w = str(want), h = str(have);
        if (w == null) {
            return true;
        }
        return h != null && w.replaceAll("市$", "").equals(h.replaceAll("市$", ""));
    }

    // ---- objects ------------------------------------------------------------------------------

    /** URL of an object key (URLs are kept as they are); null for nothing. */
    String url(Object key) {
        String k = str(key);
        if (k == null) {
            return null;
        }
        return k.startsWith("http://") || k.startsWith("https://") ? k : ossBase + k;
    }

    /** Object key of a value the app sends (a key, or a URL this server gave out). */
    String key(Object value) {
        String v = str(value);
        return v != null && v.startsWith(ossBase) ? v.substring(ossBase.length()) : v;
    }

    /** Comma list of keys → comma list of keys (URLs of ours turned back into keys). */
    String keys(Object value) {
        String v = str(value);
        if (v == null) {
            return null;
        }
        List<String> out = new ArrayList<>();
        for (String p : v.split(",")) {
            if (str(p) != null) {
                out.add(key(p));
            }
        }
        return String.join(",", out);
    }

    List<String> urls(Object keys) {
        List<String> out = new ArrayList<>();
        String v = str(keys);
        if (v != null) {
            for (String p : v.split(",")) {
                if (str(p) != null) {
                    out.add(url(p));
                }
            }
        }
        return out;
    }

    // ---- users --------------------------------------------------------------------------------

    JSONObject stallOf(int uid) {
        for (JSONObject s : tables.get("stalls").values()) {
            if (s.getIntValue("user_id") == uid) {
                return s;
            }
        }
        return null;
    }

    /** The LoginBean of a user; is_vendor 1 and the vendor fields once their stall is approved. */
    JSONObject loginBean(JSONObject u) {
        JSONObject s = stallOf(u.getIntValue("user_id"));
        boolean vendor = s != null && s.getIntValue("status") == 1;
        return obj("user_id", u.getIntValue("user_id"), "tel", u.getString("tel"), "nickname", u.getString("nickname"),
                "headimage", url(u.get("headimage")), "birthday", u.getString("birthday"), "is_vendor", vendor ? 1 : 0,
                "vendor_image", vendor ? url(s.get("vendor_image")) : null, "vendor_name", vendor ? s.getString("vendor_name") : null,
                "token", u.getString("token"));
    }

    String nickname(int uid) {
        JSONObject u = tables.get("users").get(uid);
        return u == null ? "已注销用户" : u.getString("nickname");
    }

    String headimage(int uid) {
        JSONObject u = tables.get("users").get(uid);
        return u == null ? null : url(u.get("headimage"));
    }

    /** An admin's decision on a stall: 0 rejected, 1 approved, 2 pending, 3 banned. */
    public void review(int stallId, int status) {
        synchronized (this) {
            JSONObject s = tables.get("stalls").get(stallId);
            if (s == null) {
                throw new IllegalArgumentException("no stall " + stallId);
            }
            s.put("status", status);
            s.put("update_time", now());
        }
    }

    /** Marks a message of this user read (status_id of a screen opened from the message list). */
    void read(int uid, Object statusId) {
        JSONObject m = tables.get("messages").get(num(statusId));
        if (m != null && uid != 0 && m.getIntValue("user_id") == uid) {
            m.put("status", 1);
        }
    }

    /** Sends a message to a user (not to oneself). */
    void message(int to, int from, int type, int jumpId, int commentId, int isVendor, String content, String pcontent) {
        if (to > 0 && to != from && tables.get("users").containsKey(to)) {
            add("messages", "user_id", to, "from_user", from, "type", type, "jump_id", jumpId, "comment_id", commentId,
                    "is_vendor", isVendor, "comment_content", content, "pcontent", pcontent, "status", 0);
        }
    }
}
