package com.zensara.stalls.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TabWidget;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.verify.VerifyFirstActivity;
import com.zensara.stalls.kit.cache.CacheManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J60: the "my" tab's identity switch, for each stall status boothuser/checkId answers (rejected: VendorVerifyTest). */
public class IdentitySwitchTest extends AppTestBase {

    /** The main screen once the home page has loaded (it refreshes the login's is_vendor), on the "my" tab. */
    private MainActivity openMyTab() {
        MainActivity main = start(MainActivity.class, null);
        // The tab reads is_vendor from the login, so the home page must load first; only then does
        // it show the right functions.
        waitFor("the home page", () -> ((RecyclerView) main.findViewById(R.id.rv_category)).getAdapter().getItemCount() > 0);
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildAt(2).performClick();
        settle();
        return main;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Approved: the tab shows the vendor tools and caches the stall id; switching to user is local; switching back asks the server. */
    @Test
    public void approvedVendorSwitchesToUserAndBack() {
        login("13800138000");
        MainActivity main = openMyTab();
        assertTrue(main.findViewById(R.id.ll_vendor_function).isShown());
        // The stall id is cached after the tab has shown, so this waits rather than asserts. Stall
        // 1 is the seed user's approved stall.
        waitFor("the stall id", () -> CacheManager.get().getInt("vendorId", 0) == 1);
        tap(main, "切换用户身份 >");
        // No wait here: switching to user sends no request, so the views change at once.
        assertEquals(View.GONE, main.findViewById(R.id.ll_vendor_function).getVisibility());
        withText(main, "我的足迹");
        tap(main, "切换摊主身份 >");
        // Switching back asks the server, so the vendor tools appear only after its answer.
        waitFor("the vendor tools", () -> main.findViewById(R.id.ll_vendor_function).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.ll_user_function).getVisibility());
        withText(main, "出摊收摊");
        withText(main, "切换用户身份 >");
    }

    /** Pending and banned: only a message; the user functions stay. */
    @Test
    public void pendingOrBannedStallOnlyTells() {
        backend.data.review(1, 2);
        login("13800138000");
        MainActivity main = openMyTab();
        tap(main, "切换摊主身份 >");
        waitFor("the pending message", () -> "正在审批中".equals(lastToast()));
        // The stall's status changes between taps without reopening the tab, so each tap asks the
        // server again.
        backend.data.review(1, 3);
        tap(main, "切换摊主身份 >");
        waitFor("the banned message", () -> "已被封禁,请联系客服".equals(lastToast()));
        assertTrue(main.findViewById(R.id.ll_user_function).isShown());
        // Neither status ever opens the verification popup.
        assertNull(popup());
    }

    /** No stall yet: the popup opens a new verification without earlier answers. */
    @Test
    public void userWithoutStallStartsVerification() {
        // The backend answers requests on its own threads while holding this same lock, so edits
        // to its tables hold it too.
        synchronized (backend.data) {
            JSONObject user = new JSONObject();
            user.put("user_id", 2);
            user.put("tel", "13700000002");
            user.put("nickname", "小李");
            backend.data.table("users").put(2, user);
        }
        login("13700000002");
        MainActivity main = openMyTab();
        tap(main, "切换摊主身份 >");
        waitFor("the verification popup", () -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.tv_submit).performClick();
        Intent next = nextStarted();
        assertEquals(VerifyFirstActivity.class.getName(), next.getComponent().getClassName());
        // Without mVendorBean, the verification starts with no earlier answers filled in.
        assertFalse(next.hasExtra("mVendorBean"));
    }
}
