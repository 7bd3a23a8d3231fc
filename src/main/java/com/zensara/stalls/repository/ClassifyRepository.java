/*
 * Exposes two classify requests as LiveData: each method makes a fresh MutableLiveData, hands it
 * to the presenter inside a callback, and returns it at once, before any result arrives.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.base.PresenterErrorHandler;
import com.zensara.stalls.bean.ClassifyBean;
import com.zensara.stalls.datasource.remote.ClassifyViewModel;

public class ClassifyRepository extends PresenterErrorHandler<ClassifyViewModel> {

    public ClassifyRepository(ClassifyViewModel presenter) {
        super(presenter);
    }

    public MutableLiveData<ClassifyBean> doGetClassifyList(String json) {
        MutableLiveData<ClassifyBean> result = new MutableLiveData<>();
        presenter.doGetClassifyList(json, new ClassifyCallback(result));
        return result;
    }

    /**
     * The result is untyped because ValueCallback passes the success object through without a
     * cast.
     */
    public MutableLiveData<Object> doVerifyStall(String json) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.doVerifyStall(json, new ValueCallback(result));
        return result;
    }

}
