// Stand-in for the missing classes of the renamed RxCache library (not served): only the members this app calls.
package com.talriren.rxcache;

import com.talriren.rxcache.converter.Converter;
import com.talriren.rxcache.converter.SerializableConverter;
import com.talriren.rxcache.data.CacheResult;
import com.talriren.rxcache.stategy.IStrategy;
import com.talriren.rxcache.utils.Logger;
import com.zensara.stalls.network.context.AppContextHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import io.reactivex.ObservableTransformer;

/**
 * Disk cache of one file per key in the app's cache folder, written with a Converter. An empty
 * key means "do not cache": the remote result passes through untouched.
 */
public class RxCache {

    private static final RxCache DEFAULT = new RxCache(new SerializableConverter());

    private final Converter converter;

    private RxCache(Converter converter) {
        this.converter = converter;
    }

    public static RxCache getDefault() {
        return DEFAULT;
    }

    public <T> ObservableTransformer<T, CacheResult<T>> transformObservable(String key, Type type, IStrategy strategy) {
        return upstream -> strategy.execute(this, key, type, upstream);
    }

    /**
     * Returns null when the key has no entry or it cannot be read.
     */
    public <T> T load(String key, Type type) {
        File file = file(key);
        if (file == null || !file.exists()) {
            return null;
        }
        try {
            return converter.load(new FileInputStream(file), type);
        } catch (IOException e) {
            Logger.log(e);
            return null;
        }
    }

    public void save(String key, Object value) {
        File file = file(key);
        if (file == null || value == null) {
            return;
        }
        try {
            if (!converter.writer(new FileOutputStream(file), value)) {
                file.delete();
            }
        } catch (IOException e) {
            Logger.log(e);
        }
    }

    private File file(String key) {
        if (key == null || key.isEmpty() || AppContextHolder.getContext() == null) {
            return null;
        }
        File dir = new File(AppContextHolder.getContext().getCacheDir(), "rxcache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException | IOException e) {
            Logger.log(e);
            return null;
        }
    }
}
