/*
 * Logs in as user 1, gives that user 20 points in the backend, opens the scripts screen and checks
 * the prices. Redeeming the 10-point script through the confirm popup leaves 10 points and writes
 * one row to the receives table. Trying the 50-point script then shows a refusal and writes
 * nothing. popup always reads the newest popup window, so it must be called after the click that
 * opens the window.
 */
package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J71: the scripts with their points; redeeming with enough points, and the refusal without. */
public class StallScriptctivityTest extends AppTestBase {

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String price(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_num)).getText().toString();
    }

    @Test
    public void redeemWithEnoughPointsOrSeeTheRefusal() {
        login("13800138000");
        synchronized (backend.data) {
            // 20 points is enough for the 10-point script and, once that is spent, too few for the
            // 50-point one.
            backend.data.table("users").get(1).put("integral", 20);
        }
        StallScriptctivity activity = start(StallScriptctivity.class, null);
        withText(activity, "摊位话术");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The seed data has three scripts.
        waitFor("the scripts", () -> list.getChildCount() == 3);
        withText(activity, "摆摊选址秘籍");
        assertEquals("10积分", price(list, 0));
        assertEquals("50积分", price(list, 2));

        list.getChildAt(0).performClick();
        assertEquals("使用10积分领取「摆摊选址秘籍」", ((TextView) popup().findViewById(R.id.tv_content)).getText().toString());
        popup().findViewById(R.id.tv_submit).performClick();
        // A redeemed script's price label changes to 已领取.
        waitFor("the redeemed script", () -> "已领取".equals(price(list, 0)));
        assertEquals("领取成功", lastToast());
        synchronized (backend.data) {
            // 20 - 10 = 10 points remain.
            assertEquals(10, backend.data.table("users").get(1).getIntValue("integral"));
            // The only receives row names script 1, the first row on the screen.
            assertEquals(1, backend.data.table("receives").values().iterator().next().getIntValue("rarebook_id"));
        }

        list.getChildAt(2).performClick();
        assertEquals("积分不足，需要50积分", ((TextView) popup().findViewById(R.id.tv_reason)).getText().toString());
        // Gives any request a chance to run before counting, so the single row proves the refusal
        // sent nothing.
        settle();
        synchronized (backend.data) {
            assertEquals(1, backend.data.table("receives").size());
        }
    }
}
