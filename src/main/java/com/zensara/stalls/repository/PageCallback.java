/*
 * Sets a successful UiCallback result on the held LiveData after a cast to raw PageBean, so the
 * cast does not check the page's element type.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class PageCallback implements UiCallback {
    public final MutableLiveData liveData;

    public PageCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object base) {
        liveData.setValue((PageBean) base);
    }

    @Override
    public void showToast(String toast) {
        UiCallback.super.showToast(toast);
    }
}
