/*
 * Drives FormDetailActivity under Robolectric against backend.data. Each test seeds users, posts
 * and comments straight into the backend tables, opens the screen for one post id, clicks through
 * its views and popups, and then checks both the screen and the stored rows. Seeding goes through
 * add, which reaches Data's private add method by reflection. Every read or write of backend.data
 * holds its monitor. post and comment return the new rows' ids, which later calls pass as forum,
 * pid and child_pid, so a post must exist before its comments and a comment before its replies.
 */
package com.zensara.stalls.activity.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.PlayVideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

import backend.Data;

/** J45–J52: a post with its comments, likes, replies, reports, deletes and media. */
public class FormDetailActivityTest extends AppTestBase {

    /**
     * Calls Data's private add(String, Object...) by reflection, passing kv as the varargs array,
     * so kv alternates column names and values; the returned row carries the id that the other
     * helpers read.
     */
    private JSONObject add(String table, Object... kv) throws Exception {
        Method add = Data.class.getDeclaredMethod("add", String.class, Object[].class);
        add.setAccessible(true);
        synchronized (backend.data) {
            return (JSONObject) add.invoke(backend.data, table, kv);
        }
    }

    /** A post of the user in topic 1 with two images; a second user "路人甲" (id 2) exists. */
    private int post(int by, Object... media) throws Exception {
        // Adds the second user on every call, so a test that calls post twice stores two such
        // users.
        add("users", "tel", "13900000009", "nickname", "路人甲");
        // With no media, images gets the two form/ paths and video stays null. post(2, null, v, t)
        // passes three args, so images becomes null rather than the default, video is v and the
        // thumbnail is t. likes starts as an empty array, which the like tests watch.
        JSONObject p = add("posts", "user_id", by, "title", "夜市第一天", "content", "出摊很顺利", "type_id", 1,
                "images", media.length > 0 ? media[0] : "form/a.jpg,form/b.jpg", "video", media.length > 1 ? media[1] : null,
                "video_thumbnail", media.length > 2 ? media[2] : null, "address", "王府井步行街", "status", 1, "top", 0, "likes", new JSONArray());
        return p.getIntValue("id");
    }

    /**
     * answered == 0 marks a top-level comment with child_user 0. Any other value is the id of the
     * comment being answered, stored as child_pid with child_user 1. The tests pass pid 0 for
     * top-level rows and the top comment's id as pid for replies.
     */
    private int comment(int forum, int by, int pid, int answered, String content) throws Exception {
        return add("pcomments", "forum_id", forum, "user_id", by, "pid", pid, "child_user", answered == 0 ? 0 : 1,
                "child_pid", answered, "content", content).getIntValue("id");
    }

