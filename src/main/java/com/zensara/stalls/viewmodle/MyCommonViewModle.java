/*
 * Every public request method follows one path: it puts the stored user id, its arguments or
 * cached location values into a hutool JSONObject, encrypts the JSON text with CryptoUtil, and
 * calls the matching UserCenterRepository method. It observes the LiveData that comes back with
 * lifecycleOwner and copies each value into a MutableLiveData that a getter hands to the screen.
 * The user id is fixed once in the constructor and shared by all requests. The footprint delete
 * reuses the time from the last doGetTodayFootPrint call, so that call must come first. Both list
 * deletes re-run a list request before signalling on one shared delete LiveData, and opening,
 * closing and checking a stall all publish to one LiveData.
 */
package com.zensara.stalls.viewmodle;

import androidx.lifecycle.MutableLiveData;

import cn.hutool.json.JSONObject;

import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.CollectListBean;
import com.zensara.stalls.bean.FootPrintBean;
import com.zensara.stalls.bean.FootStallBean;
import com.zensara.stalls.bean.MyCommentBean;
import com.zensara.stalls.bean.MyReleaseBean;
import com.zensara.stalls.bean.MySignListBean;
import com.zensara.stalls.bean.OpenBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.bean.SignSuccessBean;
import com.zensara.stalls.bean.StallScriptBean;
import com.zensara.stalls.bean.VendorBean;
import com.zensara.stalls.datasource.remote.MineViewModel;
import com.zensara.stalls.repository.UserCenterRepository;
import com.zensara.stalls.util.CryptoUtil;
import com.zensara.stalls.kit.cache.CacheManager;

/**
 * Screen-facing view model for the "mine" pages; each request builds a JSON body, encrypts it with
 * CryptoUtil.encrypt, sends it through the repository and republishes the result on a LiveData the
 * screen observes.
 */
public class MyCommonViewModle extends BaseViewModel {

    /**
     * Repository that performs every request of this class; it is built once, in the constructor,
     * around a MineViewModel wrapping this view model.
     */
    private UserCenterRepository myCommonRepo;
    /**
     * Login user id as text, captured once when the view model is created; it stays null if the
     * application held no login bean then, and nothing in this class updates it later.
     */
    private String mUseId;

