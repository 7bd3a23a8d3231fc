/*
 * Drives MyCommentActivity's two comment tabs end to end. Each test seeds rows into backend.data
 * tables, starts the screen and waits for a tab's list to fill. It then reads the first row's
 * texts, taps rows to check the intent that gets started, and deletes through the confirm dialog.
 * The helpers build on each other: row stores one record under key 101, tab finds a tab's fragment
 * by class, shown reads a text view in the list's first child, and confirmDelete and delete walk
 * the delete flow to its empty state. Every access to backend.data here is inside a synchronized
 * block on it.
 */
package com.zensara.stalls.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.activity.form.FormDetailActivity;
import com.zensara.stalls.fragment.BaseListFragment;
import com.zensara.stalls.fragment.FormCommentFragment;
import com.zensara.stalls.fragment.StallCommentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J68, J69: my forum comments and my stall comments, each in its own tab, each deleted after confirming. */
public class MyCommentActivityTest extends AppTestBase {

    /**
     * Builds a record from alternating key and value arguments, so kv needs an even length with a
     * String at each even index. An odd length throws ArrayIndexOutOfBoundsException at kv[i + 1].
     * For example, row("scomments", "star", 4) stores {star: 4, id: 101}.
     */
    private void row(String table, Object... kv) {
        JSONObject row = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        // The id is forced to 101 after the pairs, overriding any "id" in kv, and the row is
        // stored under key 101. A second call on the same table therefore replaces the first row
        // rather than adding one. The post and the comment's forum_id 101 line up through this
        // shared id.
        row.put("id", 101);
        // Writes under the lock on backend.data, the same monitor every table read in this class
        // takes.
        synchronized (backend.data) {
            backend.data.table(table).put(101, row);
        }
    }

    /**
     * Picks the first attached fragment that is an instance of cls. findFirst().get() throws
     * NoSuchElementException if the activity has not added that tab's fragment.
     */
    private static BaseListFragment tab(MyCommentActivity activity, Class<?> cls) {
        return (BaseListFragment) activity.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get();
    }

