/*
 * Binds stall rows for the home page, the second-level category page and search results. Each row
 * shows the image, the name and the distance text as received. Taps on the phone and navigation
 * views go to the screen as child clicks.
 */
package com.zensara.stalls.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.HomeCategoryBean;
import com.zensara.stalls.util.ImageLoader;

/**
 * 位置：首页、二级分类、搜索结果-摊位列表
 */
public class HomeBusinessAdapter extends BaseQuickAdapter<HomeCategoryBean.ListBean, BaseViewHolder> {

    public HomeBusinessAdapter() {
        super(R.layout.layout_item_home_bussiness);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryBean.ListBean item) {
        // A null image URL shows the ic_nodata placeholder instead.
        if (item.getVendor_image() != null) {
            ImageLoader.intoImageView(mContext, item.getVendor_image(), (ImageView) helper.getView(R.id.iv_img), 10);
        } else {
            ImageLoader.intoImageView(mContext, R.mipmap.ic_nodata, (ImageView) helper.getView(R.id.iv_img));
        }
        helper.setText(R.id.tv_name, item.getVendor_name());
        helper.setText(R.id.tv_distance, item.getDistance());
        // The owner tells the two taps apart by view id in its child click listener.
        helper.addOnClickListener(R.id.ll_tel, R.id.iv_nav);
    }
}
