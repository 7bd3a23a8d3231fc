/*
 * Collects a request's target class, method name, argument values and cache strategy through
 * chained setters, and turns the first three into a string cache key.
 */
package com.zensara.stalls.base;

import com.alibaba.fastjson.JSON;
import com.talriren.rxcache.stategy.IStrategy;

/**
 * 描述：网络缓存请求
 */
public class CacheRequest {

    private Class clazz;
    private String method;
    private Object[] values;
    private IStrategy cacheStrategy;

    public IStrategy getCacheStrategy() {
        return cacheStrategy;
    }

    public Class getClazz() {
        return clazz;
    }

    /**
     * Builds the cache key as "SimpleName:method:" plus each value as JSON followed by ":", a null
     * as nothing. Example: class User, method "get", values (5, null) gives "User:get:5::", and
     * (null, 5) gives "User:get::5:".
     */
    public String getKey() {
        StringBuilder builder = new StringBuilder();
        // clazz must be set before getKey runs; if it is null, the getSimpleName call throws a
        // NullPointerException.
        builder.append(clazz.getSimpleName());
        builder.append(":");
        builder.append(method);
        builder.append(":");
        // Without values the key stops after the method, e.g. class User with method "get" gives
        // "User:get:".
        if (values == null || values.length == 0) {
            return builder.toString();
        }
        for (Object obj : values) {
            if (obj != null) {
                builder.append(JSON.toJSONString(obj));
            }
            builder.append(":");
        }
        return builder.toString();
    }

    public String getMethod() {
        return method;
    }

    public Object[] getValues() {
        return values;
    }

    public CacheRequest setCacheStrategy(IStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    public CacheRequest setClazz(Class clazz) {
        this.clazz = clazz;
        return this;
    }

    public CacheRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    /**
     * Stores the varargs array as passed; a call with no arguments stores an empty array, which
     * getKey treats the same as null.
     */
    public CacheRequest setValues(Object... values) {
        this.values = values;
        return this;
    }

}
