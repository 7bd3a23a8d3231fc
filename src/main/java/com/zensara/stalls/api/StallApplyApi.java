/*
 * Declares the Retrofit endpoints for applying to run a stall: fetching the stall category list
 * and submitting the application. Each is a form POST with one data field.
 */
package com.zensara.stalls.api;

import com.zensara.stalls.bean.ClassifyBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StallApplyApi {
    @FormUrlEncoded
    @POST("boothuser/boothCategoryList")
    Observable<ApiResponse<ClassifyBean>> doGetClassifyList(@Field("data") String data);

    @FormUrlEncoded
    @POST("boothuser/applyBooth")
    Observable<ApiResponse<Object>> doVerifyStall(@Field("data") String data);
}
