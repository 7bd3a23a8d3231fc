/*
 * Pushes a successful FormLikeStatusBean into a caller-supplied LiveData.
 * FormRepository.doLikeForm pairs it with a LiveData of that type before calling the presenter.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.FormLikeStatusBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class FormLikeStatusCallback implements UiCallback<FormLikeStatusBean> {
    public final MutableLiveData liveData;

    public FormLikeStatusCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(FormLikeStatusBean data) {
        // LiveData throws unless setValue runs on the main thread, and it notifies only active
        // observers.
        liveData.setValue(data);
    }
}
