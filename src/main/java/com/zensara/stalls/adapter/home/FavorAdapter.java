/*
 * Shows the popular stalls on the second-level category screen as an image and a name.
 */
package com.zensara.stalls.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.HomeSecondDetailBean;
import com.zensara.stalls.util.ImageLoader;

/**
 * 位置：二级分类-人气摊位
 */
public class FavorAdapter extends BaseQuickAdapter<HomeSecondDetailBean.VendOrPraiseListBean, BaseViewHolder> {

    public FavorAdapter() {
        super(R.layout.layout_home_second_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSecondDetailBean.VendOrPraiseListBean item) {
        // A null image URL shows the ic_nodata placeholder instead.
        if (item.getVendor_image() != null) {
            ImageLoader.intoImageView(mContext, item.getVendor_image(), (ImageView) helper.getView(R.id.iv_img), 10);
        } else {
            ImageLoader.intoImageView(mContext, R.mipmap.ic_nodata, (ImageView) helper.getView(R.id.iv_img));
        }
        helper.setText(R.id.tv_name, item.getVendor_name());
    }
}
