/*
 * Binds the user's own comments: the commenter, date and text, plus a card for the commented post
 * or stall. The card takes its picture, title and like figure from the forum fields when present,
 * and from the vendor fields otherwise. Taps on the delete icon go to the item-child click
 * listener.
 */
package com.zensara.stalls.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.MyCommentBean;
import com.zensara.stalls.util.ImageLoader;

import cn.hutool.core.util.StrUtil;

/**
 * 位置：我的评论
 */

public class MyCommentAdapter extends BaseQuickAdapter<MyCommentBean, BaseViewHolder> {

    public MyCommentAdapter() {
        super(R.layout.fragment_comment_from);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommentBean item) {


        //头像

        if (item.getHeader_image() != null) {
            ImageLoader.intoImageView(mContext, item.getHeader_image(), (ImageView) helper.getView(R.id.iv_commonHeader));
        } else {
            ImageLoader.intoImageView(mContext, R.mipmap.ic_default_header, (ImageView) helper.getView(R.id.iv_commonHeader));
        }

        //名字

        if (item.getNickname() != null) {
            // A null nickname skips this call, so the view keeps whatever text it already holds.
            helper.setText(R.id.tv_commonName, item.getNickname());
        }
        //日期
        if (!StrUtil.isEmpty(item.getCreate_time())) {
            // create_time is in seconds and is multiplied by 1000 to get milliseconds before it is
            // formatted as year-month-day; an empty or null value leaves the date unset.
            helper.setText(R.id.tv_date, TimeUtils.millis2String(Long.valueOf(item.getCreate_time()) * 1000, "yyyy-MM-dd"));
        }

        //内容
        helper.setText(R.id.tv_content, item.getContent());

        //图标
        if (item.getForum_image() != null) {
            // Falls back from the post picture to the stall picture, and then to the default
            // avatar image.
            ImageLoader.intoImageView(mContext, item.getForum_image(), (ImageView) helper.getView(R.id.iv_content), 20);
        } else if (item.getVendor_image() != null) {
            ImageLoader.intoImageView(mContext, item.getVendor_image(), (ImageView) helper.getView(R.id.iv_content), 20);
        } else {
            ImageLoader.intoImageView(mContext, R.mipmap.ic_default_header, (ImageView) helper.getView(R.id.iv_content), 20);
        }

        //标题
        if (item.getForum_title() != null) {
            helper.setText(R.id.tv_title, item.getForum_title());
        } else if (item.getVendor_name() != null) {
            helper.setText(R.id.tv_title, item.getVendor_name());
        }

        //点赞 or 推荐

        /**
         * vendor_id!=0 摊位 （摊位点赞）
         * forum_id!=0 帖子    （帖子点赞）
         *
         */
        if (item.getForum_id() != 0) {
            // The forum check runs first, so an item with both ids set shows the post's like count
            // and the pressed like icon; with both ids 0, neither the figure nor the icon is set.
            helper.setText(R.id.tv_star, String.valueOf(item.getForum_givelikeCount()));
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_form_like_pressed);
        } else if (item.getVendor_id() != 0) {
            helper.setText(R.id.tv_star, String.valueOf(item.getStar()));
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_business_detail_star);
        }

        //发布于……
        if (item.getForum_time() != null) {
            // Shown as month-day after the publish prefix, again scaling seconds by 1000.
            helper.setText(R.id.tv_form_time, "发布于" + TimeUtils.millis2String(Long.valueOf(item.getForum_time()) * 1000, "MM-dd"));
        }

        helper.addOnClickListener(R.id.iv_delete);

    }

}
