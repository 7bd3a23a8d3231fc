/*
 * Lists the nearby places offered when choosing a location for a new post. Each row shows only the
 * place name.
 */
package com.zensara.stalls.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.FormNearAddressBean;

/**
 * 位置：创建帖子-附近地址
 */
public class NearAddressAdapter extends BaseQuickAdapter<FormNearAddressBean.PoisBean, BaseViewHolder> {

    public NearAddressAdapter() {
        super(R.layout.layout_form_select_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormNearAddressBean.PoisBean item) {
        helper.setText(R.id.tv_address, item.getName());
    }
}
