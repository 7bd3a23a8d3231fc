/*
 * Lists footprint stalls with image, name and star count, plus a delete checkbox used in an edit
 * mode. The checkbox shows only while the item's isShow is true. Tapping it flips isDelete,
 * redraws the icon at once and pushes the item to MyFootPrintActivity's observer through
 * FootprintEmitter, so the activity can track the selection.
 */
package com.zensara.stalls.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.my.MyFootPrintActivity;
import com.zensara.stalls.bean.FootStallBean;
import com.zensara.stalls.util.ImageLoader;

import io.reactivex.Observable;

/**
 * 位置：足迹-小摊主体
 */
public class FootStallAdapter extends BaseQuickAdapter<FootStallBean.FootprintBean, BaseViewHolder> {

    /**
     * The activity supplies observer, which receives each toggled footprint.
     */
    MyFootPrintActivity activity;

    public FootStallAdapter(MyFootPrintActivity activity) {
        super(R.layout.layout_item_foot_stall);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootStallBean.FootprintBean item) {

        // Only null falls back to the no-data picture; an empty string is still handed to
        // ImageLoader.
        if (item.getVendor_image() != null) {
            ImageLoader.intoImageView(mContext,item.getVendor_image(),(ImageView) helper.getView(R.id.iv_img));
        } else {
            ImageLoader.intoImageView(mContext,R.mipmap.ic_nodata,(ImageView) helper.getView(R.id.iv_img));
        }

        helper.setText(R.id.tv_content, String.valueOf(item.getVendor_name()));
        helper.setText(R.id.tv_like_count, String.valueOf(item.getStar()));

        // The listener is reattached on every bind and captures the item of that bind, so a
        // recycled view always toggles the item it currently shows.
        helper.getView(R.id.iv_delete).setOnClickListener(view -> {
            if (item.isDelete()) {
                //未选中状态
                item.setDelete(false);
                helper.setImageResource(R.id.iv_delete,R.mipmap.ic_foot_delete_uncheck);
            } else {
                item.setDelete(true);
                helper.setImageResource(R.id.iv_delete,R.mipmap.ic_foot_delete_check);
            }

            Observable.create(new FootprintEmitter(this, item)).subscribe(activity.observer);
        });

        // Redraws the checkbox from isDelete on each bind, so the checked state survives scrolling
        // even though a click only changed the icon of the view it happened in.
        if (item.isDelete()) {
            helper.setImageResource(R.id.iv_delete, R.mipmap.ic_foot_delete_check);
        } else {
            helper.setImageResource(R.id.iv_delete, R.mipmap.ic_foot_delete_uncheck);
        }

        // setGone with true shows the checkbox; false removes it from the layout.
        if (item.isShow()) {
            helper.setGone(R.id.iv_delete, true);
        } else {
            helper.setGone(R.id.iv_delete, false);
        }

    }

}
