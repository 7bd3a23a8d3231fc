/*
 * Casts each successful UiCallback result to FootPrintBean and sets it on the LiveData supplied at
 * construction, so observers of that LiveData receive the response.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.FootPrintBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class FootPrintCallback implements UiCallback {
    public final MutableLiveData liveData;

    public FootPrintCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        // Only success writes the LiveData; no other method here touches it.
        liveData.setValue((FootPrintBean) base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
