/*
 * Covers the search screen and the results screen. fromHome adds the place extras that the home
 * screen passes. results starts the results screen for a term and waits until either rows or the
 * empty view appear. names reads the stall names of the visible rows. addTeaShops writes stalls
 * straight into the backend so paging has enough matches. Speech input works through the platform
 * speech recogniser: the test grants the microphone, registers a recognition service and triggers
 * results on Robolectric's latest recogniser.
 */
package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search (J29) and its results (J30, J31), started as the home's search box starts them. */
public class SearchTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The same coordinates and city are expected to reach the results screen unchanged.
     */
    private Intent fromHome(Class<?> screen) {
        return new Intent(app, screen).putExtra("mLat", "39.9087").putExtra("mLng", "116.3975").putExtra("mCity", "北京市");
    }

    private SerachResultActivity results(String term) {
        SerachResultActivity activity = start(SerachResultActivity.class, fromHome(SerachResultActivity.class).putExtra("searchContent", term));
        // Waits for either outcome, because some terms match nothing and only show the empty view.
        waitFor("the results", () -> !names(activity).isEmpty() || activity.findViewById(R.id.empty_view).isShown());
        return activity;
    }

    private static List<String> names(SerachResultActivity activity) {
        RecyclerView view = activity.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        // Returns nothing while the list is hidden, so leftover children under an empty view never
        // count as results.
        for (int i = 0; view.isShown() && i < view.getChildCount(); i++) {
            names.add(((TextView) view.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Searches again from inside the results screen using its own box and button.
     */
    private void search(SerachResultActivity activity, String term) {
        type(activity, R.id.et_search, term);
        tap(activity, "搜索");
    }

    /** Stalls 奶茶店1… (奶茶店1 nearest, all farther than 小周奶茶). */
    private void addTeaShops(int count) {
        synchronized (backend.data) {
            // Stall i gets id 100+i, phone "1390000" followed by 1000+i, and latitude 39.95 +
            // i/1000. For example, i=1 gives 39.951 and i=11 gives 39.961, each farther north of
            // the home latitude 39.9087 as i grows.
            for (int i = 1; i <= count; i++) {
                JSONObject s = new JSONObject();
                s.fluentPut("id", 100 + i).fluentPut("user_id", 0).fluentPut("vendor_name", "奶茶店" + i).fluentPut("vendor_tel", "1390000" + (1000 + i))
                        .fluentPut("vendor_sell_type", "13").fluentPut("status", 1).fluentPut("lat", String.valueOf(39.95 + i / 1000.0))
                        .fluentPut("lng", "116.3975").fluentPut("city", "北京市");
                backend.data.table("stalls").put(100 + i, s);
            }
        }
    }

    /** J29: a typed term, or a spoken one up to its "。", opens the results with the home's place. */
    @Test
    public void typedOrSpokenTermOpensResults() {
        SearchActivity activity = start(SearchActivity.class, fromHome(SearchActivity.class));
        type(activity, R.id.et_search, "烧烤");
        tap(activity, "搜索");
        // Searching starts the results screen instead of showing results in place.
        Intent next = nextStarted();
        assertEquals(SerachResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("烧烤", next.getStringExtra("searchContent"));
        assertEquals("39.9087", next.getStringExtra("mLat"));
        assertEquals("116.3975", next.getStringExtra("mLng"));
        assertEquals("北京市", next.getStringExtra("mCity"));

        // The phone's part: the microphone allowed, a speech recogniser present that hears "奶茶。".
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A component that answers the RecognitionService interface, so the speech recogniser
        // finds one installed.
        ComponentName recognizer = new ComponentName("com.google.android.tts", "com.google.android.tts.RecognitionService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(recognizer);
        shadowOf(app.getPackageManager()).addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        activity.findViewById(R.id.iv_voice).performClick();
        // Lets the voice click start listening, so a latest recogniser exists before results are
        // triggered.
        settle();
        Bundle heard = new Bundle();
        // The recogniser hears "奶茶。", and the term sent on must be cut before the "。".
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("奶茶。")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        settle();
        assertEquals("奶茶", nextStarted().getStringExtra("searchContent"));
    }

    /** J30: results of the term; another term, a pull and the list's end reload; nothing found shows the empty view. */
    @Test
    public void resultsSearchAgainRefreshLoadMoreAndEmpty() throws Exception {
        SerachResultActivity activity = results("烧烤");
        // The seed data has exactly one stall matching 烧烤.
        assertEquals(Arrays.asList("小王烧烤"), names(activity));
        assertEquals("烧烤", ((TextView) activity.findViewById(R.id.et_search)).getText().toString());

        search(activity, "火锅");
        // Nothing matches 火锅, so the empty view shows and the list is hidden.
        waitFor("the empty view", () -> activity.findViewById(R.id.empty_view).isShown());
        assertTrue(names(activity).isEmpty());

        search(activity, "奶茶");
        waitFor("the results", () -> names(activity).equals(Arrays.asList("小周奶茶")));
        assertFalse(activity.findViewById(R.id.empty_view).isShown());

        // After this, 奶茶 matches 12 stalls: 小周奶茶 plus the 11 new ones.
        addTeaShops(11);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View view = list;
        // Walks up from the list until it meets the SwipeRefreshLayout that wraps it.
        while (!(view instanceof SwipeRefreshLayout)) {
            view = (View) view.getParent();
        }
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view;
        // Reads the private mListener by reflection and calls onRefresh, as a pull gesture would.
        // Refreshing is set first so the test can see the screen switch it off.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The reload fetches a first page of 10 of the 12 matches.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        assertFalse(refresh.isRefreshing());
        // Scrolling to the last loaded row, position 9, loads the next page: 10 + 2 = 12.
        list.scrollToPosition(9);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);

        search(activity, "烧烤");
        // A new search replaces the paged list instead of appending to it, so the count drops from
        // 12 to 1.
        waitFor("the new results", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("小王烧烤"), names(activity));
    }

    /** J30: an empty term asks for one and leaves the results as they were. */
    @Test
    public void emptyTermAsksForOne() {
        SerachResultActivity activity = results("烧烤");
        // A term of only spaces counts as empty.
        search(activity, "  ");
        assertEquals("请输入搜索内容", lastToast());
        assertEquals(Arrays.asList("小王烧烤"), names(activity));
    }

    /** J31: a result opens its stall, its phone the dialer, its arrow the map choice; calling or navigating needs a login. */
    @Test
    public void resultOpensCallsAndNavigates() {
        // The first 煎饼 result is vendor 2, whose phone is 13900000002.
        SerachResultActivity activity = results("煎饼");
        View row = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0);
        // Without a login, both the phone and the arrow open the login screen and do nothing else.
        row.findViewById(R.id.ll_tel).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        row.findViewById(R.id.iv_nav).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13800138000");
        row.performClick();
        Intent next = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("vendor_id"));
        row.findViewById(R.id.ll_tel).performClick();
        next = nextStarted();
        // The phone opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:13900000002", next.getDataString());
        row.findViewById(R.id.iv_nav).performClick();
        settle();
        // The arrow shows a popup of map apps, and the option is found by its label in the popup's
        // content.
        TextView tencent = find(shadowOf(app).getLatestPopupWindow().getContentView(), "腾讯地图");
        assertNotNull(tencent);
        tencent.performClick();
        assertEquals("请先下载安装腾讯地图！", lastToast());
        // With that map app absent, the screen only shows the toast and starts nothing.
        assertNull(nextStarted());
    }
}
