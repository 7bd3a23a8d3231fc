/*
 * Defines the asynchronous upload contract for images and videos to object storage. Each call
 * reports one Boolean result through a ResultCallback instead of returning a value.
 */
package com.zensara.stalls.oss;

import common.base.app.callback.ResultCallback;

import java.util.Map;

public interface OssService {
    void asyncPutImage(String objectKey, String filePath, ResultCallback<Boolean> callback);

    void asyncPutImages(Map<String, String> files, ResultCallback<Boolean> callback);

    void asyncPutVideo(String objectKey, String filePath, ResultCallback<Boolean> callback);
}
