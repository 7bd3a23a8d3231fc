/*
 * Checks CacheRequest's key: the simple class name, the method, then each value as JSON, each part
 * ending in a colon, with null leaving an empty slot.
 */
package com.zensara.stalls.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CacheRequestTest {

    @Test
    public void keyJoinsClassMethodAndValuesAsJson() {
        CacheRequest request = new CacheRequest().setClazz(String.class).setMethod("get");
        assertEquals("String:get:", request.getKey());
        assertEquals("String:get:5::\"a\":", request.setValues(5, null, "a").getKey());
    }
}
