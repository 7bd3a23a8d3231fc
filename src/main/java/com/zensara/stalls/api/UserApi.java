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

import io.reactivex.z;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.u.l;

public interface UserApi {
    @FormUrlEncoded
    @l("boothuser/statusBooth")
    z<ApiResponse<OpenBean>> doCheckOpenStatus(@Field("data") String data);

    @FormUrlEncoded
    @l("boothuser/checkId")
    z<ApiResponse<VendorBean>> doCheckVendorStatus(@Field("data") String data);

    @FormUrlEncoded
    @l("boothuser/endBooth")
    z<ApiResponse<OpenBean>> doCloseStall(@Field("data") String data);

    @FormUrlEncoded
    @l("User/cancelCollection")
    z<ApiResponse<Object>> doDeleteCollect(@Field("data") String data);

    @FormUrlEncoded
    @l("forum/delComment")
    z<ApiResponse<Object>> doDeleteFormComment(@Field("data") String data);

    @FormUrlEncoded
    @l("booth/deleteComment")
    z<ApiResponse<Object>> doDeleteStallComment(@Field("data") String data);

    @FormUrlEncoded
    @l("user/delFootPrint")
    z<ApiResponse<Object>> doDelteFootStallPrint(@Field("data") String data);

    @FormUrlEncoded
    @l("user/commentListForum")
    z<ApiResponse<PageBean<MyCommentBean>>> doGetFormComment(@Field("data") String data);

    @FormUrlEncoded
    @l("sign/index")
    z<ApiResponse<MySignListBean>> doGetSignList(@Field("data") String data);

    @FormUrlEncoded
    @l("user/commentListVendor")
    z<ApiResponse<PageBean<MyCommentBean>>> doGetStallComment(@Field("data") String data);

    @FormUrlEncoded
    @l("secret/receive")
    z<ApiResponse<Object>> doGetStallScript(@Field("data") String data);

    @FormUrlEncoded
    @l("secret/index")
    z<ApiResponse<StallScriptBean>> doGetStallScriptList(@Field("data") String data);

    @FormUrlEncoded
    @l("boothuser/startBooth")
    z<ApiResponse<OpenBean>> doOpenStall(@Field("data") String data);

    @FormUrlEncoded
    @l("sign/addSign")
    z<ApiResponse<SignSuccessBean>> doSign(@Field("data") String data);

    @FormUrlEncoded
    @l("user/feedback")
    z<ApiResponse<Object>> doSubFeedBack(@Field("data") String data);

    @FormUrlEncoded
    @l("user/collection")
    z<ApiResponse<CollectListBean>> getCollectList(@Field("data") String data);

    @FormUrlEncoded
    @l("user/footprint")
    z<ApiResponse<FootPrintBean>> getFootPrint(@Field("data") String data);

    @FormUrlEncoded
    @l("user/findFootPrint")
    z<ApiResponse<FootStallBean>> getFootStallPrint(@Field("data") String data);

    @FormUrlEncoded
    @l("user/listForum")
    z<ApiResponse<PageBean<MyReleaseBean>>> getMyReleaseList(@Field("data") String data);
}
