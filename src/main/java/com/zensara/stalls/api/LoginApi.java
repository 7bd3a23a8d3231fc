/*
 * Declares the Retrofit endpoints for password and code login, code requests, the user-info check
 * and logout. Both login calls bind their payload to LoginBean.
 */
package com.zensara.stalls.api;

import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginApi {
    @FormUrlEncoded
    @POST("login/pwdLogin")
    Observable<ApiResponse<LoginBean>> loginPassword(@Field("data") String data);

    /**
     * The two yaf_sys paths are GETs without fields, so these requests carry no arguments of their
     * own.
     */
    @GET("yaf_sys/sys/userinfo")
    Observable<ApiResponse<Object>> loginToken();

    @FormUrlEncoded
    @POST("login/telLogin")
    Observable<ApiResponse<LoginBean>> loginVerify(@Field("data") String data);

    @GET("yaf_sys/sys/logout")
    Observable<ApiResponse<Object>> logout();

    @FormUrlEncoded
    @POST("code/getCode")
    Observable<ApiResponse<Object>> verifyCode(@Field("data") String data);
}
