/*
 * Supplies the slides of a banner carousel. Each slide is an ImageView inflated from banner_image
 * and filled by Glide from the banner entry's image address. onCreateHolder builds and rounds the
 * view once per holder, so onBindView only has to load the picture for the current entry.
 */
package com.zensara.stalls.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.HomeIndexBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<HomeIndexBean.BannerBean, BannerImageAdapter.BannerImageHolder> {

    public BannerImageAdapter(List<HomeIndexBean.BannerBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeIndexBean.BannerBean data, int position, int size) {
        Glide.with(holder.itemView)
                .load(data.getImage())
                .into(holder.imageView);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        //通过裁剪实现圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The radius of 20 is applied only on Lollipop and later; on earlier versions the
            // slide keeps square corners.
            BannerUtils.setBannerRound(imageView, 20);
        }
        return new BannerImageHolder(imageView);
    }

    static class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageHolder(View view) {
            super(view);
            // The cast requires banner_image's root to be an ImageView; the same view serves as
            // both itemView and imageView.
            this.imageView = (ImageView) view;
        }
    }
}
