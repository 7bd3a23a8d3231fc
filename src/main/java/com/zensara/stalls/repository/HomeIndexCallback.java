/*
 * Sets each successful UiCallback result, cast to HomeIndexBean, on the wrapped LiveData;
 * HomeRepository.getHomeIndex builds one per request around the LiveData it returns.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.HomeIndexBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class HomeIndexCallback implements UiCallback {
    /**
     * Final and set once, so one callback always writes to the same LiveData.
     */
    public final MutableLiveData liveData;

    public HomeIndexCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        liveData.setValue((HomeIndexBean) base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
