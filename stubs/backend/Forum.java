// Stands in for the app's backend server: forum topics, posts, comments, likes, reports and messages.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Data.dbl;
import static backend.Data.fail;
import static backend.Data.need;
import static backend.Data.needId;
import static backend.Data.newest;
import static backend.Data.num;
import static backend.Data.obj;
import static backend.Data.str;

/**
 * Posts keep image keys as a comma list and likers as a list of user ids; topic 0 (the first, which
 * the create screen leaves out) lists every post. Comments: top level pid 0; a reply has pid = its
 * top comment, child_user = the user answered, child_pid = the comment answered. Message types:
 * 1 comment on my post, 2 reply to my comment, 3 comment on my stall, 4 vendor reply to my stall
 * comment (is_vendor 1 for 3 and 4, jump_id = stall or post id).
 */
final class Forum {

    private final Data d;

    private Forum(Data d) {
        this.d = d;
    }

    static void add(Data d, Map<String, Data.Handler> m) {
        Forum f = new Forum(d);
        m.put("forum/indexCategory", in -> Data.listOf(d.seed.getJSONArray("topics")));
        m.put("forum/index", f::list);
        m.put("forum/detail", f::detail);
        m.put("forum/giveLike", f::like);
        m.put("forum/addComment", f::comment);
        m.put("forum/reportForum", in -> f.report(in, "forum", f.post(in).getIntValue("id")));
        m.put("forum/commentReport", in -> f.report(in, "comment", d.row("pcomments", needId(in, "comment_id"), "评论不存在").getIntValue("id")));
        m.put("forum/delForum", f::delete);
        m.put("forum/delComment", in -> {
            int id = d.row("pcomments", needId(in, "comment_id"), "评论不存在").getIntValue("id");
            d.table("pcomments").values().removeIf(c -> c.getIntValue("id") == id || c.getIntValue("pid") == id);
            return new JSONObject();
        });
        m.put("forum/addForum", f::create);
        m.put("forum/getAddress", f::nearAddress);
        m.put("user/listForum", f::mine);
        m.put("user/commentListForum", f::myComments);
        m.put("user/messageCenter", f::messages);
        m.put("user/read", in -> {
            int uid = d.user(in).getIntValue("user_id");
            d.rows("messages", x -> x.getIntValue("user_id") == uid).forEach(x -> x.put("status", 1));
            return new JSONObject();
        });
    }

    private JSONObject post(JSONObject in) {
        return d.row("posts", needId(in, "forum_id"), "帖子不存在");
    }

    private static int uid(JSONObject u) {
        return u == null ? 0 : u.getIntValue("user_id");
    }

    private static int likes(JSONObject p) {
        return p.getJSONArray("likes").size();
    }

    private static int liked(JSONObject p, int uid) {
        return p.getJSONArray("likes").contains(uid) ? 1 : 0;
    }

    private int commentCount(int pid) {
        return d.rows("pcomments", c -> c.getIntValue("forum_id") == pid).size();
    }

    private String topicName(int id) {
        return d.seed.getJSONArray("topics").stream().map(o -> (JSONObject) o).filter(t -> t.getIntValue("topic_id") == id)
                .map(t -> t.getString("topic_name")).findFirst().orElse(null);
    }

    private String firstImage(JSONObject p) {
        List<String> images = d.urls(p.get("images"));
        return images.isEmpty() ? null : images.get(0);
    }

    private String cover(JSONObject p) {
        String image = firstImage(p);
        return image != null ? image : d.url(p.get("video_thumbnail"));
    }

