/*
 * Delivers a successful UiCallback result, cast to FootStallBean, into the wrapped LiveData that
 * getFootStallPrint returns to its observer.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.FootStallBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class FootStallCallback implements UiCallback {
    public final MutableLiveData liveData;

    public FootStallCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        // A null result passes the cast and is set as the value.
        liveData.setValue((FootStallBean) base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
