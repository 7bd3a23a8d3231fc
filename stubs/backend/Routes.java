// Stands in for the app's backend server: login, profile, home lists, stall detail, comments, collection.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static backend.Data.dbl;
import static backend.Data.fail;
import static backend.Data.need;
import static backend.Data.needId;
import static backend.Data.num;
import static backend.Data.obj;
import static backend.Data.str;

/**
 * Handlers by path, as written in the app's api interfaces. Sort codes of the stall lists:
 * 6 nearest first (default), 7 farthest first, 2 most popular first (comments + collections),
 * 3 least popular first, 4 best star first, 5 lowest star first; ties go nearest first.
 */
final class Routes {

    final Data d;

    Routes(Data d) {
        this.d = d;
    }

    static Map<String, Data.Handler> all(Data d) {
        Routes r = new Routes(d);
        Map<String, Data.Handler> m = new LinkedHashMap<>();
        m.put("code/getCode", r::sendCode);
        m.put("user/editTel", in -> {
            if (r.byTel(mobile(in)) != null) {
                throw fail(40006, "该手机号已被绑定");
            }
            return r.sendCode(in);
        });
        m.put("login/telLogin", r::telLogin);
        m.put("login/pwdLogin", r::pwdLogin);
        m.put("User/doEditTel", r::editTelOrCancel);
        m.put("user/userModify", r::userModify);
        m.put("index/indexUser", r::indexUser);
        m.put("index/indexCategory", in -> Data.listOf(r.stalls(in, s -> true)));
        m.put("index/search", in -> {
            String word = need(in, "vendor_name").toLowerCase();
            return Data.listOf(Data.page(r.stalls(in, s -> String.valueOf(s.getString("vendor_name")).toLowerCase().contains(word)), in.get("page")));
        });
        m.put("Category/index", r::subCategories);
        m.put("Category/NearVendor", r::nearVendor);
        m.put("booth/boothDetails", r::details);
        m.put("booth/comment", r::comment);
        m.put("booth/reply", r::reply);
        m.put("booth/collection", r::collect);
        m.put("booth/deleteComment", in -> d.table("scomments").remove(d.row("scomments", needId(in, "id"), "评论不存在").getIntValue("id")));
        Vendor.add(r, m);
        Forum.add(d, m);
        return m;
    }

    // ---- login and profile --------------------------------------------------------------------

    static String mobile(JSONObject in) {
        String tel = need(in, "tel");
        if (!tel.matches("1\\d{10}")) {
            throw fail(50050, "参数有误");
        }
        return tel;
    }

    JSONObject byTel(String tel) {
        return d.table("users").values().stream().filter(u -> tel.equals(u.getString("tel"))).findFirst().orElse(null);
    }

    private void checkCode(String tel, JSONObject in) {
        if (!need(in, "code").equals(d.codes.get(tel))) {
            throw fail(40001, "验证码错误");
        }
        d.codes.remove(tel);
    }

    private Object sendCode(JSONObject in) {
        d.newCode(mobile(in));
        return new JSONObject();
    }

    private JSONObject loggedIn(JSONObject u, JSONObject in) {
        u.put("token", UUID.randomUUID().toString());
        for (String k : new String[]{"lng", "lat", "province", "city", "county", "address"}) {
            if (str(in.get(k)) != null) {
                u.put(k, str(in.get(k)));
            }
        }
        return d.loginBean(u);
    }

    private Object telLogin(JSONObject in) {
        String tel = mobile(in);
        checkCode(tel, in);
        JSONObject u = byTel(tel);
        return loggedIn(u != null ? u : d.add("users", "tel", tel, "nickname", "用户" + tel.substring(7), "integral", 0), in);
    }

    private Object pwdLogin(JSONObject in) {
        JSONObject u = byTel(mobile(in));
        if (u == null || !need(in, "pwd").equals(u.getString("pwd"))) {
            throw fail(50020, "账号或者密码错误");
        }
        return loggedIn(u, in);
    }

