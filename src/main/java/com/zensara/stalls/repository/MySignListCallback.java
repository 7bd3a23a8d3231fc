/*
 * Sets a successful MySignListBean on the LiveData given at construction, so observers of that
 * LiveData receive the list.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.MySignListBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class MySignListCallback implements UiCallback<MySignListBean> {
    public final MutableLiveData liveData;

    public MySignListCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(MySignListBean data) {
        // setValue must be called on the main thread, or LiveData throws.
        liveData.setValue(data);
    }
}
