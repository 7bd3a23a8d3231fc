/*
 * Static shortcuts that return the shared picture picker and an OSS service that OssServiceFactory
 * builds for the given activity.
 */
package com.zensara.stalls.util;

import android.app.Activity;

import com.zensara.stalls.oss.OssService;
import com.zensara.stalls.oss.OssServiceFactory;
import com.zensara.stalls.widget.picker.PicturePicker;

/**
 * App 内轻量服务入口。
 */
public class AppServices {

    public static PicturePicker getPicture() {
        return PicturePicker.getInstance();
    }

    public static OssService ossKit(Activity activity) {
        return OssServiceFactory.get(activity);
    }
}
