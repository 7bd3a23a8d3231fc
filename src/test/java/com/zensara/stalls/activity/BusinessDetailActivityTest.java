/*
 * Exercises the stall detail screen and the screens it opens. Each test seeds backend tables under
 * the data lock and logs in the seed user. It then opens BusinessDetailActivity with a vendor_id
 * extra as a string and waits until the stall's name is filled in. Assertions cover the shown
 * views, the rows the backend stored, the intents the screen started and the toasts it raised.
 * Comments, collections, dialling, map navigation, the list of opening places and the video player
 * are covered in turn.
 */
package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.kit.cache.CacheManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** J32–J39: a stall's detail screen, as the lists open it (extra vendor_id). */
public class BusinessDetailActivityTest extends AppTestBase {

    /** A comment of a customer (user 9) on the stall, with the vendor's reply unless null. */
    private JSONObject customerComment(int stall, String reply) {
        // Adds user 9 and comment 100 to the tables. The comment's fixed id means one such comment
        // per test. The row itself is returned, so a test can watch the backend change it, as the
        // reply test does with vendor_content.
        synchronized (backend.data) {
            backend.data.table("users").put(9, JSONObject.parseObject("{\"user_id\":9,\"tel\":\"13700000009\",\"nickname\":\"老顾客\"}"));
            JSONObject c = JSONObject.parseObject("{\"id\":100,\"user_id\":9,\"star\":4,\"content\":\"薄脆很香\",\"create_time\":1700000000}");
            c.put("vendor_id", stall);
            if (reply != null) {
                c.put("vendor_content", reply);
                c.put("vendor_create_time", 1700003600);
            }
            backend.data.table("scomments").put(100, c);
            return c;
        }
    }

