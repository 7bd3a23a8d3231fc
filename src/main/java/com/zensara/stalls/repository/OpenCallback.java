/*
 * Casts a successful UiCallback result to OpenBean and sets it on the held LiveData;
 * UserCenterRepository uses it for open-status checks and for opening and closing a stall.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.OpenBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class OpenCallback implements UiCallback {
    public final MutableLiveData liveData;

    public OpenCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        liveData.setValue((OpenBean) base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
