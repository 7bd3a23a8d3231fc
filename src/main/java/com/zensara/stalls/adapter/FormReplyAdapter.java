/*
 * Fills the rows of replies under one comment on the post detail screen. Each row shows an avatar,
 * the name line, the text and the time. Taps on reply and close go to the screen through the
 * adapter's child click listener.
 */
package com.zensara.stalls.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.FormDetailBean;
import com.zensara.stalls.util.ImageLoader;

import cn.hutool.core.util.StrUtil;

/**
 * 位置：帖子详情-评论的回复列表
 */
public class FormReplyAdapter extends BaseQuickAdapter<FormDetailBean.CommentBean.ChildrenBean, BaseViewHolder> {

    public FormReplyAdapter() {
        super(R.layout.layout_form_detail_second_commont_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, FormDetailBean.CommentBean.ChildrenBean item) {
        // Only a null avatar URL falls back to the default header image. An empty string is passed
        // to ImageLoader as it is.
        if (item.getChildeUserheadimage() != null) {
            ImageLoader.intoImageView(mContext, item.getChildeUserheadimage(), (ImageView) holder.getView(R.id.iv_commonHeader));
        } else {
            ImageLoader.intoImageView(mContext, R.mipmap.ic_default_header, (ImageView) holder.getView(R.id.iv_commonHeader));
        }
        // 回复的是另一条回复时带上被回复人
        holder.setText(R.id.tv_commonName, StrUtil.isEmpty(item.getChildeUserNameChildName()) ? item.getChildeUserName()
                : item.getChildeUserName() + " 回复 " + item.getChildeUserNameChildName());
        holder.setText(R.id.tv_content, item.getContent());
        // create_time holds seconds as a string and is multiplied by 1000 to give milliseconds. A
        // value that is not a number makes Long.valueOf throw while the row binds.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(Long.valueOf(item.getCreate_time()) * 1000, "yyyy-MM-dd HH:mm"));
        // Both taps are reported to the owner's child click listener, which tells them apart by
        // view id.
        holder.addOnClickListener(R.id.tv_reply);
        holder.addOnClickListener(R.id.tv_close);
    }
}
