/*
 * Publishes a successful UiCallback result as a FormDetailBean on the MutableLiveData given to the
 * constructor; the cast fails with ClassCastException on any other type.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.FormDetailBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class FormDetailCallback implements UiCallback {
    public final MutableLiveData liveData;

    public FormDetailCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        liveData.setValue((FormDetailBean) base);
    }

    @Override
    public void showToast(String toast) {
        // Keeps the interface's default toast behaviour unchanged.
        UiCallback.super.showToast(toast);
    }
}
