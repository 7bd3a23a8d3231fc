// Stand-in for the missing classes of the renamed RxCache library (not served): only the members this app calls.
package com.talriren.rxcache.data;

import io.reactivex.functions.Function;

public class CacheResult<T> {

    private final T data;

    public CacheResult(T data) {
        this.data = data;
    }

    /**
     * Unwraps the data.
     */
    public static class MapFunc<T> implements Function<CacheResult<T>, T> {
        @Override
        public T apply(CacheResult<T> result) {
            return result.data;
        }
    }
}
