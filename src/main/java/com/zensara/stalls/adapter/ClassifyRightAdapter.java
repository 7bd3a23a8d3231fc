/*
 * Shows the right-hand category children as checkable rows and lets the user pick at most five. A
 * tap on a row's check area updates the checked map shared with ClassifyActivity, flips the item's
 * isDelete flag and icon, then passes the tapped item to the activity's childObserver through
 * ChildBeanEmitter. Until the first tap, icons follow the server's is_select value; after it, they
 * follow isDelete.
 */
package com.zensara.stalls.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.ClassifyActivity;
import com.zensara.stalls.bean.ClassifyBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 位置：分类-右部
 */

public class ClassifyRightAdapter extends BaseQuickAdapter<ClassifyBean.ListBean.ChildBean, BaseViewHolder> {

    /**
     * Keyed by the child's id as a string, with its name as the value; the constructor replaces
     * this empty map with the caller's map object, so every put and remove here is seen by the
     * activity.
     */
    private Map<String, String> checkedItems = new HashMap<>();

    ClassifyActivity activity;
    /**
     * Cleared by the first tap in any row and never set back, so from then on every rebind draws
     * the icon from isDelete instead of is_select.
     */
    private boolean useServerState = true;

    public ClassifyRightAdapter(ClassifyActivity activity,Map<String, String> checkedItems) {
        super(R.layout.layout_classify_right_item);
        this.activity = activity;
        this.checkedItems = checkedItems;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.ListBean.ChildBean item) {
        helper.setText(R.id.tv_content, item.getName());
        helper.getView(R.id.rl_check).setOnClickListener(view -> {
            useServerState = false;
            Observable<ClassifyBean.ListBean.ChildBean> listChildBean = Observable.create(new ChildBeanEmitter(this, item));
            // With five or more entries only unchecking works: a tap on an unchecked item changes
            // nothing, yet the observer is still notified. Example: with 5 ids stored, tapping a
            // sixth item leaves the size at 5 and its icon unchecked.
            if (checkedItems.size()>=5){
                if (item.isDelete()) {
                    checkedItems.remove(String.valueOf(item.getId()));
                    item.setDelete(false);
                    helper.setImageResource(R.id.iv_isCheck, R.mipmap.ic_foot_delete_uncheck);
                }
                listChildBean.subscribe(activity.childObserver);
                return;
            }
            if (item.isDelete()) {
                checkedItems.remove(String.valueOf(item.getId()));
                item.setDelete(false);
                helper.setImageResource(R.id.iv_isCheck, R.mipmap.ic_foot_delete_uncheck);
            } else {
                checkedItems.put(String.valueOf(item.getId()), item.getName());
                item.setDelete(true);
                helper.setImageResource(R.id.iv_isCheck, R.mipmap.ic_foot_delete_check);
            }
            listChildBean.subscribe(activity.childObserver);
        });

        if (item.isDelete()) {
            helper.setImageResource(R.id.iv_isCheck, R.mipmap.ic_foot_delete_check);
        } else {
            helper.setImageResource(R.id.iv_isCheck, R.mipmap.ic_foot_delete_uncheck);
        }

        // Overrides the isDelete icon chosen just above; is_select 0 means unchecked, and any
        // other value means checked.
        if (useServerState) {
            //服务器返回的选中状态
            if (item.getIs_select() == 0) {
                helper.setImageResource(R.id.iv_isCheck, R.mipmap.ic_foot_delete_uncheck);
            } else {
                helper.setImageResource(R.id.iv_isCheck, R.mipmap.ic_foot_delete_check);
            }
        }

    }

}
