/*
 * Tests the message centre against the fake backend. It seeds a sender and two message rows and
 * checks how each row renders. It then marks all as read and checks both the row dots and the
 * stored status. Finally it taps each row and checks which screen starts and with which extras.
 * The screen reads the rows from the backend's "messages" table, which the message helper fills
 * directly.
 */
package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.form.FormDetailActivity;

import org.junit.Test;

/** J72: the messages, marking all read, and opening the post or stall a message points to. */
public class MessageActivityTest extends AppTestBase {

    /**
     * Builds a message to user 1 from user 2 with status 0, which the test reads as unread, and a
     * creation time in seconds. Only type, jump target, vendor flag and the two texts vary between
     * calls.
     */
    private void message(int id, int type, int jumpId, int isVendor, String content, String pcontent) {
        JSONObject row = new JSONObject();
        row.put("id", id);
        row.put("user_id", 1);
        row.put("from_user", 2);
        row.put("type", type);
        row.put("jump_id", jumpId);
        row.put("is_vendor", isVendor);
        row.put("comment_content", content);
        row.put("pcontent", pcontent);
        row.put("status", 0);
        row.put("create_time", System.currentTimeMillis() / 1000);
        // Writes under the lock on backend.data, as every other access in these tests does, so the
        // row is never half-visible to the backend while it serves the screen.
        synchronized (backend.data) {
            backend.data.table("messages").put(id, row);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void messagesMarkedReadAndOpened() {
        login("13800138000");
        JSONObject sender = new JSONObject();
        sender.put("user_id", 2);
        sender.put("nickname", "路人甲");
        synchronized (backend.data) {
            backend.data.table("users").put(2, sender);
        }
        // Message 101 is type 2 and points to post 7. Message 102 is type 3 from a vendor and
        // points to stall 2.
        message(101, 2, 7, 0, "同去同去", "周末夜市见");
        message(102, 3, 2, 1, "味道不错", "李姐煎饼");
        MessageActivity activity = start(MessageActivity.class, null);
        withText(activity, "消息中心");
        RecyclerView list = activity.findViewById(R.id.rv_messagee);
        waitFor("the messages", () -> list.getChildCount() == 2);
        // Row 0 is message 102 and row 1 is message 101, as the extras checked at the end confirm.
        View stall = list.getChildAt(0), post = list.getChildAt(1);
        assertEquals("路人甲", text(stall, R.id.tv_commonName));
        assertEquals("评论了你", text(stall, R.id.tv_type));
        // The row joins the comment and the parent text with " //@： ", for example "味道不错" and
        // "李姐煎饼".
        assertEquals("味道不错 //@： 李姐煎饼", text(stall, R.id.tv_content));
        assertEquals("回复了你", text(post, R.id.tv_type));
        assertEquals(View.VISIBLE, post.findViewById(R.id.iv_noRead).getVisibility());

        // ll_right is the mark-all-read control.
        activity.findViewById(R.id.ll_right).performClick();
        // The wait watches row 1's dot; row 0's dot must then be INVISIBLE, not GONE.
        waitFor("the read list", () -> list.getChildAt(1).findViewById(R.id.iv_noRead).getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_noRead).getVisibility());
        synchronized (backend.data) {
            // The backend row's status moves from 0 to 1.
            assertEquals(1, backend.data.table("messages").get(101).getIntValue("status"));
        }

        list.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), detail.getComponent().getClassName());
        // vendor_id is message 102's jump_id of 2, and status_id is the message's own id.
        assertEquals("2", detail.getStringExtra("vendor_id"));
        assertEquals("102", detail.getStringExtra("status_id"));
        list.getChildAt(1).performClick();
        Intent form = nextStarted();
        assertEquals(FormDetailActivity.class.getName(), form.getComponent().getClassName());
        // formId is message 101's jump_id of 7.
        assertEquals("7", form.getStringExtra("formId"));
        assertEquals("101", form.getStringExtra("status_id"));
    }
}
