/*
 * Sends vendor profile requests to ProfileApi: code verification, code login, personal info,
 * cancellation and stall info updates, each through createService and the inherited execute with
 * the caller's callback.
 */
package com.zensara.stalls.datasource.remote;

import com.zensara.stalls.base.BasePresenter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.api.ProfileApi;
import com.zensara.stalls.network.callback.UiCallback;

public class VendorViewModel extends BasePresenter {
    public VendorViewModel(BaseViewModel mBaseViewModel) {
        super(mBaseViewModel);
    }

    /**
     * These two methods have the same names as in LoginViewModel, but the calls go to ProfileApi,
     * not LoginApi.
     */
    public void verifyCode(String json, UiCallback<Object> callback) {
        execute(createService(ProfileApi.class).verifyCode(json), callback);
    }

    public void loginVerify(String json, UiCallback<LoginBean> callback) {
        execute(createService(ProfileApi.class).loginVerify(json), callback);
    }

    /**
     * Submitting personal info and doUpdataStallInfo both reply with LoginBean, the type
     * loginVerify uses.
     */
    public void doSubmitPersonInfo(String json, UiCallback<LoginBean> callback) {
        execute(createService(ProfileApi.class).doSubmitPersonInfo(json), callback);
    }

    public void doCancel(String json, UiCallback<Object> callback) {
        execute(createService(ProfileApi.class).doCancel(json), callback);
    }

    public void doUpdataStallInfo(String json, UiCallback<LoginBean> callback) {
        execute(createService(ProfileApi.class).doUpdataStallInfo(json), callback);
    }
}
