/*
 * Tests the forum tab of MainActivity against the test backend: topic tabs from the server, the
 * new-post button, each topic's two-column post list with paging, pull-to-refresh, recreation, and
 * recovery after the server goes away. Posts are inserted straight into backend data through
 * Data's private add method. Then the tab is opened, a topic is chosen, and the fragment on the
 * pager's current page is inspected. Rows are read after scrolling to them, since only laid-out
 * positions have view holders.
 */
package com.zensara.stalls.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.form.FormCreateActivity;
import com.zensara.stalls.activity.form.FormDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

import backend.Backend;
import backend.Data;

/** J41–J43: the forum tab's topics, the new-post button and each topic's grid of posts. */
public class FormTabFragmentTest extends AppTestBase {

    private JSONObject post(int topic, String title, Integer... likers) throws Exception {
        // Calls Data.add by reflection with alternating column names and values while holding the
        // data lock, and returns the new row; the likers become the likes array, which is empty
        // when none are given.
        Method add = Data.class.getDeclaredMethod("add", String.class, Object[].class);
        add.setAccessible(true);
        synchronized (backend.data) {
            return (JSONObject) add.invoke(backend.data, "posts", new Object[]{"user_id", 1, "title", title, "content", "正文",
                    "type_id", topic, "images", "form/" + title + ".jpg", "status", 1, "top", 0, "likes", new JSONArray(java.util.Arrays.asList((Object[]) likers))});
        }
    }

    private MainActivity forum() {
        login("13800138000");
        MainActivity activity = start(MainActivity.class, null);
        ((TabWidget) activity.findViewById(android.R.id.tabs)).getChildAt(1).performClick();
        settle();
        return activity;
    }

    /** Taps a topic's tab and returns its page. */
    private FormListFragment topic(MainActivity activity, String name) {
        ((View) withText(activity, name).getParent()).performClick();
        // The tap goes to the label's parent, the tab item itself.
        settle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The page shown after the switch, fetched from the adapter at the pager's current
        // position.
        return (FormListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private String title(RecyclerView list, int position) {
        // A position only has a view holder once it has been scrolled into view and laid out.
        list.scrollToPosition(position);
        settle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content)).getText().toString();
    }

    /** J41: one tab per topic from the server; the chosen one is shown in bold. */
    @Test
    public void topicsShowAsTabs() {
        MainActivity activity = forum();
        withText(activity, "发现");
        for (String name : new String[]{"推荐", "摆摊日常", "经验分享", "求助问答", "好物推荐"}) {
            withText(activity, name);
        }
        // Only the selected topic's label is bold; switching moves the bold style to the new one.
        assertEquals(Typeface.BOLD, withText(activity, "推荐").getTypeface().getStyle());
        topic(activity, "经验分享");
        // Index 2 is the third topic, the one just tapped.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(Typeface.BOLD, withText(activity, "经验分享").getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, withText(activity, "推荐").getTypeface().getStyle());
    }

