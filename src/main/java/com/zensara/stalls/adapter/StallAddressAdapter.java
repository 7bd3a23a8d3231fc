/*
 * Binds a stall's addresses, each with an opening and a closing time. Both times are shown after a
 * fixed label and formatted from seconds as "yyyy-MM-dd HH:mm:ss".
 */
package com.zensara.stalls.adapter;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.StallAddressBean;

public class StallAddressAdapter extends BaseQuickAdapter<StallAddressBean.ListBean, BaseViewHolder> {
    public StallAddressAdapter() {
        super(R.layout.layout_stall_address_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, StallAddressBean.ListBean item) {
        holder.setText(R.id.tv_address,item.getAddress());
        // A null or empty time still writes the bare label, so a recycled row never keeps an old
        // time. Otherwise, for example, "1700000000" is scaled to 1700000000000 ms before
        // formatting.
        if (!StrUtil.isEmpty(item.getStart_time())) {
            holder.setText(R.id.tv_startTime, "开摊时间：" + TimeUtils.millis2String(Long.valueOf(item.getStart_time())*1000,"yyyy-MM-dd HH:mm:ss"));
        }else {
            holder.setText(R.id.tv_startTime,  "开摊时间：");
        }
        if (!StrUtil.isEmpty(item.getEnd_time())) {
            holder.setText(R.id.tv_endTime, "闭摊时间：" + TimeUtils.millis2String(Long.valueOf(item.getEnd_time())*1000,"yyyy-MM-dd HH:mm:ss"));
        }else {
            holder.setText(R.id.tv_endTime,  "闭摊时间：");
        }
    }
}
