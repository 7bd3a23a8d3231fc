/*
 * Gives the user-center screens LiveData handles for release, footprint, comment, collection,
 * stall-status, sign-in, feedback and script requests. Each method creates a fresh
 * MutableLiveData, hands the JSON and a callback wrapping that LiveData to the presenter, and
 * returns the LiveData at once; its value stays unset until the callback's onSuccess runs. Typed
 * callbacks cast the result to a bean, while ValueCallback passes the raw object through. Every
 * call returns a new LiveData, so observers must watch the instance from that call.
 */
package com.zensara.stalls.repository;

import androidx.lifecycle.MutableLiveData;
import com.zensara.stalls.base.PresenterErrorHandler;
import com.zensara.stalls.bean.CollectListBean;
import com.zensara.stalls.bean.FootPrintBean;
import com.zensara.stalls.bean.FootStallBean;
import com.zensara.stalls.bean.MyCommentBean;
import com.zensara.stalls.bean.MyReleaseBean;
import com.zensara.stalls.bean.MySignListBean;
import com.zensara.stalls.bean.OpenBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.bean.SignSuccessBean;
import com.zensara.stalls.bean.StallScriptBean;
import com.zensara.stalls.bean.VendorBean;
import com.zensara.stalls.datasource.remote.MineViewModel;

public class UserCenterRepository extends PresenterErrorHandler<MineViewModel> {

    public UserCenterRepository(MineViewModel presenter) {
        super(presenter);
    }

    /**
     * PageCallback casts only to raw PageBean, so the MyReleaseBean element type rests on what the
     * presenter returns; by erasure, elements are cast only when read from the page.
     */
    public MutableLiveData<PageBean<MyReleaseBean>> getMyReleaseList(String json) {
        MutableLiveData<PageBean<MyReleaseBean>> result = new MutableLiveData<>();
        presenter.getMyReleaseList(json, new PageCallback(result));
        return result;
    }

    /**
     * The cast to CollectListBean happens in CollectListCallback before the value is set.
     */
    public MutableLiveData<CollectListBean> getCollectList(String json) {
        MutableLiveData<CollectListBean> result = new MutableLiveData<>();
        presenter.getCollectList(json, new CollectListCallback(result));
        return result;
    }

    /**
     * getFootPrint and getFootStallPrint use different callbacks and bean types, FootPrintBean and
     * FootStallBean.
     */
    public MutableLiveData<FootPrintBean> getFootPrint(String json) {
        MutableLiveData<FootPrintBean> result = new MutableLiveData<>();
        presenter.getFootPrint(json, new FootPrintCallback(result));
        return result;
    }

    public MutableLiveData<FootStallBean> getFootStallPrint(String json) {
        MutableLiveData<FootStallBean> result = new MutableLiveData<>();
        presenter.getFootStallPrint(json, new FootStallCallback(result));
        return result;
    }

    /**
     * Deletion results come back untyped through ValueCallback.
     */
    public MutableLiveData<Object> doDelteFootStallPrint(String json) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.doDelteFootStallPrint(json, new ValueCallback(result));
        return result;
    }


    /**
     * Forwards to the presenter's doGetFormComment; the page holds MyCommentBean items, the same
     * element type doGetStallCollect uses.
     */
    public MutableLiveData<PageBean<MyCommentBean>> doGetFormCollect(String json) {
        MutableLiveData<PageBean<MyCommentBean>> result = new MutableLiveData<>();
        presenter.doGetFormComment(json, new PageCallback(result));
        return result;
    }

    public MutableLiveData<Object> doDeleteFormComment(String json) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.doDeleteFormComment(json, new ValueCallback(result));
        return result;
    }

    /**
     * Forwards to doGetStallComment, reusing PageCallback, so form and stall comment pages share
     * one result shape.
     */
    public MutableLiveData<PageBean<MyCommentBean>> doGetStallCollect(String json) {
        MutableLiveData<PageBean<MyCommentBean>> result = new MutableLiveData<>();
        presenter.doGetStallComment(json, new PageCallback(result));
        return result;
    }

    public MutableLiveData<Object> doDeleteStallComment(String json) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.doDeleteStallComment(json, new ValueCallback(result));
        return result;
    }

    /**
     * doCheckOpenStatus, doOpenStall and doClosetall all deliver an OpenBean through OpenCallback,
     * so one observer type handles status checks and changes alike.
     */
    public MutableLiveData<OpenBean> doCheckOpenStatus(String json) {
        MutableLiveData<OpenBean> result = new MutableLiveData<>();
        presenter.doCheckOpenStatus(json, new OpenCallback(result));
        return result;
    }

    public MutableLiveData<VendorBean> doCheckVendorStatus(String json) {
        MutableLiveData<VendorBean> result = new MutableLiveData<>();
        presenter.doCheckVendorStatus(json, new VendorCallback(result));
        return result;
    }

    public MutableLiveData<OpenBean> doOpenStall(String json) {
        MutableLiveData<OpenBean> result = new MutableLiveData<>();
        presenter.doOpenStall(json, new OpenCallback(result));
        return result;
    }

    public MutableLiveData<OpenBean> doClosetall(String json) {
        MutableLiveData<OpenBean> result = new MutableLiveData<>();
        presenter.doCloseStall(json, new OpenCallback(result));
        return result;
    }

    public MutableLiveData<MySignListBean> doGetSignList(String json) {
        MutableLiveData<MySignListBean> result = new MutableLiveData<>();
        presenter.doGetSignList(json, new MySignListCallback(result));
        return result;
    }

    /**
     * Sign-in returns a SignSuccessBean, separate from the sign list fetched by doGetSignList.
     */
    public MutableLiveData<SignSuccessBean> doSign(String json) {
        MutableLiveData<SignSuccessBean> result = new MutableLiveData<>();
        presenter.doSign(json, new SignSuccessCallback(result));
        return result;
    }

    /**
     * Feedback submission and collection deletion both return the raw success object via
     * ValueCallback.
     */
    public MutableLiveData<Object> doSubFeedBack(String json) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.doSubFeedBack(json, new ValueCallback(result));
        return result;
    }

    public MutableLiveData<Object> doDeleteCollect(String json) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.doDeleteCollect(json, new ValueCallback(result));
        return result;
    }

    /**
     * Returns the raw object through ValueCallback, while doGetStallScriptList delivers a
     * StallScriptBean via StallScriptCallback.
     */
    public MutableLiveData<Object> doGetStallScript(String json) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        presenter.doGetStallScript(json, new ValueCallback(result));
        return result;
    }

    public MutableLiveData<StallScriptBean> doGetStallScriptList(String json) {
        MutableLiveData<StallScriptBean> result = new MutableLiveData<>();
        presenter.doGetStallScriptList(json, new StallScriptCallback(result));
        return result;
    }
}
