package com.zensara.stalls.api;

import com.zensara.stalls.bean.FormDetailBean;
import com.zensara.stalls.bean.FormIndexContentBean;
import com.zensara.stalls.bean.FormIndexTitleBean;
import com.zensara.stalls.bean.FormLikeStatusBean;
import com.zensara.stalls.bean.FormNearAddressBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.z;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.u.e_2;
import retrofit2.u.l;

public interface ForumApi {
    @FormUrlEncoded
    @l("forum/addForum")
    z<ApiResponse<Object>> doCreateFrom(@Field("data") String data);

    @FormUrlEncoded
    @l("forum/delComment")
    z<ApiResponse<Object>> doDeleteFromComment(@Field("data") String data);

    @FormUrlEncoded
    @l("forum/addComment")
    z<ApiResponse<Object>> doFromComment(@Field("data") String data);

    @FormUrlEncoded
    @l("forum/commentReport")
    z<ApiResponse<Object>> doFromCommentReport(@Field("data") String data);

    @FormUrlEncoded
    @l("forum/delForum")
    z<ApiResponse<Object>> doFromDelete(@Field("data") String data);

    @FormUrlEncoded
    @l("forum/reportForum")
    z<ApiResponse<Object>> doFromReport(@Field("data") String data);

    @FormUrlEncoded
    @l("forum/getAddress")
    z<ApiResponse<FormNearAddressBean>> doGetNearAddress(@Field("data") String data);

    @FormUrlEncoded
    @l("forum/giveLike")
    z<ApiResponse<FormLikeStatusBean>> doLikeForm(@Field("data") String data);

    @FormUrlEncoded
    @l("forum/detail")
    z<ApiResponse<FormDetailBean>> getFormDetail(@Field("data") String data);

    @FormUrlEncoded
    @l("forum/index")
    z<ApiResponse<PageBean<FormIndexContentBean>>> getFormListContent(@Field("data") String data);

    @e_2("forum/indexCategory")
    z<ApiResponse<FormIndexTitleBean>> getFormListTitle();
}
