/*
 * Binds posts in a staggered feed: cover image, title, author avatar and name, like count and like
 * icon. The cover uses the first non-empty value of image and video thumbnail, otherwise a
 * placeholder, and alternating heights give the uneven layout. Taps on the like area go to the
 * adapter's item-child click listener, so the host decides what a like does.
 */
package com.zensara.stalls.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.FormIndexContentBean;
import com.zensara.stalls.util.ImageLoader;

import cn.hutool.core.util.StrUtil;

/**
 * 位置：帖子主体
 */
public class FormChildAdapter extends BaseQuickAdapter<FormIndexContentBean, BaseViewHolder> {

    public FormChildAdapter() {
        super(R.layout.layout_item_form_child);

    }

    @Override
    protected void convert(BaseViewHolder helper, FormIndexContentBean item) {
        /**
         * 帖子封面：优先加载图片，
         * 其次加载视频缩略图，
         * 都没有则显示默认图
         */

        if (!StrUtil.isEmpty(item.getImage())) {
            // StrUtil.isEmpty treats null and the empty string alike, so either one falls through
            // to the next source.
            ImageLoader.intoImageView(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_img), 10);
        } else if (!StrUtil.isEmpty(item.getVideo_thumbnail())) {
            ImageLoader.intoImageView(mContext, item.getVideo_thumbnail(), (ImageView) helper.getView(R.id.iv_img), 10);
        } else {
            ImageLoader.intoImageView(mContext, R.mipmap.ic_nodata, (ImageView) helper.getView(R.id.iv_img), 10);
        }

        /**
         * 瀑布流效果：奇偶位置设置不同的图片高度
         */
        if (helper.getLayoutPosition() % 2 == 0) {
            // Heights are raw pixels: even layout positions (0, 2, 4) get 400 and odd ones get
            // 450, so neighbouring cards differ by 50 px.
            helper.getView(R.id.iv_img).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400));
        } else {
            helper.getView(R.id.iv_img).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 450));
        }

        helper.setText(R.id.tv_content,item.getTitle());

        // Unlike the cover, only null falls back to the default avatar; an empty string is still
        // loaded.
        if (item.getHeadimage() != null) {
            ImageLoader.intoImageView(mContext, item.getHeadimage(), (ImageView) helper.getView(R.id.iv_header));
        } else {
            ImageLoader.intoImageView(mContext, R.mipmap.ic_default_header, (ImageView) helper.getView(R.id.iv_header));
        }

        helper.setText(R.id.tv_name,item.getUser_nickname());
        helper.setText(R.id.tv_like_count,String.valueOf(item.getGivelike_num()));

        // is_givelike 0 shows the plain like icon; any other value shows the pressed one.
        if (item.getIs_givelike() == 0) {
            helper.setImageResource(R.id.iv_like,R.mipmap.ic_form_like);
        } else {
            helper.setImageResource(R.id.iv_like,R.mipmap.ic_form_like_pressed);
        }

        helper.addOnClickListener(R.id.ll_like);
    }

}
