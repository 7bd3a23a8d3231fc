/*
 * Sends sign-in requests to LoginApi: verification code, code login, token login, password login
 * and logout, each through createService and the inherited execute with the caller's callback.
 */
package com.zensara.stalls.datasource.remote;

import com.zensara.stalls.base.BasePresenter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.api.LoginApi;
import com.zensara.stalls.network.callback.UiCallback;

public class LoginViewModel extends BasePresenter {
    public LoginViewModel(BaseViewModel mBaseViewModel) {
        super(mBaseViewModel);
    }

    public void verifyCode(String json, UiCallback<Object> callback) {
        execute(createService(LoginApi.class).verifyCode(json), callback);
    }

    public void loginVerify(String json, UiCallback<LoginBean> callback) {
        execute(createService(LoginApi.class).loginVerify(json), callback);
    }

    /**
     * Takes no JSON, unlike the code and password logins; only the callback is passed on, as in
     * logout.
     */
    public void loginToken(UiCallback<Object> callback) {
        execute(createService(LoginApi.class).loginToken(), callback);
    }

    /**
     * Shares LoginBean with loginVerify, so either login path delivers the same result type.
     */
    public void loginPassword(String json, UiCallback<LoginBean> callback) {
        execute(createService(LoginApi.class).loginPassword(json), callback);
    }

    public void logout(UiCallback<Object> callback) {
        execute(createService(LoginApi.class).logout(), callback);
    }
}
