// Stand-in for the missing classes of the renamed RxCache library (not served): only the members this app calls.
package com.talriren.rxcache.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

    /**
     * Closes quietly; null is ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Logger.log(e);
        }
    }
}
