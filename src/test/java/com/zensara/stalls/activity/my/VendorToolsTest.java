/*
 * Covers the vendor's stall tools, reached from the main screen's third tab: opening and closing
 * the stall, and decorating it with photos, a video and an introduction. openVendorTool logs in
 * the seed vendor, starts MainActivity, waits for the home categories and clicks tab index 2. It
 * then waits for vendorId 1 to be cached, taps the named tool and starts the screen it launched
 * through next. Popups are read from the application shadow's latest popup window, and gallery
 * picks are played back through galleryReturns. Server effects are checked in backend.data's
 * stalls and openings tables and, for uploads, in backend.object.
 */
package com.zensara.stalls.activity.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.PlayVideoActivity;
import com.zensara.stalls.activity.SplashActivity;
import com.zensara.stalls.kit.cache.CacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** J79 (open and close the stall) and J80 (decorate the stall), reached from the vendor's "my" tab. */
public class VendorToolsTest extends AppTestBase {

    /**
     * Each test gets its own folder for the files handed back as gallery picks; JUnit deletes it
     * after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by openVendorTool, so the decoration test can tap the stall detail row on the main
     * screen after saving.
     */
    private MainActivity main;

    /** The screen the app started next, started with the app's intent. */
    private <T extends Activity> T next(Class<T> cls) {
        // A one-element array lets the lambda store the intent it polled, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Polls until some started intent is available and keeps that intent.
        waitFor(cls.getSimpleName(), () -> (next[0] = nextStarted()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        // Starts the class with the intent the app built, so its extras reach the new screen.
        return start(cls, next[0]);
    }

    /** The seed vendor, freshly logged in, on the "my" tab: it shows the vendor tools and caches the stall id. */
    private <T extends Activity> T openVendorTool(String tool, Class<T> cls) {
        login("13800138000");
        main = start(MainActivity.class, null);
        // The tab is only switched once the home category list has items.
        waitFor("the home page", () -> ((RecyclerView) main.findViewById(R.id.rv_category)).getAdapter().getItemCount() > 0);
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildAt(2).performClick();
        settle();
        // The tool tap waits until the cached vendorId equals the seed stall's id 1.
        waitFor("the stall id", () -> CacheManager.get().getInt("vendorId", 0) == 1);
        tap(main, tool);
        return next(cls);
    }

    private static PopupWindow popup() {
        // getLatestPopupWindow returns null until some popup has been shown, which is why the
        // waits check for null before isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text. contentEquals
     * compares against the CharSequence directly. A view that is neither a TextView nor a
     * ViewGroup never matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The device knows where it is; the splash screen caches that location. */
    private void deviceAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Granting coarse location, enabling the network provider and setting its last known fix
        // give the splash screen a location to cache.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // Any intent the splash screen started is taken off the queue, so a later next or
        // nextStarted does not pick it up.
        start(SplashActivity.class, null);
        nextStarted();
    }

    /** J79: open at the cached location, then close; each shows its popup, times and address. */
    @Test
    public void opensAtCachedLocationAndCloses() {
        // These coordinates must reach the stall row; the server checks compare them as the
        // strings "39.9147" and "116.4109".
        deviceAt(39.9147, 116.4109);
        MyOpenActivity open = openVendorTool("出摊收摊", MyOpenActivity.class);
        withText(open, "摊主开摊");
        withText(open, "摊主小王");
        withText(open, "开摊时间");
        // Before opening, the close button is not shown.
        assertFalse(open.findViewById(R.id.tv_close_stall).isShown());
        // today is formatted as yyyy-MM-dd in the default locale. The shown open and close times
        // only need to start with it, so the time of day is not compared.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        tap(open, "开摊");
        waitFor("the open popup", () -> popup() != null && popup().isShowing());
        assertTrue(shows(popup().getContentView(), "开摊成功"));
        withText(open, "开摊地点：北京市东城区东长安街1号");
        assertTrue(((TextView) open.findViewById(R.id.tv_open_time)).getText().toString().startsWith("开摊时间：" + today));
        withText(open, "闭摊");
        assertFalse(open.findViewById(R.id.tv_open_stall).isShown());
        synchronized (backend.data) {
            JSONObject stall = backend.data.table("stalls").get(1);
            // The server row records is_open 1 and the cached coordinates.
            assertEquals(1, stall.getIntValue("is_open"));
            assertEquals("39.9147", stall.getString("lat"));
            assertEquals("116.4109", stall.getString("lng"));
        }
        // The popup is dismissed through tv_know before closing, so the close step's wait can only
        // pass once a new popup is showing.
        popup().getContentView().findViewById(R.id.tv_know).performClick();
        assertFalse(popup().isShowing());

        tap(open, "闭摊");
        waitFor("the close popup", () -> popup() != null && popup().isShowing());
        assertTrue(shows(popup().getContentView(), "闭摊成功"));
        withText(open, "闭摊地点：北京市东城区东长安街1号");
        assertTrue(((TextView) open.findViewById(R.id.tv_close_time)).getText().toString().startsWith("闭摊时间：" + today));
        withText(open, "开摊");
        synchronized (backend.data) {
            assertEquals(0, backend.data.table("stalls").get(1).getIntValue("is_open"));
            // Exactly one record is in openings after an open followed by a close.
            assertEquals(1, backend.data.table("openings").size());
        }
    }

    /** J79: the server refuses to open a stall banned meanwhile; its message shows and the stall stays closed. */
    @Test
    public void refusedOpeningShowsTheServerMessage() {
        MyOpenActivity open = openVendorTool("出摊收摊", MyOpenActivity.class);
        // review(1, 3) changes stall 1's review state after the screen has loaded, so the refusal
        // comes from the open request itself.
        backend.data.review(1, 3);
        tap(open, "开摊");
        waitFor("the message", () -> "摊位未通过审核".equals(lastToast()));
        // No popup was ever shown, so the latest popup is still null.
        assertNull(popup());
        assertTrue(open.findViewById(R.id.tv_open_stall).isShown());
        synchronized (backend.data) {
            assertEquals(0, backend.data.table("stalls").get(1).getIntValue("is_open"));
        }
    }

    /**
     * Writes a 64 by 48 bitmap at quality 100 in the given format to a new temp file, so each pick
     * is a readable image.
     */
    private File file(String name, Bitmap.CompressFormat format) throws IOException {
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(format, 100, out);
        }
        return file;
    }

    /** The gallery's part: PictureSelector returns these files to the screen that opened it. */
    private void galleryReturns(Activity activity, String mime, File... files) {
        // Takes the pending start-for-result and checks that it carries PictureSelector's choose
        // request code, because the result is sent back under that request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, request.requestCode);
        // Drains the next started intent, so a later nextStarted sees only starts made after the
        // gallery returns.
        nextStarted();
        // Each file becomes a LocalMedia with its path and the one mime type passed, so a single
        // call returns images or a video, never both.
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setMimeType(mime);
            list.add(media);
        }
        // putIntentResult packs the list into a result intent the way PictureSelector returns
        // picks; settle lets the screen finish handling the result.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        settle();
    }

