/*
 * Binds the day cells of a sign-in calendar: the day number, a mark for days that have a sign
 * record, and a gift icon that takes the place of the day number on gift days.
 */
package com.zensara.stalls.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.MySignListBean;

public class SignCalendarAdapter extends BaseQuickAdapter<MySignListBean.ListBean, BaseViewHolder> {
    public SignCalendarAdapter() {
        super(R.layout.layout_item_my_sign);
    }

    @Override
    protected void convert(BaseViewHolder holder, MySignListBean.ListBean listBean) {
        holder.setText(R.id.tv_date, String.valueOf(listBean.getDay()));
        // A non-null sign record marks the day as signed: the mark shows and the day number turns
        // white.
        if (listBean.getSign() != null) {
            holder.setVisible(R.id.iv_sign, true);
            holder.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_white));
        }else {
            if (listBean.getIs_gray() == 0) {
                holder.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_three));
            }else {
                holder.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_nine));
            }
            holder.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_three));
            // setVisible(false) makes the mark INVISIBLE, so cells keep the same size whether
            // signed or not.
            holder.setVisible(R.id.iv_sign, false);
        }
        // is_gift 0 removes the gift icon and shows the number. Any other value shows the gift and
        // makes the number invisible while keeping its space.
        if (listBean.getIs_gift() == 0) {
            holder.setGone(R.id.iv_gift, false);
            holder.setVisible(R.id.tv_date, true);
        }else {
            holder.setGone(R.id.iv_gift, true);
            holder.setVisible(R.id.tv_date, false);
        }
    }
}
