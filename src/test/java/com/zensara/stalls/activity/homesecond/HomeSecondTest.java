/*
 * Drives the two category screens under Robolectric against backend.data. open either writes or
 * skips the cached location in CacheManager and starts the screen with the category id and title
 * extras. It then waits for the sub-category tabs and, when a location is cached, for the first
 * stall load. The tests seed stalls, star comments and collections straight into backend.data
 * under its lock. They then check the lists, sort orders, paging, refresh and the intents that
 * rows and buttons start. names reads only the rows the RecyclerView has laid out, so item counts
 * come from the adapter.
 */
package com.zensara.stalls.activity.homesecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.activity.LoginActivity;
import com.zensara.stalls.activity.SearchActivity;
import com.zensara.stalls.bean.BannerLoaclBean;
import com.zensara.stalls.kit.cache.CacheManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A category's stalls, opened as the home's category grid opens them: HomeSecondActivity (J21–J25,
 * category 1 小吃美食) and, for category 2 衣物回收, HomeSecondClothesActivity (J26–J28).
 */
public class HomeSecondTest extends AppTestBase {

    private <T extends Activity> T open(Class<T> screen, boolean located) {
        // Caches a fixed latitude, longitude and city. The search test expects these same strings
        // as extras, and the unlocated test shows no stalls load without them.
        if (located) {
            CacheManager.get().put("mLat", "39.9087");
            CacheManager.get().put("mLng", "116.3975");
            CacheManager.get().put("mCity", "北京市");
        }
        // The clothes screen opens for category 2 with five tabs, the other screen for category 1
        // with four.
        boolean clothes = screen == HomeSecondClothesActivity.class;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("mId", clothes ? "2" : "1").putExtra("mTitle", clothes ? "衣物回收" : "小吃美食");
        T activity = start(screen, intent);
        // getChildCount counts the laid-out tab views, so the wait ends once every tab is bound.
        waitFor("the sub-categories", () -> ((RecyclerView) activity.findViewById(R.id.rv_title)).getChildCount() == (clothes ? 5 : 4));
        if (located) {
            // Either outcome ends the wait: some stall rows, or the no-data note.
            waitFor("the stalls", () -> !names(activity, R.id.rv_business).isEmpty() || activity.findViewById(R.id.tv_no_datas).isShown());
        }
        return activity;
    }