    /** J80: two goods photos, a video with its first frame as cover and a new introduction; the stall detail shows them. */
    @Test
    public void decorationReachesServerAndStallDetail() throws Exception {
        StallRenovaActivity renova = openVendorTool("摊位装修", StallRenovaActivity.class);
        withText(renova, "小王烧烤");
        withText(renova, "联系方式:13800138000");
        withText(renova, "二十年老手艺，炭火现烤。");
        RecyclerView goods = renova.findViewById(R.id.rv_goods);
        // image_tag is the add slot in the goods list. Three picked photos plus that slot make 4
        // items.
        goods.findViewById(R.id.image_tag).performClick();
        galleryReturns(renova, "image/png", file("a.png", Bitmap.CompressFormat.PNG), file("b.png", Bitmap.CompressFormat.PNG),
                file("c.png", Bitmap.CompressFormat.PNG));
        assertEquals(4, goods.getAdapter().getItemCount());
        // Removing the first photo leaves two photos and the add slot, which matches the two keys
        // saved later.
        goods.getChildAt(0).findViewById(R.id.shanchu).performClick();
        settle();
        assertEquals(3, goods.getAdapter().getItemCount());

        File video = tmp.newFile("stall.mp4");
        Files.write(video.toPath(), "a short video".getBytes("UTF-8"));
        // Registers a frame at time 1 for the video's path, so a cover image can be taken from the
        // file.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        Thread.sleep(850); // PictureSelector ignores an open within 800 ms of the last one
        renova.findViewById(R.id.iv_add_video).performClick();
        galleryReturns(renova, "video/mp4", video);
        assertTrue(renova.findViewById(R.id.iv_video_clse).isShown());
        // The wait ends once the latest dialog shown after the pick is no longer showing.
        waitFor("the video upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        // With a video set, the add-video view starts playback instead of the gallery, passing the
        // local path as mVideoPath.
        renova.findViewById(R.id.iv_add_video).performClick();
        Intent play = nextStarted();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("mVideoPath"));

        type(renova, R.id.et_input, "新到羊肉串，买十送一。");
        tap(renova, "保存");
        waitFor("the save", () -> "修改成功".equals(lastToast()));
        synchronized (backend.data) {
            JSONObject stall = backend.data.table("stalls").get(1);
            assertEquals("新到羊肉串，买十送一。", stall.getString("vendor_introduction"));
            // goods is a comma-separated list of object keys. Each must start with renovation/ and
            // point to a stored object with content.
            String[] photos = stall.getString("goods").split(",");
            assertEquals(2, photos.length);
            for (String key : photos) {
                assertTrue(key, key.startsWith("renovation/") && backend.object(key).length > 0);
            }
            // The stored video must match the picked file byte for byte, and the cover must be a
            // non-empty stored object.
            assertArrayEquals(Files.readAllBytes(video.toPath()), backend.object(stall.getString("vendor_video")));
            assertTrue(backend.object(stall.getString("video_thumbnail")).length > 0);
        }

        // Back on the main screen kept in the field, the stall detail must list the two photos and
        // the new introduction.
        tap(main, "摊位详情");
        BusinessDetailActivity detail = next(BusinessDetailActivity.class);
        waitFor("the stall detail", () -> ((RecyclerView) detail.findViewById(R.id.rv_goods)).getAdapter().getItemCount() == 2);
        withText(detail, "新到羊肉串，买十送一。");
    }

