/*
 * Checks three parts of StallsApplication directly, without the backend. getLoginBean follows the
 * cache entry stored under LoginBean's class name. closeActivity finishes only the registered
 * activities of the exact class given, while closeAllActivity finishes the rest. The static city
 * list's letter index points at the first city of each side-bar letter.
 */
package com.zensara.stalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ListActivity;

import com.zensara.stalls.bean.City;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.kit.cache.CacheMod;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StallsApplicationTest {

    private final StallsApplication app = StallsApplication.getApplication();

    @Test
    public void loginBeanIsTheStoredLoginUntilRemoved() {
        LoginBean bean = new LoginBean();
        bean.setUser_id(7);
        // The login is stored with CacheMod.All, yet removing the key on its own is enough for
        // getLoginBean to return null.
        CacheManager.get().put(LoginBean.class.getName(), bean, CacheMod.All);
        assertEquals(7, app.getLoginBean().getUser_id());

        CacheManager.get().remove(LoginBean.class.getName());
        assertNull(app.getLoginBean());
    }

    @Test
    public void closeActivityFinishesOnlyThatClass() {
        Activity plain = Robolectric.buildActivity(Activity.class).create().get();
        Activity list = Robolectric.buildActivity(ListActivity.class).create().get();
        app.addActivity(plain);
        app.addActivity(list);

        // ListActivity extends Activity yet stays open, so the match is on the exact class, not on
        // subclasses.
        app.closeActivity(Activity.class);
        assertTrue(plain.isFinishing());
        assertFalse(list.isFinishing());

        app.closeAllActivity();
        assertTrue(list.isFinishing());
    }

    /**
     * The city picker scrolls to row getPositionByLetter + 2, which must be the letter's first
     * city, for every letter of the side bar.
     */
    @Test
    public void letterPositionIsTheFirstCityOfThatLetter() {
        List<City> cities = StallsApplication.cityData.getList();
        for (char letter : "ABCDEFGHJKLMNPQRSTWXYZ".toCharArray()) {
            String l = String.valueOf(letter);
            int position = StallsApplication.cityData.getPositionByLetter(l);
            assertTrue(l, cities.get(position).getPinyin().startsWith(l));
            // Together with the check above, this pins the position to the letter's first city:
            // row position starts with the letter, and the row before it, if any, does not.
            assertTrue(l, position == 0 || !cities.get(position - 1).getPinyin().startsWith(l));
        }
        assertEquals(0, StallsApplication.cityData.getPositionByLetter("A"));
        assertEquals(-1, StallsApplication.cityData.getPositionByLetter("I"));
    }
}
