/*
 * Keeps one shared picker per process. create stores the activity the next pick opens from, and
 * each take method configures PictureSelector. start records the callback before launching, and
 * onActivityResult hands the result to that callback. Only the latest pick's callback is kept, so
 * starting a new pick before a result arrives replaces the pending one.
 */
package com.zensara.stalls.widget.picker;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.widget.picture.picture.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片、视频选择（PictureSelector）。结果经 Activity 的 onActivityResult（请求码 188）交回
 * onActivityResult，再给发起选择时的回调。
 */
public class PicturePicker {

    private static final PicturePicker instance = new PicturePicker();

    private Activity activity;
    private PictureCallBack callBack;
    /**
     * Media preselected in multi-select; setSelectList replaces this reference with the caller's
     * list and does not copy it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public static PicturePicker getInstance() {
        return instance;
    }

    public PicturePicker create(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 相册单选图片
     */
    public void takePhoto(PictureCallBack callBack) {
        start(gallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE), callBack);
    }

    /**
     * 相册多选图片（最多 9 张，已选的为 setSelectList 给的）
     */
    public void takePhotos(PictureCallBack callBack) {
        start(gallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.MULTIPLE).maxSelectNum(9)
                .selectionData(selectList), callBack);
    }

    public void takeCamera(PictureCallBack callBack) {
        // Camera capture sets no selection mode; its result still returns through the same request
        // code.
        start(PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()), callBack);
    }

    /**
     * 相册单选视频
     */
    public void takeVideo(PictureCallBack callBack) {
        start(gallery(PictureMimeType.ofVideo()).selectionMode(PictureConfig.SINGLE), callBack);
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }

    /**
     * Hands the chosen media (a RESULT_OK for request 188) to the callback of the last pick, once:
     * FormCreateActivity passes the same result here twice.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback is cleared before it runs, so a repeated delivery of the same result finds
        // null and does nothing.
        PictureCallBack callBack = this.callBack;
        this.callBack = null;
        if (callBack != null) {
            callBack.onSuccess(PictureSelector.obtainMultipleResult(data));
        }
    }

    private PictureSelectionModel gallery(int mimeType) {
        return PictureSelector.create(activity).openGallery(mimeType).imageEngine(GlideEngine.createGlideEngine());
    }

    private void start(PictureSelectionModel model, PictureCallBack callBack) {
        this.callBack = callBack;
        // The callback is stored before forResult launches the picker, because onActivityResult
        // can only use what is stored here.
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