    /**
     * Reads from the first laid-out row, so callers must first wait until the list has a child;
     * otherwise getChildAt(0) is null and this throws.
     */
    private static String shown(BaseListFragment tab, int id) {
        return ((TextView) tab.binding.recyclerView.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** Taps the first row's delete icon and confirms. */
    private void confirmDelete(BaseListFragment tab) {
        tab.binding.recyclerView.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // The dialog is taken as the latest one shown, so the delete icon's click must show its
        // dialog before anything else opens another.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("要删除此条评论吗", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
    }

    /** The seed user, with one comment on a post of theirs and one on a stall. */
    private void oneCommentEach() {
        login("13800138000");
        row("posts", "user_id", 1, "title", "夜市攻略", "type_id", 1, "likes", new JSONArray());
        row("pcomments", "forum_id", 101, "user_id", 1, "pid", 0, "content", "写得真好");
        row("scomments", "vendor_id", 2, "user_id", 1, "star", 4, "content", "煎饼好吃");
    }

    /** Deletes the only row; the tab then shows its empty state. */
    private void delete(BaseListFragment tab) {
        confirmDelete(tab);
        // The empty layout turns visible only after the delete request and the list reload, so
        // this waits instead of checking at once.
        waitFor("the empty tab", () -> tab.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals("您还没有任何评论噢~", tab.binding.emptyText.getText().toString());
    }

    @Test
    public void eachTabShowsAndDeletesItsComments() {
        oneCommentEach();
        MyCommentActivity activity = start(MyCommentActivity.class, null);

        // The forum tab is the one shown at start, so its list loads without switching tabs.
        BaseListFragment forum = tab(activity, FormCommentFragment.class);
        waitFor("the forum comments", () -> forum.binding.recyclerView.getChildCount() == 1);
        assertEquals("写得真好", shown(forum, R.id.tv_content));
        assertEquals("夜市攻略", shown(forum, R.id.tv_title));

        ((View) withText(activity, "摊位").getParent()).performClick();
        // Looked up after clicking the parent of the tab label, which selects the stall tab. The
        // forum check a few lines below confirms that switching tabs leaves the forum list's row
        // in place.
        BaseListFragment stall = tab(activity, StallCommentFragment.class);
        waitFor("the stall comments", () -> stall.binding.recyclerView.getChildCount() == 1);
        assertEquals("煎饼好吃", shown(stall, R.id.tv_content));
        assertEquals("李姐煎饼", shown(stall, R.id.tv_title));
        assertEquals("写得真好", shown(forum, R.id.tv_content));

        // Tapping a stall comment starts the stall detail with vendor_id passed as the string "2",
        // the vendor_id seeded for that comment.
        stall.binding.recyclerView.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("vendor_id"));
        delete(stall);
        // An empty scomments table proves the row was deleted on the server, not only removed from
        // the list.
        synchronized (backend.data) {
            assertEquals(0, backend.data.table("scomments").size());
        }

        ((View) withText(activity, "发现").getParent()).performClick();
        // Lets the switch back to the forum tab finish before its row is tapped.
        settle();
        forum.binding.recyclerView.getChildAt(0).performClick();
        Intent post = nextStarted();
        assertEquals(FormDetailActivity.class.getName(), post.getComponent().getClassName());
        // formId is the post id "101", the one the comment's forum_id points to.
        assertEquals("101", post.getStringExtra("formId"));
        delete(forum);
        synchronized (backend.data) {
            assertEquals(0, backend.data.table("pcomments").size());
        }
    }

    /** A delete after the list's end loaded page 2 shows a fresh page 1 without the deleted row. */
    @Test
    public void deleteAfterLoadMoreShowsAFreshFirstPage() {
        login("13800138000");
        row("posts", "user_id", 1, "title", "夜市攻略", "type_id", 1, "likes", new JSONArray());
        synchronized (backend.data) {
            // Twelve comments with ids 201 to 212 make a full first page of 10 and a second page
            // of 2, which is what the two waits below expect.
            for (int i = 1; i <= 12; i++) {
                backend.data.table("pcomments").put(200 + i, new JSONObject().fluentPut("id", 200 + i).fluentPut("forum_id", 101)
                        .fluentPut("user_id", 1).fluentPut("pid", 0).fluentPut("content", "评论" + i));
            }
        }
        MyCommentActivity activity = start(MyCommentActivity.class, null);
        BaseListFragment forum = tab(activity, FormCommentFragment.class);
        waitFor("page 1", () -> forum.adapter.getData().size() == 10);
        // Scrolling to the tenth row reaches the end of the list and triggers load-more, so the
        // data grows from 10 to 12.
        forum.binding.recyclerView.scrollToPosition(9);
        waitFor("page 2", () -> forum.adapter.getData().size() == 12);
        // Back at the top, so child 0 is the first loaded comment; its text is saved before the
        // row is deleted.
        forum.binding.recyclerView.scrollToPosition(0);
        settle();
        String deleted = shown(forum, R.id.tv_content);
        confirmDelete(forum);
        // After the delete the adapter holds 10 rows, not 11. That shows page 1 was reloaded
        // instead of one row being dropped from the 12 already held.
        waitFor("a fresh page 1", () -> forum.adapter.getData().size() == 10);
        // A null from find means no row in the list shows the deleted comment's text.
        assertNull(find(forum.binding.recyclerView, deleted));
    }

    /** Deletes the tab's last comment; a pull then stops its spinner, and a comment added meanwhile shows on the next pull. */
    private void emptyThenPull(BaseListFragment tab, String table, Object... kv) {
        delete(tab);
        // The spinner is turned on by hand before onRefresh, as a pull gesture would do. The
        // assertion after settle checks that a refresh returning nothing turns it off.
        tab.binding.refreshLayout.setRefreshing(true);
        tab.onRefresh();
        settle();
        assertFalse(tab.binding.refreshLayout.isRefreshing());
        // The new row goes in under id 101, the key the deleted row used.
        row(table, kv);
        tab.onRefresh();
        // Waits for the list to become visible again, with the empty layout gone, which covers the
        // switch from the empty state back to content.
        waitFor("the new comment", () -> tab.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.binding.emptyLayout.getVisibility());
        settle();
        // Each kv passed here ends with the content value, so its last element is the text
        // expected in the first row.
        assertEquals(kv[kv.length - 1], shown(tab, R.id.tv_content));
    }

    @Test
    public void emptiedTabsShowNewCommentsOnPull() {
        oneCommentEach();
        MyCommentActivity activity = start(MyCommentActivity.class, null);
        BaseListFragment forum = tab(activity, FormCommentFragment.class);
        waitFor("the forum comment", () -> forum.binding.recyclerView.getChildCount() == 1);
        // Uses the same forum_id and user_id as the seeded comment, so the new comment belongs to
        // the same post and to the logged-in user.
        emptyThenPull(forum, "pcomments", "forum_id", 101, "user_id", 1, "pid", 0, "content", "再看一遍");
        ((View) withText(activity, "摊位").getParent()).performClick();
        BaseListFragment stall = tab(activity, StallCommentFragment.class);
        waitFor("the stall comment", () -> stall.binding.recyclerView.getChildCount() == 1);
        emptyThenPull(stall, "scomments", "vendor_id", 2, "user_id", 1, "star", 5, "content", "又来吃了");
    }

    /** Recreated (e.g. on rotation), both tabs still load their comments. */
    @Test
    public void recreatedScreenStillLoadsBothTabs() {
        oneCommentEach();
        // Built through an ActivityController rather than start so that the test can call
        // recreate. recreate destroys and rebuilds the activity as a configuration change does.
        ActivityController<MyCommentActivity> controller = Robolectric.buildActivity(MyCommentActivity.class).setup();
        settle();
        controller.recreate();
        // After recreate, controller.get() returns the new instance, and the tabs are looked up on
        // it rather than on the destroyed one.
        MyCommentActivity activity = controller.get();
        BaseListFragment forum = tab(activity, FormCommentFragment.class);
        waitFor("the forum comments", () -> forum.binding.recyclerView.getChildCount() == 1);
        assertEquals("写得真好", shown(forum, R.id.tv_content));
        ((View) withText(activity, "摊位").getParent()).performClick();
        BaseListFragment stall = tab(activity, StallCommentFragment.class);
        waitFor("the stall comments", () -> stall.binding.recyclerView.getChildCount() == 1);
        assertEquals("煎饼好吃", shown(stall, R.id.tv_content));
    }
}
