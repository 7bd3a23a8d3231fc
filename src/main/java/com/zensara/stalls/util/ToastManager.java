/*
 * Shows toast messages through one shared instance and clears any tracked toast first. The
 * resource-id overload resolves the text and passes it to the string overload.
 */
package com.zensara.stalls.util;

import android.content.Context;
import android.widget.Toast;

import com.zensara.stalls.network.context.ToastUtil;

/**
 * Toast 管理
 */
public class ToastManager {

    /**
     * The instance is created eagerly, so the null check in get only matters if this field is
     * cleared.
     */
    volatile static ToastManager instance = new ToastManager();

    Toast toast;

    private ToastManager() {

    }

    public static ToastManager get() {
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager();
                }
            }
        }
        return instance;
    }

    public void dismissToast() {
        if (toast != null) {
            toast.cancel();
        }
        toast = null;
    }

    public void showToast(Context context, String message) {
        dismissToast();
        ToastUtil.showToast(context, message);
    }

    public void showToast(Context context, int message) {

        // The value -1 means no message, so getString is never called for it.
        if (message == -1) return;

        String text = context.getString(message);
        if (text == null) return;
        showToast(context, text);
    }

}
