/*
 * Lists stall sales scripts with their title and a price label: claimed scripts show the claimed
 * text with the icon hidden, and others show their point cost with the icon.
 */
package com.zensara.stalls.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.StallScriptBean;

/**
 * 摊位话术
 */
public class StallScriptAdapter extends BaseQuickAdapter<StallScriptBean.ListBean, BaseViewHolder> {

    public StallScriptAdapter() {
        super(R.layout.layout_stall_script_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, StallScriptBean.ListBean item) {
        helper.setText(R.id.tv_content, item.getTitle());

        //已购买 显示为  已领取，未购买 则显示 xx积分
        if (item.getIs_buy() == 1) {
            // Only is_buy 1 counts as bought; for example, is_buy 0 with integral 30 shows "30积分"
            // and makes the icon visible.
            helper.setText(R.id.tv_num,"已领取");
            helper.setGone(R.id.iv_icon,false);
        }else {
            helper.setText(R.id.tv_num,item.getIntegral()+"积分");
            helper.setGone(R.id.iv_icon,true);
        }

    }

}
