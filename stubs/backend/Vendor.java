// Stands in for the app's backend server: vendor tools (verification, open/close, decoration) and the "my" pages.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Data.dbl;
import static backend.Data.fail;
import static backend.Data.need;
import static backend.Data.needId;
import static backend.Data.num;
import static backend.Data.obj;
import static backend.Data.str;

/**
 * A stall's status: 0 rejected, 1 approved, 2 pending (after applyBooth), 3 banned; a user without
 * a stall gets 4. Nothing here approves: call {@link Data#review(int, int)} (an admin's decision).
 * Sign-in gives seed sign.integral points a day plus sign.sevenIntegral on every 7th day in a row.
 */
final class Vendor {

    private final Routes r;
    private final Data d;

    private Vendor(Routes r) {
        this.r = r;
        this.d = r.d;
    }

    static void add(Routes routes, Map<String, Data.Handler> m) {
        Vendor v = new Vendor(routes);
        Data d = routes.d;
        m.put("boothuser/boothModify", v::boothModify);
        m.put("boothuser/boothRenovation", v::renovate);
        m.put("booth/addressList", in -> Data.listOf(addresses(d, routes.stall(in).getIntValue("id"))));
        m.put("hotmap/index", v::hotmap);
        m.put("boothuser/statusBooth", in -> openBean(routes.stall(in)));
        m.put("boothuser/startBooth", v::startBooth);
        m.put("boothuser/endBooth", v::endBooth);
        m.put("boothuser/checkId", v::checkId);
        m.put("boothuser/boothCategoryList", v::categoryList);
        m.put("boothuser/applyBooth", v::apply);
        m.put("user/collection", v::collections);
        m.put("User/cancelCollection", in -> v.removeAll("collections", in));
        m.put("user/footprint", v::footprint);
        m.put("user/findFootPrint", in -> {
            Double ms = dbl(in.get("time"));
            return Data.listOf(v.footprints(d.user(in).getIntValue("user_id"), Data.day(ms == null ? Data.now() : (long) (ms / 1000))));
        });
        m.put("user/delFootPrint", in -> v.removeAll("footprints", in));
        m.put("user/commentListVendor", v::myStallComments);
        m.put("user/feedback", in -> d.add("feedback", "user_id", d.user(in).get("user_id"), "content", need(in, "content")));
        m.put("sign/index", v::signList);
        m.put("sign/addSign", v::sign);
        m.put("secret/index", v::scripts);
        m.put("secret/receive", v::redeem);
    }

    private Object removeAll(String table, JSONObject in) {
        List<Integer> ids = Data.idList(in.get("id"));
        if (ids.isEmpty()) {
            throw fail(50050, "参数有误");
        }
        ids.forEach(d.table(table)::remove);
        return new JSONObject();
    }

    // ---- stall profile, decoration, open/close ------------------------------------------------

    private Object boothModify(JSONObject in) {
        JSONObject s = r.stall(in);
        if (str(in.get("vendor_image")) != null) {
            s.put("vendor_image", d.key(in.get("vendor_image")));
        }
        if (str(in.get("vendor_name")) != null) {
            s.put("vendor_name", str(in.get("vendor_name")));
        }
        s.put("update_time", Data.now());
        JSONObject owner = d.table("users").get(s.getIntValue("user_id"));
        JSONObject b = owner == null ? new JSONObject(true) : d.loginBean(owner);
        b.put("vendor_image", d.url(s.get("vendor_image")));
        b.put("vendor_name", s.getString("vendor_name"));
        return b;
    }

    /** Goods photos (the whole comma list: new keys and kept URLs), video, cover and introduction; absent = unchanged. */
    private Object renovate(JSONObject in) {
        JSONObject s = r.stall(in);
        if (in.get("goods_image") != null) {
            s.put("goods", d.keys(in.get("goods_image")));
        }
        for (String k : new String[]{"vendor_video", "video_thumbnail"}) {
            if (in.get(k) != null) {
                s.put(k, d.key(in.get(k)));
            }
        }
        if (in.get("vendor_introduction") != null) {
            s.put("vendor_introduction", str(in.get("vendor_introduction")));
        }
        s.put("update_time", Data.now());
        return new JSONObject();
    }

    static JSONArray addresses(Data d, int vid) {
        JSONArray out = new JSONArray();
        Data.newest(d.rows("openings", o -> o.getIntValue("vendor_id") == vid))
                .forEach(o -> out.add(Data.pick(o, "address", "start_time", "end_time")));
        return out;
    }

