/*
 * Draws the footprint date strip: each cell shows its day number, a red dot when that day has
 * footprints, and one of three styles. The selected cell and, when it is not selected, today's
 * cell both get white text on the circle background. Any other cell gets a white background with
 * dark text, or lighter text when is_gray is non-zero.
 */
package com.zensara.stalls.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.FootPrintBean;

/**
 * 位置：时间轴
 */
public class FootDateAdapter extends BaseQuickAdapter<FootPrintBean.ListBean, BaseViewHolder> {
    /**
     * -1 means no cell is selected, so at first only today's cell is circled.
     */
    private int selectedPosition = -1;

    public FootDateAdapter() {
        super(R.layout.layout_item_foot_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintBean.ListBean item) {
        helper.setText(R.id.tv_date, String.valueOf(item.getDay()));
        // A null or empty footprint list hides the dot; setGone with true makes the view visible,
        // with false it is removed from layout.
        if ((item.getFootprint() != null) && (item.getFootprint().size() > 0)) {
            helper.setGone(R.id.iv_red_point, true);
        } else {
            helper.setGone(R.id.iv_red_point, false);
        }

        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_white));
            helper.setBackgroundRes(R.id.tv_date, R.drawable.bg_foot_circle_top);

        } else if (item.getIs_today() == 1 && selectedPosition != helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.tv_date, R.drawable.bg_foot_circle_top);
            helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_white));
        } else {
            helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_three));
            helper.setBackgroundColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_white));

            //是否是未来时间
            if (item.getIs_gray() == 0) {
                helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_three));
            } else {
                helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_nine));
            }
        }

    }

    /**
     * Only stores the index; the strip changes only after the caller refreshes the affected rows.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
