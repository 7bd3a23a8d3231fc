/*
 * Turns each presenter request for form data into a LiveData result. Every public method creates a
 * new MutableLiveData and wraps it in a callback whose onSuccess stores the response. It passes
 * that callback and the request string to the presenter inherited from PresenterErrorHandler, then
 * returns the LiveData at once. The value stays null until the presenter reports success, and each
 * call returns a separate LiveData, so a screen must observe the object returned by its own call.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.base.PresenterErrorHandler;
import com.zensara.stalls.bean.FormDetailBean;
import com.zensara.stalls.bean.FormIndexContentBean;
import com.zensara.stalls.bean.FormIndexTitleBean;
import com.zensara.stalls.bean.FormLikeStatusBean;
import com.zensara.stalls.bean.FormNearAddressBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.datasource.remote.FormViewModel;

public class FormRepository extends PresenterErrorHandler<FormViewModel> {


    /**
     * The FormViewModel is handed to PresenterErrorHandler, and every method below reaches it as
     * presenter.
     */
    public FormRepository(FormViewModel presenter) {
        super(presenter);
    }

    public MutableLiveData<FormIndexTitleBean> getFormListTitle() {
        MutableLiveData<FormIndexTitleBean> liveData = new MutableLiveData<>();
        presenter.getFormListTile(new FormIndexTitleCallback(liveData));
        return liveData;
    }

    /**
     * The page wrapper is filled by PageCallback. param is forwarded unchanged, so any paging
     * values must already be encoded in it.
     */
    public MutableLiveData<PageBean<FormIndexContentBean>> getFormListContent(String param) {
        MutableLiveData<PageBean<FormIndexContentBean>> liveData = new MutableLiveData<>();
        presenter.getFormListContent(param, new PageCallback(liveData));
        return liveData;
    }

    public MutableLiveData<FormDetailBean> getFormDetail(String param) {
        MutableLiveData<FormDetailBean> liveData = new MutableLiveData<>();
        presenter.getFormDetail(param, new FormDetailCallback(liveData));
        return liveData;
    }

    public MutableLiveData<FormNearAddressBean> doGetNearAddress(String param) {
        MutableLiveData<FormNearAddressBean> liveData = new MutableLiveData<>();
        presenter.doGetNearAddress(param, new FormNearAddressCallback(liveData));
        return liveData;
    }

    /**
     * Methods typed MutableLiveData<Object> pair with ValueCallback, and the shape of the stored
     * value is decided there, not here.
     */
    public MutableLiveData<Object> doCreateFrom(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        presenter.doCreateFrom(param, new ValueCallback(liveData));
        return liveData;
    }

    public MutableLiveData<Object> doFormComment(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        // The presenter method names use "From", unlike these public "Form" names.
        presenter.doFromComment(param, new ValueCallback(liveData));
        return liveData;
    }

    public MutableLiveData<Object> doFormCommontReport(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        presenter.doFromCommentReport(param, new ValueCallback(liveData));
        return liveData;
    }

    /**
     * Unlike the create, comment, delete and report actions, liking yields a typed
     * FormLikeStatusBean through FormLikeStatusCallback.
     */
    public MutableLiveData<FormLikeStatusBean> doLikeForm(String param) {
        MutableLiveData<FormLikeStatusBean> liveData = new MutableLiveData<>();
        presenter.doLikeForm(param, new FormLikeStatusCallback(liveData));
        return liveData;
    }

    public MutableLiveData<Object> doFormDelete(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        presenter.doFromDelete(param, new ValueCallback(liveData));
        return liveData;
    }

    public MutableLiveData<Object> doFormReport(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        presenter.doFromReport(param, new ValueCallback(liveData));
        return liveData;
    }

    /**
     * Deleting a comment goes through the same ValueCallback path as the other Object-typed
     * actions.
     */
    public MutableLiveData<Object> doDeleteFromComment(String param) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        presenter.doDeleteFromComment(param, new ValueCallback(liveData));
        return liveData;
    }

}
