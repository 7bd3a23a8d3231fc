/*
 * A RecyclerView subclass that adds no behaviour and has only the constructor that layout
 * inflation uses.
 */
package com.zensara.stalls.widget.picture.picture;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 帖子详情的图片列表
 */
public class PictureRecycleView extends RecyclerView {

    public PictureRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
