/*
 * Success callback for request data, with a default toast helper that delegates to ToastUtil.
 */
package com.zensara.stalls.network.callback;

import com.zensara.stalls.network.context.ToastUtil;

public interface UiCallback<T> {
    void onSuccess(T data);

    default void showToast(String message) {
        ToastUtil.showToast(message);
    }
}
