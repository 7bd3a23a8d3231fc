/*
 * Declares the Retrofit endpoints for the home index, search, category stall lists and
 * second-level category pages. All of them are form-encoded POSTs carrying one data field.
 */
package com.zensara.stalls.api;

import com.zensara.stalls.bean.HomeCategoryBean;
import com.zensara.stalls.bean.HomeIndexBean;
import com.zensara.stalls.bean.HomeSecondDetailBean;
import com.zensara.stalls.bean.HomeSecondTitleBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {
    @FormUrlEncoded
    @POST("index/indexUser")
    Observable<ApiResponse<HomeIndexBean>> getHomeIndex(@Field("data") String data);

    /**
     * Search and the category stall list share HomeCategoryBean as payload, so a change to that
     * bean affects both responses.
     */
    @FormUrlEncoded
    @POST("index/search")
    Observable<ApiResponse<HomeCategoryBean>> getHomeSearch(@Field("data") String data);

    /**
     * The Category paths begin with an upper-case C and are sent to the server as written.
     */
    @FormUrlEncoded
    @POST("Category/NearVendor")
    Observable<ApiResponse<HomeSecondDetailBean>> getHomeSecondDetail(@Field("data") String data);

    @FormUrlEncoded
    @POST("Category/index")
    Observable<ApiResponse<HomeSecondTitleBean>> getHomeSecondTitle(@Field("data") String data);

    @FormUrlEncoded
    @POST("index/indexCategory")
    Observable<ApiResponse<HomeCategoryBean>> getHomeStallList(@Field("data") String data);
}
