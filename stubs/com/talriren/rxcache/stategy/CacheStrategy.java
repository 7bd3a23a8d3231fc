// Stand-in for the missing classes of the renamed RxCache library (not served): only the members this app calls.
package com.talriren.rxcache.stategy;

import com.talriren.rxcache.RxCache;
import com.talriren.rxcache.data.CacheResult;

import java.lang.reflect.Type;

import io.reactivex.Observable;

public class CacheStrategy {

    /**
     * The remote result, which is also stored under the key; when the remote fails, the value
     * cached under the key if there is one, else the remote error.
     */
    private static final IStrategy FIRST_REMOTE = new IStrategy() {
        @Override
        public <T> Observable<CacheResult<T>> execute(RxCache rxCache, String key, Type type, Observable<T> source) {
            return source.map(data -> {
                rxCache.save(key, data);
                return new CacheResult<>(data);
            }).onErrorResumeNext((Throwable error) -> {
                T cached = rxCache.load(key, type);
                return cached != null ? Observable.just(new CacheResult<>(cached)) : Observable.error(error);
            });
        }
    };

    public static IStrategy firstRemote() {
        return FIRST_REMOTE;
    }
}