    /** Phone change when tel/code are sent, else account cancel (both on User/doEditTel). */
    private Object editTelOrCancel(JSONObject in) {
        JSONObject u = d.user(in);
        int uid = u.getIntValue("user_id");
        if (str(in.get("tel")) != null || str(in.get("code")) != null) {
            String tel = mobile(in);
            JSONObject other = byTel(tel);
            if (other != null && other != u) {
                throw fail(40006, "该手机号已被绑定");
            }
            checkCode(tel, in);
            u.put("tel", tel);
            return d.loginBean(u);
        }
        d.table("users").remove(uid);
        for (String t : new String[]{"collections", "footprints", "signs", "messages", "receives"}) {
            d.table(t).values().removeIf(r -> r.getIntValue("user_id") == uid);
        }
        JSONObject s = d.stallOf(uid);
        if (s != null) {
            int id = s.getIntValue("id");
            d.table("stalls").remove(id);
            for (String t : new String[]{"scomments", "collections", "footprints", "openings"}) {
                d.table(t).values().removeIf(r -> r.getIntValue("vendor_id") == id);
            }
            d.table("messages").values().removeIf(r -> r.getIntValue("is_vendor") == 1 && r.getIntValue("jump_id") == id);
        }
        return new JSONObject();
    }

    private Object userModify(JSONObject in) {
        JSONObject u = d.user(in);
        for (String k : new String[]{"headimage", "nickname", "birthday"}) {
            if (str(in.get(k)) != null) {
                u.put(k, k.equals("headimage") ? d.key(in.get(k)) : str(in.get(k)));
            }
        }
        return d.loginBean(u);
    }

    // ---- categories and stall lists -----------------------------------------------------------

    JSONArray categories() {
        return d.seed.getJSONArray("categories");
    }

    static JSONObject idName(Object c) {
        return Data.pick((JSONObject) c, "id", "name");
    }

    String categoryName(int id) {
        for (Object top : categories()) {
            for (Object c : ((JSONObject) top).getJSONArray("children")) {
                if (((JSONObject) c).getIntValue("id") == id) {
                    return ((JSONObject) c).getString("name");
                }
            }
        }
        return null;
    }

    /** True when the stall sells in this category (a sub-category id, or a top one holding one of its sub-categories). */
    private boolean inCategory(JSONObject s, int cat) {
        List<Integer> types = Data.idList(s.get("vendor_sell_type"));
        return types.contains(cat) || categories().stream().anyMatch(t -> ((JSONObject) t).getIntValue("id") == cat
                && ((JSONObject) t).getJSONArray("children").stream().anyMatch(c -> types.contains(((JSONObject) c).getIntValue("id"))));
    }

    private Object indexUser(JSONObject in) {
        JSONObject out = new JSONObject(true);
        JSONObject u = d.viewer(in);
        if (u != null) {
            out.put("userInfo", Data.pick(d.loginBean(u), "is_vendor", "nickname", "headimage"));
        }
        JSONArray cats = new JSONArray(), banner = new JSONArray();
        categories().forEach(c -> cats.add(idName(c)));
        d.seed.getJSONArray("banners").forEach(k -> banner.add(obj("image", d.url(k))));
        out.put("categoryList", cats);
        out.put("banner", banner);
        return out;
    }

    /** [average star, number of comments] of a stall. */
    double[] star(int vid) {
        double[] r = d.table("scomments").values().stream().filter(c -> c.getIntValue("vendor_id") == vid)
                .mapToDouble(c -> c.getDoubleValue("star")).collect(() -> new double[2], (a, v) -> {
                    a[0] += v;
                    a[1]++;
                }, (a, b) -> { });
        return new double[]{r[1] == 0 ? 0 : r[0] / r[1], r[1]};
    }

