/*
 * Builds a fastjson object from the instance fields of an object whose class is in
 * com.zensara.stalls.rds.vo, keyed by field name, with each ObservableField unwrapped to the value
 * it holds.
 */
package com.zensara.stalls.network.util;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Turns an rds.vo object into JSON, putting the value held by each ObservableField field.
 */
public class VoConverter {

    /**
     * Returns null for objects outside com.zensara.stalls.rds.vo.
     */
    public static JSONObject vo2Json(Object vo) {
        if (vo == null || !vo.getClass().getName().startsWith("com.zensara.stalls.rds.vo")) {
            return null;
        }
        JSONObject json = new JSONObject();
        // Only fields declared by the class itself are read, so inherited fields never reach the
        // JSON.
        for (Field field : vo.getClass().getDeclaredFields()) {
            // Static and synthetic fields are left out.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(vo);
                json.put(field.getName(), value instanceof ObservableField ? ((ObservableField<?>) value).get() : value);
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return json;
    }
}
