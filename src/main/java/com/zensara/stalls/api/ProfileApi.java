package com.zensara.stalls.api;

import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.z;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.u.l;

public interface ProfileApi {
    @FormUrlEncoded
    @l("User/doEditTel")
    z<ApiResponse<Object>> doCancel(@Field("data") String data);

    @FormUrlEncoded
    @l("user/userModify")
    z<ApiResponse<LoginBean>> doSubmitPersonInfo(@Field("data") String data);

    @FormUrlEncoded
    @l("boothuser/boothModify")
    z<ApiResponse<LoginBean>> doUpdataStallInfo(@Field("data") String data);

    @FormUrlEncoded
    @l("User/doEditTel")
    z<ApiResponse<LoginBean>> loginVerify(@Field("data") String data);

    @FormUrlEncoded
    @l("user/editTel")
    z<ApiResponse<Object>> verifyCode(@Field("data") String data);
}
