package com.zensara.stalls.api;

import com.zensara.stalls.bean.HomeCategoryBean;
import com.zensara.stalls.bean.HomeIndexBean;
import com.zensara.stalls.bean.HomeSecondDetailBean;
import com.zensara.stalls.bean.HomeSecondTitleBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.z;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.u.l;

public interface HomeApi {
    @FormUrlEncoded
    @l("index/indexUser")
    z<ApiResponse<HomeIndexBean>> getHomeIndex(@Field("data") String data);

    @FormUrlEncoded
    @l("index/search")
    z<ApiResponse<HomeCategoryBean>> getHomeSearch(@Field("data") String data);

    @FormUrlEncoded
    @l("Category/NearVendor")
    z<ApiResponse<HomeSecondDetailBean>> getHomeSecondDetail(@Field("data") String data);

    @FormUrlEncoded
    @l("Category/index")
    z<ApiResponse<HomeSecondTitleBean>> getHomeSecondTitle(@Field("data") String data);

    @FormUrlEncoded
    @l("index/indexCategory")
    z<ApiResponse<HomeCategoryBean>> getHomeStallList(@Field("data") String data);
}
