/*
 * Robolectric tests of the home tab of MainActivity, run against the test backend's data in
 * backend.data. Most tests start through home(), which logs in if asked, puts the cached
 * coordinates and city, starts MainActivity and waits until stall rows are drawn. The tests then
 * click views found by id or by text and check the started intents, toasts and on-screen rows.
 * Edits to backend.data are made inside a block synchronized on it. They are made before the
 * screen loads, or before a reload is triggered, so the next request sees them.
 */
package com.zensara.stalls.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.activity.HotMapActivity;
import com.zensara.stalls.activity.LoginActivity;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.SearchActivity;
import com.zensara.stalls.activity.SelectAddressActivity;
import com.zensara.stalls.activity.WebActivity;
import com.zensara.stalls.activity.homesecond.HomeSecondActivity;
import com.zensara.stalls.activity.homesecond.HomeSecondClothesActivity;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.kit.cache.CacheManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab (J9–J20). The splash caches the phone's location; here it is put as the splash does.
 * Ids of fragment_home: tv_stallStar city title, ll_screen search box, iv_know heat map, iv_multipleRankBottom
 * weather, rl_search notice strip with its close iv_starBottom, rv_category categories, rv_business stalls.
 */
public class HomeFragmentTest extends AppTestBase {

    /**
     * Logging in and putting the cache entries both come before start(), so the first load of the
     * screen already sees the login and this location.
     */
    private MainActivity home(boolean loggedIn) {
        if (loggedIn) {
            login("13800138000");
        }
        CacheManager.get().put("mLat", "39.9087");
        CacheManager.get().put("mLng", "116.3975");
        CacheManager.get().put("mCity", "北京市");
        MainActivity activity = start(MainActivity.class, null);
        // The stalls arrive after start() returns, so the helper waits for at least one drawn row;
        // without this, callers would read an empty rv_business.
        waitFor("the stalls", () -> rows(activity).size() > 0);
        return activity;
    }

