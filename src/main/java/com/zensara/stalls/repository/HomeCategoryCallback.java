/*
 * Stores a successful HomeCategoryBean in the LiveData passed at construction, so observers of
 * that LiveData receive the category data.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.HomeCategoryBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class HomeCategoryCallback implements UiCallback<HomeCategoryBean> {
    public final MutableLiveData liveData;

    public HomeCategoryCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(HomeCategoryBean data) {
        // setValue must run on the main thread.
        liveData.setValue(data);
    }

}
