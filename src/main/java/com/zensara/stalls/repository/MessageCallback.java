/*
 * Completes HomeBusinessRepository.doGetMessageList by setting the MessageBean from a successful
 * response on the LiveData it created.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.bean.MessageBean;
import com.zensara.stalls.network.callback.UiCallback;

public final class MessageCallback implements UiCallback<MessageBean> {

    public final MutableLiveData liveData;

    public MessageCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(MessageBean data) {
        // Replaces any earlier value, so observers get the latest one.
        liveData.setValue(data);
    }

}
