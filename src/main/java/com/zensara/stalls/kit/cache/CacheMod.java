package com.zensara.stalls.kit.cache;

/**
 * Where CacheManager keeps a value: in process memory, in SharedPreferences, or both.
 */
public enum CacheMod {
    Memory,
    /**
     * Putting with SharePref also drops any memory copy of the key.
     */
    SharePref,
    All
}
