/*
 * Adapts a network UiCallback to LiveData: a successful result is cast to BusinessDetailBean and
 * published to the LiveData given at construction.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.BusinessDetailBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class BusinessDetailCallback implements UiCallback {
    public final MutableLiveData liveData;

    public BusinessDetailCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        // A result of another type throws ClassCastException here, while a null result passes the
        // cast and becomes the value.
        liveData.setValue((BusinessDetailBean) base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
