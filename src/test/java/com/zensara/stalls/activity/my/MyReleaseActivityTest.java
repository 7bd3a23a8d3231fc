/*
 * Exercises MyReleaseActivity's paged list of the logged-in user's posts in one test. Eleven
 * seeded posts fill a first page of ten and a second page of one, and tapping a row opens the
 * post. Three refreshes after changes to the posts table then cover a shorter first page, the
 * empty state and the return from it.
 */
package com.zensara.stalls.activity.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.form.FormDetailActivity;
import com.zensara.stalls.adapter.MyReleaseAdapter;
import com.zensara.stalls.bean.MyReleaseBean;

import org.junit.Test;

import java.util.List;

/** J70: my posts, 10 a page, with load-more, refresh and the empty state. */
public class MyReleaseActivityTest extends AppTestBase {

    @Test
    public void myPostsPageRefreshAndEmpty() {
        login("13800138000");
        synchronized (backend.data) {
            // Ids 101 to 111 with equal create_time values. The highest id is expected first and
            // id 101 eleventh, so rows come back in descending id order.
            for (int i = 1; i <= 11; i++) {
                JSONObject post = new JSONObject();
                post.put("id", 100 + i);
                post.put("user_id", 1);
                post.put("title", "帖子" + i);
                post.put("type_id", 2);
                post.put("likes", new JSONArray());
                post.put("create_time", System.currentTimeMillis() / 1000);
                backend.data.table("posts").put(100 + i, post);
            }
        }
        MyReleaseActivity activity = start(MyReleaseActivity.class, null);
        withText(activity, "我的发布");
        RecyclerView list = activity.findViewById(R.id.rv_release);
        waitFor("page 1", () -> ((MyReleaseAdapter) list.getAdapter()).getData().size() == 10);
        // shown keeps the adapter's list object. The wait below reads its size, so it only sees
        // growth if load-more adds to that same list.
        List<MyReleaseBean> shown = ((MyReleaseAdapter) list.getAdapter()).getData();
        withText(activity, "帖子11");
        withText(activity, "经验分享");

        // Scrolling to the tenth row reaches the list's end and loads the second page, which holds
        // one post.
        list.scrollToPosition(9);
        waitFor("the second page", () -> shown.size() == 11);
        assertEquals("帖子1", shown.get(10).getTitle());

        list.scrollToPosition(0);
        settle();
        list.getChildAt(0).performClick();
        Intent post = nextStarted();
        assertEquals(FormDetailActivity.class.getName(), post.getComponent().getClassName());
        // formId is the post id as a string; post 111, the newest, is the first row.
        assertEquals("111", post.getStringExtra("formId"));

        synchronized (backend.data) {
            // With post 111 removed, the refresh must bring back a page starting at post 110 that
            // still holds 10 rows.
            backend.data.table("posts").remove(111);
        }
        activity.onRefresh(); // the pull on swipe_refresh
        waitFor("page 1 again", () -> ((MyReleaseAdapter) list.getAdapter()).getData().size() == 10);
        assertEquals("帖子10", ((MyReleaseAdapter) list.getAdapter()).getData().get(0).getTitle());

        synchronized (backend.data) {
            backend.data.table("posts").clear();
        }
        activity.onRefresh();
        // With no posts left, the refresh shows layout_empty and hides the list.
        waitFor("the empty state", () -> activity.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        synchronized (backend.data) {
            // One post given as JSON text with a fixed create_time. The next refresh must hide the
            // empty layout and show the list again.
            backend.data.table("posts").put(112, JSONObject.parseObject("{\"id\":112,\"user_id\":1,\"title\":\"帖子12\",\"type_id\":2,\"likes\":[],\"create_time\":1700000000}"));
        }
        activity.onRefresh();
        waitFor("the list again", () -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_empty).getVisibility());
        withText(activity, "帖子12");
    }
}
