/*
 * Receives compression results for a batch of files and stores each compressed path in place of
 * the original, updating the dialog text and the progress LiveData. All callbacks share one
 * AtomicInteger, so the n-th result is taken to belong to filePaths entry n-1. After totalCount
 * results, the uploader's finished flag is set to true.
 */
package com.zensara.stalls.oss;

import androidx.lifecycle.MutableLiveData;

import cn.hutool.core.util.StrUtil;

import com.zensara.stalls.widget.dialog.DialogUtils;

import image.compress.callback.CompressListener;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class UploadCallback implements CompressListener {
    final AtomicInteger completedCount;
    final List filePaths;
    final MutableLiveData progress;
    final Map resultPaths;
    final int totalCount;
    final OssServiceImpl uploader;

    UploadCallback(OssServiceImpl uploader, AtomicInteger completedCount, Map resultPaths, List filePaths, int totalCount, MutableLiveData progress) {
        this.uploader = uploader;
        this.completedCount = completedCount;
        this.resultPaths = resultPaths;
        this.filePaths = filePaths;
        this.totalCount = totalCount;
        this.progress = progress;
    }

    @Override
    public void onError(Throwable e) {
        // The original file stands in for the one that could not be compressed.
        onSuccess(new File((String) this.resultPaths.get(this.filePaths.get(this.completedCount.get()))));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        this.completedCount.getAndIncrement();
        // The key is the file at index count-1 after the increment. For example, with three files
        // the first result raises the count to 1 and replaces the entry for filePaths[0].
        this.resultPaths.remove(this.filePaths.get(this.completedCount.get() - 1));
        this.resultPaths.put(this.filePaths.get(this.completedCount.get() - 1), file.getAbsolutePath());
        DialogUtils.setText(this.uploader.statusView, StrUtil.format("正在压缩 {}/{}", this.completedCount.get(), this.totalCount));
        // On the third of three results the count reaches totalCount, so finished is set instead
        // of progress. LiveData.setValue requires the main thread, so these callbacks must run
        // there.
        if (this.completedCount.get() >= this.totalCount) {
            this.uploader.finished.setValue(true);
            DialogUtils.setText(this.uploader.statusView, "上传中...");
        } else {
            this.progress.setValue(this.completedCount.get());
        }
    }
}
