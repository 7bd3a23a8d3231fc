/*
 * Delivers a successful VendorBean into the LiveData passed to its constructor, where observers
 * pick it up.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.VendorBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class VendorCallback implements UiCallback<VendorBean> {
    public final MutableLiveData liveData;

    public VendorCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(VendorBean data) {
        // LiveData requires this call to run on the main thread.
        liveData.setValue(data);
    }
}
