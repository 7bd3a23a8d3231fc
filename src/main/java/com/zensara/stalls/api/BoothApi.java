package com.zensara.stalls.api;

import com.zensara.stalls.bean.BusinessDetailBean;
import com.zensara.stalls.bean.HotMapBean;
import com.zensara.stalls.bean.MessageBean;
import com.zensara.stalls.bean.StallAddressBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.z;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.u.e_2;
import retrofit2.u.l;

public interface BoothApi {
    @FormUrlEncoded
    @l("booth/collection")
    z<ApiResponse<Object>> doCollectHomeBusiness(@Field("data") String data);

    @FormUrlEncoded
    @l("booth/boothDetails")
    z<ApiResponse<BusinessDetailBean>> doGetHomeBusinessDetail(@Field("data") String data);

    @FormUrlEncoded
    @l("user/messageCenter")
    z<ApiResponse<MessageBean>> doGetMessageList(@Field("data") String data);

    @FormUrlEncoded
    @l("booth/addressList")
    z<ApiResponse<StallAddressBean>> doGetStallAddressList(@Field("data") String data);

    @FormUrlEncoded
    @l("user/read")
    z<ApiResponse<Object>> doReadALl(@Field("data") String data);

    @FormUrlEncoded
    @l("booth/comment")
    z<ApiResponse<Object>> doSendHomeBusinessComment(@Field("data") String data);

    @FormUrlEncoded
    @l("booth/reply")
    z<ApiResponse<Object>> doSendVendorReplay(@Field("data") String data);

    @FormUrlEncoded
    @l("boothuser/boothRenovation")
    z<ApiResponse<Object>> doUpdateStallPicture(@Field("data") String data);

    @e_2("hotmap/index")
    z<ApiResponse<HotMapBean>> getHotMapList();
}
