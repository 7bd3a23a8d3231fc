/*
 * Checks MyCollectionActivity: two collections of user 1 are seeded into backend.data. The test
 * verifies their names, distances and row click. It then uses edit mode to delete them one at a
 * time until the empty view shows, checking the collections table after each delete.
 */
package com.zensara.stalls.activity.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.kit.cache.CacheManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J67: collected stalls with their distance, edit mode and delete. */
public class MyCollectionActivityTest extends AppTestBase {

    /**
     * Reads one text view from each laid-out row; a list that is not VISIBLE yields an empty list,
     * so the waits can tell the empty state from loaded rows.
     */
    private static List<String> rows(MyCollectionActivity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private void editButton(MyCollectionActivity activity) {
        // ll_right toggles edit mode, and its label reads 编辑 or 完成.
        activity.findViewById(R.id.ll_right).performClick();
        settle();
    }

    @Test
    public void collectedStallsAreShownAndDeleted() {
        login("13800138000");
        CacheManager.get().put("mLat", "39.9087");
        CacheManager.get().put("mLng", "116.3975");
        synchronized (backend.data) {
            // Collections 101 and 102 of user 1, for vendors 2 and 3.
            for (int vendor = 2; vendor <= 3; vendor++) {
                JSONObject row = new JSONObject();
                row.put("user_id", 1);
                row.put("vendor_id", vendor);
                row.put("id", 99 + vendor);
                backend.data.table("collections").put(99 + vendor, row);
            }
        }
        MyCollectionActivity activity = start(MyCollectionActivity.class, null);
        withText(activity, "我的收藏");
        waitFor("the list", () -> rows(activity, R.id.tv_name).size() == 2);
        assertEquals(Arrays.asList("强哥旧衣回收", "李姐煎饼"), rows(activity, R.id.tv_name));
        // Both distances come from the cached latitude and longitude.
        assertEquals(Arrays.asList("距离您1.4km", "距离您1.3km"), rows(activity, R.id.tv_address));

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("vendor_id"));

        // In edit mode, each row's iv_delete marks that row and 删除 sends the marked rows; row 0 is
        // vendor 3, collection 102.
        editButton(activity);
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        tap(activity, "删除");
        waitFor("the reload", () -> rows(activity, R.id.tv_name).size() == 1);
        assertEquals(Arrays.asList("李姐煎饼"), rows(activity, R.id.tv_name));
        withText(activity, "编辑");
        synchronized (backend.data) {
            // Only collection 101, for vendor 2, remains.
            assertEquals(Arrays.asList(101), new ArrayList<>(backend.data.table("collections").keySet()));
        }

        editButton(activity);
        tap(activity, "删除"); // nothing marked since the last delete: nothing is sent
        // The screen is still in edit mode after the delete with nothing marked.
        withText(activity, "完成");
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        tap(activity, "删除");
        // container becomes visible once no collections remain.
        waitFor("the empty list", () -> activity.findViewById(R.id.container).getVisibility() == View.VISIBLE);
        withText(activity, "暂无收藏");
        synchronized (backend.data) {
            assertEquals(0, backend.data.table("collections").size());
        }
    }
}
