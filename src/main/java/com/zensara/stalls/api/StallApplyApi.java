package com.zensara.stalls.api;

import com.zensara.stalls.bean.ClassifyBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.z;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.u.l;

public interface StallApplyApi {
    @FormUrlEncoded
    @l("boothuser/boothCategoryList")
    z<ApiResponse<ClassifyBean>> doGetClassifyList(@Field("data") String data);

    @FormUrlEncoded
    @l("boothuser/applyBooth")
    z<ApiResponse<Object>> doVerifyStall(@Field("data") String data);
}
