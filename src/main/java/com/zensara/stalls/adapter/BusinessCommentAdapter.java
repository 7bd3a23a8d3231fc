/*
 * Binds the rows of a business's comment list: the commenter's avatar, name, text and time, plus a
 * vendor reply block that appears only when the comment has vendor_content. The showReply flag
 * fixed in the constructor decides whether a reply button appears on comments that have no vendor
 * reply yet. Tapping that button passes the row position to the listener registered with
 * setOnThreeReplyClickListener.
 */
package com.zensara.stalls.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.BusinessDetailBean;
import com.zensara.stalls.util.ImageLoader;

public class BusinessCommentAdapter extends BaseQuickAdapter<BusinessDetailBean.Comment, BaseViewHolder> {

    /**
     * Set once in the constructor; when false, the reply button is hidden on every row.
     */
    private boolean showReply;
    public BusinessCommentAdapter(boolean showReply) {
        super(R.layout.layout_business_commont_item);
        this.showReply = showReply;
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessDetailBean.Comment comment) {
        // Only null falls back to the default header drawable; an empty string is passed to the
        // loader as it is.
        if (comment.getHeadimage()!= null) {
            ImageLoader.intoImageView(mContext, comment.getHeadimage(), (ImageView) holder.getView(R.id.iv_commonHeader));
        }else {
            ImageLoader.intoImageView(mContext, R.mipmap.ic_default_header,(ImageView) holder.getView(R.id.iv_commonHeader));
        }
        holder.setText(R.id.tv_commonName,comment.getNickname());
        holder.setText(R.id.tv_content,comment.getContent());
        // create_time holds seconds as a string and is scaled to milliseconds, e.g. "1600000000"
        // becomes 1600000000000. Long.valueOf throws NumberFormatException on null or non-numeric
        // text.
        holder.setText(R.id.tv_firstrDate, TimeUtils.millis2String(Long.valueOf(comment.getCreate_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));
        if (comment.getVendor_content() != null) {
            // In this holder, setGone's boolean means visible: true shows the view, and false
            // removes it from the layout.
            holder.setGone(R.id.ll_vendor, true);
            if (comment.getVendor_headimage()!= null) {
                ImageLoader.intoImageView(mContext, comment.getVendor_headimage(), (ImageView) holder.getView(R.id.iv_vendorHeader));
            }else {
                ImageLoader.intoImageView(mContext, R.mipmap.ic_default_header,(ImageView) holder.getView(R.id.iv_vendorHeader));
            }
            holder.setText(R.id.tv_vendorName,comment.getVendor_name());
            holder.setText(R.id.tv_vendorContent,comment.getVendor_content());
            holder.setText(R.id.tv_vendorDate, TimeUtils.millis2String(Long.valueOf(comment.getVendor_create_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));
        }else {
            holder.setGone(R.id.ll_vendor, false);
        }
        // The button shows only while replies are enabled and the vendor has not answered yet, so
        // each comment can get at most one visible reply entry point.
        if (showReply && comment.getVendor_content() == null) {
            holder.setGone(R.id.tv_reply, true);
        }else {
            holder.setGone(R.id.tv_reply, false);
        }
        // getLayoutPosition is read when the click happens, so the listener receives the row's
        // current position and not the position it had at bind time.
        holder.setOnClickListener(R.id.tv_reply, v -> replyListener.onThreeReply(holder.getLayoutPosition()));
    }

    /**
     * Receives reply taps and is set through setOnThreeReplyClickListener.
     */
    OnThreeReplyClickListener replyListener;
    public interface OnThreeReplyClickListener {
        void onThreeReply(int position);
    }

    public void setOnThreeReplyClickListener(OnThreeReplyClickListener replyListener) {
        this.replyListener = replyListener;
    }
}
