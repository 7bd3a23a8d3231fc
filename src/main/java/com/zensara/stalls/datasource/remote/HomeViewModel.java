/*
 * Fetches home-screen data from HomeApi: the index, stall lists, search results and the
 * second-level titles and details. Every method passes its JSON string to a HomeApi call made by
 * createService and hands that call and its callback to the inherited execute.
 */
package com.zensara.stalls.datasource.remote;

import com.zensara.stalls.base.BasePresenter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.HomeCategoryBean;
import com.zensara.stalls.bean.HomeIndexBean;
import com.zensara.stalls.bean.HomeSecondDetailBean;
import com.zensara.stalls.bean.HomeSecondTitleBean;
import com.zensara.stalls.api.HomeApi;
import com.zensara.stalls.network.callback.UiCallback;

public class HomeViewModel extends BasePresenter {
    public HomeViewModel(BaseViewModel mBaseViewModel) {
        super(mBaseViewModel);
    }

    public void getHomeIndex(String json, UiCallback<HomeIndexBean> callback) {
        execute(createService(HomeApi.class).getHomeIndex(json), callback);
    }

    public void getHomeStallList(String json, UiCallback<HomeCategoryBean> callback) {
        execute(createService(HomeApi.class).getHomeStallList(json), callback);
    }

    /**
     * Calls HomeApi.getHomeSearch and reuses HomeCategoryBean, the same result type as
     * getHomeStallList, so both lists arrive as the same bean type.
     */
    public void getHomeSearchList(String json, UiCallback<HomeCategoryBean> callback) {
        execute(createService(HomeApi.class).getHomeSearch(json), callback);
    }

    public void getHomeSecondTitle(String json, UiCallback<HomeSecondTitleBean> callback) {
        execute(createService(HomeApi.class).getHomeSecondTitle(json), callback);
    }

    public void getHomeSecondDetail(String json, UiCallback<HomeSecondDetailBean> callback) {
        execute(createService(HomeApi.class).getHomeSecondDetail(json), callback);
    }
}
