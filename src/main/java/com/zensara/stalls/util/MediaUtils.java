package com.zensara.stalls.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import cn.hutool.core.util.StrUtil;

import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.base.AppDirectories;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 图片、视频上传前的 OSS 文件名
 */
public class MediaUtils {

    /**
     * Photo and video keys are built the same way. Both methods delegate to getKeys.
     */
    public static String getPhotoUrl(String dir, List<LocalMedia> medias, Map<String, String> uploads, boolean trailingComma) {
        return getKeys(dir, medias, uploads, trailingComma);
    }

    public static String getVideoUrl(String dir, List<LocalMedia> medias, Map<String, String> uploads, boolean trailingComma) {
        return getKeys(dir, medias, uploads, trailingComma);
    }

    /**
     * Gives each local file the key dir + uuid + file name and puts key -> path into uploads;
     * a media that is already a URL is kept as it is. Returns the keys joined with commas.
     */
    private static String getKeys(String dir, List<LocalMedia> medias, Map<String, String> uploads, boolean trailingComma) {
        List<String> keys = new ArrayList<>();
        for (LocalMedia media : medias) {
            // Uses the Android Q copy path when present, otherwise the original path.
            String path = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
            // Remote entries, http or https, are kept unchanged and are not added to uploads.
            if (path.startsWith("http")) {
                keys.add(path);
                continue;
            }
            String name = TextUtils.isEmpty(media.getFileName()) ? new File(path).getName() : media.getFileName();
            // The uuid keeps two files with the same name from sharing a key.
            String key = dir + StrUtil.uuid() + name;
            uploads.put(key, path);
            keys.add(key);
        }
        // Example: keys a and b give "a,b", or "a,b," with trailingComma. An empty list always
        // gives "".
        return TextUtils.join(",", keys) + (trailingComma && !keys.isEmpty() ? "," : "");
    }

    /**
     * The video's first frame as a JPEG file.
     */
    public static File getVideoFile(String videoPath) {
        // On any failure the file is still returned, possibly empty.
        File file = new File(AppDirectories.videoImgDir, StrUtil.uuid() + ".jpg");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (FileOutputStream out = new FileOutputStream(file)) {
            retriever.setDataSource(videoPath);
            retriever.getFrameAtTime().compress(Bitmap.CompressFormat.JPEG, 90, out);
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