    /**
     * Logs in with the phone whose user the like and comment assertions treat as id 1, then starts
     * the screen with the post id as a String extra named formId.
     */
    private FormDetailActivity open(int forum) {
        login("13800138000");
        return start(FormDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), FormDetailActivity.class)
                .putExtra("formId", String.valueOf(forum)));
    }

    /**
     * Clones each stored row while holding the lock, so the returned list is built from one
     * consistent view of the table.
     */
    private List<JSONObject> rows(String table) {
        synchronized (backend.data) {
            return backend.data.table(table).values().stream().map(r -> (JSONObject) r.clone()).collect(Collectors.toList());
        }
    }

    /**
     * Uses the drawable's Robolectric shadow to get the resource id it was created from, so icons
     * can be compared with R.mipmap ids.
     */
    private static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** Taps the row of the latest popup that shows this text (or the view itself when it has no row). */
    private void tapInPopup(String text) {
        // Only the most recently shown popup is searched, so each call must target the popup that
        // opened last.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView view = find(content, text);
        assertNotNull("popup shows no " + text, view);
        (view.getId() == R.id.tv_item ? (View) view.getParent() : view).performClick();
        // Settles so whatever the tap opens, such as the next popup or a toast, is in place before
        // the next step.
        settle();
    }

    private void more(FormDetailActivity activity) {
        ViewGroup info = activity.findViewById(R.id.rl_info);
        // Takes the last child of rl_info to be the post's more button; a view added after it in
        // that layout would receive this click instead.
        info.getChildAt(info.getChildCount() - 1).performClick();
        settle();
    }

    private void send(FormDetailActivity activity, String text) {
        type(activity, R.id.et_comment, text);
        tap(activity, "发送");
    }

    /** J45: poster, images, title, body, topic, address, comment count and comments with replies. */
    @Test
    public void showsThePostWithItsComments() throws Exception {
        // post(2) makes the other user the poster, so the header is expected to show 路人甲.
        int forum = post(2);
        int c = comment(forum, 1, 0, 0, "看起来不错");
        // A reply under c, with pid and child_pid both c. The header count 共有2条评论 includes it,
        // while the list keeps it folded behind 展开1条回复.
        comment(forum, 2, c, c, "谢谢支持");
        FormDetailActivity activity = open(forum);
        for (String text : new String[]{"路人甲", "夜市第一天", "出摊很顺利", "#摆摊日常", "王府井步行街", "共有2条评论", "摊主小王", "看起来不错", "展开1条回复"}) {
            withText(activity, text);
        }
        // Two children, one for each path in the default images string.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.securityImageLayout)).getChildCount());
        // Only the prefix is checked, so any date in a year starting with 20 passes.
        assertTrue(((TextView) activity.findViewById(R.id.tv_date)).getText().toString().startsWith("发布于20"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_comment).getVisibility());
    }

    /** J46: like then unlike; the count, the icon and the server follow. */
    @Test
    public void likeAndUnlike() throws Exception {
        int forum = post(2);
        FormDetailActivity activity = open(forum);
        TextView count = activity.findViewById(R.id.tv_like);
        activity.findViewById(R.id.ll_like).performClick();
        // The count is awaited, not asserted at once; the icon and the stored likes are checked
        // only after it reads 1.
        waitFor("the like", () -> "1".contentEquals(count.getText()));
        assertEquals(R.mipmap.ic_form_like_pressed, icon(activity.findViewById(R.id.iv_like)));
        // The logged-in user's id, 1, is the single entry in likes; unliking removes it and leaves
        // [].
        assertEquals("[1]", rows("posts").get(0).getJSONArray("likes").toJSONString());
        activity.findViewById(R.id.ll_like).performClick();
        waitFor("the unlike", () -> "0".contentEquals(count.getText()));
        assertEquals(R.mipmap.ic_form_like, icon(activity.findViewById(R.id.iv_like)));
        assertEquals("[]", rows("posts").get(0).getJSONArray("likes").toJSONString());
    }

    /** J46: a post deleted meanwhile: the server's refusal is shown and the count stays. */
    @Test
    public void likeOfADeletedPostShowsTheServersMessage() throws Exception {
        int forum = post(2);
        FormDetailActivity activity = open(forum);
        synchronized (backend.data) {
            // Removes the row keyed by the post id after the screen has loaded it, so the screen
            // still shows the post while the backend no longer has it.
            backend.data.table("posts").remove(forum);
        }
        activity.findViewById(R.id.ll_like).performClick();
        waitFor("the refusal", () -> "帖子不存在".equals(lastToast()));
        // The toast was already awaited, so the count is final here and must still read 0.
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_like)).getText().toString());
    }

    /** J47: a comment, a reply to it and a reply to that reply reach the server and the screen. */
    @Test
    public void commentReplyAndReplyToReply() throws Exception {
        int forum = post(2);
        FormDetailActivity activity = open(forum);
        // Tapping the hint opens the comment bar ll_comment, whose et_comment field send then
        // types into.
        tap(activity, "说点什么吧...");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_comment).getVisibility());
        send(activity, "请问几点出摊");
        waitFor("the comment", () -> find(activity.getWindow().getDecorView(), "请问几点出摊") != null);
        withText(activity, "共有1条评论");
        JSONObject top = rows("pcomments").get(0);
        // The first comment is top-level, with pid 0, and written by user 1.
        assertEquals(0, top.getIntValue("pid"));
        assertEquals(1, top.getIntValue("user_id"));
        // the reload shows the post's two images once
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.securityImageLayout)).getChildCount());

        // This 回复 belongs to the new top comment, the only comment on screen.
        tap(activity, "回复");
        send(activity, "晚上六点");
        waitFor("the reply", () -> rows("pcomments").size() == 2);
        JSONObject reply = rows("pcomments").get(1);
        // A reply to a top comment stores that comment's id in both pid and child_pid, with
        // child_user 1.
        assertEquals(top.getIntValue("id"), reply.getIntValue("pid"));
        assertEquals(top.getIntValue("id"), reply.getIntValue("child_pid"));
        assertEquals(1, reply.getIntValue("child_user"));

        waitFor("the replies", () -> find(activity.getWindow().getDecorView(), "展开1条回复") != null);
        // Expanding the single reply makes its own 回复 reachable inside rv_second.
        tap(activity, "展开1条回复");
        View replies = activity.findViewById(R.id.rv_second);
        // Searching inside rv_second picks the reply's 回复 rather than the top comment's.
        find(replies, "回复").performClick();
        settle();
        send(activity, "好的");
        waitFor("the reply to the reply", () -> rows("pcomments").size() == 3);
        JSONObject second = rows("pcomments").get(2);
        // A reply to a reply keeps pid at the top comment and records the answered reply's id in
        // child_pid.
        assertEquals(top.getIntValue("id"), second.getIntValue("pid"));
        assertEquals(reply.getIntValue("id"), second.getIntValue("child_pid"));
        // The count covers all three rows: the top comment and both replies.
        waitFor("the count", () -> find(activity.getWindow().getDecorView(), "共有3条评论") != null);
    }

    /** J47: a reply dismissed by a tap outside the bar leaves the next post a plain comment. */
    @Test
    public void aDismissedReplyLeavesAPlainComment() throws Exception {
        int forum = post(2);
        comment(forum, 2, 0, 0, "几点出摊");
        FormDetailActivity activity = open(forum);
        tap(activity, "回复");
        long now = SystemClock.uptimeMillis();
        shadowOf(activity).setCurrentFocus(activity.findViewById(R.id.et_comment)); // the bar's field holds the focus
        // The ACTION_DOWN lands at x 1, y 1, the window's corner, outside the bar.
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_comment).getVisibility());
        tap(activity, "说点什么吧...");
        send(activity, "请问在哪");
        waitFor("the comment", () -> rows("pcomments").size() == 2);
        // pid 0 shows that the reply target was cleared when the bar closed.
        assertEquals(0, rows("pcomments").get(1).getIntValue("pid"));
    }

    /** J47: an empty comment is refused before any request. */
    @Test
    public void emptyCommentIsRefused() throws Exception {
        FormDetailActivity activity = open(post(2));
        tap(activity, "说点什么吧...");
        // Whitespace-only text is refused like empty text. The toast is checked at once, with no
        // waitFor, and no pcomments row may exist.
        send(activity, "  ");
        assertEquals("请输入评论内容", lastToast());
        assertTrue(rows("pcomments").isEmpty());
    }

    /** J48: the post is reported with the chosen type. */
    @Test
    public void reportThePost() throws Exception {
        int forum = post(2);
        FormDetailActivity activity = open(forum);
        more(activity);
        // 举报 swaps the more popup for the reasons popup, where the next taps choose a reason and
        // confirm it.
        tapInPopup("举报");
        tapInPopup("色情低俗");
        tapInPopup("确定");
        waitFor("the report", () -> "举报成功".equals(lastToast()));
        JSONObject report = rows("reports").get(0);
        // Kind forum marks a report on a post, and the test expects 色情低俗 to map to report_type_id
        // 2.
        assertEquals("forum", report.getString("kind"));
        assertEquals(forum, report.getIntValue("target_id"));
        assertEquals(2, report.getIntValue("report_type_id"));
    }

    /** J48, J50: confirming a report with nothing chosen asks for a choice, for the post and for a comment. */
    @Test
    public void reportWithNothingChosenAsksForAChoice() throws Exception {
        int forum = post(2);
        comment(forum, 2, 0, 0, "路过");
        FormDetailActivity activity = open(forum);
        more(activity);
        tapInPopup("举报");
        tapInPopup("确定");
        assertEquals("请选择举报内容", lastToast());
        // The activity-wide tv_close is the comment's popup trigger, so from here on tapInPopup
        // works on the comment's popup.
        activity.findViewById(R.id.tv_close).performClick();
        settle();
        // The comment's popup offers the reasons directly, so 确定 needs no 举报 step first.
        tapInPopup("确定");
        assertEquals("请选择举报内容", lastToast());
        assertTrue(rows("reports").isEmpty());
    }

    /** J50: a comment's popup opened again after a report starts with no reason chosen. */
    @Test
    public void reportAgainWithNothingChosenAsksForAChoice() throws Exception {
        int forum = post(2);
        comment(forum, 2, 0, 0, "路过");
        FormDetailActivity activity = open(forum);
        activity.findViewById(R.id.tv_close).performClick();
        settle();
        // 人身攻击 is chosen straight from the comment's popup.
        tapInPopup("人身攻击");
        tapInPopup("确定");
        waitFor("the report", () -> "举报成功".equals(lastToast()));
        activity.findViewById(R.id.tv_close).performClick();
        settle();
        // A second opening must not keep 人身攻击 selected: 确定 is refused, and reports still holds
        // only the first row.
        tapInPopup("确定");
        assertEquals("请选择举报内容", lastToast());
        assertEquals(1, rows("reports").size());
    }

    /** J49: the poster deletes the post and the screen closes. */
    @Test
    public void deleteOwnPost() throws Exception {
        // post(1) makes the logged-in user the poster, which lets 删除 go through.
        int forum = post(1);
        FormDetailActivity activity = open(forum);
        more(activity);
        // The post's 删除 has no 确定 step; the screen finishing shows the delete completed.
        tapInPopup("删除");
        waitFor("the close", activity::isFinishing);
        assertTrue(rows("posts").isEmpty());
    }

    /** J49, J50: someone else's post or comment cannot be deleted. */
    @Test
    public void deletingSomeoneElsesPostOrCommentIsRefused() throws Exception {
        int forum = post(2);
        comment(forum, 2, 0, 0, "路过");
        FormDetailActivity activity = open(forum);
        more(activity);
        tapInPopup("删除");
        // The refusal is checked right after the tap, without waiting, and both tables are later
        // shown unchanged.
        assertEquals("删除限本人操作", lastToast());
        activity.findViewById(R.id.tv_close).performClick();
        settle();
        tapInPopup("删除此评论");
        tapInPopup("确定");
        assertEquals("删除限本人操作", lastToast());
        assertEquals(1, rows("posts").size());
        assertEquals(1, rows("pcomments").size());
    }

    /** J50: a reply is reported; the user's own comment is deleted and leaves the screen. */
    @Test
    public void reportAReplyAndDeleteOwnComment() throws Exception {
        int forum = post(2);
        int c = comment(forum, 1, 0, 0, "我的评论");
        int r = comment(forum, 2, c, c, "别人的回复");
        FormDetailActivity activity = open(forum);
        tap(activity, "展开1条回复");
        // Scoping the lookup to rv_second reaches the reply's tv_close. An activity-wide
        // findViewById returns the top comment's tv_close, as the later delete relies on.
        activity.findViewById(R.id.rv_second).findViewById(R.id.tv_close).performClick();
        settle();
        tapInPopup("人身攻击");
        tapInPopup("确定");
        waitFor("the report", () -> "举报成功".equals(lastToast()));
        JSONObject report = rows("reports").get(0);
        assertEquals("comment", report.getString("kind"));
        // The target is reply r, not its top comment, and 人身攻击 maps to report_type_id 4.
        assertEquals(r, report.getIntValue("target_id"));
        assertEquals(4, report.getIntValue("report_type_id"));

        // The activity-wide tv_close is the top comment's, which the logged-in user wrote.
        activity.findViewById(R.id.tv_close).performClick();
        settle();
        tapInPopup("删除此评论");
        tapInPopup("确定");
        waitFor("the delete", () -> "删除成功".equals(lastToast()));
        // Deleting the top comment empties pcomments, so its reply r goes with it.
        assertTrue(rows("pcomments").isEmpty());
        // After the delete the screen reloads; the count drops to 0 and the empty note returns.
        waitFor("the reload", () -> find(activity.getWindow().getDecorView(), "共有0条评论") != null);
        withText(activity, "暂无评论");
        assertNull(find(activity.findViewById(R.id.rv_comment_list), "我的评论"));
    }

    /** J51: an image opens the preview at that image; a video post's tile plays its video. */
    @Test
    public void viewImagesAndPlayVideo() throws Exception {
        // Clicking the second tile, index 1, must start the preview with position 1.
        FormDetailActivity activity = open(post(2));
        ((ViewGroup) activity.findViewById(R.id.securityImageLayout)).getChildAt(1).performClick();
        Intent preview = nextStarted();
        assertEquals("com.luck.picture.lib.PictureExternalPreviewActivity", preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));

        // Passing null as media[0] stores no images, so this post shows only its video tile; open
        // starts a second screen for it.
        int video = post(2, null, "formVideo/v.mp4", "formVideo/v.jpg");
        FormDetailActivity videoPost = open(video);
        assertEquals(View.VISIBLE, videoPost.findViewById(R.id.rl_video).getVisibility());
        videoPost.findViewById(R.id.iv_add_video).performClick();
        Intent play = nextStarted();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // Both extras are the stored paths resolved through backend.url, not the raw relative
        // paths.
        assertEquals(backend.url("formVideo/v.mp4"), play.getStringExtra("mVideoPath"));
        assertEquals(backend.url("formVideo/v.jpg"), play.getStringExtra("mVideoThum"));
    }

    /** J52: replies open and close under their own comment only. */
    @Test
    public void expandAndCollapseReplies() throws Exception {
        int forum = post(2);
        int c = comment(forum, 2, 0, 0, "路过");
        comment(forum, 1, c, c, "欢迎");
        // Two top comments, each with one reply, so two identical 展开1条回复 labels exist.
        int d = comment(forum, 2, 0, 0, "再来");
        comment(forum, 1, d, d, "好的");
        FormDetailActivity activity = open(forum);
        View replies = activity.findViewById(R.id.rv_second);
        assertEquals(View.GONE, replies.getVisibility());
        // Each tap hits the first label that still reads 展开1条回复. The first tap relabels its own
        // comment, so the second tap opens the other one.
        tap(activity, "展开1条回复");
        tap(activity, "展开1条回复");
        withText(activity, "欢迎");
        withText(activity, "好的");
        // Collapsing one leaves the other open, so the first rv_second is hidden again and both
        // labels are on screen.
        tap(activity, "收起回复");
        assertEquals(View.GONE, activity.findViewById(R.id.rv_second).getVisibility());
        withText(activity, "展开1条回复");
        withText(activity, "收起回复");
    }
}