    /** J80: a video picked and then removed is not saved with the introduction. */
    @Test
    public void aRemovedVideoIsNotSaved() throws Exception {
        StallRenovaActivity renova = openVendorTool("摊位装修", StallRenovaActivity.class);
        File video = tmp.newFile("stall.mp4");
        Files.write(video.toPath(), "a short video".getBytes("UTF-8"));
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        renova.findViewById(R.id.iv_add_video).performClick();
        galleryReturns(renova, "video/mp4", video);
        waitFor("the video upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Removes the video after its upload has finished; the save must then leave vendor_video
        // unset on the server.
        renova.findViewById(R.id.iv_video_clse).performClick();
        type(renova, R.id.et_input, "夜宵时段营业。");
        tap(renova, "保存");
        waitFor("the save", () -> "修改成功".equals(lastToast()));
        synchronized (backend.data) {
            assertNull(backend.data.table("stalls").get(1).get("vendor_video"));
        }
    }

    /** J80: saving with no new photos and no introduction only says so. */
    @Test
    public void savingNothingNewSaysSo() {
        synchronized (backend.data) {
            // Seeds one existing photo and no introduction, so the screen shows that photo plus
            // the add slot and has nothing new to save.
            backend.data.table("stalls").get(1).put("goods", "renovation/old.jpg");
            backend.data.table("stalls").get(1).remove("vendor_introduction");
        }
        StallRenovaActivity renova = openVendorTool("摊位装修", StallRenovaActivity.class);
        assertEquals(2, ((RecyclerView) renova.findViewById(R.id.rv_goods)).getAdapter().getItemCount());
        tap(renova, "保存");
        // The toast is checked right after the tap, with no wait for a server answer.
        assertEquals("暂无添加", lastToast());
    }

    /** J80: a later save of the introduction keeps the stall's video and its cover. */
    @Test
    public void laterSaveKeepsTheVideoCover() {
        synchronized (backend.data) {
            // fluentPut returns the row, so both video keys are set in one statement.
            backend.data.table("stalls").get(1).fluentPut("vendor_video", "renovation/v.mp4").put("video_thumbnail", "renovation/v.jpg");
        }
        StallRenovaActivity renova = openVendorTool("摊位装修", StallRenovaActivity.class);
        // The existing video makes the close icon show on load. Saving only the introduction must
        // leave both video keys unchanged.
        assertTrue(renova.findViewById(R.id.iv_video_clse).isShown());
        type(renova, R.id.et_input, "夜宵时段营业。");
        tap(renova, "保存");
        waitFor("the save", () -> "修改成功".equals(lastToast()));
        synchronized (backend.data) {
            JSONObject stall = backend.data.table("stalls").get(1);
            assertEquals("夜宵时段营业。", stall.getString("vendor_introduction"));
            assertEquals("renovation/v.mp4", stall.getString("vendor_video"));
            assertEquals("renovation/v.jpg", stall.getString("video_thumbnail"));
        }
    }
}
