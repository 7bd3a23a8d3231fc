/*
 * Sets a successful SignSuccessBean on the LiveData supplied by its creator, and observers of that
 * LiveData receive it while active.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.SignSuccessBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class SignSuccessCallback implements UiCallback<SignSuccessBean> {
    /**
     * This is a raw type, so the compiler does not check that this LiveData holds SignSuccessBean
     * values.
     */
    public final MutableLiveData liveData;

    public SignSuccessCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(SignSuccessBean data) {
        liveData.setValue(data);
    }
}
