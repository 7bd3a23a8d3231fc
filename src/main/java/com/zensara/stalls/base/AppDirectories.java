/*
 * Derives the app's storage paths from the external files directory and creates each one on
 * demand.
 */
package com.zensara.stalls.base;

import com.blankj.utilcode.util.FileUtils;
import com.zensara.stalls.StallsApplication;

public class AppDirectories {

    /** 存储根目录 */
    public static final String rootDir = StallsApplication.getApplication().getApplicationContext().getExternalFilesDir(null).toString();
    /** 应用目录树 */
    /** 视频 */
    public static final String videoDir = rootDir + "/video/";
    /** 视频截图 */
    public static final String videoImgDir = videoDir + "/img/";
    /** 图片 */
    public static final String imgDir = rootDir + "/img/";
    /** 音频 */
    public static final String audioDir = rootDir + "/audio/";
    /** 日志 */
    public static final String logDir = rootDir + "/log/";
    /** 下载 */
    public static final String downloadDir = rootDir + "/download/";

    /**
     * Checks the root first, then each subdirectory; directories that already exist are skipped,
     * so repeated calls only create what is missing.
     */
    public static void init() {
        if (!FileUtils.isFileExists(rootDir)) {
            FileUtils.createOrExistsDir(rootDir);
        }
        if (!FileUtils.isFileExists(videoDir)) {
            FileUtils.createOrExistsDir(videoDir);
        }
        if (!FileUtils.isFileExists(videoImgDir)) {
            FileUtils.createOrExistsDir(videoImgDir);
        }
        if (!FileUtils.isFileExists(imgDir)) {
            FileUtils.createOrExistsDir(imgDir);
        }
        if (!FileUtils.isFileExists(audioDir)) {
            FileUtils.createOrExistsDir(audioDir);
        }
        if (!FileUtils.isFileExists(logDir)) {
            FileUtils.createOrExistsDir(logDir);
        }
        if (!FileUtils.isFileExists(downloadDir)) {
            FileUtils.createOrExistsDir(downloadDir);
        }
    }
}
