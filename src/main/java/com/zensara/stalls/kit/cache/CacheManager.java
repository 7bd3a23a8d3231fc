/*
 * Two-tier cache: a ConcurrentHashMap of Entry objects sits in front of one SharedPreferences
 * file, where each value is kept as text beside a separate expiry time. Each write picks its tiers
 * through CacheMod. Each read falls back to the stored text and parses it with FastJSON when a
 * type is asked for, and an expired entry is deleted at the moment it is read.
 */
package com.zensara.stalls.kit.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.zensara.stalls.network.context.AppContextHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key-value cache in memory and/or SharedPreferences (objects kept there as FastJSON text).
 * Memory is read first; an expired entry reads as absent.
 */
public class CacheManager {

    private static final String PREF_NAME = "cache_manager";
    private static final String EXPIRY_SUFFIX = "@expiry";
    private static final CacheManager INSTANCE = new CacheManager();

    /**
     * Values are wrapped in Entry, so a null value can be kept even though ConcurrentHashMap
     * rejects null values.
     */
    private final Map<String, Entry> memory = new ConcurrentHashMap<>();

    public static CacheManager get() {
        return INSTANCE;
    }

    /**
     * Stores in memory and SharedPreferences, so the value survives an app restart.
     */
    public void put(String key, Object value) {
        put(key, value, CacheMod.All);
    }

    public void put(String key, Object value, CacheMod mod) {
        put(key, value, mod, 0);
    }

    /**
     * An expiry of 0 or less keeps the value until it is removed or replaced.
     */
    public void put(String key, Object value, CacheMod mod, int expirySeconds) {
        // Absolute time in milliseconds: 60 seconds put at time T gives T + 60000, and 0 means no
        // expiry. The long literal keeps the multiplication from overflowing int.
        long expiry = expirySeconds > 0 ? System.currentTimeMillis() + expirySeconds * 1000L : 0;
        // A preferences-only write drops any memory copy; otherwise the old memory value would
        // still be returned first.
        if (mod == CacheMod.SharePref) {
            memory.remove(key);
        } else {
            memory.put(key, new Entry(value, expiry));
        }
        // A memory-only write leaves any stored text untouched, so once the memory entry expires,
        // the older stored value is read again.
        if (mod != CacheMod.Memory) {
            prefs().edit().putString(key, text(value)).putLong(key + EXPIRY_SUFFIX, expiry).apply();
        }
    }

    public <T> T get(String key, Class<T> clazz) {
        Entry entry = memoryEntry(key);
        // Returns the memory object itself when it already has the requested type; only the other
        // cases go through text and parsing.
        if (entry != null && clazz.isInstance(entry.value)) {
            return clazz.cast(entry.value);
        }
        String text = entry != null ? text(entry.value) : prefText(key);
        // Asking for String returns the text as it is, for example the JSON text of a memory
        // object of another type.
        if (text == null || clazz == String.class) {
            return clazz.cast(text);
        }
        return JSON.parseObject(text, clazz);
    }

    public String getStr(String key) {
        Entry entry = memoryEntry(key);
        return entry != null ? text(entry.value) : prefText(key);
    }

    public int getInt(String key, int def) {
        String text = getStr(key);
        try {
            // Null or non-numeric text, such as "12.5", gives def.
            return text == null ? def : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void remove(String key) {
        memory.remove(key);
        prefs().edit().remove(key).remove(key + EXPIRY_SUFFIX).apply();
    }

    private Entry memoryEntry(String key) {
        Entry entry = memory.get(key);
        if (entry != null && expired(entry.expiry)) {
            memory.remove(key);
            return null;
        }
        return entry;
    }

    private String prefText(String key) {
        SharedPreferences prefs = prefs();
        // A missing expiry key reads as 0, which never expires; an expired value is dropped from
        // both tiers.
        if (expired(prefs.getLong(key + EXPIRY_SUFFIX, 0))) {
            remove(key);
            return null;
        }
        return prefs.getString(key, null);
    }

    private static boolean expired(long expiry) {
        // An expiry exactly equal to the current time already counts as expired.
        return expiry > 0 && expiry <= System.currentTimeMillis();
    }

    private static String text(Object value) {
        return value == null || value instanceof String ? (String) value : JSON.toJSONString(value);
    }

    private static SharedPreferences prefs() {
        // Needs AppContextHolder to hold a context before any call reaches the stored tier.
        return AppContextHolder.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static class Entry {
        final Object value;
        final long expiry;

        Entry(Object value, long expiry) {
            this.value = value;
            this.expiry = expiry;
        }
    }
}
