/*
 * Runs CacheManager under Robolectric and checks its reads against the "cache_manager"
 * SharedPreferences file. The default put and SharePref mode must write the value there as text,
 * and Memory mode must keep it out. A removed or expired key must read as null, or as the caller's
 * default for getInt, and must be gone from the file.
 */
package com.zensara.stalls.kit.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.network.context.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheManagerTest {

    /**
     * Every test shares this one instance, and each test uses its own keys, so an entry one test
     * writes cannot satisfy another test's assertions.
     */
    private final CacheManager cache = CacheManager.get();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        // The tests read this file directly, so they rely on CacheManager persisting under the
        // name "cache_manager".
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cache_manager", Context.MODE_PRIVATE);
    }

    @Test
    public void defaultPutPersistsObjectAsJson() {
        LoginBean bean = new LoginBean();
        bean.setNickname("Ann");
        cache.put("login", bean);
        assertTrue(prefs.getString("login", "").contains("\"nickname\":\"Ann\""));
        assertEquals("Ann", cache.get("login", LoginBean.class).getNickname());
    }

    @Test
    public void memoryModeStaysOutOfPreferences() {
        cache.put("mem", "v", CacheMod.Memory);
        assertEquals("v", cache.getStr("mem"));
        assertFalse(prefs.contains("mem"));
    }

    @Test
    public void sharePrefModeReadsBackAsTextNumberAndObject() {
        cache.put("vendor", 5, CacheMod.SharePref);
        // The int is stored as the text "5", yet getInt still returns 5 and getStr returns "5".
        assertEquals("5", prefs.getString("vendor", null));
        assertEquals(5, cache.getInt("vendor", 0));
        assertEquals("5", cache.getStr("vendor"));

        LoginBean bean = new LoginBean();
        bean.setUser_id(9);
        cache.put("bean", bean, CacheMod.SharePref);
        assertEquals(9, cache.get("bean", LoginBean.class).getUser_id());
    }

    @Test
    public void missingOrRemovedKeyReadsAsAbsent() {
        cache.put("gone", "v");
        cache.remove("gone");
        assertNull(cache.getStr("gone"));
        assertNull(cache.get("gone", LoginBean.class));
        assertEquals(3, cache.getInt("gone", 3));
        assertFalse(prefs.contains("gone"));
    }

    @Test
    public void expiredEntryReadsAsAbsent() throws InterruptedException {
        // The last argument is a lifetime of 1. After the 1100 ms sleep the entry must read as
        // null and must also be deleted from preferences, not only hidden.
        cache.put("short", "v", CacheMod.All, 1);
        assertEquals("v", cache.getStr("short"));
        Thread.sleep(1100);
        assertNull(cache.getStr("short"));
        assertFalse(prefs.contains("short"));
    }
}
