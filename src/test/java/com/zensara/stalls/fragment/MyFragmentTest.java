/*
 * Robolectric tests of the "my" tab of MainActivity, run against backend.data. Before each test a
 * user 2 with no stall and zero points is added. openMyTab logs in either as that user or as the
 * seed user marked as a vendor, starts MainActivity, selects tab 2 and waits until the points text
 * is filled, which shows the tab's data has loaded. The tests click entries, read popups through
 * the app's latest popup window, and check toasts, started intents and rows written to
 * backend.data, which they edit only inside blocks synchronized on it.
 */
package com.zensara.stalls.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.MessageActivity;
import com.zensara.stalls.activity.StallScriptctivity;
import com.zensara.stalls.activity.WebActivity;
import com.zensara.stalls.activity.my.MyCollectionActivity;
import com.zensara.stalls.activity.my.MyCommentActivity;
import com.zensara.stalls.activity.my.MyFootPrintActivity;
import com.zensara.stalls.activity.my.MyOpenActivity;
import com.zensara.stalls.activity.my.MyReleaseActivity;
import com.zensara.stalls.activity.my.StallRenovaActivity;
import com.zensara.stalls.activity.setting.SettingActivity;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.kit.cache.CacheMod;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The "my" tab (J57–J64): profile, sign-in, feedback, customer service, info pages, entries. */
public class MyFragmentTest extends AppTestBase {

    /** A user without a stall (the seed user owns approved stall 1, so the app shows them as a vendor). */
    @Before
    public void addUser() {
        // Starting at 0 points means one sign-in brings the total to exactly 5, as the sign-in
        // tests expect.
        JSONObject user = new JSONObject();
        user.put("user_id", 2);
        user.put("tel", "13700000002");
        user.put("nickname", "路人甲");
        user.put("integral", 0);
        synchronized (backend.data) {
            backend.data.table("users").put(2, user);
        }
    }

    private MainActivity openMyTab(boolean vendor) {
        if (vendor) {
            // login returns the stored bean; it is changed and stored again under its class-name
            // key before start(), so the tab reads is_vendor = 1.
            LoginBean bean = login("13800138000");
            // as the login of a user whose stall is approved stores it
            bean.setIs_vendor(1);
            CacheManager.get().put(LoginBean.class.getName(), bean);
        } else {
            login("13700000002");
        }
        MainActivity main = start(MainActivity.class, null);
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildAt(2).performClick();
        // Text in tv_sign_grade shows the sign data has arrived.
        waitFor("the sign list", () -> ((TextView) main.findViewById(R.id.tv_sign_grade)).length() > 0);
        return main;
    }

