package com.zensara.stalls.api;

import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.z;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.u.e_2;
import retrofit2.u.l;

public interface LoginApi {
    @FormUrlEncoded
    @l("login/pwdLogin")
    z<ApiResponse<LoginBean>> loginPassword(@Field("data") String data);

    @e_2("yaf_sys/sys/userinfo")
    z<ApiResponse<Object>> loginToken();

    @FormUrlEncoded
    @l("login/telLogin")
    z<ApiResponse<LoginBean>> loginVerify(@Field("data") String data);

    @e_2("yaf_sys/sys/logout")
    z<ApiResponse<Object>> logout();

    @FormUrlEncoded
    @l("code/getCode")
    z<ApiResponse<Object>> verifyCode(@Field("data") String data);
}
