/*
 * Feeds the banner on the clothing recycling screen from local items. Each item can carry either a
 * bundled image resource or an image URL.
 */
package com.zensara.stalls.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zensara.stalls.R;
import com.zensara.stalls.bean.BannerLoaclBean;
import com.zensara.stalls.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 位置：衣物回收-本地图片轮播
 */
public class LocalBannerAdapter extends BannerAdapter<BannerLoaclBean, BannerImageAdapter.BannerImageHolder> {

    public LocalBannerAdapter(List<BannerLoaclBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageAdapter.BannerImageHolder holder, BannerLoaclBean data, int position, int size) {
        // When both are set, the bundled resource wins over the URL.
        ImageLoader.intoImageView(holder.itemView.getContext(), data.getImageRes() != null ? data.getImageRes() : data.getImageUrl(), holder.imageView);
    }

    @Override
    public BannerImageAdapter.BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        // Corners are rounded only on API 21 and later. Older devices show square images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, 20);
        }
        return new BannerImageAdapter.BannerImageHolder(imageView);
    }
}
