// Stand-in for the missing classes of the renamed RxCache library (not served): the cache strategy type.
package com.talriren.rxcache.stategy;

import com.talriren.rxcache.RxCache;
import com.talriren.rxcache.data.CacheResult;

import java.lang.reflect.Type;

import io.reactivex.Observable;

public interface IStrategy {

    <T> Observable<CacheResult<T>> execute(RxCache rxCache, String key, Type type, Observable<T> source);
}
