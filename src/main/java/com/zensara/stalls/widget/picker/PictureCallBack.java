/*
 * Receives the media chosen in one PictureSelector pick.
 */
package com.zensara.stalls.widget.picker;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片、视频选择结果
 */
public interface PictureCallBack {
    void onSuccess(List<LocalMedia> medias);
}
