/*
 * Shows short Android toasts, using the Context held by AppContextHolder whenever the caller
 * passes null or no Context at all.
 */
package com.zensara.stalls.network.context;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String message) {
        if (context == null) {
            context = AppContextHolder.getContext();
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String message) {
        showToast(AppContextHolder.getContext(), message);
    }

}
