/*
 * Binds the layout behind StallRenovaBinding, a screen built from an app bar, a collapsing toolbar
 * and a scroll view. mapBindings fills a 21-slot array from the id table, with the root
 * CoordinatorLayout in slot 0. The private constructor casts all 21 slots, including the root, and
 * passes them to the superclass, so no separate root field is kept here. With no includes,
 * variables or observable fields, the only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public class StallRenovaBindingImpl extends StallRenovaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 through 20 in the order listed; slot 0 is the root, for 21 slots in
        // total.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.backdrop, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nestdScrollView, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.tv_businessName, 8);
        sViewsWithIds.put(R.id.rv_goods, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.tv_more, 11);
        sViewsWithIds.put(R.id.tv_telPhone, 12);
        sViewsWithIds.put(R.id.iv_thumbnail, 13);
        sViewsWithIds.put(R.id.iv_add_video, 14);
        sViewsWithIds.put(R.id.iv_video_clse, 15);
        sViewsWithIds.put(R.id.tv_add_video, 16);
        sViewsWithIds.put(R.id.iv_edit, 17);
        // et_input's slot 18 is cast to EditText and passed as the fourth view argument.
        sViewsWithIds.put(R.id.et_input, 18);
        sViewsWithIds.put(R.id.tv_num, 19);
        sViewsWithIds.put(R.id.tv_next, 20);
    }

    public StallRenovaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private StallRenovaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's parameter order, not slot order, sets each cast's position; the root in
        // slot 0 is passed as the CoordinatorLayout, the tenth view in the list.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        // coordinatorLayout is inherited from the superclass; its layout tag is cleared before
        // setRootTag associates this binding with root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs after the superclass has every view, so the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing either, and returns true in every case.
        return true;
    }

    @Override
    protected void executeBindings() {
        // A full rebind only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
