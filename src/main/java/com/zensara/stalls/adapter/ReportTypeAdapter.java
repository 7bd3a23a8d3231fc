/*
 * Lists the report reasons on the post detail screen. Each row is coloured from its own isSelect
 * flag.
 */
package com.zensara.stalls.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.FormDetailBean;

/**
 * 位置：帖子详情-举报类型
 */
public class ReportTypeAdapter extends BaseQuickAdapter<FormDetailBean.ReportTypeBean, BaseViewHolder> {

    public ReportTypeAdapter() {
        super(R.layout.layout_form_report_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormDetailBean.ReportTypeBean item) {
        helper.setText(R.id.tv_item, item.getName());
        // Selection lives in the item, not the adapter. To change which rows look selected, the
        // owner sets isSelect and refreshes the rows.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color.color_white));
            helper.setBackgroundRes(R.id.tv_item, R.drawable.bg_business_comment_send);
        } else {
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color.color_three));
            helper.setBackgroundRes(R.id.tv_item, R.drawable.bg_form_create_unselect);
        }
    }
}
