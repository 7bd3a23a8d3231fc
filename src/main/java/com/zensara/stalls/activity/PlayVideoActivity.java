/*
 * Plays the video whose path and poster image come in as Intent extras, starting as soon as the
 * view is set up. The player takes back presses first and releases all videos on pause.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import cn.jzvd.Jzvd;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.binding.ActivityPlayVideoBinding;
import com.zensara.stalls.util.ImageLoader;

/**
 * 视频播放详情
 */
public class PlayVideoActivity extends BaseActivity {

    private ActivityPlayVideoBinding binding;

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle("视频详情");
        setLeftBack(true);
        // "mVideoPath" is the video source, played with an empty title; "mVideoThum" is loaded as
        // the poster image.
        binding.jzVideo.setUp(getIntent().getStringExtra("mVideoPath"),
                "" , 0);
        binding.jzVideo.startVideo();
        ImageLoader.intoImageView(this,getIntent().getStringExtra("mVideoThum")
        ,binding.jzVideo.posterImageView);
    }

    @Override
    public void onBackPressed() {
        // The player gets back presses first, for example to leave full screen; only when it does
        // not handle the press does the Activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_play_video);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause means the video does not keep playing in the background, and it does
        // not resume by itself.
        Jzvd.releaseAllVideos();
    }
}
