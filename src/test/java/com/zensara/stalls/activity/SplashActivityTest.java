/*
 * Checks the splash screen's routing, using the real CacheManager. Before each test the guided
 * flag is removed, so the splash sends the user to the guide, and still does on a second launch.
 * Only after a MainActivity has been added to the application does it send the user to the main
 * screen. next builds and sets up a splash, asserts that it finished, and returns the class it
 * started.
 */
package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.kit.cache.CacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void firstRun() {
        // Removes the flag so every test starts as a first run.
        CacheManager.get().remove(SplashActivity.KEY_GUIDED);
    }

    private String next() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void guideOnFirstRunMainOnceMainScreenWasReached() {
        assertEquals(GuideActivity.class.getName(), next());
        // Showing the guide alone does not clear the first run, so a second launch opens the guide
        // again.
        assertEquals(GuideActivity.class.getName(), next());

        // The guide's start button opens the main screen, which ends the first run.
        StallsApplication.getApplication().addActivity(Robolectric.buildActivity(MainActivity.class).get());
        // Once the application has a MainActivity, the splash skips the guide.
        assertEquals(MainActivity.class.getName(), next());
    }
}
