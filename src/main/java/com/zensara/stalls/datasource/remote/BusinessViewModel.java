/*
 * Wraps BoothApi calls for stall detail, pictures, the hot map, favourites, comments, vendor
 * replies, messages and stall addresses. Each method asks the inherited createService for a
 * BoothApi instance, builds one call from it and hands that call with the caller's callback to the
 * inherited execute. The methods return nothing, so any result reaches the caller through the
 * callback.
 */
package com.zensara.stalls.datasource.remote;

import com.zensara.stalls.base.BasePresenter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.BusinessDetailBean;
import com.zensara.stalls.bean.HotMapBean;
import com.zensara.stalls.bean.MessageBean;
import com.zensara.stalls.bean.StallAddressBean;
import com.zensara.stalls.api.BoothApi;
import com.zensara.stalls.network.callback.UiCallback;

public class BusinessViewModel extends BasePresenter {
    /**
     * The BaseViewModel is only passed up to BasePresenter; this class keeps no state of its own.
     */
    public BusinessViewModel(BaseViewModel mBaseViewModel) {
        super(mBaseViewModel);
    }

    public void doGetHomeBusinessDetail(String json, UiCallback<BusinessDetailBean> callback) {
        execute(createService(BoothApi.class).doGetHomeBusinessDetail(json), callback);
    }

    public void doUpdateStallPicture(String json, UiCallback<Object> callback) {
        execute(createService(BoothApi.class).doUpdateStallPicture(json), callback);
    }

    /**
     * This is the only request here built without a JSON string argument.
     */
    public void getHotMap(UiCallback<HotMapBean> callback) {
        execute(createService(BoothApi.class).getHotMapList(), callback);
    }

    public void doCollectHomeBusiness(String json, UiCallback<Object> callback) {
        execute(createService(BoothApi.class).doCollectHomeBusiness(json), callback);
    }

    public void doSendHomeBusinessComment(String json, UiCallback<Object> callback) {
        execute(createService(BoothApi.class).doSendHomeBusinessComment(json), callback);
    }

    public void doSendVendorReplay(String json, UiCallback<Object> callback) {
        execute(createService(BoothApi.class).doSendVendorReplay(json), callback);
    }

    public void doGetMessageList(String json, UiCallback<MessageBean> callback) {
        execute(createService(BoothApi.class).doGetMessageList(json), callback);
    }

    /**
     * Like the other Object-typed calls, no bean type is given for the reply, so the callback
     * receives it as Object.
     */
    public void doReadALl(String json, UiCallback<Object> callback) {
        execute(createService(BoothApi.class).doReadALl(json), callback);
    }

    public void doGetStallAddressList(String json, UiCallback<StallAddressBean> callback) {
        execute(createService(BoothApi.class).doGetStallAddressList(json), callback);
    }
}
