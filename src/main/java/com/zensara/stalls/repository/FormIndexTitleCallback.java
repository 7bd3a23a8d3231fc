/*
 * Pushes a successful FormIndexTitleBean into a caller-supplied LiveData.
 * FormRepository.getFormListTitle creates both and hands this callback to the presenter.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.FormIndexTitleBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class FormIndexTitleCallback implements UiCallback<FormIndexTitleBean> {
    /**
     * This is a raw type, so the compiler does not check that the LiveData is meant for
     * FormIndexTitleBean.
     */
    public final MutableLiveData liveData;

    public FormIndexTitleCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(FormIndexTitleBean data) {
        liveData.setValue(data);
    }
}
