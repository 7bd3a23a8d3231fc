/*
 * Forwards the user's personal-area requests to UserApi: footprints, favourites, own comments,
 * releases, feedback, vendor and open status, sign-in records and stall scripts. Each method
 * passes its JSON string to one UserApi call built by createService and hands that call with the
 * callback to the inherited execute. As every method returns void, results come back only through
 * the callback.
 */
package com.zensara.stalls.datasource.remote;

import com.zensara.stalls.base.BasePresenter;
import com.zensara.stalls.base.BaseViewModel;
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
import com.zensara.stalls.api.UserApi;
import com.zensara.stalls.network.callback.UiCallback;

public class MineViewModel extends BasePresenter {
    /**
     * The BaseViewModel is only handed to BasePresenter; the class itself holds no fields of its
     * own.
     */
    public MineViewModel(BaseViewModel mBaseViewModel) {
        super(mBaseViewModel);
    }

    public void getFootStallPrint(String json, UiCallback<FootStallBean> callback) {
        execute(createService(UserApi.class).getFootStallPrint(json), callback);
    }

    public void doDelteFootStallPrint(String json, UiCallback<Object> callback) {
        execute(createService(UserApi.class).doDelteFootStallPrint(json), callback);
    }

    /**
     * There are two footprint queries: getFootStallPrint yields FootStallBean, and this one yields
     * FootPrintBean.
     */
    public void getFootPrint(String json, UiCallback<FootPrintBean> callback) {
        execute(createService(UserApi.class).getFootPrint(json), callback);
    }

    public void getCollectList(String json, UiCallback<CollectListBean> callback) {
        execute(createService(UserApi.class).getCollectList(json), callback);
    }

    public void doDeleteCollect(String json, UiCallback<Object> callback) {
        execute(createService(UserApi.class).doDeleteCollect(json), callback);
    }

    /**
     * Stall comments and forum comments come through separate endpoints but share the paged
     * PageBean<MyCommentBean> result, so one callback type fits both.
     */
    public void doGetStallComment(String json, UiCallback<PageBean<MyCommentBean>> callback) {
        execute(createService(UserApi.class).doGetStallComment(json), callback);
    }

    public void doGetFormComment(String json, UiCallback<PageBean<MyCommentBean>> callback) {
        execute(createService(UserApi.class).doGetFormComment(json), callback);
    }

    public void doDeleteStallComment(String json, UiCallback<Object> callback) {
        execute(createService(UserApi.class).doDeleteStallComment(json), callback);
    }

    public void doDeleteFormComment(String json, UiCallback<Object> callback) {
        execute(createService(UserApi.class).doDeleteFormComment(json), callback);
    }

    /**
     * This one is also paged: the callback receives a PageBean of MyReleaseBean entries.
     */
    public void getMyReleaseList(String json, UiCallback<PageBean<MyReleaseBean>> callback) {
        execute(createService(UserApi.class).getMyReleaseList(json), callback);
    }

    public void doSubFeedBack(String json, UiCallback<Object> callback) {
        execute(createService(UserApi.class).doSubFeedBack(json), callback);
    }

    /**
     * Vendor status arrives as a VendorBean.
     */
    public void doCheckVendorStatus(String json, UiCallback<VendorBean> callback) {
        execute(createService(UserApi.class).doCheckVendorStatus(json), callback);
    }

    /**
     * Signing yields a SignSuccessBean, while doGetSignList returns the record as MySignListBean.
     */
    public void doSign(String json, UiCallback<SignSuccessBean> callback) {
        execute(createService(UserApi.class).doSign(json), callback);
    }

    public void doGetSignList(String json, UiCallback<MySignListBean> callback) {
        execute(createService(UserApi.class).doGetSignList(json), callback);
    }

    public void doGetStallScriptList(String json, UiCallback<StallScriptBean> callback) {
        execute(createService(UserApi.class).doGetStallScriptList(json), callback);
    }

    public void doCheckOpenStatus(String json, UiCallback<OpenBean> callback) {
        execute(createService(UserApi.class).doCheckOpenStatus(json), callback);
    }

    /**
     * Checking, opening and closing a stall all deliver OpenBean, so one callback type can handle
     * each of the three replies.
     */
    public void doOpenStall(String json, UiCallback<OpenBean> callback) {
        execute(createService(UserApi.class).doOpenStall(json), callback);
    }

    public void doCloseStall(String json, UiCallback<OpenBean> callback) {
        execute(createService(UserApi.class).doCloseStall(json), callback);
    }

    /**
     * Unlike doGetStallScriptList, which yields StallScriptBean, this reply is typed Object.
     */
    public void doGetStallScript(String json, UiCallback<Object> callback) {
        execute(createService(UserApi.class).doGetStallScript(json), callback);
    }
}
