/*
 * Wraps login requests as LiveData: each method makes a fresh MutableLiveData, gives the presenter
 * a callback holding it, and returns it before the request completes.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.base.PresenterErrorHandler;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.datasource.remote.LoginViewModel;

public class LoginRepository extends PresenterErrorHandler<LoginViewModel> {

    public LoginRepository(LoginViewModel presenter) {
        super(presenter);
    }


    /**
     * Both login methods use LoginCallback, so each LiveData receives a LoginBean.
     */
    public MutableLiveData<LoginBean> loginVerify(String json) {
        MutableLiveData<LoginBean> result = new MutableLiveData<>();
        presenter.loginVerify(json, new LoginCallback(result));
        return result;
    }

    public MutableLiveData<LoginBean> loginPassword(String json) {
        MutableLiveData<LoginBean> result = new MutableLiveData<>();
        presenter.loginPassword(json, new LoginCallback(result));
        return result;
    }

    /**
     * ValueCallback sets the raw success object, so observers get an untyped value.
     */
    public MutableLiveData<Object> verifyCode(String json) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.verifyCode(json, new ValueCallback(result));
        return result;
    }

    /**
     * Takes no JSON; the presenter call receives only the callback, as it does in logout.
     */
    public MutableLiveData<Object> loginToken() {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.loginToken(new ValueCallback(result));
        return result;
    }

    public MutableLiveData<Object> logout() {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.logout(new ValueCallback(result));
        return result;
    }
}
