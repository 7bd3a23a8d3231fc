/*
 * Checks MyFootPrintActivity, which shows a strip of days in rv_calendar and the chosen day's
 * visited stalls in rv_stalls. footprint seeds a footprints row for user 1 with a create_time in
 * seconds. stalls reads the names in the laid-out stall rows and returns an empty list while
 * rv_stalls is hidden. tapDay and rightButton click and then settle, so the next read sees the
 * reloaded list.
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
import com.zensara.stalls.adapter.FootDateAdapter;
import com.zensara.stalls.bean.FootPrintBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J65, J66: footprints by day, and deleting some or all of a day's. */
public class MyFootPrintActivityTest extends AppTestBase {

    private void footprint(int id, int vendorId, long time) {
        JSONObject row = new JSONObject();
        row.put("id", id);
        row.put("user_id", 1);
        row.put("vendor_id", vendorId);
        // create_time is in seconds, matching the division of currentTimeMillis by 1000 in the
        // tests.
        row.put("create_time", time);
        synchronized (backend.data) {
            backend.data.table("footprints").put(id, row);
        }
    }

    private static List<String> stalls(MyFootPrintActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_stalls);
        List<String> names = new ArrayList<>();
        // The visibility check sits in the loop condition, so a hidden list yields no names even
        // if it still holds old children.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return names;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a day that is not laid out, so the
     * position must be on screen or the click throws.
     */
    private void tapDay(MyFootPrintActivity activity, int position) {
        ((RecyclerView) activity.findViewById(R.id.rv_calendar)).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private void rightButton(MyFootPrintActivity activity) {
        activity.findViewById(R.id.ll_right).performClick();
        settle();
    }

    /** J65: today's stalls first; a tapped day shows that day's, or the empty state; a stall opens its detail. */
    @Test
    public void footprintsByDay() {
        login("13800138000");
        long now = System.currentTimeMillis() / 1000;
        // Vendor 3's footprint is the later one and comes first in the expected names, so today's
        // stalls are listed newest first.
        footprint(101, 2, now - 20);
        footprint(102, 3, now - 10);
        MyFootPrintActivity activity = start(MyFootPrintActivity.class, null);
        withText(activity, "我的足迹");
        waitFor("today", () -> stalls(activity).size() == 2);
        assertEquals(Arrays.asList("强哥旧衣回收", "李姐煎饼"), stalls(activity));

        List<FootPrintBean.ListBean> days = ((FootDateAdapter) ((RecyclerView) activity.findViewById(R.id.rv_calendar)).getAdapter()).getData();
        // other is the first day that is not today: index 1 if day 0 is today, else 0. empty is
        // the day after other, or the one after that if other + 1 is today. With today at 0, other
        // is 1 and empty is 2; with today at 1, other is 0 and empty is 2.
        int other = days.get(0).getIs_today() == 1 ? 1 : 0, empty = days.get(other + 1).getIs_today() == 1 ? other + 2 : other + 1;
        // Placing the footprint 3600 seconds past that day's time value puts it on the tapped day
        // rather than on today.
        footprint(103, 4, days.get(other).getTime() + 3600);
        tapDay(activity, other);
        assertEquals(Arrays.asList("鲜果小铺"), stalls(activity));

        ((RecyclerView) activity.findViewById(R.id.rv_stalls)).getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("vendor_id"));

        tapDay(activity, empty);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
        withText(activity, "暂无足迹");
    }

    /** J66: nothing selected deletes nothing; one selected, then all, are deleted on the server and leave the day. */
    @Test
    public void deleteSelectedThenAllFootprints() {
        login("13800138000");
        long now = System.currentTimeMillis() / 1000;
        footprint(101, 2, now - 30);
        footprint(102, 3, now - 20);
        footprint(103, 4, now - 10);
        MyFootPrintActivity activity = start(MyFootPrintActivity.class, null);
        waitFor("the day", () -> stalls(activity).size() == 3);
        // The right button enters edit mode. Tapping delete with nothing selected must leave all
        // three rows on the server.
        rightButton(activity);
        withText(activity, "完成");
        tap(activity, "删除");
        synchronized (backend.data) {
            assertEquals(3, backend.data.table("footprints").size());
        }

        RecyclerView list = activity.findViewById(R.id.rv_stalls);
        // The first row is footprint 103, the newest. Selecting and deleting it leaves keys 101
        // and 102.
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        tap(activity, "删除");
        waitFor("the reload", () -> stalls(activity).size() == 2);
        assertEquals(Arrays.asList("强哥旧衣回收", "李姐煎饼"), stalls(activity));
        synchronized (backend.data) {
            assertEquals(Arrays.asList(101, 102), new ArrayList<>(backend.data.table("footprints").keySet()));
        }

        // Re-enters edit mode, selects all and deletes. The day then shows its empty layout and
        // the footprints table is empty.
        rightButton(activity);
        tap(activity, "全选");
        tap(activity, "删除");
        waitFor("the empty day", () -> activity.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        synchronized (backend.data) {
            assertEquals(0, backend.data.table("footprints").size());
        }
        withText(activity, "删除");
    }
}
