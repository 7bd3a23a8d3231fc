/*
 * Forwards forum requests to ForumApi: the title and content lists, posting, reporting, deleting,
 * liking, nearby addresses, post detail and comments. Each method builds one ForumApi call through
 * createService from its JSON argument and passes it, with the callback, to the inherited execute,
 * so results come back only through the callback.
 */
package com.zensara.stalls.datasource.remote;

import com.zensara.stalls.base.BasePresenter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.FormDetailBean;
import com.zensara.stalls.bean.FormIndexContentBean;
import com.zensara.stalls.bean.FormIndexTitleBean;
import com.zensara.stalls.bean.FormLikeStatusBean;
import com.zensara.stalls.bean.FormNearAddressBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.api.ForumApi;
import com.zensara.stalls.network.callback.UiCallback;

public class FormViewModel extends BasePresenter {
    /**
     * The given BaseViewModel goes to BasePresenter; no field is kept here.
     */
    public FormViewModel(BaseViewModel model) {
        super(model);
    }

    /**
     * Method name differs from the ForumApi method it calls, getFormListTitle.
     */
    public void getFormListTile(UiCallback<FormIndexTitleBean> callback) {
        execute(createService(ForumApi.class).getFormListTitle(), callback);
    }

    /**
     * The content list comes wrapped in PageBean, so the callback receives a page of
     * FormIndexContentBean items rather than a single bean.
     */
    public void getFormListContent(String json, UiCallback<PageBean<FormIndexContentBean>> callback) {
        execute(createService(ForumApi.class).getFormListContent(json), callback);
    }

    /**
     * Names with "From" mirror the ForumApi method names.
     */
    public void doFromReport(String json, UiCallback<Object> callback) {
        execute(createService(ForumApi.class).doFromReport(json), callback);
    }

    public void doFromDelete(String json, UiCallback<Object> callback) {
        execute(createService(ForumApi.class).doFromDelete(json), callback);

    }

    public void doCreateFrom(String json, UiCallback<Object> callback) {
        execute(createService(ForumApi.class).doCreateFrom(json), callback);
    }

    public void doGetNearAddress(String json, UiCallback<FormNearAddressBean> callback) {
        execute(createService(ForumApi.class).doGetNearAddress(json), callback);

    }

    public void getFormDetail(String json, UiCallback<FormDetailBean> callback) {
        execute(createService(ForumApi.class).getFormDetail(json), callback);

    }


    /**
     * Unlike the other write actions here, liking yields a typed FormLikeStatusBean instead of
     * Object.
     */
    public void doLikeForm(String json, UiCallback<FormLikeStatusBean> callback) {
        execute(createService(ForumApi.class).doLikeForm(json), callback);

    }

    public void doDeleteFromComment(String json, UiCallback<Object> callback) {
        execute(createService(ForumApi.class).doDeleteFromComment(json), callback);
    }

    public void doFromCommentReport(String json, UiCallback<Object> callback) {
        execute(createService(ForumApi.class).doFromCommentReport(json), callback);
    }

    /**
     * The JSON string goes to ForumApi unchanged; this class neither builds nor checks it.
     */
    public void doFromComment(String json, UiCallback<Object> callback) {
        execute(createService(ForumApi.class).doFromComment(json), callback);
    }

}