    /**
     * Reads tv_name only from attached children, so rows not laid out are missing; the paging
     * checks therefore use the adapter's count and scroll before reading names.
     */
    private static List<String> names(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            names.add(((TextView) view.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks the label's parent, the view that takes the tab or sort click, then settles.
     */
    private void press(Activity activity, String label) {
        ((View) withText(activity, label).getParent()).performClick();
        settle();
    }

    /** Pulls the list's refresh layout down as far as it starts a refresh. */
    private static SwipeRefreshLayout pull(View list) throws Exception {
        // Walks up from the list to the nearest SwipeRefreshLayout ancestor, which the list must
        // have.
        View view = list;
        while (!(view instanceof SwipeRefreshLayout)) {
            view = (View) view.getParent();
        }
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view;
        // Reads the layout's private mListener by reflection and calls it after
        // setRefreshing(true), in place of a drag. The screen's handler then runs and must turn
        // refreshing off itself.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        return refresh;
    }

    /** Stalls 摊位1… of a category, 摊位1 nearest. */
    private void addStalls(String type, int count) {
        synchronized (backend.data) {
            for (int i = 1; i <= count; i++) {
                // Ids run from 101 to 100 + count. 摊位i has latitude 39.9087 + i/1000, so 摊位1 sits
                // at 39.9097 and 摊位12 at 39.9207, and distance from the cached point grows with i.
                // For i = 1 the phone is 13900001001.
                JSONObject s = new JSONObject();
                s.fluentPut("id", 100 + i).fluentPut("user_id", 0).fluentPut("vendor_name", "摊位" + i).fluentPut("vendor_tel", "1390000" + (1000 + i))
                        .fluentPut("vendor_sell_type", type).fluentPut("status", 1).fluentPut("lat", String.valueOf(39.9087 + i / 1000.0))
                        .fluentPut("lng", "116.3975").fluentPut("city", "北京市");
                backend.data.table("stalls").put(100 + i, s);
            }
        }
    }

    private void comment(int id, int stall) {
        synchronized (backend.data) {
            // A five-star comment by user 1 on the stall; the tests add these so a stall appears
            // in rv_favor and ranks under 摊位星级.
            backend.data.table("scomments").put(id, new JSONObject().fluentPut("id", id).fluentPut("vendor_id", stall)
                    .fluentPut("user_id", 1).fluentPut("star", 5).fluentPut("content", "不错"));
        }
    }

    private void collect(int id, int stall) {
        synchronized (backend.data) {
            // user_id equals the row id, so each call records a different collector, and two calls
            // on one stall give it two collections.
            backend.data.table("collections").put(id, new JSONObject().fluentPut("id", id).fluentPut("vendor_id", stall).fluentPut("user_id", id));
        }
    }

    /** An empty tab shows its note; once stalls of it open a pull shows them; the list's end brings the next page. */
    private void emptyRefreshAndLoadMore(Activity activity, String emptyTab, String type, String firstTab, String firstStall) throws Exception {
        // The chosen tab has no stalls yet, so the list is hidden and 暂无数据 shows.
        press(activity, emptyTab);
        waitFor("the empty note", () -> withText(activity, "暂无数据").isShown());
        RecyclerView list = activity.findViewById(R.id.rv_business);
        assertEquals(View.GONE, list.getVisibility());

        // Twelve stalls are more than the first page of ten.
        addStalls(type, 12);

        // The pull reloads the tab. The first load holds ten of the twelve stalls, nearest first,
        // and must leave refreshing off.
        SwipeRefreshLayout refresh = pull(list);
        waitFor("the first page", () -> list.isShown() && list.getAdapter().getItemCount() == 10);
        assertFalse(refresh.isRefreshing());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_datas).getVisibility());
        assertEquals("摊位1", names(activity, R.id.rv_business).get(0));

        // Scrolling to the tenth item, the last one on page one, must bring in the next page,
        // taking the count to twelve.
        list.scrollToPosition(9);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        // Scrolls again so the twelfth row is laid out and names can read it.
        list.scrollToPosition(11);
        settle();
        assertTrue(names(activity, R.id.rv_business).contains("摊位12"));

        press(activity, firstTab);
        // Going back to the first tab replaces the list with its single seeded stall.
        waitFor("the first tab again", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList(firstStall), names(activity, R.id.rv_business));
    }

    /** J21, J22: the sub-categories as tabs, the first one's stalls and praised stalls; tabs, a pull and the list's end reload. */
    @Test
    public void tabsListStallsRefreshAndLoadMore() throws Exception {
        // A comment on stall 1 makes it the praised stall shown in rv_favor.
        comment(1, 1);
        HomeSecondActivity activity = open(HomeSecondActivity.class, true);
        assertEquals("小吃美食", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        withText(activity, "烧烤");
        withText(activity, "麻辣烫");
        assertEquals(Arrays.asList("小王烧烤"), names(activity, R.id.rv_business));
        assertEquals(Arrays.asList("小王烧烤"), names(activity, R.id.rv_favor));

        press(activity, "奶茶饮品");
        // The 奶茶饮品 tab must list these two stalls in this order.
        waitFor("the tab's stalls", () -> names(activity, R.id.rv_business).equals(Arrays.asList("小王烧烤", "小周奶茶")));

        // 麻辣烫 has no stalls until stalls of type 14 are added.
        emptyRefreshAndLoadMore(activity, "麻辣烫", "14", "烧烤", "小王烧烤");
    }

    /** J26: the clothes screen's tabs move its local banner; its lists load as J22's do. */
    @Test
    public void clothesTabsMoveBannerAndLoadStalls() throws Exception {
        comment(1, 3);
        synchronized (backend.data) {
            backend.data.table("stalls").get(3).put("vendor_sell_type", "21,22");
        }
        HomeSecondClothesActivity activity = open(HomeSecondClothesActivity.class, true);
        assertEquals("衣物回收", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        // The banner holds five items, one for each of the five tabs.
        assertEquals(5, banner.getRealCount());
        assertEquals(Arrays.asList("强哥旧衣回收"), names(activity, R.id.rv_business));
        assertEquals(Arrays.asList("强哥旧衣回收"), names(activity, R.id.rv_favor));

        // The five tabs fit the fixed row.
        TextView last = withText(activity, "家电回收");
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect returns true with a rect as wide as the view only when the tab is
        // not clipped by its row.
        assertTrue(last.getGlobalVisibleRect(shown) && shown.width() == last.getWidth());
        ((View) last.getParent()).performClick();
        // The banner moves as soon as the tab is clicked: its current item must carry
        // R.mipmap.ic_home_clothes_access.
        assertEquals(R.mipmap.ic_home_clothes_access, (int) ((BannerLoaclBean) banner.getAdapter().getRealData(banner.getCurrentItem())).getImageRes());
        waitFor("the tab's stalls", () -> names(activity, R.id.rv_business).equals(Arrays.asList("家电回收孙师傅")));

        // 被褥回收 stays empty until stalls of type 23 are added.
        emptyRefreshAndLoadMore(activity, "被褥回收", "23", "旧衣回收", "强哥旧衣回收");
    }

    /** J23, J27: the sort buttons reorder the tab's stalls. */
    @Test
    public void sortButtonsReorder() {
        // Two stalls in sub-categories 13 and 21 that both screens list on the tested tabs; 摊位1 is
        // nearer than 摊位2.
        addStalls("13,21", 2);
        comment(1, 6);
        comment(2, 3);
        // Two collections on stall 102 put 摊位2 first under 综合排序.
        collect(1, 102);
        collect(2, 102);
        // The same seeded data serves both screens, one after the other.
        for (Class<? extends Activity> screen : Arrays.asList(HomeSecondActivity.class, HomeSecondClothesActivity.class)) {
            Activity activity = open(screen, true);
            boolean clothes = screen == HomeSecondClothesActivity.class;
            if (!clothes) {
                press(activity, "奶茶饮品");
            }
            String far = clothes ? "强哥旧衣回收" : "小周奶茶";
            waitFor("nearest first", () -> names(activity, R.id.rv_business).get(0).equals(clothes ? "摊位1" : "小王烧烤"));
            // Pressing 距离最近 while the list is nearest first switches it to farthest first.
            press(activity, "距离最近");
            waitFor("farthest first", () -> names(activity, R.id.rv_business).get(0).equals(far));
            press(activity, "综合排序");
            waitFor("most popular first", () -> names(activity, R.id.rv_business).get(0).equals("摊位2"));
            press(activity, "摊位星级");
            // With the seeded star comments, far must lead again under 摊位星级.
            waitFor("best star first", () -> names(activity, R.id.rv_business).get(0).equals(far));
        }
    }

    /** J24, J25, J28: a stall or praised stall opens it, its phone the dialer, its arrow the map choice; the search box opens search. */
    @Test
    public void stallOpensCallsNavigatesAndSearchOpens() {
        login("13800138000");
        comment(1, 1);
        comment(2, 3);
        for (Class<? extends Activity> screen : Arrays.asList(HomeSecondActivity.class, HomeSecondClothesActivity.class)) {
            Activity activity = open(screen, true);
            // Stall 3 is the first clothes row and stall 1 the first snacks row. Their comments
            // also put them at the head of rv_favor.
            String id = screen == HomeSecondClothesActivity.class ? "3" : "1";
            // row is reused after the clicks, so its tel and nav controls belong to that first
            // stall.
            View row = ((RecyclerView) activity.findViewById(R.id.rv_business)).getChildAt(0);
            row.performClick();
            Intent next = nextStarted();
            assertEquals(BusinessDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(id, next.getStringExtra("vendor_id"));
            ((RecyclerView) activity.findViewById(R.id.rv_favor)).getChildAt(0).performClick();
            assertEquals(id, nextStarted().getStringExtra("vendor_id"));

            row.findViewById(R.id.ll_tel).performClick();
            next = nextStarted();
            assertEquals(Intent.ACTION_DIAL, next.getAction());
            // ACTION_DIAL carries the stall's number as a tel: URI; stall 1's number is the
            // logged-in phone.
            assertEquals(id.equals("1") ? "tel:13800138000" : "tel:13900000003", next.getDataString());

            row.findViewById(R.id.iv_nav).performClick();
            settle();
            // With no such app present, choosing 百度地图 only shows a toast.
            popupText("百度地图").performClick();
            assertEquals("请先下载安装百度地图！", lastToast());

            // The two screens use different ids for the search box: ll_search and ll_serach.
            activity.findViewById(screen == HomeSecondClothesActivity.class ? R.id.ll_search : R.id.ll_serach).performClick();
            next = nextStarted();
            assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
            // The search intent carries the cached city, latitude and longitude as strings.
            assertEquals("北京市", next.getStringExtra("mCity"));
            assertEquals("39.9087", next.getStringExtra("mLat"));
            assertEquals("116.3975", next.getStringExtra("mLng"));
        }
    }

    private static TextView popupText(String text) {
        TextView found = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        assertNotNull("popup shows no " + text, found);
        return found;
    }

    /** Calling or navigating needs a login. */
    @Test
    public void callAndNavigateWithoutLoginOpenLogin() {
        for (Class<? extends Activity> screen : Arrays.asList(HomeSecondActivity.class, HomeSecondClothesActivity.class)) {
            Activity activity = open(screen, true);
            View row = ((RecyclerView) activity.findViewById(R.id.rv_business)).getChildAt(0);
            // Without a login, each control starts LoginActivity. The final null shows that no
            // dialer intent or other activity follows.
            row.findViewById(R.id.ll_tel).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            row.findViewById(R.id.iv_nav).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertNull(nextStarted());
        }
    }

    /** Without a cached location no stalls are asked for; a pull stops at once. */
    @Test
    public void withoutLocationNoStallsAreLoaded() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(HomeSecondActivity.class, HomeSecondClothesActivity.class)) {
            // Unlocated, open skips both the cached values and the wait for stalls.
            Activity activity = open(screen, false);
            settle();
            assertTrue(names(activity, R.id.rv_business).isEmpty());
            assertFalse(activity.findViewById(R.id.tv_no_datas).isShown());
            // The pull's handler returns with refreshing already off.
            assertFalse(pull(activity.findViewById(R.id.rv_business)).isRefreshing());
        }
    }
}
