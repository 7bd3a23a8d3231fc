/*
 * Declares the Retrofit endpoints for the user's own data: opening and closing a stall and
 * checking its status, collections, footprints, comments, posts, sign-ins, feedback and the secret
 * endpoints. Every method is a form-encoded POST with one data field and returns an Observable of
 * ApiResponse that sends nothing until subscribed.
 */
package com.zensara.stalls.api;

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
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    /**
     * The status check, open and close calls all bind OpenBean, so the same payload shape comes
     * back whichever of the three is called.
     */
    @FormUrlEncoded
    @POST("boothuser/statusBooth")
    Observable<ApiResponse<OpenBean>> doCheckOpenStatus(@Field("data") String data);

    @FormUrlEncoded
    @POST("boothuser/checkId")
    Observable<ApiResponse<VendorBean>> doCheckVendorStatus(@Field("data") String data);

    @FormUrlEncoded
    @POST("boothuser/endBooth")
    Observable<ApiResponse<OpenBean>> doCloseStall(@Field("data") String data);

    /**
     * This path keeps its upper-case User segment as written, unlike the lower-case user paths
     * below.
     */
    @FormUrlEncoded
    @POST("User/cancelCollection")
    Observable<ApiResponse<Object>> doDeleteCollect(@Field("data") String data);

    /**
     * This shares forum/delComment with ForumApi.doDeleteFromComment.
     */
    @FormUrlEncoded
    @POST("forum/delComment")
    Observable<ApiResponse<Object>> doDeleteFormComment(@Field("data") String data);

    @FormUrlEncoded
    @POST("booth/deleteComment")
    Observable<ApiResponse<Object>> doDeleteStallComment(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/delFootPrint")
    Observable<ApiResponse<Object>> doDelteFootStallPrint(@Field("data") String data);

    /**
     * Forum and stall comment lists both return a PageBean of MyCommentBean, so they share one
     * item type. Paging arguments go inside data.
     */
    @FormUrlEncoded
    @POST("user/commentListForum")
    Observable<ApiResponse<PageBean<MyCommentBean>>> doGetFormComment(@Field("data") String data);

    @FormUrlEncoded
    @POST("sign/index")
    Observable<ApiResponse<MySignListBean>> doGetSignList(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/commentListVendor")
    Observable<ApiResponse<PageBean<MyCommentBean>>> doGetStallComment(@Field("data") String data);

    /**
     * secret/receive binds Object while secret/index binds StallScriptBean, so only the list call
     * returns a typed payload.
     */
    @FormUrlEncoded
    @POST("secret/receive")
    Observable<ApiResponse<Object>> doGetStallScript(@Field("data") String data);

    @FormUrlEncoded
    @POST("secret/index")
    Observable<ApiResponse<StallScriptBean>> doGetStallScriptList(@Field("data") String data);

    @FormUrlEncoded
    @POST("boothuser/startBooth")
    Observable<ApiResponse<OpenBean>> doOpenStall(@Field("data") String data);

    @FormUrlEncoded
    @POST("sign/addSign")
    Observable<ApiResponse<SignSuccessBean>> doSign(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/feedback")
    Observable<ApiResponse<Object>> doSubFeedBack(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/collection")
    Observable<ApiResponse<CollectListBean>> getCollectList(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/footprint")
    Observable<ApiResponse<FootPrintBean>> getFootPrint(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/findFootPrint")
    Observable<ApiResponse<FootStallBean>> getFootStallPrint(@Field("data") String data);

    /**
     * The release list is paginated through a PageBean of MyReleaseBean.
     */
    @FormUrlEncoded
    @POST("user/listForum")
    Observable<ApiResponse<PageBean<MyReleaseBean>>> getMyReleaseList(@Field("data") String data);
}
