/*
 * Each public do-method wraps its arguments and cached values into a request string, calls the
 * matching HomeBusinessRepository method and observes the LiveData it returns with the inherited
 * lifecycleOwner, copying every emitted value into one of this model's MutableLiveData fields. The
 * UI reads results only through the getters at the end. The user id is fixed when the model is
 * created, and stall ids come from parameters or from CacheManager depending on the method. If
 * encryption throws, the error is printed and the repository is still called with null.
 */
package com.zensara.stalls.viewmodle;

import androidx.lifecycle.MutableLiveData;

import cn.hutool.json.JSONObject;

import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.BusinessDetailBean;
import com.zensara.stalls.bean.HotMapBean;
import com.zensara.stalls.bean.MessageBean;
import com.zensara.stalls.bean.StallAddressBean;
import com.zensara.stalls.repository.HomeBusinessRepository;
import com.zensara.stalls.datasource.remote.BusinessViewModel;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.util.CryptoUtil;

/**
 * View model for stall detail, comments, replies, addresses and messages. Every request body is
 * built as JSON, encrypted with CryptoUtil.encrypt and posted to the LiveData that matches it.
 */
public class CommonViewModle extends BaseViewModel {
    /**
     * The repository gets a BusinessViewModel wrapping this model, and a new pair is made for
     * every instance.
     */
    private HomeBusinessRepository commonRepo = new HomeBusinessRepository(new BusinessViewModel(this));
    private MutableLiveData<BusinessDetailBean> businessDetailBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> commentMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the results of both doCollectHomeBusiness and doUpdateStallPicture, so an observer
     * cannot tell which call produced a value.
     */
    private MutableLiveData<Object> collectMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> replayMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<StallAddressBean> stallAddressBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<MessageBean> messageBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> readAllMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<HotMapBean> hotMapBeanMutableLiveData = new MutableLiveData<>();


    /**
     * Read once during construction, so getLoginBean must already be non-null then, and a later
     * login change does not reach this instance; concatenating with an empty string turns the id
     * into text.
     */
    String mUserId = (StallsApplication.getApplication().getLoginBean().getUser_id()) + "";

    /**
     * 收藏或取消收藏摊位
     *
     * @param vendorId
     * @param collectionUser
     */
    public void doCollectHomeBusiness(String vendorId, int collectionUser) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", mUserId);
        jsonObject.put("vendor_id", vendorId);
        jsonObject.put("collectionUser", collectionUser);
        String data = null;
        try {
            // getBytes and new String both use the platform default charset; on failure data stays
            // null and the request below still runs.
            data = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call registers a new observer on the LiveData the repository returns, and each
        // value it emits overwrites the previous one in collectMutableLiveData.
        commonRepo.doCollectHomeBusiness(data).observe(lifecycleOwner, object -> collectMutableLiveData.setValue(object));
    }

