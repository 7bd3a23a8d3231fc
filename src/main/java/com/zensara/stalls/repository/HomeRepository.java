/*
 * Turns home-screen requests into LiveData results. Each method creates a new MutableLiveData,
 * passes the JSON and a typed callback wrapping that LiveData to the presenter, and returns the
 * LiveData immediately; the value is set later, when the callback's onSuccess runs. Every call
 * yields a separate LiveData, so observers must attach to the one returned by that call.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.base.PresenterErrorHandler;
import com.zensara.stalls.bean.HomeCategoryBean;
import com.zensara.stalls.bean.HomeIndexBean;
import com.zensara.stalls.bean.HomeSecondDetailBean;
import com.zensara.stalls.bean.HomeSecondTitleBean;
import com.zensara.stalls.datasource.remote.HomeViewModel;

public class HomeRepository extends PresenterErrorHandler<HomeViewModel> {

    public HomeRepository(HomeViewModel presenter) {
        super(presenter);
    }

    public MutableLiveData<HomeIndexBean> getHomeIndex(String json) {
        MutableLiveData<HomeIndexBean> result = new MutableLiveData<>();
        presenter.getHomeIndex(json, new HomeIndexCallback(result));
        return result;
    }

    /**
     * Until onSuccess fires, the returned LiveData holds no value.
     */
    public MutableLiveData<HomeCategoryBean> getHomeStallList(String json) {
        MutableLiveData<HomeCategoryBean> result = new MutableLiveData<>();
        presenter.getHomeStallList(json, new HomeCategoryCallback(result));
        return result;
    }

    /**
     * Shares the HomeCategoryBean result type and callback with getHomeStallList, so stall and
     * search results are handled alike.
     */
    public MutableLiveData<HomeCategoryBean> getHomeSearchList(String json) {
        MutableLiveData<HomeCategoryBean> result = new MutableLiveData<>();
        presenter.getHomeSearchList(json, new HomeCategoryCallback(result));
        return result;
    }

    public MutableLiveData<HomeSecondTitleBean> getHomeSecondTitle(String json) {
        MutableLiveData<HomeSecondTitleBean> result = new MutableLiveData<>();
        presenter.getHomeSecondTitle(json, new HomeSecondTitleCallback(result));
        return result;
    }

    public MutableLiveData<HomeSecondDetailBean> getHomeSecondDetail(String json) {
        MutableLiveData<HomeSecondDetailBean> result = new MutableLiveData<>();
        presenter.getHomeSecondDetail(json, new HomeSecondDetailCallback(result));
        return result;
    }

}
