/*
 * Declares the Retrofit endpoints for editing the phone number, personal info and stall info. Each
 * one POSTs a single data field and returns an Observable of ApiResponse.
 */
package com.zensara.stalls.api;

import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProfileApi {
    /**
     * doCancel and loginVerify post to the same path. They differ only in the payload type they
     * bind: Object here and LoginBean there.
     */
    @FormUrlEncoded
    @POST("User/doEditTel")
    Observable<ApiResponse<Object>> doCancel(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/userModify")
    Observable<ApiResponse<LoginBean>> doSubmitPersonInfo(@Field("data") String data);

    @FormUrlEncoded
    @POST("boothuser/boothModify")
    Observable<ApiResponse<LoginBean>> doUpdataStallInfo(@Field("data") String data);

    @FormUrlEncoded
    @POST("User/doEditTel")
    Observable<ApiResponse<LoginBean>> loginVerify(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/editTel")
    Observable<ApiResponse<Object>> verifyCode(@Field("data") String data);
}