    /**
     * 获取首页摊位详情
     *
     * @param vendorId
     */
    public void doGetHomeBusinessDetail(String vendorId, String statusId) {
        // Coordinates are whatever was last cached under mLat and mLng; nothing here checks that
        // they are present.
        String mLat = CacheManager.get().getStr("mLat");
        String mLng = CacheManager.get().getStr("mLng");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lng", mLng);
        jsonObject.put("lat", mLat);
        jsonObject.put("vendor_id", vendorId);
        jsonObject.put("user_id", mUserId);
        jsonObject.put("status_id", statusId);
        String data = null;
        try {
            data = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonRepo.doGetHomeBusinessDetail(data).observe(lifecycleOwner, object -> businessDetailBeanMutableLiveData.setValue(object));
    }

    public void doGetHotMaoList() {
        // Unlike the other methods, this sends no request body and no user id.
        commonRepo.getHotMapList().observe(lifecycleOwner, object -> hotMapBeanMutableLiveData.setValue(object));
    }

    /**
     * 发送摊位评论
     */
    public void doSendVendorComment(String vendorId, String comment, float star) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("vendor_id", vendorId);
        jsonObject.put("user_id", mUserId);
        // The rating is sent as a float, so a 4.5 from the caller goes into the body as 4.5.
        jsonObject.put("star", star);
        jsonObject.put("content", comment);
        String data = null;
        try {
            data = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonRepo.doSendHomeBusinessComment(data).observe(lifecycleOwner, object -> commentMutableLiveData.setValue(object));
    }


    /**
     * 发送摊位回复
     */
    public void doSendVendorReplay(String comment, int id) {
        JSONObject jsonObject = new JSONObject();
        // The stall id here comes from the cache as an int, defaulting to 0 when absent, rather
        // than from a parameter.
        jsonObject.put("vendor_id", CacheManager.get().getInt("vendorId", 0));
        jsonObject.put("user_id", mUserId);
        jsonObject.put("id", id);
        jsonObject.put("content", comment);
        String data = null;
        try {
            data = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonRepo.doSendVendorReplay(data).observe(lifecycleOwner, object -> replayMutableLiveData.setValue(object));
    }

    /**
     * 获取摊位地址
     */
    public void doGetStallAddressList(String vendorId) {
        JSONObject jsonObject = new JSONObject();
        // Only the stall id is sent; this request carries no user id.
        jsonObject.put("vendor_id", vendorId);
        String data = null;
        try {
            data = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonRepo.doGetStallAddressList(data).observe(lifecycleOwner, object -> stallAddressBeanMutableLiveData.setValue(object));

    }

    /**
     * 修改商铺图片
     */
    public void doUpdateStallPicture(String goodsImage, String vendorVideo, String videoThumbnail, String introduction) {
        JSONObject jsonObject = new JSONObject();
        // Reads the same vendorId cache key as doSendVendorReplay, but as a string through getStr.
        jsonObject.put("vendor_id", CacheManager.get().getStr("vendorId"));
        jsonObject.put("goods_image", goodsImage);
        jsonObject.put("vendor_video", vendorVideo);
        jsonObject.put("video_thumbnail", videoThumbnail);
        // The introduction text is sent as the vendor_introduction field.
        jsonObject.put("vendor_introduction", introduction);
        String data = null;
        try {
            data = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonRepo.doUpdateStallPicture(data).observe(lifecycleOwner, object -> collectMutableLiveData.setValue(object));
    }

    /**
     * 获取消息列表
     */
    public void doGetMessageList() {
        JSONObject jsonObject = new JSONObject();
        // The body holds only the current user's id.
        jsonObject.put("user_id", mUserId);
        String data = null;
        try {
            data = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonRepo.doGetMessageList(data).observe(lifecycleOwner, object -> messageBeanMutableLiveData.setValue(object));

    }

    /**
     * 已读所有消息
     */
    public void doReadALl() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", mUserId);
        String data = null;
        try {
            data = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply is copied into readAllMutableLiveData, which has its own getter,
        // getReadAllMutableLiveData.
        commonRepo.doReadALl(data).observe(lifecycleOwner, object -> readAllMutableLiveData.setValue(object));
    }


    /**
     * The getters return the live MutableLiveData objects themselves, so callers can observe them
     * and can also set values on them.
     */
    public MutableLiveData<BusinessDetailBean> getBusinessDetailBeanMutableLiveData() {
        return businessDetailBeanMutableLiveData;
    }

    public MutableLiveData<Object> getCollectMutableLiveData() {
        return collectMutableLiveData;
    }

    public MutableLiveData<Object> getCommentMutableLiveData() {
        return commentMutableLiveData;
    }

    public MutableLiveData<Object> getReplayMutableLiveData() {
        return replayMutableLiveData;
    }

    public MutableLiveData<StallAddressBean> getStallAddressBeanMutableLiveData() {
        return stallAddressBeanMutableLiveData;
    }

    public MutableLiveData<MessageBean> getMessageBeanMutableLiveData() {
        return messageBeanMutableLiveData;
    }

    public MutableLiveData<Object> getReadAllMutableLiveData() {
        return readAllMutableLiveData;

    }

    public MutableLiveData<HotMapBean> getHotMapBeanMutableLiveData() {
        return hotMapBeanMutableLiveData;

    }
}
