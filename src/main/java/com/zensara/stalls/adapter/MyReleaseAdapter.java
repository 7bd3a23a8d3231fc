/*
 * Binds the user's own posts: the author avatar with a default fallback, the title, the topic, the
 * like and comment counts, a thumbnail and the post date. For the thumbnail, the post image wins
 * over the video thumbnail, and the no-data drawable is used only when both are null.
 */
package com.zensara.stalls.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.MyReleaseBean;
import com.zensara.stalls.util.ImageLoader;

public class MyReleaseAdapter extends BaseQuickAdapter<MyReleaseBean, BaseViewHolder> {
    public MyReleaseAdapter() {
        super(R.layout.layout_my_release_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyReleaseBean item) {
        if (item.getHeader_image() !=null) {
            ImageLoader.intoImageView(mContext,item.getHeader_image(),(ImageView)holder.getView(R.id.iv_commonHeader));
        }else {
            ImageLoader.intoImageView(mContext,R.mipmap.ic_default_header,(ImageView)holder.getView(R.id.iv_commonHeader));
        }
        holder.setText(R.id.tv_commonName,item.getNickname());
        holder.setText(R.id.tv_theme_name,item.getTitle());
        holder.setText(R.id.tv_topic_name,item.getTopic_name());
        // The counts are turned into strings because the int overload of setText would read the
        // number as a string resource id.
        holder.setText(R.id.tv_star_num,String.valueOf(item.getForum_givelikeCount()));
        holder.setText(R.id.tv_comment_num,String.valueOf(item.getForum_commentCount()));
        // Only null moves on to the next source; an empty post image address still goes to the
        // loader.
        if (item.getForum_image()!=null) {
            ImageLoader.intoImageView(mContext,item.getForum_image(),(ImageView)holder.getView(R.id.iv_image),20);
        }else if (item.getVideo_thumbnail()!=null) {
            ImageLoader.intoImageView(mContext,item.getVideo_thumbnail(),(ImageView)holder.getView(R.id.iv_image),20);
        }else {
            ImageLoader.intoImageView(mContext,R.mipmap.ic_nodata,(ImageView)holder.getView(R.id.iv_image),20);
        }
        // Only the date is shown. create_time is in seconds, e.g. "1700000000" becomes
        // 1700000000000 ms before formatting.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(Long.valueOf(item.getCreate_time())*1000,"yyyy-MM-dd"));

    }
}