    /** Where stalls are and have been opened. */
    private Object hotmap(JSONObject in) {
        List<JSONObject> points = d.rows("stalls", s -> s.getIntValue("status") == 1);
        points.addAll(d.table("openings").values());
        JSONArray list = new JSONArray();
        points.stream().filter(p -> dbl(p.get("lat")) != null && dbl(p.get("lng")) != null)
                .forEach(p -> list.add(Data.pick(p, "lat", "lng")));
        return Data.listOf(list);
    }

    private static JSONObject openBean(JSONObject s) {
        return Data.pick(s, "is_open", "start_time", "end_time", "start_address", "end_address");
    }

    private Object startBooth(JSONObject in) {
        JSONObject s = r.stall(in);
        if (s.getIntValue("status") != 1) {
            throw fail(40007, "摊位未通过审核");
        }
        if (s.getIntValue("is_open") == 1) {
            throw fail(40010, "摊位已在营业中");
        }
        String address = str(in.get("address"));
        if (address == null) {
            StringBuilder b = new StringBuilder();
            for (String k : new String[]{"province", "city", "county"}) {
                b.append(str(in.get(k)) == null ? "" : str(in.get(k)));
            }
            address = b.length() > 0 ? b.toString() : s.getString("address");
        }
        for (String k : new String[]{"lat", "lng", "city"}) {
            if (str(in.get(k)) != null) {
                s.put(k, str(in.get(k)));
            }
        }
        long now = Data.now();
        s.putAll(obj("address", address, "is_open", 1, "start_time", now, "start_address", address));
        s.remove("end_time");
        s.remove("end_address");
        d.add("openings", "vendor_id", s.getIntValue("id"), "address", address, "lat", s.getString("lat"), "lng", s.getString("lng"), "start_time", now);
        return openBean(s);
    }

    private Object endBooth(JSONObject in) {
        JSONObject s = r.stall(in);
        if (s.getIntValue("is_open") != 1) {
            throw fail(40010, "摊位尚未开摊");
        }
        long now = Data.now();
        s.putAll(obj("is_open", 0, "end_time", now, "end_address", s.getString("start_address")));
        d.rows("openings", o -> o.getIntValue("vendor_id") == s.getIntValue("id") && o.get("end_time") == null).forEach(o -> o.put("end_time", now));
        return openBean(s);
    }

    // ---- verification -------------------------------------------------------------------------

    private Object checkId(JSONObject in) {
        JSONObject s = d.stallOf(d.user(in).getIntValue("user_id"));
        if (s == null) {
            return obj("id", 0, "status", 4, "is_vendor", 0);
        }
        JSONObject o = Data.pick(s, "id", "user_id", "name", "master_wx", "vendor_name", "vendor_introduction", "master_card",
                "status", "vendor_sell_type", "create_time", "update_time", "vendor_tel");
        for (String k : new String[]{"vendor_video", "video_thumbnail", "vendor_license", "master_cardone", "master_cardtwo", "vendor_image"}) {
            o.put(k, d.url(s.get(k)));
        }
        List<String> names = new ArrayList<>();
        Data.idList(s.get("vendor_sell_type")).forEach(id -> names.add(r.categoryName(id)));
        o.put("vendor_sell_type_name", String.join(",", names));
        o.put("is_vendor", s.getIntValue("status") == 1 ? 1 : 0);
        return o;
    }

    private Object categoryList(JSONObject in) {
        JSONObject s = d.table("stalls").get(num(in.get("vendor_id")));
        List<Integer> chosen = s == null ? new ArrayList<>() : Data.idList(s.get("vendor_sell_type"));
        JSONArray list = new JSONArray();
        for (Object o : r.categories()) {
            JSONArray child = new JSONArray();
            for (Object c : ((JSONObject) o).getJSONArray("children")) {
                JSONObject ch = Routes.idName(c);
                ch.put("is_select", chosen.contains(ch.getIntValue("id")) ? 1 : 0);
                child.add(ch);
            }
            JSONObject top = Routes.idName(o);
            top.put("child", child);
            list.add(top);
        }
        return Data.listOf(list);
    }

