/*
 * Walks the app from its launcher activity through every activity it starts. It builds each one in
 * Robolectric, captures it, and follows the next started intent until none is left. It then checks
 * that the walk ends on MainActivity with three tabs. On the guide it jumps to the last page and
 * taps the start button. Screens are numbered in the order visited, so the PNGs under target/start
 * sort into the path taken.
 */
package com.zensara.stalls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zensara.stalls.activity.GuideActivity;
import com.zensara.stalls.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (the README's start command): taps the launcher icon (the manifest's LAUNCHER
 * activity) with the backend stand-in running, follows each screen the app opens (tapping through the guide's start button),
 * prints each screen's activity and texts and saves a PNG of it under target/start/.
 * Run as a returning user with -Dstalls.returning=true.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {
    private int shot;

    @Test
    public void startReachesMainWithItsThreeTabs() throws Exception {
        StallsApplication app = (StallsApplication) RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("stalls.returning")) {
            // A returning user has reached the main screen before.
            Robolectric.buildActivity(MainActivity.class).setup();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // Each intent's class is built with that intent, so its extras reach the activity, and
            // setup runs it up to resumed and visible.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            show(activity);
            if (activity instanceof GuideActivity) {
                ViewPager pager = activity.findViewById(R.id.view_pager);
                // The last page is captured separately before the tap, so the guide yields two
                // screenshots.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                settle();
                show(activity);
                activity.findViewById(R.id.btn_start).performClick();
            }
            // Takes the next intent the app started, or null when it started none, which ends the
            // walk.
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class, activity.getClass());
        TabWidget tabs = activity.findViewById(android.R.id.tabs);
        // android.R.id.tabs is the id of the TabWidget that a TabHost layout uses.
        assertEquals(3, tabs.getTabCount());
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("[start] " + activity.getClass().getSimpleName() + ":" + texts);
        // The decor view is drawn at its laid-out size, so the bitmap covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        // Pre-increment numbers the files from 1, for example 1-GuideActivity.png.
        File file = new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden view's children are skipped too, so only visible text is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit texts are TextViews and so are included; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
