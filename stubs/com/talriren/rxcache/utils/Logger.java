// Stand-in for the missing classes of the renamed RxCache library (not served): only the members this app calls.
package com.talriren.rxcache.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "RxCache";

    public static void log(Throwable t) {
        Log.w(TAG, t);
    }
}