    /** A new application, or a new try after a rejection: the stall waits (status 2) for {@link Data#review}. */
    private Object apply(JSONObject in) {
        JSONObject u = d.user(in);
        int uid = u.getIntValue("user_id");
        List<Integer> types = Data.idList(need(in, "vendor_sell_type"));
        if (types.stream().anyMatch(t -> r.categoryName(t) == null)) {
            throw fail(50050, "参数有误");
        }
        JSONObject s = d.stallOf(uid);
        if (s != null && s.getIntValue("status") != 0) {
            throw fail(40012, new String[]{"", "已是摊主", "正在审批中", "已被封禁,请联系客服"}[Math.min(3, s.getIntValue("status"))]);
        }
        if (s == null) {
            s = d.add("stalls", "user_id", uid, "is_open", 0);
        }
        for (String k : new String[]{"name", "master_card", "vendor_name", "vendor_tel"}) {
            s.put(k, need(in, k));
        }
        s.put("vendor_sell_type", types.toString().replaceAll("[\\[\\] ]", ""));
        for (String k : new String[]{"master_cardone", "master_cardtwo", "vendor_image", "vendor_license"}) {
            s.put(k, d.key(in.get(k)));
        }
        for (String k : new String[]{"lat", "lng", "city", "address"}) {
            s.putIfAbsent(k, u.getString(k));
        }
        s.putAll(obj("status", 2, "update_time", Data.now()));
        return s;
    }

    // ---- collections, footprints, my stall comments -------------------------------------------

    private Object collections(JSONObject in) {
        int uid = d.user(in).getIntValue("user_id");
        Double lat = dbl(in.get("lat")), lng = dbl(in.get("lng"));
        JSONArray list = new JSONArray();
        for (JSONObject c : Data.newest(d.rows("collections", c -> c.getIntValue("user_id") == uid))) {
            JSONObject s = d.table("stalls").get(c.getIntValue("vendor_id"));
            if (s != null) {
                list.add(obj("id", c.getIntValue("id"), "vendor_id", s.getIntValue("id"), "vendor_name", s.getString("vendor_name"),
                        "vendor_image", d.url(s.get("vendor_image")), "distance", Data.distance(Data.metres(lat, lng, s.get("lat"), s.get("lng"))),
                        "star", (int) Math.round(r.star(s.getIntValue("id"))[0])));
            }
        }
        return Data.listOf(list);
    }