    public MyCommonViewModle() {
        mUseId = null;
        myCommonRepo = new UserCenterRepository(new MineViewModel(this));

        // This is the only place mUseId is assigned; every request body below copies it as it
        // stands.
        if (StallsApplication.getApplication().getLoginBean() !=null && String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) != null)
            mUseId = String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id());

    }

    /**
     *足迹
     */

    private Long mTime;
    /**
     * Receives the footprint summary from doGetFootPrint; the screen observes it through
     * getFootPrintBeanMutableLiveData.
     */
    private MutableLiveData<FootPrintBean> footPrintBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Requests the footprint data for the stored user; the body holds only user_id.
     */
    public void doGetFootPrint() {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            // The JSON text is turned into bytes and encrypted, and the encrypted bytes are made
            // back into a String with the platform default charset because the repository methods
            // take the body as text; any exception here is printed, not rethrown.
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Observing with lifecycleOwner delivers values on the main thread while the owner is
        // active, which is why setValue can be used here instead of postValue.
        myCommonRepo.getFootPrint(encryData).observe(lifecycleOwner, footPrintBean -> {
            footPrintBeanMutableLiveData.setValue(footPrintBean);
        });
    }

    public MutableLiveData<FootPrintBean> getFootPrintBeanMutableLiveData() {
        return footPrintBeanMutableLiveData;
    }

    /**
     * Holds the footprint entries for one day, filled by doGetTodayFootPrint and refreshed after
     * each doDelete.
     */
    private MutableLiveData<FootStallBean> footStallBeanMutableLiveData = new MutableLiveData<>();

    public void doGetTodayFootPrint(Long time) {
        // Remembered so doDelete can reload the same day after removing entries; before the first
        // call here the field is still null.
        mTime = time;
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            jsonObject.put("time", mTime);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        myCommonRepo.getFootStallPrint(encryData).observe(lifecycleOwner, footStallBean -> {
            footStallBeanMutableLiveData.setValue(footStallBean);
        });
    }

    public MutableLiveData<FootStallBean> getFootStallBeanMutableLiveData() {
        return footStallBeanMutableLiveData;
    }

    /**
     * Shared by doDelete and doDeleteCollect: both set the String "true" after their delete, so an
     * observer cannot tell from the value which list changed.
     */
    private MutableLiveData<Object> deleteMutableLiveData = new MutableLiveData<>();

    /**
     * Deletes footprint entries whose ids the caller has put into the builder; they are sent under
     * the key id.
     */
    public void doDelete(StringBuilder ids) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", ids);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        myCommonRepo.doDelteFootStallPrint(encryData).observe(lifecycleOwner, o -> {
            // The day is reloaded before the flag is set, but the reload is itself asynchronous,
            // so observers of deleteMutableLiveData get "true" before the refreshed list reaches
            // footStallBeanMutableLiveData.
            doGetTodayFootPrint(mTime);
            deleteMutableLiveData.setValue("true");
        });
    }

    public MutableLiveData<Object> getDeleteMutableLiveData() {
        return deleteMutableLiveData;
    }
    
    /**
     * 收藏夹
     */

    private MutableLiveData<CollectListBean> collectListMutableLiveData = new MutableLiveData<>();

    /**
     * Loads the user's favourites; the position comes from the cache keys mLng and mLat read at
     * the moment of the call, so it is whatever location was last stored there.
     */
    public void getCollectList() {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            jsonObject.put("lng", CacheManager.get().getStr("mLng"));
            jsonObject.put("lat", CacheManager.get().getStr("mLat"));
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        myCommonRepo.getCollectList(encryData).observe(lifecycleOwner, collectListBean -> {
            collectListMutableLiveData.setValue(collectListBean);
        });
    }

    public MutableLiveData<CollectListBean> getCollectListMutableLiveData() {
        return collectListMutableLiveData;
    }

    /**
     * Same flow as doDelete but for favourites: the id builder goes under key id, and on success
     * the favourites list is requested again before deleteMutableLiveData is set to "true".
     */
    public void doDeleteCollect(StringBuilder ids) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", ids);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doDeleteCollect(encryData).observe(lifecycleOwner, o -> {
            getCollectList();
            deleteMutableLiveData.setValue("true");
        });

    }

    /**
     * Form comments publish here and stall comments into stallCommentBeanMutableLiveData, so each
     * tab shows its own list.
     */
    private  MutableLiveData<PageBean<MyCommentBean>> commentBeanMutableLiveData = new MutableLiveData<>();
    private  MutableLiveData<PageBean<MyCommentBean>> stallCommentBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<PageBean<MyCommentBean>> getStallCommentBeanMutableLiveData() {
        return stallCommentBeanMutableLiveData;
    }

    public MutableLiveData<PageBean<MyCommentBean>> getCommentBeanMutableLiveData() {
        return commentBeanMutableLiveData;
    }

    /**
     * Loads one page of the user's form comments; page is sent as given, with no bounds check
     * here.
     */
    public void getFormCommentList(int page) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            jsonObject.put("page", page);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doGetFormCollect(encryData).observe(lifecycleOwner, pageBean -> {
            commentBeanMutableLiveData.setValue(pageBean);
        });
    }

    private  MutableLiveData<Object> deleteFormMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> getDeleteFormMutableLiveData() {
        return deleteFormMutableLiveData;
    }

    /**
     * Deletes one form comment; its id goes under key comment_id, whereas doDeleteStallComment
     * sends key id, so the two deletes take differently shaped bodies.
     */
    public void doDeleteFormComment(int id) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("comment_id", id);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        myCommonRepo.doDeleteFormComment(encryData).observe(lifecycleOwner, o -> {
            // The raw response is forwarded and no list is reloaded, unlike the footprint and
            // favourite deletes, so the screen must call getFormCommentList again if it wants the
            // list updated.
            deleteFormMutableLiveData.setValue(o);

        });
    }

    /**
     * Stall comment pages use the same body as getFormCommentList but go through doGetStallCollect
     * and publish to stallCommentBeanMutableLiveData.
     */
    public void getStallCommentList(int page) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            jsonObject.put("page", page);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doGetStallCollect(encryData).observe(lifecycleOwner, pageBean -> {
            stallCommentBeanMutableLiveData.setValue(pageBean);
        });
    }

    private MutableLiveData<Object> deleteStallMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> getDeleteStallMutableLiveData() {
        return deleteStallMutableLiveData;
    }

    /**
     * Deletes one stall comment by id and forwards the raw response; no list is reloaded.
     */
    public void doDeleteStallComment(int id) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doDeleteStallComment(encryData).observe(lifecycleOwner, o -> {
            deleteStallMutableLiveData.setValue(o);
        });
    }

    private MutableLiveData<PageBean<MyReleaseBean>> releaseListMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<PageBean<MyReleaseBean>> getReleaseListMutableLiveData() {
        return releaseListMutableLiveData;
    }


    /**
     * Loads one page of the user's releases and publishes the PageBean for the screen's list.
     */
    public void getMyRelease(int page) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            jsonObject.put("page", page);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.getMyReleaseList(encryData).observe(lifecycleOwner, pageBean -> {
            releaseListMutableLiveData.setValue(pageBean);
        });
    }

    private MutableLiveData<Object> doSubReportMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> getDoSubReportMutableLiveData() {
        return doSubReportMutableLiveData;
    }

    /**
     * Submits feedback text with the user id; the response is forwarded to
     * doSubReportMutableLiveData without inspection.
     */
    public void doSubFeedBack(String content) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            jsonObject.put("content", content);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doSubFeedBack(encryData).observe(lifecycleOwner, o -> {
            doSubReportMutableLiveData.setValue(o);
        });

    }

    private MutableLiveData<Object> getStallScriptMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> getGetStallScriptMutableLiveData() {
        return getStallScriptMutableLiveData;
    }

    /**
     * Sends id as rarebook_id and number as rarebook_integral together with the user id; the raw
     * response goes to getStallScriptMutableLiveData.
     */
    public void doGetStallScript(int id, int number) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            jsonObject.put("rarebook_id", id);
            jsonObject.put("rarebook_integral", number);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doGetStallScript(encryData).observe(lifecycleOwner, o -> {
            getStallScriptMutableLiveData.setValue(o);
        });
    }

    private MutableLiveData<StallScriptBean> getStallScriptListMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<StallScriptBean> getGetStallScriptListMutableLiveData() {
        return getStallScriptListMutableLiveData;
    }

    /**
     * Loads the StallScriptBean for the user; the body carries only user_id.
     */
    public void doGetStallScriptList() {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doGetStallScriptList(encryData).observe(lifecycleOwner, stallScriptBean -> {
            getStallScriptListMutableLiveData.setValue(stallScriptBean);
        });
    }

    private MutableLiveData <MySignListBean> getSignListMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<MySignListBean> getGetSignListMutableLiveData() {
        return getSignListMutableLiveData;
    }

    public void doGetSignInfo() {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doGetSignList(encryData).observe(lifecycleOwner, mySignListBean -> {
            getSignListMutableLiveData.setValue(mySignListBean);
        });
    }

    private MutableLiveData<SignSuccessBean> doSignMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<SignSuccessBean> getDoSignMutableLiveData() {
        return doSignMutableLiveData;
    }

    /**
     * Signs in for the stored user and publishes the SignSuccessBean; the sign-in record is not
     * reloaded, so a caller wanting fresh data calls doGetSignInfo again.
     */
    public void doSign() {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doSign(encryData).observe(lifecycleOwner, signSuccessBean -> {
            doSignMutableLiveData.setValue(signSuccessBean);
        });
    }

    private MutableLiveData<VendorBean> getGetVendorStatusMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<VendorBean> getGetGetVendorStatusMutableLiveData() {
        return getGetVendorStatusMutableLiveData;
    }

    public void doCheckVendorStatus() {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doCheckVendorStatus(encryData).observe(lifecycleOwner, vendorBean -> {
            getGetVendorStatusMutableLiveData.setValue(vendorBean);
        });
    }

    /**
     * Single output for doCheckOpenStatus, doOpenStall and doCloseStall: observers see whichever
     * response arrived last, whichever of the three produced it.
     */
    private MutableLiveData<OpenBean> getCheckStallStatusMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<OpenBean> getGetCheckStallStatusMutableLiveData() {
        return getCheckStallStatusMutableLiveData;
    }

    /**
     * Checks the open state of the stall with the given vendor_id; only that id is sent.
     */
    public void doCheckOpenStatus(Integer id) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vendor_id", id);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doCheckOpenStatus(encryData).observe(lifecycleOwner, openBean -> {
            getCheckStallStatusMutableLiveData.setValue(openBean);
        });
    }

    /**
     * Opening sends the vendor id plus six location fields read from the cache keys mLng, mLat,
     * mProvince, mCity, mCounty and mAddress at call time, so the location must already be stored
     * there for the request to carry it.
     */
    public void doOpenStall(Integer vendorId) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vendor_id", vendorId);

            jsonObject.put("lng", CacheManager.get().getStr("mLng"));
            jsonObject.put("lat", CacheManager.get().getStr("mLat"));
            jsonObject.put("province", CacheManager.get().getStr("mProvince"));
            jsonObject.put("city", CacheManager.get().getStr("mCity"));
            jsonObject.put("county", CacheManager.get().getStr("mCounty"));
            jsonObject.put("address", CacheManager.get().getStr("mAddress"));

            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doOpenStall(encryData).observe(lifecycleOwner, openBean -> {
            getCheckStallStatusMutableLiveData.setValue(openBean);
        });
    }

    /**
     * Closing needs only the vendor id; the response comes through the repository's doClosetall
     * and lands in the same LiveData as open and check.
     */
    public void doCloseStall(Integer vendorId) {
        String encryData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vendor_id", vendorId);
            encryData = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCommonRepo.doClosetall(encryData).observe(lifecycleOwner, openBean -> {
            getCheckStallStatusMutableLiveData.setValue(openBean);

        });
    }
}
