/*
 * Shows the home page category names, one per row, using the same row layout as CategoryAdapter
 * but with no selected state.
 */
package com.zensara.stalls.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.HomeIndexBean;

/**
 * 位置：首页-分类
 */
public class HomeCategoryAdapter extends BaseQuickAdapter<HomeIndexBean.CategoryListBean, BaseViewHolder> {

    public HomeCategoryAdapter() {
        super(R.layout.layout_home_second_title_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.CategoryListBean item) {
        helper.setText(R.id.tv_content, item.getName());
    }
}
