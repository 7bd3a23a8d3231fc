/*
 * Renders the left-hand category list with one highlighted row: the selected row gets
 * primary-coloured text on white, and every other row gets grey text on the line colour.
 */
package com.zensara.stalls.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.ClassifyBean;

/**
 * 位置：分类-左侧
 */

public class ClassifyLeftAdapter extends BaseQuickAdapter<ClassifyBean.ListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted before any tap; -1 or any index past the
     * end highlights no row.
     */
    private int selectedPosition = 0;
    public ClassifyLeftAdapter() {
        super(R.layout.layout_classify_left_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.ListBean item) {
        helper.setText(R.id.tv_content, item.getName());
        if(selectedPosition == helper.getLayoutPosition()){
            helper.setTextColor(R.id.tv_content,ContextCompat.getColor(mContext,R.color.colorPrimary));
            helper.setBackgroundColor(R.id.tv_content,ContextCompat.getColor(mContext,R.color.color_white));
        } else {
            helper.setTextColor(R.id.tv_content,ContextCompat.getColor(mContext,R.color.color_six));
            helper.setBackgroundColor(R.id.tv_content,ContextCompat.getColor(mContext,R.color.color_common_line));

        }
    }

    /**
     * Only stores the index; rows are restyled on their next convert, so the caller must refresh
     * them (for example with notifyDataSetChanged) before the change shows.
     */
    public void setSelectedPosition(int position){
        this.selectedPosition = position;
    }
}
