/*
 * Uploads local files to one OSS bucket under caller-chosen object keys and reports a single true
 * or false once the last upload finishes. Images first go through a background thread that shrinks
 * each one to JPEG and hands each result to UploadCallback on the main thread. The upload starts
 * only when the finished LiveData changes. Videos go straight to upload. The dialog field is
 * shared by both paths: showDialog sets it and the last upload completion closes it.
 */
package com.zensara.stalls.oss;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.hutool.core.util.StrUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zensara.stalls.base.AppDirectories;
import com.zensara.stalls.widget.dialog.DialogUtils;

import common.base.app.callback.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uploads to the bucket under the given keys while a status dialog shows; images are scaled down
 * to JPEG first. The callback runs on the main thread once every file is done, with true when all
 * of them were stored.
 */
public class OssServiceImpl implements OssService {

    /**
     * Longest side, in pixels, that compress aims for; the sample size doubles until the decoded
     * side is at or under it.
     */
    private static final int MAX_SIDE = 1280;

    private final Activity activity;
    private final OSSClient oss;
    private final String bucket;
    private Dialog dialog;
    TextView statusView;
    /**
     * Set to true by UploadCallback when the last image is compressed.
     */
    final MutableLiveData<Boolean> finished = new MutableLiveData<>();

    OssServiceImpl(Activity activity, OSSClient oss, String bucket) {
        this.activity = activity;
        this.oss = oss;
        this.bucket = bucket;
    }

    @Override
    public void asyncPutImage(String objectKey, String filePath, ResultCallback<Boolean> callback) {
        asyncPutImages(Collections.singletonMap(objectKey, filePath), callback);
    }

    @Override
    public void asyncPutImages(Map<String, String> files, ResultCallback<Boolean> callback) {
        showDialog("正在压缩");
        // keys and paths are copies, so later changes to the caller's map do not affect this
        // batch.
        List<String> keys = new ArrayList<>(files.keySet());
        Map<String, String> paths = new HashMap<>(files);
        // The observer removes itself on the first change, so one batch uploads only once, using
        // whatever paths holds at that moment.
        finished.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                finished.removeObserver(this);
                upload(paths, callback);
            }
        });
        UploadCallback listener = new UploadCallback(this, new AtomicInteger(), paths, keys, keys.size(), new MutableLiveData<Integer>());
        // Compressed in key order, as UploadCallback counts them.
        new Thread(() -> {
            for (String key : keys) {
                // Decoding and encoding run here, off the main thread; each result is passed back
                // through runOnUiThread, one post per key.
                File file = compress(files.get(key));
                activity.runOnUiThread(() -> listener.onSuccess(file));
            }
        }).start();
    }

    @Override
    public void asyncPutVideo(String objectKey, String filePath, ResultCallback<Boolean> callback) {
        // Videos skip compression, so the given path is uploaded as it is.
        showDialog("上传中...");
        upload(Collections.singletonMap(objectKey, filePath), callback);
    }

    private void showDialog(String text) {
        // Each call replaces the dialog field; the dialog cannot be cancelled, so it stays until
        // upload closes it.
        dialog = DialogUtils.dialog(activity, text);
        dialog.setCancelable(false);
        dialog.show();
        // DialogUtils gives the message TextView the id android.R.id.message, which is how this
        // lookup finds it.
        statusView = dialog.findViewById(android.R.id.message);
    }

    /**
     * A JPEG at most MAX_SIDE pixels on its longer side; the original file when it cannot be
     * decoded or written.
     */
    private File compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Example: for a 4000 by 3000 photo the side goes 4000, then 2000, then 1000, so the
        // sample is 4 and the image decodes at 1000 by 750. If the bounds read fails, the sizes
        // are -1, the loop stops at 1, and the decode below returns null.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        File file = new File(AppDirectories.imgDir, StrUtil.uuid() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality is 80 of 100; JPEG carries no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file;
        } catch (IOException e) {
            return new File(path);
        }
    }

    private void upload(Map<String, String> files, ResultCallback<Boolean> callback) {
        // left counts the uploads still running and allStored turns false on any failure; both are
        // atomic because the OSS callbacks may run on other threads.
        AtomicInteger left = new AtomicInteger(files.size());
        AtomicBoolean allStored = new AtomicBoolean(true);
        for (Map.Entry<String, String> file : files.entrySet()) {
            PutObjectRequest request = new PutObjectRequest(bucket, file.getKey(), file.getValue());
            oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    done(true);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    done(false);
                }

                private void done(boolean stored) {
                    if (!stored) {
                        allStored.set(false);
                    }
                    // Only the completion that brings left to zero closes the dialog and reports,
                    // on the main thread, whatever order the uploads finished in.
                    if (left.decrementAndGet() == 0) {
                        activity.runOnUiThread(() -> {
                            DialogUtils.closeDialog(dialog);
                            callback.onResult(allStored.get());
                        });
                    }
                }
            });
        }
    }
}
