/*
 * Keeps one process-wide Android Context in a static field; getContext returns null until
 * setContext has been called.
 */
package com.zensara.stalls.network.context;

import android.content.Context;

public class AppContextHolder {
    private static Context context;
    public static Context getContext() {
        return context;
    }
    public static void setContext(Context context) {
        AppContextHolder.context = context;
    }
}
