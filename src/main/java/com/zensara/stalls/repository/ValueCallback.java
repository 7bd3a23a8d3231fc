/*
 * Passes any successful UiCallback result unchanged into the held LiveData, with no cast, so
 * observers receive a plain Object and must cast it themselves.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.network.callback.UiCallback;

public final class ValueCallback implements UiCallback {
    public final MutableLiveData liveData;

    public ValueCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        liveData.setValue(base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
