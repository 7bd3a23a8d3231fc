/*
 * Shows the category titles on the second-level category screen and draws one of them as selected.
 * The selected row is matched by layout position, not by item.
 */
package com.zensara.stalls.adapter.home;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.HomeSecondTitleBean;

/**
 * 位置：二级分类-分类标题
 */
public class CategoryAdapter extends BaseQuickAdapter<HomeSecondTitleBean.CategoryListBean, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing looks selected until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public CategoryAdapter() {
        super(R.layout.layout_home_second_title_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSecondTitleBean.CategoryListBean item) {
        helper.setText(R.id.tv_content, item.getName());
        // A row is compared by its position, so inserting or removing items shifts which category
        // looks selected.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_white));
            helper.setBackgroundRes(R.id.tv_content, R.drawable.bg_business_comment_send);
        } else {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_three));
            helper.setBackgroundRes(R.id.tv_content, R.drawable.bg_form_create_unselect);
        }
    }

    /**
     * Only the field is stored. The owner must refresh the rows before the new selection shows.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
