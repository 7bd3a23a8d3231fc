/*
 * Exposes the image, name, distance, navigation icon and phone row of a business list item whose
 * root is a LinearLayout. mapBindings walks the view tree once and fills a six-slot array using
 * sViewsWithIds. The private constructor casts slots 1 to 5 into final fields, tags the root and
 * schedules a first rebind. No data is bound, so the remaining methods only maintain the dirty
 * flag that says whether a rebind is pending.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public class LayoutItemHomeBussinessBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the same indices the constructor reads: iv_img 1, tv_name 2,
        // tv_distance 3, iv_nav 4, ll_tel 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_distance, 3);
        sViewsWithIds.put(R.id.iv_nav, 4);
        sViewsWithIds.put(R.id.ll_tel, 5);
    }

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final ImageView ivNav;

    @NonNull
    public final LinearLayout llTel;

    private long mDirtyFlags = -1L;

    public LayoutItemHomeBussinessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutItemHomeBussinessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivImg = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.tvDistance = (TextView) bindings[3];
        this.ivNav = (ImageView) bindings[4];
        // This cast requires ll_tel to be a LinearLayout in the layout.
        this.llTel = (LinearLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between invalidateAll setting 0x1 and executeBindings resetting the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
