/*
 * Fills a shop's goods list: each row loads only the goods image into iv_pic, with no text and no
 * click handling.
 */
package com.zensara.stalls.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.BusinessDetailBean;
import com.zensara.stalls.util.ImageLoader;

/**
 * 位置：商铺详情-商品
 */
public class BusinessGoodsAdapter extends BaseQuickAdapter<BusinessDetailBean.VendorDetails.Goods, BaseViewHolder> {

    public BusinessGoodsAdapter() {
        super(R.layout.layout_business_goods_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessDetailBean.VendorDetails.Goods item) {
        // The image value goes straight to ImageLoader with no null fallback, so a missing image
        // is left for ImageLoader to handle.
        ImageLoader.intoImageView(mContext,item.getGoods_image(),(ImageView) helper.getView(R.id.iv_pic));
    }

}
