/*
 * Covers MainActivity's tab host and its back key. Tabs are switched by clicking the TabWidget's
 * child views, with settle run after each click. The current tab is read from the TabHost, the
 * TabWidget's grandparent. When no login is cached, the forum tab (tag "form") and the my tab (tag
 * "my") start LoginActivity and leave "home" current. The check follows the cache at the moment of
 * the click, so removing the entry logs the user out mid-test. Two back presses in a row finish
 * the activity; the first one only warns.
 */
package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.kit.cache.CacheManager;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    /** J3: logged in, the forum and my tabs open and a second tap on home keeps the city title. */
    @Test
    public void loggedInTabsSwitch() {
        login("13800138000");
        MainActivity activity = start(MainActivity.class, null);
        TabHost host = (TabHost) activity.findViewById(android.R.id.tabs).getParent().getParent();
        TextView city = activity.findViewById(R.id.tv_address);
        String shown = city.getText().toString();
        // Tapping home twice keeps the city title unchanged.
        tab(activity, 0);
        tab(activity, 0);
        assertEquals(shown, city.getText().toString());
        tab(activity, 1);
        assertEquals("form", host.getCurrentTabTag());
        // The forum's topics come from the backend, so the test polls until one is shown.
        waitFor("the forum topics", () -> find(activity, "摆摊日常"));
        tab(activity, 2);
        assertEquals("my", host.getCurrentTabTag());
        waitFor("the user's name", () -> find(activity, "摊主小王"));
        assertNull(nextStarted());
    }

    /** J3: logged out, the forum and my tabs open the login screen and home stays. */
    @Test
    public void loggedOutTabsAskForLogin() {
        MainActivity activity = start(MainActivity.class, null);
        TabHost host = (TabHost) activity.findViewById(android.R.id.tabs).getParent().getParent();
        // Tabs 1 and 2 each start the login screen and leave home as the current tab.
        for (int i = 1; i <= 2; i++) {
            tab(activity, i);
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals("home", host.getCurrentTabTag());
        }
    }

    /** J3: once the login is gone, the forum and my tabs ask for it again. */
    @Test
    public void tabsAskForLoginAgainOnceLoggedOut() {
        login("13800138000");
        MainActivity activity = start(MainActivity.class, null);
        tab(activity, 1);
        tab(activity, 0);
        // Removing the cached login logs the user out without restarting the screen.
        CacheManager.get().remove(LoginBean.class.getName());
        tab(activity, 2);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("home", ((TabHost) activity.findViewById(android.R.id.tabs).getParent().getParent()).getCurrentTabTag());
    }

    /** J4: the first back only warns; a second one at once closes the app. */
    @Test
    public void doubleBackExits() {
        MainActivity activity = start(MainActivity.class, null);
        // The key goes straight to onKeyDown; the second press follows at once, with no time
        // between.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    private void tab(MainActivity activity, int i) {
        ((TabWidget) activity.findViewById(android.R.id.tabs)).getChildTabViewAt(i).performClick();
        settle();
    }

    /**
     * Turns withText's assertion into false so that waitFor can poll until the text appears.
     */
    private static boolean find(MainActivity activity, String text) {
        try {
            withText(activity, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }
}
