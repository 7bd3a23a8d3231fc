/*
 * Binds rows of comment notifications: the sender's avatar and nickname, the comment text with any
 * quoted parent content, a label chosen from the numeric type, an unread dot chosen from the
 * status, and the creation time.
 */
package com.zensara.stalls.adapter;

import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.MessageBean;
import com.zensara.stalls.util.ImageLoader;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean.ListBean, BaseViewHolder> {
    public MessageListAdapter() {
        super(R.layout.layout_message_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.ListBean listBean) {
        if (listBean.getHeadimage() != null) {
            ImageLoader.intoImageView(mContext, listBean.getHeadimage(), (ImageView) holder.getView(R.id.iv_commonHeader));
        } else {
            ImageLoader.intoImageView(mContext, R.mipmap.ic_default_header, (ImageView) holder.getView(R.id.iv_commonHeader));
        }
        holder.setText(R.id.tv_commonName, listBean.getNickname());
        // StrUtil.isEmpty treats both null and "" as empty. Otherwise the parent text is appended,
        // e.g. "nice" with parent "hello" shows "nice //@： hello".
        if (StrUtil.isEmpty(listBean.getPcontent())){
            holder.setText(R.id.tv_content, listBean.getComment_content());
        }else {
            holder.setText(R.id.tv_content, listBean.getComment_content() + " //@： " + listBean.getPcontent());
        }
        // Types 1 and 3 get the "commented" label; every other value, including 2, gets the
        // "replied" label.
        if (listBean.getType() == 1 || listBean.getType() == 3) {
            holder.setText(R.id.tv_type, "评论了你");
        }else {
            holder.setText(R.id.tv_type, "回复了你");
        }
        // Status 0 shows the unread dot. setVisible switches between VISIBLE and INVISIBLE, so the
        // dot keeps its space when hidden.
        if (listBean.getStatus() == 0) {
            holder.setVisible(R.id.iv_noRead, true);
        }else {
            holder.setVisible(R.id.iv_noRead, false);
        }
        // When create_time is empty the date view is left as it is; otherwise seconds are scaled
        // by 1000 to milliseconds before formatting.
        if (!StrUtil.isEmpty(listBean.getCreate_time())) {
            holder.setText(R.id.tv_data, TimeUtils.millis2String(Long.valueOf(listBean.getCreate_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