    private BusinessDetailActivity open(String vendorId) {
        login("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class).putExtra("vendor_id", vendorId);
        BusinessDetailActivity activity = start(BusinessDetailActivity.class, intent);
        // The name view stays empty until the stall's reply arrives, so a non-empty name means the
        // stall has loaded.
        waitFor("the stall", () -> ((TextView) activity.findViewById(R.id.tv_name)).length() > 0);
        return activity;
    }

    private static int rows(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void showsTheStallWithItsComments() {
        customerComment(2, "谢谢光临");
        synchronized (backend.data) {
            // Two comma-separated image paths give the two goods rows asserted below.
            backend.data.table("stalls").get(2).put("goods", "goods/a.jpg,goods/b.jpg");
        }
        // The user's position is cached as strings; the distance label shown further down is
        // derived from it and the stall's point.
        CacheManager.get().put("mLat", "39.9087");
        CacheManager.get().put("mLng", "116.3975");
        BusinessDetailActivity activity = open("2");
        withText(activity, "李姐煎饼");
        // The average of the single 4-star comment shows as 4.0, from one rater.
        withText(activity, "4.0");
        withText(activity, "(1人评)");
        withText(activity, "开摊地点:北京市东城区王府井大街88号");
        withText(activity, "距您1.3km");
        withText(activity, "现摊煎饼，薄脆加量。");
        withText(activity, "老顾客");
        withText(activity, "薄脆很香");
        withText(activity, "谢谢光临");
        assertEquals(2, rows(activity, R.id.rv_goods));
        withText(activity, "说说你的评价");
    }

    @Test
    public void postsACommentWithItsStars() {
        BusinessDetailActivity activity = open("2");
        tap(activity, "说说你的评价");
        // Sending with an empty input only raises the toast checked next and posts nothing.
        tap(activity, "发送");
        assertEquals("请输入评论内容", lastToast());
        View bar = activity.findViewById(R.id.rating_bar);
        long now = SystemClock.uptimeMillis();
        // A single touch-down at 70% of the bar's width sets the rating that reaches the server as
        // 4 stars.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.7f, bar.getHeight() / 2f, 0));
        type(activity, R.id.et_input, "好吃不贵");
        tap(activity, "发送");
        waitFor("the comment", () -> rows(activity, R.id.rv_comments) == 1);
        withText(activity, "好吃不贵");
        assertEquals(View.GONE, activity.findViewById(R.id.ll_phone).getVisibility());
        synchronized (backend.data) {
            // No comment was seeded, so the only row is the one just posted.
            JSONObject c = backend.data.table("scomments").values().iterator().next();
            assertEquals(4.0, c.getDoubleValue("star"), 0);
            // User 1 is the seed user logged in through open.
            assertEquals(1, c.getIntValue("user_id"));
        }
    }

    /** The vendor opens their stall from the my tab (which caches vendorId) and answers a comment. */
    @Test
    public void theVendorRepliesToAComment() {
        // The comment is on stall 1, which belongs to the logged-in seed user, and starts without
        // a reply.
        JSONObject comment = customerComment(1, null);
        login("13800138000");
        MainActivity main = start(MainActivity.class, null);
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildAt(2).performClick();
        settle();
        // The index call has shown the vendor tools; the vendor's id is cached only when the user
        // switches to the vendor identity, which asks the server (boothuser/checkId).
        tap(main, "切换用户身份 >");
        tap(main, "切换摊主身份 >");
        waitFor("the vendor tools", () -> CacheManager.get().getInt("vendorId", 0) == 1);
        tap(main, "摊位详情");
        Intent intent = nextStarted();
        // The extra carries the cached vendor id as a string.
        assertEquals("1", intent.getStringExtra("vendor_id"));
        BusinessDetailActivity activity = start(BusinessDetailActivity.class, intent);
        waitFor("the comment", () -> rows(activity, R.id.rv_comments) == 1);
        // The address row is hidden when the vendor views their own stall.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_address).getVisibility());
        tap(activity, "回复");
        type(activity, R.id.et_input, "谢谢惠顾");
        tap(activity, "发送");
        // The stand-in takes the reply only with the vendor's own stall id (vendor_id).
        waitFor("the reply", () -> "谢谢惠顾".equals(comment.getString("vendor_content")));
        // After the reply the list reloads, and the first row's vendor block becomes visible.
        waitFor("the list reloaded", () -> activity.findViewById(R.id.rv_comments).findViewById(R.id.ll_vendor).getVisibility() == View.VISIBLE);
        withText(activity, "谢谢惠顾");
        // Once a comment has a reply, its reply button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rv_comments).findViewById(R.id.tv_reply).getVisibility());
    }

    @Test
    public void collectsAndUncollects() {
        BusinessDetailActivity activity = open("2");
        // The live table is kept and read under the lock after each change.
        Map<Integer, JSONObject> collections = backend.data.table("collections");
        // The same view toggles: the first click stores a collection for stall 2, and the second
        // removes it.
        activity.findViewById(R.id.iv_photo2).performClick();
        waitFor("collected", () -> "收藏成功".equals(lastToast()));
        synchronized (backend.data) {
            assertEquals(1, collections.size());
            assertEquals(2, collections.values().iterator().next().getIntValue("vendor_id"));
        }
        activity.findViewById(R.id.iv_photo2).performClick();
        waitFor("uncollected", () -> "取消成功".equals(lastToast()));
        synchronized (backend.data) {
            assertTrue(collections.isEmpty());
        }
    }

    @Test
    public void callsTheVendor() {
        BusinessDetailActivity activity = open("2");
        activity.findViewById(R.id.iv_favorite).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries stall 2's phone as a tel: URI.
        assertEquals(Uri.parse("tel:13900000002"), dial.getData());
    }

    @Test
    public void navigatesWithAnInstalledMapApp() {
        BusinessDetailActivity activity = open("2");
        // The device has Gaode's map app, and no other map app.
        install(activity, new ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity"), "androidamap");
        activity.findViewById(R.id.ll_contact).performClick();
        tapInPopup("百度地图");
        assertEquals("请先下载安装百度地图！", lastToast());
        // Choosing a map app that is not installed raises the toast and starts nothing.
        assertNull(nextStarted());
        activity.findViewById(R.id.ll_contact).performClick();
        tapInPopup("高德地图");
        Intent navi = nextStarted();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The installed app's intent carries the stall's point to four decimals.
        assertTrue(navi.getDataString(), navi.getDataString().contains("&lat=39.9150&lon=116.4100"));
        // The popup closes once a map app is chosen.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // With Baidu's app too, its URI carries the stall's BD-09 point, latitude first.
        install(activity, new ComponentName("com.baidu.BaiduMap", "com.baidu.baidumaps.WelcomeScreen"), "baidumap");
        activity.findViewById(R.id.ll_contact).performClick();
        tapInPopup("百度地图");
        String location = nextStarted().getDataString();
        // The pattern fixes six decimals of each coordinate and allows further digits after them.
        assertTrue(location, location.matches("baidumap://map/navi\\?location=39\\.921297\\d*,116\\.416382\\d*"));
    }

    /** A map app on the device that views this URI scheme. */
    private static void install(Activity activity, ComponentName app, String scheme) {
        // Registering an ACTION_VIEW filter for the scheme is what lets the app's package manager
        // resolve that scheme to this map app.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme(scheme);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    private void tapInPopup(String text) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View view = pop.getContentView();
        // Only touchable views are searched, which excludes plain labels that cannot be clicked.
        for (View v : view.getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the popup");
    }

    @Test
    public void listsWhereTheStallHasOpened() {
        synchronized (backend.data) {
            backend.data.table("openings").put(100, JSONObject.parseObject(
                    "{\"id\":100,\"vendor_id\":2,\"address\":\"王府井大街88号\",\"start_time\":1700000000,\"end_time\":1700010000}"));
        }
        BusinessDetailActivity detail = open("2");
        withText(detail, "历史开摊地点 >");
        detail.findViewById(R.id.ll_hours).performClick();
        // The list screen is started from the intent the detail screen fired.
        StallAddressListActivity activity = start(StallAddressListActivity.class, nextStarted());
        waitFor("the places", () -> rows(activity, R.id.rv_address) == 1);
        // The times are epoch seconds, so they are multiplied by 1000 and formatted in the default
        // locale and time zone.
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        withText(activity, "摊位地址");
        withText(activity, "王府井大街88号");
        withText(activity, "开摊时间：" + time.format(new Date(1700000000000L)));
        withText(activity, "闭摊时间：" + time.format(new Date(1700010000000L)));

        // a place without times, shown last in a list long enough to reuse the first rows
        synchronized (backend.data) {
            backend.data.table("openings").put(99, JSONObject.parseObject("{\"id\":99,\"vendor_id\":2,\"address\":\"西单路口\"}"));
            // Ids 101 to 114 add 14 rows; with ids 99 and 100 the list has 16, as the wait below
            // expects.
            for (int i = 101; i < 115; i++) {
                backend.data.table("openings").put(i, JSONObject.parseObject("{\"vendor_id\":2,\"address\":\"东单\",\"start_time\":1700000000}").fluentPut("id", i));
            }
        }
        // A new screen reloads the grown list from the same intent.
        StallAddressListActivity longer = start(StallAddressListActivity.class, activity.getIntent());
        waitFor("the places", () -> rows(longer, R.id.rv_address) == 16);
        // Twenty 100-pixel scrolls move 2000 pixels, enough to reach the far rows with reused
        // holders.
        for (int i = 0; i < 20; i++) {
            ((RecyclerView) longer.findViewById(R.id.rv_address)).scrollBy(0, 100);
        }
        View last = (View) withText(longer, "西单路口").getParent();
        // Only the label is shown, so a reused holder's old time is not left behind for a place
        // without times.
        assertEquals("开摊时间：", ((TextView) last.findViewById(R.id.tv_startTime)).getText().toString());
    }

    /** Only a stall with a video opens the player, with its video and image. */
    @Test
    public void playsTheStallVideo() {
        // Stall 3 has no video, so tapping the play view starts nothing.
        BusinessDetailActivity plain = open("3");
        plain.findViewById(R.id.iv_share).performClick();
        assertNull(nextStarted());
        synchronized (backend.data) {
            JSONObject stall = backend.data.table("stalls").get(2);
            stall.put("vendor_image", "stall/2.jpg");
            stall.put("vendor_video", "video/2.mp4");
            stall.put("video_thumbnail", "video/2.jpg");
        }
        BusinessDetailActivity activity = open("2");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_photo3).getVisibility());
        activity.findViewById(R.id.iv_share).performClick();
        Intent play = nextStarted();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // backend.url turns the stored relative paths into the full URLs the player receives: the
        // video, and the stall image as its picture.
        assertEquals(backend.url("video/2.mp4"), play.getStringExtra("mVideoPath"));
        assertEquals(backend.url("stall/2.jpg"), play.getStringExtra("mVideoThum"));

        // A stall with a video and its thumbnail but no stall image plays its video too.
        synchronized (backend.data) {
            // Without the stall image, the thumbnail is still set and the video still plays.
            backend.data.table("stalls").get(2).remove("vendor_image");
        }
        open("2").findViewById(R.id.iv_share).performClick();
        assertEquals(backend.url("video/2.mp4"), nextStarted().getStringExtra("mVideoPath"));
    }
}
