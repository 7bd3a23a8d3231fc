/*
 * Completes HomeBusinessRepository.getHotMapList by setting the HotMapBean from a successful
 * response on that method's LiveData.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.HotMapBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class HotMapCallback implements UiCallback<HotMapBean> {
    /**
     * This is a raw type, so the assignment is unchecked.
     */
    public final MutableLiveData liveData;

    public HotMapCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(HotMapBean data) {
        liveData.setValue(data);
    }
}