    /** Names of the stall rows on screen. */
    private static List<String> rows(android.app.Activity activity) {
        // getChildCount counts only the rows laid out on screen, not every adapter item, so stalls
        // scrolled out of view are missing from the result.
        RecyclerView list = activity.findViewById(R.id.rv_business);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row is expected to hold a tv_name TextView; a row without one would throw a
            // NullPointerException here.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks the parent of the view carrying the label rather than the label itself, then settles
     * so the work the click starts is done before the caller checks.
     */
    private void press(MainActivity activity, String label) {
        ((View) withText(activity, label).getParent()).performClick();
        settle();
    }

    /**
     * Every stall built here has the same longitude as the cached location, so its distance
     * depends on lat alone: "39.9088" against the cached "39.9087" is 0.0001 degree, about 11 m.
     */
    private static JSONObject stall(int id, String name, String lat) {
        JSONObject s = new JSONObject();
        s.fluentPut("id", id).fluentPut("user_id", 0).fluentPut("vendor_name", name).fluentPut("vendor_tel", "13900000099")
                .fluentPut("vendor_sell_type", "11").fluentPut("status", 1).fluentPut("lat", lat).fluentPut("lng", "116.3975")
                .fluentPut("city", "北京市");
        return s;
    }

    /** J9: the user's profile refreshes the stored login, the categories fill the grid with "更多", the banner its pictures. */
    @Test
    public void headerShowsProfileCategoriesAndBanner() {
        // The login is done here and home(false) skips a second one, so the check below shows the
        // home load fetched user 1's profile and replaced the stored nickname.
        login("13800138000");
        synchronized (backend.data) {
            backend.data.table("users").get(1).put("nickname", "夜市老王");
        }
        MainActivity activity = home(false);
        assertEquals("夜市老王", StallsApplication.getApplication().getLoginBean().getNickname());
        RecyclerView grid = activity.findViewById(R.id.rv_category);
        // Nine grid items with the seed categories, one of them the "更多" entry checked below.
        assertEquals(9, grid.getAdapter().getItemCount());
        withText(activity, "小吃美食");
        withText(activity, "花卉绿植");
        withText(activity, "更多");
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        assertTrue(banner.isShown());
        // getRealCount counts only the banner's own pictures, without the extra pages a looping
        // banner adds to its adapter.
        assertEquals(2, banner.getRealCount());
    }

    /** J9: back on the home after a logout, its reload asks for no user's profile and still shows the categories. */
    @Test
    public void homeReloadsAfterLogout() {
        login("13800138000");
        CacheManager.get().put("mLat", "39.9087");
        CacheManager.get().put("mLng", "116.3975");
        // Built through an ActivityController so the test can move the activity through pause,
        // stop and restart itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the stalls", () -> rows(main.get()).size() > 0);
        // Sends the home to the background before logging out, as leaving the screen would.
        main.pause().stop();
        // Logs out by removing the LoginBean stored under its class name.
        CacheManager.get().remove(LoginBean.class.getName());
        synchronized (backend.data) {
            // Renames the first seed category so the later reload can be told apart from the first
            // load.
            backend.data.seed.getJSONArray("categories").getJSONObject(0).put("name", "夜宵小吃");
        }
        // Bringing the activity back must trigger a new load; the renamed category appearing
        // proves it did, with no user logged in.
        main.restart().start().resume();
        waitFor("the renamed category", () -> find(main.get().findViewById(R.id.rv_category), "夜宵小吃") != null);
    }

    /** J10: nearby stalls of the cached city, nearest first; a pull reloads them. */
    @Test
    public void nearbyStallsShowAndPullRefreshes() throws Exception {
        MainActivity activity = home(true);
        assertEquals("小王烧烤", rows(activity).get(0));
        // The nearest stall has the cached coordinates exactly, so it shows 0m.
        withText(activity, "0m");
        withText(activity, "1.3km");
        // This seeded stall is left out of the nearby list.
        assertFalse(rows(activity).contains("吴姐花艺"));

        synchronized (backend.data) {
            // A new stall about 11 m away should land second, right after the 0 m stall, once the
            // list reloads.
            backend.data.table("stalls").put(9, stall(9, "新来的糖葫芦", "39.9088"));
        }
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipre_fresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener and has no public
        // way to fire it, so reflection calls it as a pull would; a rename of that field in the
        // library breaks this test.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so the check at the end shows that the reload turned it
        // off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor("the refreshed list", () -> rows(activity).get(1).equals("新来的糖葫芦"));
        assertFalse(refresh.isRefreshing());
    }

    /** J11: the three sort buttons reorder the list; a second press on a button flips its order. */
    @Test
    public void sortButtonsReorderTheList() {
        // A five-star comment for vendor 6 and a collection of vendor 3 give the star sort and the
        // popular sort each a clear winner.
        synchronized (backend.data) {
            backend.data.table("scomments").put(1, new JSONObject().fluentPut("id", 1).fluentPut("vendor_id", 6)
                    .fluentPut("user_id", 1).fluentPut("star", 5).fluentPut("content", "好喝"));
            backend.data.table("collections").put(1, new JSONObject().fluentPut("id", 1).fluentPut("vendor_id", 3).fluentPut("user_id", 1));
        }
        MainActivity activity = home(true);
        // The list starts nearest first, so the first press on this button flips it to farthest
        // first and the second press flips it back.
        press(activity, "距离优先");
        waitFor("farthest first", () -> rows(activity).get(0).equals("家电回收孙师傅"));
        press(activity, "距离优先");
        waitFor("nearest first", () -> rows(activity).get(0).equals("小王烧烤"));
        press(activity, "摊位星级");
        waitFor("best star first", () -> rows(activity).get(0).equals("小周奶茶"));
        press(activity, "综合排名");
        waitFor("most popular first", () -> rows(activity).get(0).equals("强哥旧衣回收"));
    }

    /** J12: a category opens its screen (id 2 the clothes one); "更多" shows all of more than nine, "收起" folds them. */
    @Test
    public void categoriesOpenTheirScreensAndMoreUnfolds() {
        // Adds categories 9 to 11 to the seed before the screen loads, giving more than nine so
        // the grid folds them behind "更多".
        JSONArray categories = backend.data.seed.getJSONArray("categories");
        for (int id = 9; id <= 11; id++) {
            categories.add(new JSONObject().fluentPut("id", id).fluentPut("name", "分类" + id).fluentPut("children", new JSONArray()));
        }
        MainActivity activity = home(true);
        press(activity, "小吃美食");
        // Each click should start exactly one screen; nextStarted hands over that intent.
        Intent next = nextStarted();
        assertEquals(HomeSecondActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("mId"));
        assertEquals("小吃美食", next.getStringExtra("mTitle"));
        // Category id 2 goes to the clothes screen instead of the general category screen.
        press(activity, "衣物回收");
        next = nextStarted();
        assertEquals(HomeSecondClothesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("mId"));

        RecyclerView grid = activity.findViewById(R.id.rv_category);
        // Folded: ten items. After "更多": eleven. After "收起": ten again.
        assertEquals(10, grid.getAdapter().getItemCount());
        press(activity, "更多");
        assertEquals(11, grid.getAdapter().getItemCount());
        withText(activity, "分类11");
        press(activity, "收起");
        assertEquals(10, grid.getAdapter().getItemCount());
        // Folding and unfolding start no screen, and every earlier intent has been taken.
        assertNull(nextStarted());
    }

    /** J13–J15: a stall row opens the stall, its phone opens the dialer, its arrow the map choice. */
    @Test
    public void stallRowOpensCallsAndNavigates() {
        MainActivity activity = home(true);
        // Row 0 is the nearest stall, whose vendor id is 1.
        View row = ((RecyclerView) activity.findViewById(R.id.rv_business)).getChildAt(0);
        row.performClick();
        Intent next = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("vendor_id"));

        // The phone strip opens the dialer with the stall's number, without calling it.
        row.findViewById(R.id.ll_tel).performClick();
        next = nextStarted();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:13800138000", next.getDataString());

        // The first try runs with no map app registered, so choosing it only gives a toast and
        // starts nothing.
        row.findViewById(R.id.iv_nav).performClick();
        settle();
        popupText("高德地图").performClick();
        assertEquals("请先下载安装高德地图！", lastToast());
        assertNull(nextStarted());

        // With AMap installed the choice hands the stall's place to it.
        ComponentName amap = new ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity");
        // Registers an activity with a VIEW filter for the androidamap scheme and the DEFAULT
        // category on the shadow package manager, so the app now finds the map app installed.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(amap);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("androidamap");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(amap, filter);
        row.findViewById(R.id.iv_nav).performClick();
        settle();
        popupText("高德地图").performClick();
        next = nextStarted();
        assertEquals("com.autonavi.minimap", next.getPackage());
        // The failure message shows the whole data string; the stall's coordinates equal the
        // cached ones here.
        assertTrue(next.getDataString(), next.getDataString().contains("lat=39.9087&lon=116.3975"));
    }

