/*
 * Publishes a successful UiCallback result as a LoginBean on the held LiveData; LoginRepository
 * and RegisterRepository both use it, including for stall-info and personal-info submissions.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class LoginCallback implements UiCallback {
    public final MutableLiveData liveData;

    public LoginCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        liveData.setValue((LoginBean) base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
