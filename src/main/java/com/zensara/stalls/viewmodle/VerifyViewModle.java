/*
 * Backs the stall verification form, which has two requests. One loads the category list for the
 * cached vendor id, and the other submits the form values held in VerifyVo. Each request encrypts
 * a JSON body and relays the repository's LiveData result into this class's own MutableLiveData,
 * which the UI observes through the getters. setVerifyFirstBinding, plus setVerifyVo if the
 * default object is replaced, must come before init, which hands verifyVo to the layout.
 */
package com.zensara.stalls.viewmodle;

import androidx.lifecycle.MutableLiveData;

import cn.hutool.json.JSONObject;

import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.ClassifyBean;
import com.zensara.stalls.binding.VerifyFirstBinding;
import com.zensara.stalls.datasource.remote.ClassifyViewModel;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.repository.ClassifyRepository;
import com.zensara.stalls.rds.vo.VerifyVo;
import com.zensara.stalls.util.CryptoUtil;

import java.io.Serializable;

/**
 * Describe: 认证
 */
public class VerifyViewModle extends BaseViewModel implements Serializable {


    private ClassifyRepository verifyRepo = new ClassifyRepository(new ClassifyViewModel(this));
    /**
     * The form model read at submit time; setVerifyVo can swap it for another instance.
     */
    private VerifyVo verifyVo = new VerifyVo();
    private VerifyFirstBinding verifyFirstBinding;

    private MutableLiveData<ClassifyBean> classifyBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> doSubmitVerifyMutableLiveData = new MutableLiveData<>();
    /**
     * Keeps the last user id seen; when no one is logged in, it keeps its earlier value or null.
     */
    private String mUseId;


    //获取分类列表
    public void doGetClassifyList() {
        JSONObject jsonObject = new JSONObject();
        // The vendor id comes from the cache with a default of 0, so a missing entry is sent as
        // "0".
        jsonObject.put("vendor_id", String.valueOf( CacheManager.get().getInt("vendorId",0)));
        String str = null;
        try {
            str = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call adds another observer on lifecycleOwner.
        verifyRepo.doGetClassifyList(str).observe(lifecycleOwner, classifyBean -> {
            classifyBeanMutableLiveData.setValue(classifyBean);
        });
    }

    public void doVerifyStall() {
        // The user id is taken only when a login bean exists.
        if (StallsApplication.getApplication().getLoginBean() != null&&String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) != null) {
            mUseId = String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id());
        }
        String str = null;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", mUseId);
        // Each value is read from its field in verifyVo when this method runs, so it reflects what
        // the bound layout holds at that moment.
        jsonObject.put("name", verifyVo.getName().get());
        jsonObject.put("vendor_sell_type", verifyVo.getVendorSellType().get());
        jsonObject.put("master_card", verifyVo.getMasterCard().get());
        jsonObject.put("master_cardone", verifyVo.getMasterCardFront().get());
        jsonObject.put("master_cardtwo", verifyVo.getMasterCardBack().get());
        jsonObject.put("vendor_image", verifyVo.getVendorImage().get());
        jsonObject.put("vendor_license", verifyVo.getVendorLicense().get());
        jsonObject.put("vendor_name", verifyVo.getVendorName().get());
        jsonObject.put("vendor_tel", verifyVo.getVendorTel().get());
        // This vendor id comes from verifyVo, not from the cache used by doGetClassifyList.
        jsonObject.put("vendor_id",verifyVo.getVendorId().get());
        try {
            str = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        verifyRepo.doVerifyStall(str).observe(lifecycleOwner, s -> {
            doSubmitVerifyMutableLiveData.setValue(s);
        });
    }

    public MutableLiveData<ClassifyBean> getClassifyBeanMutableLiveData() {
        return classifyBeanMutableLiveData;
    }

    public MutableLiveData<Object> getDoSubmitVerifyMutableLiveData() {
        return doSubmitVerifyMutableLiveData;
    }

    public void setVerifyVo(VerifyVo verifyVo) {
        this.verifyVo = verifyVo;
    }

    public void setVerifyFirstBinding(VerifyFirstBinding verifyFirstBinding) {
        this.verifyFirstBinding = verifyFirstBinding;
    }

    public VerifyVo getVerifyVo() {
        return verifyVo;
    }

    /**
     * Binds verifyVo to the layout, so the form's fields read and write this object.
     */
    public void init() {
        verifyFirstBinding.setVerifyVo(verifyVo);
    }
}
