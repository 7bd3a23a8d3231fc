/*
 * Starts the player screen with a video URL and a thumbnail URL. It registers that URL with
 * Robolectric's media player shadow so the player can prepare it. It then hands the player a
 * surface through the texture view's listener, as a real display would, and waits for preparation.
 * Last, it waits for the underlying MediaPlayer shadow to report started.
 */
package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;

import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** J40: the player screen, as the stall detail starts it (extras mVideoPath, mVideoThum). */
public class PlayVideoActivityTest extends AppTestBase {

    @Test
    public void playsTheGivenVideo() {
        String path = backend.url("video/2.mp4");
        // Registers 5000 ms of media with no preparation delay for exactly the URL the player will
        // open. The data source built here must match the one the player sets.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path), new HashMap<>()),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("mVideoPath", path).putExtra("mVideoThum", backend.url("stall/2.jpg"));
        PlayVideoActivity activity = start(PlayVideoActivity.class, intent);
        withText(activity, "视频详情");
        JzvdStd video = activity.findViewById(R.id.jz_video);
        // The player is handed the path extra unchanged.
        assertEquals(path, video.jzDataSource.getCurrentUrl().toString());
        // The display hands the player its surface.
        video.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 405);
        // Preparation only proceeds once the surface call above has been made.
        waitFor("prepared", () -> video.state == Jzvd.STATE_PREPARED);
        // The underlying MediaPlayer is reached through the JZMediaSystem media interface so its
        // shadow state can be read.
        MediaPlayer player = ((JZMediaSystem) video.mediaInterface).mediaPlayer;
        waitFor("playing", () -> shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED);
    }
}
