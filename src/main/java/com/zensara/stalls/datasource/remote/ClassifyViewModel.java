/*
 * Sends the classify-list and stall-verify requests through StallApplyApi, each by building the
 * call with createService and passing it with the callback to the inherited execute.
 */
package com.zensara.stalls.datasource.remote;

import com.zensara.stalls.base.BasePresenter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.ClassifyBean;
import com.zensara.stalls.api.StallApplyApi;
import com.zensara.stalls.network.callback.UiCallback;

public class ClassifyViewModel extends BasePresenter {
    public ClassifyViewModel(BaseViewModel mBaseViewModel) {
        super(mBaseViewModel);
    }

    public void doGetClassifyList(String json, UiCallback<ClassifyBean> callback) {
        execute(createService(StallApplyApi.class).doGetClassifyList(json), callback);
    }

    /**
     * The callback is typed Object, so no response bean is declared for verification.
     */
    public void doVerifyStall(String json, UiCallback<Object> callback) {
        execute(createService(StallApplyApi.class).doVerifyStall(json), callback);
    }
}
