/*
 * Exposes business, hot map, stall address and message requests as LiveData. Each method builds a
 * new MutableLiveData and gives the presenter inherited from PresenterErrorHandler a callback that
 * sets it on success. It returns the LiveData before any response arrives, and getValue returns
 * null until then. Typed results use a bean-specific callback. Actions such as commenting,
 * replying, collecting and updating pictures use ValueCallback with an Object-typed LiveData.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.base.PresenterErrorHandler;
import com.zensara.stalls.bean.BusinessDetailBean;
import com.zensara.stalls.bean.HotMapBean;
import com.zensara.stalls.bean.MessageBean;
import com.zensara.stalls.bean.StallAddressBean;
import com.zensara.stalls.datasource.remote.BusinessViewModel;

public class HomeBusinessRepository extends PresenterErrorHandler<BusinessViewModel> {

    public HomeBusinessRepository(BusinessViewModel presenter) {
        super(presenter);
    }

    /**
     * This is the only method here that sends no parameter to the presenter.
     */
    public MutableLiveData<HotMapBean> getHotMapList() {
        MutableLiveData<HotMapBean> liveData = new MutableLiveData<>();
        presenter.getHotMap(new HotMapCallback(liveData));
        return liveData;
    }

    /**
     * The id string is forwarded as it is, with no check here for null or empty.
     */
    public MutableLiveData<BusinessDetailBean> doGetHomeBusinessDetail(String id) {
        MutableLiveData<BusinessDetailBean> liveData = new MutableLiveData<>();
        presenter.doGetHomeBusinessDetail(id, new BusinessDetailCallback(liveData));
        return liveData;
    }

    public MutableLiveData<Object> doSendHomeBusinessComment(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        presenter.doSendHomeBusinessComment(param, new ValueCallback(liveData));
        return liveData;
    }

    public MutableLiveData<Object> doSendVendorReplay(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        presenter.doSendVendorReplay(param, new ValueCallback(liveData));
        return liveData;
    }

    public MutableLiveData<Object> doCollectHomeBusiness(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        presenter.doCollectHomeBusiness(param, new ValueCallback(liveData));
        return liveData;
    }

    /**
     * param is passed straight to the presenter and is neither parsed nor validated here.
     */
    public MutableLiveData<Object> doUpdateStallPicture(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        presenter.doUpdateStallPicture(param, new ValueCallback(liveData));
        return liveData;
    }

    public MutableLiveData<StallAddressBean> doGetStallAddressList(String param) {
        MutableLiveData<StallAddressBean> liveData = new MutableLiveData<>();
        presenter.doGetStallAddressList(param, new StallAddressCallback(liveData));
        return liveData;
    }

    /**
     * Each call returns a new LiveData, so reloading the message list means observing the new one
     * and dropping the old.
     */
    public MutableLiveData<MessageBean> doGetMessageList(String param) {
        MutableLiveData<MessageBean> liveData = new MutableLiveData<>();
        presenter.doGetMessageList(param, new MessageCallback(liveData));
        return liveData;
    }

    /**
     * The result is reported only through ValueCallback.
     */
    public MutableLiveData<Object> doReadALl(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        presenter.doReadALl(param, new ValueCallback(liveData));
        return liveData;
    }
}