    /** The visible text of the popup shown last (the navigation choice). */
    private static TextView popupText(String text) {
        // Reads the most recent popup shown in the app; with none shown, getContentView would
        // throw a NullPointerException.
        TextView found = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        assertNotNull("popup shows no " + text, found);
        return found;
    }

    /** J16: the city title opens the city list; its letter bar jumps to a letter; a chosen city becomes the title. */
    @Test
    public void chosenCityBecomesTheTitle() {
        MainActivity activity = home(true);
        activity.findViewById(R.id.tv_stallStar).performClick();
        // The title starts the city list for a result, so the test reads it with
        // getNextStartedActivityForResult rather than nextStarted.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectAddressActivity.class.getName(), next.getComponent().getClassName());

        SelectAddressActivity cities = start(SelectAddressActivity.class, next);
        View bar = cities.findViewById(R.id.edge_label);
        // "S" is the 19th of the bar's 24 labels.
        float y = bar.getHeight() * 18.5f / 24;
        // A touch down and up at x = 5 makes one tap on that band of the letter bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        settle();
        RecyclerView list = cities.findViewById(R.id.recycler_view);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // The first visible position minus 2 gives the cityData index, so two rows come before the
        // city entries in the list.
        assertEquals("S", StallsApplication.cityData.getList().get(first - 2).getPinyin().substring(0, 1).toUpperCase());

        // Scrolls back to the top so the "上海" row is laid out and can be tapped.
        list.scrollToPosition(0);
        settle();
        tap(cities, "上海");
        // Choosing a city closes the list, stores the city under "mCity" and shows it as the home
        // title.
        assertTrue(cities.isFinishing());
        assertEquals("上海", CacheManager.get().getStr("mCity"));
        assertEquals("上海", ((TextView) activity.findViewById(R.id.tv_stallStar)).getText().toString());
    }