    /** J42: the add button opens the new-post screen. */
    @Test
    public void addButtonOpensNewPost() {
        MainActivity activity = forum();
        activity.findViewById(R.id.back_image).performClick();
        assertEquals(FormCreateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** J43: a topic's posts in two columns, ten a page, more on scrolling, the like state, a tap opens the post. */
    @Test
    public void postsOfATopicInAGridWithLoadMore() throws Exception {
        // Adds eleven posts in topic 1, the last one liked by user 1, plus one post in topic 2
        // that must not appear.
        int first = post(1, "第1帖").getIntValue("id");
        for (int i = 2; i <= 10; i++) {
            post(1, "第" + i + "帖");
        }
        post(1, "第11帖", 1);
        post(2, "别的话题");
        MainActivity activity = forum();
        FormListFragment page = topic(activity, "摆摊日常");
        RecyclerView list = page.recyclerView;
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        // Newest first: the post added last sits at the top, with its like shown as pressed and a
        // count of 1.
        assertEquals("第11帖", title(list, 0));
        assertEquals(R.mipmap.ic_form_like_pressed, shadowOf(((ImageView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId());
        assertEquals("1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like_count)).getText().toString());
        // Scrolling to the last loaded row requests the next page, which brings the one remaining
        // post.
        title(list, 9);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
        assertEquals("第1帖", title(list, 10));
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        android.content.Intent detail = nextStarted();
        assertEquals(FormDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The post id goes to the detail screen as a string extra.
        assertEquals(String.valueOf(first), detail.getStringExtra("formId"));
    }

    /** Plays the user's pull on the list: the layout shows its spinner and tells its listener. */
    private static void pull(FormListFragment page) {
        // setRefreshing(true) only shows the spinner and doesn't call the listener, so onRefresh
        // is called directly.
        page.refreshLayout.setRefreshing(true);
        page.onRefresh();
    }

    /** J43: a pull follows the server: a topic emptied meanwhile says so, a new post shows again. */
    @Test
    public void refreshFollowsTheServer() throws Exception {
        int id = post(3, "摊位怎么选").getIntValue("id");
        MainActivity activity = forum();
        FormListFragment page = topic(activity, "求助问答");
        waitFor("the post", () -> page.recyclerView.getAdapter().getItemCount() == 1);
        synchronized (backend.data) {
            // Removes the topic's only post without the list knowing.
            backend.data.table("posts").remove(id);
        }
        pull(page);
        // Waits for the refresh to finish before checking the empty state.
        waitFor("the empty topic", () -> !page.refreshLayout.isRefreshing());
        assertEquals(View.GONE, page.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, page.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, page.emptyText.getVisibility());
        assertEquals("暂无数据", page.emptyText.getText().toString());
        post(3, "摊位在哪申请");
        pull(page);
        waitFor("the new post", () -> !page.refreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, page.recyclerView.getVisibility());
        assertEquals(View.GONE, page.emptyLayout.getVisibility());
        assertEquals("摊位在哪申请", title(page.recyclerView, 0));
    }

    /** Recreated (e.g. on rotation), the forum's topics can still be chosen. */
    @Test
    public void recreatedForumKeepsItsTopics() {
        login("13800138000");
        // Built through a controller so the same activity can be recreated.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabWidget) controller.get().findViewById(android.R.id.tabs)).getChildAt(1).performClick();
        settle();
        // Recreation rebuilds the activity; the topic tabs must still respond afterwards.
        controller.recreate();
        settle();
        MainActivity activity = controller.get();
        topic(activity, "求助问答");
        assertEquals(Typeface.BOLD, withText(activity, "求助问答").getTypeface().getStyle());
    }

    /** With the server gone, a pull stops its spinner and a failed load-more is asked for again once it is back. */
    @Test
    public void failedRequestsAreAskedAgain() throws Exception {
        for (int i = 1; i <= 11; i++) {
            post(4, "好物" + i);
        }
        MainActivity activity = forum();
        FormListFragment page = topic(activity, "好物推荐");
        waitFor("the first page", () -> page.recyclerView.getAdapter().getItemCount() == 10);
        // Keeps the port and URL so the backend can come back at the same address.
        int port = backend.port();
        String url = backend.baseUrl();
        Backend.stop();
        // Sets api.url to the old address while the backend is down; it is cleared in finally.
        System.setProperty("api.url", url);
        try {
            pull(page);
            settle();
            // With the server unreachable, the refresh must still end and hide its spinner.
            assertFalse(page.refreshLayout.isRefreshing());
            // Scrolls to the last row while the server is down, so that load-more request fails.
            title(page.recyclerView, 9);
            backend = Backend.start(port);
            for (int i = 1; i <= 11; i++) {
                // Posts again on the restarted backend so there is a second page to fetch.
                post(4, "好物" + i);
            }
            // as the list asks when its last row shows again
            page.onLoadMoreRequested();
            waitFor("the second page", () -> page.recyclerView.getAdapter().getItemCount() == 11);
        } finally {
            // Leaves no api.url set for later tests.
            System.clearProperty("api.url");
        }
    }
}
