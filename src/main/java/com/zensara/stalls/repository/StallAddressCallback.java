/*
 * Casts a successful UiCallback result to StallAddressBean and sets it on the MutableLiveData
 * given at construction, so that LiveData's observers receive it.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.StallAddressBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class StallAddressCallback implements UiCallback {
    public final MutableLiveData liveData;

    public StallAddressCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        // Must run on the main thread, as setValue requires.
        liveData.setValue((StallAddressBean) base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
