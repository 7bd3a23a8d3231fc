/*
 * Declares the Retrofit endpoints for stall pages, the message center and the heat map. Every POST
 * is form-encoded with one field named data, so callers must pack the whole request into that
 * single string. Each call returns an RxJava Observable whose item is an ApiResponse wrapping the
 * typed payload, and the request is sent only when it is subscribed.
 */
package com.zensara.stalls.api;

import com.zensara.stalls.bean.BusinessDetailBean;
import com.zensara.stalls.bean.HotMapBean;
import com.zensara.stalls.bean.MessageBean;
import com.zensara.stalls.bean.StallAddressBean;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BoothApi {
    /**
     * Collect, read, comment, reply and picture-update calls type their payload as Object, so the
     * body is not bound to any bean class.
     */
    @FormUrlEncoded
    @POST("booth/collection")
    Observable<ApiResponse<Object>> doCollectHomeBusiness(@Field("data") String data);

    @FormUrlEncoded
    @POST("booth/boothDetails")
    Observable<ApiResponse<BusinessDetailBean>> doGetHomeBusinessDetail(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/messageCenter")
    Observable<ApiResponse<MessageBean>> doGetMessageList(@Field("data") String data);

    @FormUrlEncoded
    @POST("booth/addressList")
    Observable<ApiResponse<StallAddressBean>> doGetStallAddressList(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/read")
    Observable<ApiResponse<Object>> doReadALl(@Field("data") String data);

    @FormUrlEncoded
    @POST("booth/comment")
    Observable<ApiResponse<Object>> doSendHomeBusinessComment(@Field("data") String data);

    @FormUrlEncoded
    @POST("booth/reply")
    Observable<ApiResponse<Object>> doSendVendorReplay(@Field("data") String data);

    @FormUrlEncoded
    @POST("boothuser/boothRenovation")
    Observable<ApiResponse<Object>> doUpdateStallPicture(@Field("data") String data);

    /**
     * This is the only GET here and it takes no arguments, so the heat map request carries no data
     * field.
     */
    @GET("hotmap/index")
    Observable<ApiResponse<HotMapBean>> getHotMapList();
}
