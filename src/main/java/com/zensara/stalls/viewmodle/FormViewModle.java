/*
 * Backs a forum list screen: it loads the category titles, loads pages of posts for the current
 * category and sends likes, pushing each reply into LiveData the screen observes. Requests with
 * parameters send an encrypted JSON body carrying the user id, which is null when nobody is logged
 * in. The category defaults to "1" until setMTypeId changes it.
 */
package com.zensara.stalls.viewmodle;

import androidx.lifecycle.MutableLiveData;

import cn.hutool.json.JSONObject;

import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.FormIndexContentBean;
import com.zensara.stalls.bean.FormIndexTitleBean;
import com.zensara.stalls.bean.FormLikeStatusBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.datasource.remote.FormViewModel;
import com.zensara.stalls.repository.FormRepository;
import com.zensara.stalls.util.CryptoUtil;

public class FormViewModle extends BaseViewModel {


    private MutableLiveData<FormIndexTitleBean> formIndexBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<PageBean<FormIndexContentBean>> formIndexContentBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<FormLikeStatusBean> likeMutableLiveData = new MutableLiveData<>();
    private FormRepository formRepo;
    /**
     * Read at request time by doGetFormListContent, so setMTypeId must run before loading pages of
     * another category.
     */
    private String mTypeId = "1";//论坛类型ID
    private String mUseId;

    public FormViewModle() {
        formRepo = new FormRepository(new FormViewModel(this));
        // mUseId stays null without a login bean and then goes into every request body as the user
        // id.
        if (StallsApplication.getApplication().getLoginBean() != null && String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) != null) {

            mUseId = String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id());
        }
    }

    /**
     * 获取论坛标题
     */
    public void doGetFormListTitle() {
        // The title request takes no body, unlike the other requests.
        formRepo.getFormListTitle().observe(lifecycleOwner, formIndexBean -> {
            // Uses postValue, which hands the value to the main thread later, while the other
            // observers here set their values immediately.
            formIndexBeanMutableLiveData.postValue(formIndexBean);
        });
    }

    /**
     * 获取论坛内容
     */
    public void doGetFormListContent(int pageId) {
        JSONObject param = new JSONObject();
        String result = null;
        try {
            param.put("user_id", mUseId);
            param.put("type_id", mTypeId);
            // The page number is passed through as given; the reply is a PageBean of post items.
            param.put("page", pageId);
            // If building or encrypting fails, result stays null and the request still runs with
            // it.
            result = new String(CryptoUtil.encrypt(param.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        formRepo.getFormListContent(result).observe(lifecycleOwner, formIndexContentBean -> {
            formIndexContentBeanMutableLiveData.setValue(formIndexContentBean);
        });
    }

    /**
     * 论坛点赞
     */
    public void doLike(String forumId, String isLike) {
        JSONObject param = new JSONObject();
        String result = null;
        try {
            param.put("user_id", mUseId);
            param.put("forum_id", forumId);
            param.put("is_givelike", isLike);
            result = new String(CryptoUtil.encrypt(param.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        formRepo.doLikeForm(result).observe(lifecycleOwner, likeStatus -> {
            likeMutableLiveData.setValue(likeStatus);
        });
    }

    /**
     * Only changes the category for later content requests; nothing is reloaded here.
     */
    public void setMTypeId(String mTypeId) {
        this.mTypeId = mTypeId;
    }

    public MutableLiveData<FormIndexTitleBean> getFormIndexBeanMutableLiveData() {
        return formIndexBeanMutableLiveData;
    }

    public MutableLiveData<PageBean<FormIndexContentBean>> getFormIndexContentBeanMutableLiveData() {
        return formIndexContentBeanMutableLiveData;
    }

    public MutableLiveData<FormLikeStatusBean> getLikeMutableLiveData() {
        return likeMutableLiveData;
    }

}
