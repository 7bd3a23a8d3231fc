/*
 * Thin Glide wrappers: src may be any model Glide can load, and each request is tied to the
 * context's lifecycle.
 */
package com.zensara.stalls.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载（Glide）：网络地址、本地路径、资源 id 或 Uri
 */
public class ImageLoader {

    public static void intoImageView(Context context, Object src, ImageView imageView) {
        Glide.with(context).load(src).into(imageView);
    }

    /**
     * Crops to fill, then rounds the corners by radius pixels.
     */
    public static void intoImageView(Context context, Object src, ImageView imageView, int radius) {
        // Cropping first makes the bitmap match the view, so the rounded corners land on the
        // view's corners.
        Glide.with(context).load(src).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