    /** Approved stalls of the request's city passing the filter, sorted by the request's sort code, as list items. */
    List<JSONObject> stalls(JSONObject in, Predicate<JSONObject> filter) {
        Double lat = dbl(in.get("lat")), lng = dbl(in.get("lng"));
        String city = str(in.get("city")), sort = String.valueOf(str(in.get("sort")));
        List<JSONObject> list = d.rows("stalls", s -> s.getIntValue("status") == 1 && Data.sameCity(city, s.get("city")) && filter.test(s));
        Comparator<JSONObject> near = Comparator.comparingDouble((JSONObject s) -> {
            Double m = Data.metres(lat, lng, s.get("lat"), s.get("lng"));
            return m == null ? Double.MAX_VALUE : m;
        }).thenComparingInt(s -> s.getIntValue("id"));
        Comparator<JSONObject> by = near;
        if (sort.equals("7")) {
            by = near.reversed();
        } else if (sort.equals("2") || sort.equals("3")) {
            Comparator<JSONObject> pop = Comparator.comparingInt(s -> (int) star(s.getIntValue("id"))[1]
                    + d.rows("collections", c -> c.getIntValue("vendor_id") == s.getIntValue("id")).size());
            by = (sort.equals("2") ? pop.reversed() : pop).thenComparing(near);
        } else if (sort.equals("4") || sort.equals("5")) {
            Comparator<JSONObject> st = Comparator.comparingDouble(s -> star(s.getIntValue("id"))[0]);
            by = (sort.equals("4") ? st.reversed() : st).thenComparing(near);
        }
        list.sort(by);
        List<JSONObject> out = new ArrayList<>();
        list.forEach(s -> out.add(item(s, lat, lng)));
        return out;
    }

    /** A stall as the lists show it (HomeCategoryBean.ListBean and the like). */
    JSONObject item(JSONObject s, Double lat, Double lng) {
        double[] st = star(s.getIntValue("id"));
        JSONObject o = Data.pick(s, "id", "user_id", "name", "vendor_name", "lat", "lng", "address", "master_wx",
                "vendor_introduction", "vendor_sell_type", "status", "is_open", "create_time", "update_time");
        o.put("tel", s.getString("vendor_tel"));
        o.put("distance", Data.distance(Data.metres(lat, lng, s.get("lat"), s.get("lng"))));
        for (String k : new String[]{"vendor_image", "vendor_video", "video_thumbnail"}) {
            o.put(k, d.url(s.get(k)));
        }
        o.put("vendor_start_time", s.getString("start_time"));
        o.put("StartCount", (int) Math.round(st[0]));
        o.put("star", String.format(Locale.ROOT, "%.1f", st[0]));
        o.put("giveLikeCount", (int) st[1]);
        return o;
    }

    private Object subCategories(JSONObject in) {
        int id = needId(in, "category_id");
        for (Object top : categories()) {
            if (((JSONObject) top).getIntValue("id") == id) {
                JSONArray list = new JSONArray();
                ((JSONObject) top).getJSONArray("children").forEach(c -> list.add(idName(c)));
                if (list.isEmpty()) {
                    list.add(idName(top));
                }
                return Data.listOf(list);
            }
        }
        throw fail(40004, "分类不存在");
    }

    /** Stalls of a category, paged, and its (up to 4) best rated stalls. */
    private Object nearVendor(JSONObject in) {
        int cat = needId(in, "category_id");
        List<JSONObject> all = stalls(in, s -> inCategory(s, cat));
        List<JSONObject> praised = new ArrayList<>(all);
        praised.removeIf(s -> s.getIntValue("giveLikeCount") == 0);
        praised.sort(Comparator.comparing((JSONObject s) -> s.getString("star")).thenComparingInt(s -> s.getIntValue("giveLikeCount")).reversed());
        return obj("VendOrPraiseList", new JSONArray(new ArrayList<>(praised.subList(0, Math.min(4, praised.size())))),
                "boothList", new JSONArray(new ArrayList<>(Data.page(all, in.get("page")))));
    }

    // ---- stall detail, comments, collection ---------------------------------------------------

    /** The stall named by vendor_id (40004 when unknown). */
    JSONObject stall(JSONObject in) {
        return d.row("stalls", needId(in, "vendor_id"), "摊位不存在");
    }

