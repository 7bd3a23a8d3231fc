/*
 * Shows the topic choices for a new post as tags: the selected tag is drawn in white on the
 * send-button background, and the rest in dark text on the unselected background.
 */
package com.zensara.stalls.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.FormIndexTitleBean;

/**
 * 位置：创建帖子-选题标题
 */
public class FormTopicAdapter extends BaseQuickAdapter<FormIndexTitleBean.TypeBean, BaseViewHolder> {
    /**
     * -1 means no topic has been chosen yet, so every tag starts unselected.
     */
    private int selectedPosition = -1;

    public FormTopicAdapter() {
        super(R.layout.layout_form_create_topic_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormIndexTitleBean.TypeBean item) {
        helper.setText(R.id.tv_content, item.getTopic_name());
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_white));
            helper.setBackgroundRes(R.id.tv_content, R.drawable.bg_business_comment_send);

        } else {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_three));
            helper.setBackgroundRes(R.id.tv_content, R.drawable.bg_form_create_unselect);
        }
    }


    /**
     * Only stores the index; the caller must refresh the rows before the new highlight appears.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