    /** J17–J20: search, heat map and weather open their screens; the notice strip closes. */
    @Test
    public void headerButtonsOpenTheirScreens() {
        MainActivity activity = home(true);
        press(activity, "搜索摊位");
        Intent next = nextStarted();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // The search screen gets the cached coordinates and city as string extras.
        assertEquals("39.9087", next.getStringExtra("mLat"));
        assertEquals("116.3975", next.getStringExtra("mLng"));
        assertEquals("北京市", next.getStringExtra("mCity"));

        activity.findViewById(R.id.iv_know).performClick();
        assertEquals(HotMapActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The weather button opens a WebActivity with its title and a page on the weather service.
        activity.findViewById(R.id.iv_multipleRankBottom).performClick();
        next = nextStarted();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("天气预报", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("url").startsWith("https://widget-page.heweather.net/"));

        // Closing the notice strip hides it as GONE, so it takes no space.
        activity.findViewById(R.id.iv_starBottom).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_search).getVisibility());
    }

    /** A second tap on the home tab brings the list back to its top and keeps the city title. */
    @Test
    public void secondTapOnHomeTabScrollsUp() {
        MainActivity activity = home(true);
        AppBarLayout appBar = activity.findViewById(R.id.appbarLayout);
        RecyclerView list = activity.findViewById(R.id.rv_business);
        // Collapses the app bar without animation and scrolls the list, so both have to come back.
        appBar.setExpanded(false, false);
        list.scrollToPosition(6);
        settle();
        assertTrue(appBar.getTop() < 0);
        View homeTab = ((android.widget.TabHost) activity.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(0);
        // Two clicks on the home tab, which is already selected.
        homeTab.performClick();
        homeTab.performClick();
        settle();
        // A top of 0 means the app bar is fully expanded again.
        assertEquals(0, appBar.getTop());
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("北京市", ((TextView) activity.findViewById(R.id.tv_stallStar)).getText().toString());
    }

    /** Without a login the home's buttons, categories and stall rows lead to the login screen. */
    @Test
    public void withoutLoginActionsOpenLogin() {
        // Opens the home without a login.
        MainActivity activity = home(false);
        View row = ((RecyclerView) activity.findViewById(R.id.rv_business)).getChildAt(0);
        View[] taps = {activity.findViewById(R.id.tv_stallStar), withText(activity, "搜索摊位"), activity.findViewById(R.id.iv_know),
                activity.findViewById(R.id.iv_multipleRankBottom), (View) withText(activity, "距离优先").getParent(),
                withText(activity, "小吃美食"), row, row.findViewById(R.id.ll_tel), row.findViewById(R.id.iv_nav)};
        for (View view : taps) {
            (view.isClickable() ? view : (View) view.getParent()).performClick();
            Intent next = nextStarted();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // Each tap opened one login screen and nothing more.
        assertNull(nextStarted());
    }
}