    private static View popup() {
        // Content of the most recent popup; with no popup shown yet this throws a
        // NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** J57: a user sees the user functions; a vendor the vendor functions. */
    @Test
    public void profileShowsUserOrVendorFunctions() {
        // Two main screens run in one test; the second login replaces the first before the vendor
        // one starts.
        MainActivity main = openMyTab(false);
        assertEquals("路人甲", text(main.getWindow().getDecorView(), R.id.tv_name));
        withText(main, "切换摊主身份 >");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_user_function).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_vendor_function).getVisibility());

        MainActivity vendor = openMyTab(true);
        assertEquals("摊主小王", text(vendor.getWindow().getDecorView(), R.id.tv_name));
        withText(vendor, "切换用户身份 >");
        withText(vendor, "摊位话术");
        assertEquals(View.GONE, vendor.findViewById(R.id.ll_user_function).getVisibility());
    }

    /** J58: the points, the signed-today badge and the signed day from the server. */
    @Test
    public void signCalendarShowsPointsAndSignedDays() {
        // Gives user 2 42 points and a sign row dated today; LocalDate.toString gives the ISO
        // form, such as 2024-03-09.
        synchronized (backend.data) {
            backend.data.table("users").get(2).put("integral", 42);
            JSONObject sign = new JSONObject();
            sign.put("user_id", 2);
            sign.put("date", LocalDate.now().toString());
            backend.data.table("signs").put(101, sign);
        }
        MainActivity main = openMyTab(false);
        assertEquals("42", text(main.getWindow().getDecorView(), R.id.tv_sign_grade));
        withText(main, "今日已签到");
        withText(main, LocalDate.now().getYear() + "年" + LocalDate.now().getMonthValue() + "月");
        assertEquals(String.valueOf(LocalDate.now().getDayOfMonth()), signedDay(main));
    }

    /** The day of the one calendar cell showing the check mark. */
    private static String signedDay(MainActivity main) {
        // Looks only at the calendar cells laid out on screen.
        RecyclerView calendar = main.findViewById(R.id.rv_calendar);
        String day = null;
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View cell = calendar.getChildAt(i);
            if (cell.findViewById(R.id.iv_sign).getVisibility() == View.VISIBLE) {
                // Fails if a second cell shows the check mark, so at most one day is marked;
                // returns null when none is.
                assertEquals(null, day);
                day = text(cell, R.id.tv_date);
            }
        }
        return day;
    }

    /** J59: tapping a day signs in (popup with the points, the day then signed); a second time the server refuses. */
    @Test
    public void dailySignInShowsPointsAndMarksToday() {
        MainActivity main = openMyTab(false);
        withText(main, "点击日期签到");
        RecyclerView calendar = main.findViewById(R.id.rv_calendar);
        // The tapped cell is the first one, yet today is the day that gets signed, and the points
        // go from 0 to 5.
        calendar.getChildAt(0).performClick();
        waitFor("the signed day", () -> "5".equals(text(main.getWindow().getDecorView(), R.id.tv_sign_grade)));
        assertEquals("5积分", text(popup(), R.id.tv_num));
        assertEquals("连续签到7天，可获得更多奖励噢~", text(popup(), R.id.tv_content));
        withText(main, "今日已签到");
        assertEquals(String.valueOf(LocalDate.now().getDayOfMonth()), signedDay(main));

        // A second tap, on another cell, is refused by the server: there is still one sign row,
        // and the points stay at 5.
        calendar.getChildAt(1).performClick();
        waitFor("the refusal", () -> "今日已签到".equals(lastToast()));
        synchronized (backend.data) {
            assertEquals(1, backend.data.table("signs").size());
            assertEquals(5, backend.data.table("users").get(2).getIntValue("integral"));
        }
    }

    /** J61: an empty suggestion is refused; a written one reaches the server. */
    @Test
    public void feedbackIsSent() {
        MainActivity main = openMyTab(false);
        tap(main, "意见反馈");
        // Submitting with the input left empty gives the "请填写建议" toast.
        popup().findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请填写建议", lastToast());

        // Opening the feedback again gives a new popup, and popup() reads the newest one.
        tap(main, "意见反馈");
        ((EditText) popup().findViewById(R.id.et_input)).setText("希望多些夜市摊位");
        popup().findViewById(R.id.tv_submit).performClick();
        waitFor("the reply", () -> "提交成功".equals(lastToast()));
        synchronized (backend.data) {
            // The feedback table starts empty, so the first row is the one just sent, with user
            // 2's id.
            JSONObject row = backend.data.table("feedback").values().iterator().next();
            assertEquals("希望多些夜市摊位", row.getString("content"));
            assertEquals(2, row.getIntValue("user_id"));
        }
    }

    /** J62: the customer service popup dials the service number. */
    @Test
    public void customerServiceIsDialled() {
        MainActivity main = openMyTab(false);
        main.findViewById(R.id.iv_custom).performClick();
        popup().findViewById(R.id.tv_call).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer gets the service number and is not called.
        assertEquals("tel:0000-0000000", dial.getDataString());
    }

    /** J63: the info pages open in WebActivity with their title; the version is toasted. */
    @Test
    public void infoPagesAndVersion() {
        MainActivity main = openMyTab(false);
        tap(main, "用户权益");
        assertEquals("https://app.example/index.php/api/h5/right", nextStarted().getStringExtra("url"));
        tap(main, "用户须知");
        Intent page = nextStarted();
        assertEquals("https://app.example/index.php/api/h5/notice", page.getStringExtra("url"));
        // Starting WebActivity with that same intent shows that the title extra becomes its text
        // and the url is loaded into the WebView.
        WebActivity web = start(WebActivity.class, page);
        withText(web, "用户须知");
        assertEquals("https://app.example/index.php/api/h5/notice", shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        tap(main, "版本信息");
        assertEquals("当前版本：1.0.0", lastToast());
    }

    /** J64: each entry of the vendor and of the user functions opens its screen. */
    @Test
    public void entriesOpenTheirScreens() {
        // Stores vendor id 1 in SharePref mode, so the stall details entry passes vendor_id "1".
        CacheManager.get().put("vendorId", 1, CacheMod.SharePref);
        MainActivity main = openMyTab(true);
        Object[][] vendorEntries = {{"摊位装修", StallRenovaActivity.class}, {"摊位详情", BusinessDetailActivity.class},
                {"出摊收摊", MyOpenActivity.class}, {"摊位话术", StallScriptctivity.class},
                {"我的发布", MyReleaseActivity.class}, {"我的收藏", MyCollectionActivity.class}};
        for (Object[] entry : vendorEntries) {
            tap(main, (String) entry[0]);
            Intent next = nextStarted();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            if (entry[1] == BusinessDetailActivity.class) {
                assertEquals("1", next.getStringExtra("vendor_id"));
            }
        }
        main.findViewById(R.id.iv_setting).performClick();
        // In vendor mode the settings screen gets isVendor true.
        assertTrue(nextStarted().getBooleanExtra("isVendor", false));

        // After the switch, the user entries are checked.
        tap(main, "切换用户身份 >");
        Object[][] userEntries = {{"我的收藏", MyCollectionActivity.class}, {"我的评论", MyCommentActivity.class},
                {"我的足迹", MyFootPrintActivity.class}, {"我的发布", MyReleaseActivity.class}};
        for (Object[] entry : userEntries) {
            tap(main, (String) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted().getComponent().getClassName());
        }
        main.findViewById(R.id.iv_message).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.iv_setting).performClick();
        Intent setting = nextStarted();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The default here is true, so false proves the extra was set to false.
        assertEquals(false, setting.getBooleanExtra("isVendor", true));
    }

    /** Recreated (e.g. on rotation) after a sign-in and a feedback, the tab shows neither reply again. */
    @Test
    public void recreatedTabDoesNotRepeatReplies() {
        login("13700000002");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildAt(2).performClick();
        waitFor("the sign list", () -> ((TextView) main.findViewById(R.id.tv_sign_grade)).length() > 0);
        ((RecyclerView) main.findViewById(R.id.rv_calendar)).getChildAt(0).performClick();
        waitFor("the signed day", () -> "5".equals(text(main.getWindow().getDecorView(), R.id.tv_sign_grade)));
        tap(main, "意见反馈");
        ((EditText) popup().findViewById(R.id.et_input)).setText("希望多些夜市摊位");
        popup().findViewById(R.id.tv_submit).performClick();
        waitFor("the reply", () -> "提交成功".equals(lastToast()));
        View lastPopup = popup();
        // Clears the recorded toasts, so any toast seen after the recreate is a new one.
        ShadowToast.reset();

        // Recreates the activity as a configuration change would, keeping the same login and
        // cache.
        controller.recreate();
        settle();
        withText(controller.get(), "今日已签到");
        // The same popup is still the latest and no toast came, so neither the sign-in nor the
        // feedback reply was shown again.
        assertSame(lastPopup, popup());
        assertEquals(null, lastToast());
    }
}