    private JSONArray footprints(int uid, LocalDate day) {
        long from = Data.start(day), to = Data.start(day.plusDays(1));
        List<JSONObject> rows = d.rows("footprints", f -> f.getIntValue("user_id") == uid
                && f.getLongValue("create_time") >= from && f.getLongValue("create_time") < to);
        rows.sort(Comparator.comparingLong((JSONObject f) -> f.getLongValue("create_time")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject f : rows) {
            JSONObject s = d.table("stalls").get(f.getIntValue("vendor_id"));
            if (s != null) {
                list.add(obj("id", f.getIntValue("id"), "vendor_id", s.getIntValue("id"), "vendor_name", s.getString("vendor_name"),
                        "vendor_image", d.url(s.get("vendor_image")), "create_time", f.getString("create_time"),
                        "star", (int) Math.round(r.star(s.getIntValue("id"))[0])));
            }
        }
        return list;
    }

    /** This month's calendar (whole weeks from Monday) with each day's footprints. */
    private Object footprint(JSONObject in) {
        int uid = d.user(in).getIntValue("user_id");
        LocalDate today = Data.day(Data.now());
        JSONArray list = new JSONArray();
        for (LocalDate day : Data.monthGrid(today)) {
            list.add(obj("time", Data.start(day), "day", String.valueOf(day.getDayOfMonth()), "week", Data.week(day),
                    "is_today", day.equals(today) ? 1 : 0, "is_gray", day.isAfter(today) ? 1 : 0, "footprint", footprints(uid, day)));
        }
        return Data.listOf(list);
    }

    private Object myStallComments(JSONObject in) {
        int uid = d.user(in).getIntValue("user_id");
        JSONArray list = new JSONArray();
        for (JSONObject c : Data.page(Data.newest(d.rows("scomments", c -> c.getIntValue("user_id") == uid)), in.get("page"))) {
            JSONObject s = d.table("stalls").get(c.getIntValue("vendor_id"));
            JSONObject o = Data.pick(c, "id", "content", "vendor_id", "user_id", "create_time");
            o.putAll(obj("forum_id", 0, "nickname", d.nickname(uid), "header_image", d.headimage(uid),
                    "star", (int) Math.round(c.getDoubleValue("star"))));
            if (s != null) {
                o.putAll(obj("vendor_name", s.getString("vendor_name"), "vendor_image", d.url(s.get("vendor_image"))));
            }
            list.add(o);
        }
        return Data.listOf(list);
    }

    // ---- sign-in and scripts ------------------------------------------------------------------

    private JSONObject signRow(int uid, LocalDate day) {
        String date = day.toString();
        return d.table("signs").values().stream().filter(s -> s.getIntValue("user_id") == uid && date.equals(s.getString("date")))
                .findFirst().orElse(null);
    }

    /** Days signed in a row ending with this day. */
    private int streak(int uid, LocalDate day) {
        int n = 0;
        while (signRow(uid, day.minusDays(n)) != null) {
            n++;
        }
        return n;
    }

    private Object signList(JSONObject in) {
        JSONObject u = d.user(in);
        int uid = u.getIntValue("user_id");
        LocalDate today = Data.day(Data.now());
        boolean signedToday = signRow(uid, today) != null;
        int base = signedToday ? streak(uid, today) : streak(uid, today.minusDays(1));
        JSONArray list = new JSONArray();
        for (LocalDate day : Data.monthGrid(today)) {
            JSONObject sign = signRow(uid, day);
            // a gift on the coming day a daily streak would reach a multiple of 7
            long ahead = ChronoUnit.DAYS.between(today, day) + (signedToday ? 0 : 1);
            list.add(obj("day", String.valueOf(day.getDayOfMonth()), "week", Data.week(day),
                    "is_gray", day.isAfter(today) || day.getMonthValue() != today.getMonthValue() ? 1 : 0,
                    "sign", sign == null ? null : Data.pick(sign, "id", "user_id", "create_time"),
                    "is_gift", sign == null && !day.isBefore(today) && (base + ahead) % 7 == 0 ? 1 : 0));
        }
        JSONObject out = Data.listOf(list);
        out.put("integralAll", u.getIntValue("integral"));
        out.put("is_sign_today", signedToday ? 1 : 0);
        return out;
    }

    private Object sign(JSONObject in) {
        JSONObject u = d.user(in);
        int uid = u.getIntValue("user_id");
        LocalDate today = Data.day(Data.now());
        if (signRow(uid, today) != null) {
            throw fail(40002, "今日已签到");
        }
        d.add("signs", "user_id", uid, "date", today.toString());
        boolean seven = streak(uid, today) % 7 == 0;
        JSONObject rule = d.seed.getJSONObject("sign");
        int points = rule.getIntValue("integral"), bonus = seven ? rule.getIntValue("sevenIntegral") : 0;
        u.put("integral", u.getIntValue("integral") + points + bonus);
        return obj("integral", points, "is_seven", seven ? 1 : 0, "otherIntegral", bonus);
    }

    private boolean redeemed(int uid, int book) {
        return !d.rows("receives", x -> x.getIntValue("user_id") == uid && x.getIntValue("rarebook_id") == book).isEmpty();
    }

    private Object scripts(JSONObject in) {
        JSONObject u = d.user(in);
        int uid = u.getIntValue("user_id");
        JSONArray list = new JSONArray();
        for (Object o : d.seed.getJSONArray("rarebooks")) {
            JSONObject b = Data.pick((JSONObject) o, "id", "title", "integral");
            b.put("is_buy", redeemed(uid, b.getIntValue("id")) ? 1 : 0);
            list.add(b);
        }
        JSONObject out = Data.listOf(list);
        out.put("num", d.rows("receives", x -> x.getIntValue("user_id") == uid).size());
        out.put("integralNum", u.getIntValue("integral"));
        return out;
    }

    /** Redeems a script for its points (the seed's price, not the one the app sends). */
    private Object redeem(JSONObject in) {
        JSONObject u = d.user(in);
        int uid = u.getIntValue("user_id"), id = needId(in, "rarebook_id");
        JSONObject book = (JSONObject) d.seed.getJSONArray("rarebooks").stream().filter(o -> ((JSONObject) o).getIntValue("id") == id)
                .findFirst().orElseThrow(() -> fail(40004, "秘籍不存在"));
        if (redeemed(uid, id)) {
            throw fail(40008, "已领取");
        }
        int cost = book.getIntValue("integral");
        if (u.getIntValue("integral") < cost) {
            throw fail(40003, "积分不足");
        }
        u.put("integral", u.getIntValue("integral") - cost);
        return d.add("receives", "user_id", uid, "rarebook_id", id, "integral", cost);
    }
}