    private Object list(JSONObject in) {
        int type = num(in.get("type_id")), uid = uid(d.viewer(in));
        List<JSONObject> rows = newest(d.rows("posts", p -> type == 0 || p.getIntValue("type_id") == type));
        rows.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("top")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject p : Data.page(rows, in.get("page"))) {
            int by = p.getIntValue("user_id");
            list.add(obj("id", p.getIntValue("id"), "user_id", by, "title", p.getString("title"), "image", firstImage(p),
                    "video_thumbnail", d.url(p.get("video_thumbnail")), "user_nickname", d.nickname(by), "headimage", d.headimage(by),
                    "count", commentCount(p.getIntValue("id")), "givelike_num", likes(p), "is_givelike", liked(p, uid)));
        }
        return Data.listOf(list);
    }

    private JSONObject commentView(JSONObject c) {
        JSONObject o = Data.pick(c, "id", "content", "forum_id", "user_id", "pid", "child_user", "child_pid", "create_time");
        o.put("top", "0");
        o.put("status", 1);
        return o;
    }

    private Object detail(JSONObject in) {
        JSONObject p = post(in);
        int pid = p.getIntValue("id"), uid = uid(d.viewer(in)), by = p.getIntValue("user_id");
        d.read(uid, in.get("status_id"));
        JSONArray comments = new JSONArray();
        for (JSONObject c : newest(d.rows("pcomments", c -> c.getIntValue("forum_id") == pid && c.getIntValue("pid") == 0))) {
            JSONObject o = commentView(c);
            o.put("nickname", d.nickname(c.getIntValue("user_id")));
            o.put("headimage", d.headimage(c.getIntValue("user_id")));
            List<JSONObject> replies = d.rows("pcomments", x -> x.getIntValue("pid") == c.getIntValue("id"));
            replies.sort(Comparator.comparingInt(x -> x.getIntValue("id")));
            o.put("children_num", String.valueOf(replies.size()));
            if (!replies.isEmpty()) {
                JSONArray children = new JSONArray();
                for (JSONObject x : replies) {
                    JSONObject answered = d.table("pcomments").get(x.getIntValue("child_pid"));
                    JSONObject ch = commentView(x);
                    ch.putAll(obj("childeUserName", d.nickname(x.getIntValue("user_id")), "childeUserheadimage", d.headimage(x.getIntValue("user_id")),
                            "childeUserNameChildName", d.nickname(x.getIntValue("child_user")),
                            "childeUserNameChildheadimage", d.headimage(x.getIntValue("child_user")),
                            "childeUserNameChildContent", answered == null ? null : answered.getString("content")));
                    children.add(ch);
                }
                o.put("children", children);
            }
            comments.add(o);
        }
        List<String> images = d.urls(p.get("images"));
        JSONObject data = Data.pick(p, "id", "user_id", "title", "content", "type_id", "address", "status", "top", "create_time");
        data.putAll(obj("images", images.isEmpty() ? null : String.join(",", images), "video", d.url(p.get("video")),
                "video_thumbnail", d.url(p.get("video_thumbnail"))));
        return obj("data", data, "userinfo", obj("user_id", by, "nickname", d.nickname(by), "headimage", d.headimage(by)),
                "type", obj("name", topicName(p.getIntValue("type_id"))), "image", images, "givelike_num", likes(p),
                "is_givelike", liked(p, uid), "comment_num", commentCount(pid), "comment", comments,
                "report_type", d.seed.getJSONArray("report_types"));
    }

    private Object like(JSONObject in) {
        int uid = uid(d.user(in));
        JSONObject p = post(in);
        JSONArray likes = p.getJSONArray("likes");
        likes.remove((Object) uid);
        if (num(in.get("is_givelike")) == 1) {
            likes.add(uid);
        }
        return obj("is_givelike", liked(p, uid), "givelike_num", likes.size());
    }

    private Object comment(JSONObject in) {
        int uid = uid(d.user(in));
        JSONObject p = post(in);
        int forum = p.getIntValue("id"), parent = num(in.get("pid"));
        String content = need(in, "content");
        JSONObject answered = null;
        if (parent > 0) {
            JSONObject top = d.row("pcomments", parent, "评论不存在");
            int childPid = num(in.get("child_pid"));
            answered = childPid > 0 ? d.row("pcomments", childPid, "评论不存在") : top;
            if (top.getIntValue("forum_id") != forum || top.getIntValue("pid") != 0 || answered.getIntValue("forum_id") != forum) {
                throw fail(50050, "参数有误");
            }
        }
        int childUser = answered == null ? 0 : answered.getIntValue("user_id");
        JSONObject c = d.add("pcomments", "forum_id", forum, "user_id", uid, "pid", parent, "child_user", childUser,
                "child_pid", answered == null ? 0 : answered.getIntValue("id"), "content", content);
        if (answered == null) {
            d.message(p.getIntValue("user_id"), uid, 1, forum, c.getIntValue("id"), 0, content, p.getString("title"));
        } else {
            d.message(childUser, uid, 2, forum, c.getIntValue("id"), 0, content, answered.getString("content"));
        }
        return c;
    }

    private Object report(JSONObject in, String kind, int target) {
        int uid = uid(d.user(in)), type = needId(in, "report_type_id");
        if (d.seed.getJSONArray("report_types").stream().noneMatch(o -> ((JSONObject) o).getIntValue("id") == type)) {
            throw fail(50050, "参数有误");
        }
        return d.add("reports", "kind", kind, "target_id", target, "user_id", uid, "report_type_id", type);
    }

    private Object delete(JSONObject in) {
        int uid = uid(d.user(in));
        JSONObject p = post(in);
        if (p.getIntValue("user_id") != uid) {
            throw fail(40005, "删除限本人操作");
        }
        int pid = p.getIntValue("id");
        d.table("posts").remove(pid);
        d.table("pcomments").values().removeIf(c -> c.getIntValue("forum_id") == pid);
        d.table("messages").values().removeIf(x -> x.getIntValue("is_vendor") == 0 && x.getIntValue("jump_id") == pid);
        return new JSONObject();
    }

    private Object create(JSONObject in) {
        int uid = uid(d.user(in)), type = num(in.get("type_id"));
        String title = need(in, "title"), content = need(in, "content");
        if (type == 0 || topicName(type) == null) {
            throw fail(50050, "参数有误");
        }
        String video = d.key(in.get("video"));
        return d.add("posts", "user_id", uid, "title", title, "content", content, "type_id", type,
                "images", d.keys(in.get("images")), "video", video, "video_thumbnail", video == null ? null : d.key(in.get("video_thumbnail")),
                "address", str(in.get("address")), "status", 1, "top", 0, "likes", new JSONArray());
    }

    /** Named places within 5 km (seed places and stall addresses), nearest first; nothing without a location. */
    private Object nearAddress(JSONObject in) {
        Double lat = dbl(in.get("lat")), lng = dbl(in.get("lng"));
        if (lat == null || lng == null) {
            return new JSONObject();
        }
        List<JSONObject> places = d.rows("stalls", s -> s.getString("address") != null);
        d.seed.getJSONArray("places").forEach(o -> places.add((JSONObject) o));
        places.sort(Comparator.comparingDouble(s -> {
            Double m = Data.metres(lat, lng, s.get("lat"), s.get("lng"));
            return m == null ? Double.MAX_VALUE : m;
        }));
        JSONArray pois = new JSONArray();
        for (JSONObject s : places) {
            String name = s.containsKey("address") ? s.getString("address") : s.getString("name");
            Double m = Data.metres(lat, lng, s.get("lat"), s.get("lng"));
            if (m != null && m <= 5000 && pois.stream().noneMatch(x -> name.equals(((JSONObject) x).getString("name")))) {
                pois.add(obj("name", name, "distance", String.valueOf(Math.round(m)), "location", s.getString("lng") + "," + s.getString("lat")));
            }
        }
        return obj("regeocode", obj("pois", pois));
    }

    private Object mine(JSONObject in) {
        int uid = uid(d.user(in));
        JSONArray list = new JSONArray();
        for (JSONObject p : Data.page(newest(d.rows("posts", p -> p.getIntValue("user_id") == uid)), in.get("page"))) {
            JSONObject o = Data.pick(p, "id", "user_id", "title", "content", "status", "type_id", "address", "create_time");
            o.putAll(obj("video", d.url(p.get("video")), "video_thumbnail", d.url(p.get("video_thumbnail")), "forum_image", cover(p),
                    "forum_givelikeCount", likes(p), "forum_commentCount", commentCount(p.getIntValue("id")),
                    "nickname", d.nickname(uid), "header_image", d.headimage(uid), "topic_name", topicName(p.getIntValue("type_id"))));
            list.add(o);
        }
        return Data.listOf(list);
    }

    private Object myComments(JSONObject in) {
        int uid = uid(d.user(in));
        JSONArray list = new JSONArray();
        for (JSONObject c : Data.page(newest(d.rows("pcomments", c -> c.getIntValue("user_id") == uid)), in.get("page"))) {
            JSONObject p = d.table("posts").get(c.getIntValue("forum_id"));
            JSONObject o = Data.pick(c, "id", "content", "forum_id", "user_id", "create_time");
            o.putAll(obj("vendor_id", 0, "nickname", d.nickname(uid), "header_image", d.headimage(uid)));
            if (p != null) {
                o.putAll(obj("forum_title", p.getString("title"), "forum_image", cover(p), "forum_time", p.getString("create_time"),
                        "forum_givelikeCount", likes(p), "user_is_givelike", liked(p, uid)));
            }
            list.add(o);
        }
        return Data.listOf(list);
    }

    private Object messages(JSONObject in) {
        int uid = uid(d.user(in));
        JSONArray list = new JSONArray();
        for (JSONObject x : newest(d.rows("messages", x -> x.getIntValue("user_id") == uid))) {
            JSONObject o = Data.pick(x, "id", "jump_id", "comment_id", "type", "status", "comment_content", "pcontent", "is_vendor", "create_time");
            o.put("nickname", d.nickname(x.getIntValue("from_user")));
            o.put("headimage", d.headimage(x.getIntValue("from_user")));
            list.add(o);
        }
        return Data.listOf(list);
    }
}
