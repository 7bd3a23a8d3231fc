/*
 * Declares the Retrofit endpoints for forum posts: category titles, the post list, detail,
 * creating and deleting posts and comments, likes, reports and nearby addresses. Each POST sends
 * its arguments as the single form field data and yields an Observable of ApiResponse that emits
 * only when subscribed.
 */
package com.zensara.stalls.api;

import com.zensara.stalls.bean.FormDetailBean;
import com.zensara.stalls.bean.FormIndexContentBean;
import com.zensara.stalls.bean.FormIndexTitleBean;
import com.zensara.stalls.bean.FormLikeStatusBean;
import com.zensara.stalls.bean.FormNearAddressBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ForumApi {
    @FormUrlEncoded
    @POST("forum/addForum")
    Observable<ApiResponse<Object>> doCreateFrom(@Field("data") String data);

    /**
     * This uses the same path as UserApi.doDeleteFormComment, so a change to this endpoint affects
     * both declarations.
     */
    @FormUrlEncoded
    @POST("forum/delComment")
    Observable<ApiResponse<Object>> doDeleteFromComment(@Field("data") String data);

    @FormUrlEncoded
    @POST("forum/addComment")
    Observable<ApiResponse<Object>> doFromComment(@Field("data") String data);

    @FormUrlEncoded
    @POST("forum/commentReport")
    Observable<ApiResponse<Object>> doFromCommentReport(@Field("data") String data);

    @FormUrlEncoded
    @POST("forum/delForum")
    Observable<ApiResponse<Object>> doFromDelete(@Field("data") String data);

    @FormUrlEncoded
    @POST("forum/reportForum")
    Observable<ApiResponse<Object>> doFromReport(@Field("data") String data);

    @FormUrlEncoded
    @POST("forum/getAddress")
    Observable<ApiResponse<FormNearAddressBean>> doGetNearAddress(@Field("data") String data);

    /**
     * Unlike the other write calls here, liking binds its payload to a bean, FormLikeStatusBean,
     * rather than Object.
     */
    @FormUrlEncoded
    @POST("forum/giveLike")
    Observable<ApiResponse<FormLikeStatusBean>> doLikeForm(@Field("data") String data);

    @FormUrlEncoded
    @POST("forum/detail")
    Observable<ApiResponse<FormDetailBean>> getFormDetail(@Field("data") String data);

    /**
     * The post list comes wrapped in PageBean. Any paging arguments must travel inside the data
     * string, since the method takes no other parameter.
     */
    @FormUrlEncoded
    @POST("forum/index")
    Observable<ApiResponse<PageBean<FormIndexContentBean>>> getFormListContent(@Field("data") String data);

    /**
     * Category titles are fetched by a plain GET with no arguments.
     */
    @GET("forum/indexCategory")
    Observable<ApiResponse<FormIndexTitleBean>> getFormListTitle();
}
