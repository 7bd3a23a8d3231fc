/*
 * Tests the new-post screen against the fake backend. open logs in as the seed user and starts the
 * screen. pick opens the media popup, taps the option with the given label, and then answers the
 * picker's request itself with files written into a temporary folder. posts copies the stored post
 * rows under the backend lock. The publish tests check the stored row and the uploaded objects,
 * and one follows the new post to its topic tab on the main screen.
 */
package com.zensara.stalls.activity.form;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.SplashActivity;
import com.zensara.stalls.fragment.FormListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** J53–J56: the new-post screen: topic, photos or a video, a nearby address, publishing. */
public class FormCreateActivityTest extends AppTestBase {

    /**
     * Holds the media files written by pick and is emptied after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FormCreateActivity open() {
        login("13800138000");
        return start(FormCreateActivity.class, null);
    }

    private List<JSONObject> posts() {
        synchronized (backend.data) {
            // Clones each row inside the lock, so callers can read the copies after the lock is
            // released without racing the backend's writes.
            return backend.data.table("posts").values().stream().map(r -> (JSONObject) r.clone()).collect(Collectors.toList());
        }
    }

    /** Taps an option of the media popup and plays the picker's part: these files come back chosen. */
    private void pick(FormCreateActivity activity, String option, String mime, String... names) throws Exception {
        // The control that opens the media popup is taken to be the sibling just before the grid
        // in the same parent, so this depends on that layout order.
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.rv_camera).getParent();
        form.getChildAt(form.indexOfChild(activity.findViewById(R.id.rv_camera)) - 1).performClick();
        settle();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks whichever of the three options shows the given label. If none matches, nothing is
        // clicked and the picker check below fails.
        for (int id : new int[]{R.id.tv_take_photo, R.id.tv_take_video, R.id.tv_select_album}) {
            if (option.contentEquals(((TextView) content.findViewById(id)).getText())) {
                content.findViewById(id).performClick();
            }
        }
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Every option starts the picker with CHOOSE_REQUEST, so one result path serves photos,
        // camera and video.
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (String name : names) {
            File file = folder.newFile(name);
            // Each file's content is "bytes of " plus its name, for example "bytes of clip.mp4",
            // so uploads can be compared byte for byte.
            Files.write(file.toPath(), ("bytes of " + name).getBytes());
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setMimeType(mime);
            chosen.add(media);
        }
        // Delivers the chosen files as a RESULT_OK answer carrying the selection list, as the
        // picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        settle();
    }

    private int gridCount(FormCreateActivity activity) {
        // Counts adapter items, not laid-out children.
        return ((RecyclerView) activity.findViewById(R.id.rv_camera)).getAdapter().getItemCount();
    }

    /** J53: the topics after the first are offered; the tapped one is highlighted. */
    @Test
    public void chooseATopic() {
        FormCreateActivity activity = open();
        RecyclerView topics = activity.findViewById(R.id.rv_topic);
        // The highlighted topic turns white, while the others keep 0xFF333333.
        assertEquals(4, topics.getAdapter().getItemCount());
        withText(activity, "摆摊日常");
        tap(activity, "经验分享");
        assertEquals(Color.WHITE, withText(activity, "经验分享").getCurrentTextColor());
        assertEquals(0xFF333333, withText(activity, "摆摊日常").getCurrentTextColor());
    }

    /** J54: photos from the album or the camera and a video fill the grid; deleting them brings back the add button. */
    @Test
    public void addPhotosOrAVideoAndRemoveThem() throws Exception {
        FormCreateActivity activity = open();
        pick(activity, "从相册选择", "image/jpeg", "a.jpg", "b.jpg");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_camera).getVisibility());
        assertEquals(2, gridCount(activity));
        // findViewById returns the first delete icon, so each click removes one item: 2 becomes 1,
        // then 0.
        activity.findViewById(R.id.shanchu).performClick();
        settle();
        assertEquals(1, gridCount(activity));
        activity.findViewById(R.id.shanchu).performClick();
        settle();
        // With no media left, the grid is hidden and the add button shows again.
        assertEquals(View.GONE, activity.findViewById(R.id.rv_camera).getVisibility());

        pick(activity, "拍照", "image/jpeg", "shot.jpg");
        assertEquals(1, gridCount(activity));
        // Empties the grid before the video is picked.
        activity.findViewById(R.id.shanchu).performClick();
        settle();
        pick(activity, "拍摄视频", "video/mp4", "clip.mp4");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_camera).getVisibility());
        // A video takes a single grid item.
        assertEquals(1, gridCount(activity));
    }

    /** J55: a nearby place chosen on the address screen shows on the form. */
    @Test
    public void addANearbyAddress() {
        // The phone knows where it is; the app reads that at its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The coordinates match the home coordinates used by the search tests, so nearby places
        // can be found around them.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Starting the splash is what makes the app read this location.
        start(SplashActivity.class, null);
        FormCreateActivity activity = open();
        activity.findViewById(R.id.rl_addLocation).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The form asks for an address with request code 100.
        assertEquals(100, request.requestCode);
        // The shadow does not run the requested screen, so the test starts it with the same
        // intent.
        FormNeanAddressActivity near = start(FormNeanAddressActivity.class, request.intent);
        withText(near, "附近位置");
        waitFor("the places", () -> ((RecyclerView) near.findViewById(R.id.rv_address)).getAdapter().getItemCount() > 0);
        ((View) withText(near, "天安门广场").getParent()).performClick();
        // Choosing a place finishes the address screen with RESULT_OK.
        assertTrue(near.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(near).getResultCode());
        // Hands the address screen's result back to the form, as the system would.
        shadowOf(activity).receiveResult(request.intent, shadowOf(near).getResultCode(), shadowOf(near).getResultIntent());
        assertEquals("天安门广场", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
    }

    /** J56: title, body, topic and photos publish the post with its uploaded images; it shows in its topic. */
    @Test
    public void publishWithPhotos() throws Exception {
        FormCreateActivity activity = open();
        type(activity, R.id.et_title, "今晚出摊");
        // The counter shows the title's 4 characters out of at most 20.
        withText(activity, "4/20字");
        type(activity, R.id.et_content, "七点到十点，欢迎来玩");
        tap(activity, "经验分享");
        // A video picked and removed again is not published.
        pick(activity, "拍摄视频", "video/mp4", "clip.mp4");
        activity.findViewById(R.id.shanchu).performClick();
        settle();
        pick(activity, "从相册选择", "image/jpeg", "a.jpg", "b.jpg");
        tap(activity, "发布");
        waitFor("the post", activity::isFinishing);
        // Only this post exists, so the first row is the new one.
        JSONObject post = posts().get(0);
        assertEquals("今晚出摊", post.getString("title"));
        assertEquals("七点到十点，欢迎来玩", post.getString("content"));
        // 经验分享 is stored as topic 2; the video test shows 摆摊日常 as topic 1.
        assertEquals(2, post.getIntValue("type_id"));
        assertEquals(1, post.getIntValue("user_id"));
        // The removed video leaves no video key on the post.
        assertNull(post.getString("video"));
        String[] images = post.getString("images").split(",");
        assertEquals(2, images.length);
        for (String key : images) {
            // Each comma-separated key starts with "form/" and points to an object the backend
            // actually stored.
            assertTrue(key, key.startsWith("form/"));
            assertNotNull(key, backend.object(key));
        }

        MainActivity main = start(MainActivity.class, null);
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildAt(1).performClick();
        // Lets the second tab's content load before its topic is tapped.
        settle();
        ((View) withText(main, "经验分享").getParent()).performClick();
        settle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Takes the fragment for the topic the pager now shows.
        FormListFragment topic = (FormListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // The topic's list loads the new post as its only item.
        waitFor("the post in its topic", () -> topic.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("今晚出摊", ((TextView) topic.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString());
    }

    /** J56: a video post uploads its thumbnail and the video itself. */
    @Test
    public void publishWithAVideo() throws Exception {
        FormCreateActivity activity = open();
        type(activity, R.id.et_title, "现场视频");
        type(activity, R.id.et_content, "看看人气");
        tap(activity, "摆摊日常");
        pick(activity, "拍摄视频", "video/mp4", "clip.mp4");
        tap(activity, "发布");
        waitFor("the post", activity::isFinishing);
        JSONObject post = posts().get(0);
        String video = post.getString("video"), thumbnail = post.getString("video_thumbnail");
        // The video key keeps the file name and the stored bytes equal the file's content.
        assertTrue(video, video.startsWith("form/") && video.endsWith("clip.mp4"));
        assertArrayEquals("bytes of clip.mp4".getBytes(), backend.object(video));
        // The thumbnail is uploaded separately as a .jpg under "formVideo/".
        assertTrue(thumbnail, thumbnail.startsWith("formVideo/") && thumbnail.endsWith(".jpg"));
        assertNotNull(backend.object(thumbnail));
        assertEquals(1, post.getIntValue("type_id"));
    }

    /** J56: title, body, topic and photos are each asked for before anything is sent. */
    @Test
    public void publishAsksForWhatIsMissing() {
        FormCreateActivity activity = open();
        // The checks run in a fixed order: title, then body, then topic, then photos. Each one
        // stops the publish.
        tap(activity, "发布");
        assertEquals("请输入标题", lastToast());
        type(activity, R.id.et_title, "标题");
        tap(activity, "发布");
        assertEquals("请输入正文", lastToast());
        type(activity, R.id.et_content, "正文");
        tap(activity, "发布");
        assertEquals("请选择话题", lastToast());
        tap(activity, "求助问答");
        tap(activity, "发布");
        assertEquals("请选择图片", lastToast());
        // No post was stored and the screen stayed open.
        assertTrue(posts().isEmpty());
        assertTrue(!activity.isFinishing());
    }
}
