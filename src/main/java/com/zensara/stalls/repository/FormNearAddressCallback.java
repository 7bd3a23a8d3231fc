/*
 * Feeds a successful UiCallback result, cast to FormNearAddressBean, into the held MutableLiveData
 * so anything observing it is notified.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.FormNearAddressBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class FormNearAddressCallback implements UiCallback {
    public final MutableLiveData liveData;

    public FormNearAddressCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        // setValue notifies active observers right away and must be called on the main thread.
        liveData.setValue((FormNearAddressBean) base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
