/*
 * Binds the rows of the user's saved vendors: name, image, distance text and a delete check icon.
 * Tapping the icon flips the entry's delete flag, swaps the icon and pushes that same entry
 * through a one-item Observable to the activity's collectObserver. The entry's show flag decides
 * whether the check icon appears at all.
 */
package com.zensara.stalls.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.my.MyCollectionActivity;
import com.zensara.stalls.bean.CollectListBean;
import com.zensara.stalls.util.ImageLoader;

import io.reactivex.Observable;

public class CollectListAdapter extends BaseQuickAdapter<CollectListBean.CollectBean, BaseViewHolder> {
    MyCollectionActivity activity;
    public CollectListAdapter(MyCollectionActivity activity) {
        super(R.layout.layout_my_collection_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectListBean.CollectBean bean) {
        holder.setText(R.id.tv_name, bean.getVendor_name());
        ImageLoader.intoImageView(mContext, bean.getVendor_image(), (ImageView) holder.getView(R.id.iv_img), 20);
        holder.setText(R.id.tv_address, "距离您" + bean.getDistance());
        // The listener is attached again on every bind and captures this row's bean, so a recycled
        // holder always toggles the entry it currently displays.
        holder.getView(R.id.iv_delete).setOnClickListener(view -> {
            if (bean.isDelete()) {
                bean.setDelete(false);
                holder.setImageResource(R.id.iv_delete, R.mipmap.ic_my_collection_unchecked);
            }else {
                bean.setDelete(true);
                holder.setImageResource(R.id.iv_delete, R.mipmap.ic_foot_delete_check);
            }
            // A new Observable is built for each tap; the observer receives the bean with its
            // delete flag already updated.
            Observable.create(new CollectBeanSource(this, bean)).subscribe(activity.collectObserver);
        });
        // The icon is reset from the flag on every bind, so a recycled view does not keep the
        // previous row's check state.
        if (bean.isDelete()) {
            holder.setImageResource(R.id.iv_delete, R.mipmap.ic_foot_delete_check);
        }else {
            holder.setImageResource(R.id.iv_delete, R.mipmap.ic_my_collection_unchecked);
        }
        if (bean.isShow()) {
            // setGone(true) shows the icon; false removes it from the layout.
            holder.setGone(R.id.iv_delete, true);
        }else {
            holder.setGone(R.id.iv_delete, false);
        }
    }

}
