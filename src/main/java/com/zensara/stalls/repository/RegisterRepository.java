/*
 * Exposes registration-flow requests as LiveData; each method creates a fresh MutableLiveData,
 * passes it to the presenter inside a callback, and returns it at once, before any result arrives.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.base.PresenterErrorHandler;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.datasource.remote.VendorViewModel;

public class RegisterRepository extends PresenterErrorHandler<VendorViewModel> {

    public RegisterRepository(VendorViewModel presenter) {
        super(presenter);
    }

    public MutableLiveData<LoginBean> loginVerify(String json) {
        MutableLiveData<LoginBean> result = new MutableLiveData<>();
        presenter.loginVerify(json, new LoginCallback(result));
        return result;
    }


    public MutableLiveData<Object> verifyCode(String json) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.verifyCode(json, new ValueCallback(result));
        return result;
    }

    /**
     * Stall-info updates are answered with a LoginBean through LoginCallback, the same type
     * loginVerify delivers.
     */
    public MutableLiveData<LoginBean> doUpdataStallInfo(String json) {
        MutableLiveData<LoginBean> result = new MutableLiveData<>();
        presenter.doUpdataStallInfo(json, new LoginCallback(result));
        return result;
    }


    /**
     * Also delivered as a LoginBean, unlike doCancel and verifyCode, whose ValueCallback passes
     * the raw object.
     */
    public MutableLiveData<LoginBean> doSubmitPersonInfo(String json) {
        MutableLiveData<LoginBean> result = new MutableLiveData<>();
        presenter.doSubmitPersonInfo(json, new LoginCallback(result));
        return result;
    }

    /**
     * Observers must cast the untyped result themselves.
     */
    public MutableLiveData<Object> doCancel(String json) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.doCancel(json, new ValueCallback(result));
        return result;
    }
}