    private Object details(JSONObject in) {
        JSONObject s = stall(in);
        int vid = s.getIntValue("id");
        JSONObject viewer = d.viewer(in);
        int uid = viewer == null ? 0 : viewer.getIntValue("user_id");
        boolean owner = uid != 0 && s.getIntValue("user_id") == uid;
        if (s.getIntValue("status") != 1 && !owner) {
            throw fail(40004, "摊位不存在");
        }
        d.read(uid, in.get("status_id"));
        if (viewer != null && !owner) {
            long today = Data.start(Data.day(Data.now()));
            d.table("footprints").values().removeIf(f -> f.getIntValue("user_id") == uid && f.getIntValue("vendor_id") == vid
                    && f.getLongValue("create_time") >= today);
            d.add("footprints", "user_id", uid, "vendor_id", vid);
        }
        JSONObject v = item(s, dbl(in.get("lat")), dbl(in.get("lng")));
        v.put("commentCount", v.get("giveLikeCount"));
        JSONArray goods = new JSONArray();
        for (String url : d.urls(s.get("goods"))) {
            goods.add(obj("goods_id", String.valueOf(goods.size() + 1), "goods_image", url));
        }
        v.put("goods", goods);
        v.put("addressList", Vendor.addresses(d, vid));
        if (owner) {
            v.put("master_card", s.getString("master_card"));
            for (String k : new String[]{"master_cardone", "master_cardtwo", "vendor_license"}) {
                v.put(k, d.url(s.get(k)));
            }
        }
        JSONArray comments = new JSONArray();
        for (JSONObject c : Data.newest(d.rows("scomments", c -> c.getIntValue("vendor_id") == vid))) {
            JSONObject o = Data.pick(c, "id", "vendor_id", "user_id", "content", "vendor_content", "create_time");
            o.putAll(obj("star", String.format(Locale.ROOT, "%.1f", c.getDoubleValue("star")), "nickname", d.nickname(c.getIntValue("user_id")),
                    "headimage", d.headimage(c.getIntValue("user_id")), "pid", 0, "top", 0, "status", 1));
            if (c.get("vendor_content") != null) {
                o.putAll(obj("vendor_name", s.getString("vendor_name"), "vendor_headimage", d.url(s.get("vendor_image")),
                        "vendor_create_time", c.getString("vendor_create_time")));
            }
            comments.add(o);
        }
        boolean collected = !d.rows("collections", c -> c.getIntValue("user_id") == uid && c.getIntValue("vendor_id") == vid).isEmpty();
        return obj("vendorDetails", v, "vendor_star", v.getString("star"), "comment", comments,
                "user_is_collection", collected ? 1 : 0, "user_is_vendor", owner ? 1 : 0);
    }

    private Object comment(JSONObject in) {
        int uid = d.user(in).getIntValue("user_id");
        JSONObject s = stall(in);
        if (s.getIntValue("status") != 1) {
            throw fail(40004, "摊位不存在");
        }
        String content = need(in, "content");
        Double star = dbl(in.get("star"));
        JSONObject c = d.add("scomments", "vendor_id", s.getIntValue("id"), "user_id", uid,
                "star", star == null ? 0 : Math.max(0, Math.min(5, star)), "content", content);
        d.message(s.getIntValue("user_id"), uid, 3, s.getIntValue("id"), c.getIntValue("id"), 1, content, s.getString("vendor_name"));
        return c;
    }

    private Object reply(JSONObject in) {
        int uid = d.user(in).getIntValue("user_id");
        JSONObject c = d.row("scomments", needId(in, "id"), "评论不存在");
        JSONObject s = d.table("stalls").get(c.getIntValue("vendor_id"));
        if (s == null || s.getIntValue("user_id") != uid || num(in.get("vendor_id")) != s.getIntValue("id")) {
            throw fail(40005, "仅摊主可回复");
        }
        String content = need(in, "content");
        c.put("vendor_content", content);
        c.put("vendor_create_time", Data.now());
        d.message(c.getIntValue("user_id"), uid, 4, s.getIntValue("id"), c.getIntValue("id"), 1, content, c.getString("content"));
        return c;
    }

    private Object collect(JSONObject in) {
        int uid = d.user(in).getIntValue("user_id");
        int vid = stall(in).getIntValue("id");
        d.table("collections").values().removeIf(c -> c.getIntValue("user_id") == uid && c.getIntValue("vendor_id") == vid);
        return num(in.get("collectionUser")) == 1 ? d.add("collections", "user_id", uid, "vendor_id", vid) : new JSONObject();
    }
}
