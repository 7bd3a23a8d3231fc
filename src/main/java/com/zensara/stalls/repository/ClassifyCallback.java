/*
 * Bridges a UiCallback to LiveData: on success the result is cast to ClassifyBean and set on the
 * LiveData passed in, which ClassifyRepository.doGetClassifyList returns to its caller.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.ClassifyBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class ClassifyCallback implements UiCallback {
    public final MutableLiveData liveData;

    public ClassifyCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        // LiveData.setValue throws unless called on the main thread, so onSuccess has to be
        // delivered there.
        liveData.setValue((ClassifyBean) base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
