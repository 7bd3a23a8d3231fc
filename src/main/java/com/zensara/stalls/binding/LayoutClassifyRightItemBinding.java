/*
 * Binds a selectable row with a RelativeLayout root, a text and a check ImageView, and exposes all
 * three as public final fields. mapBindings puts the root in slot 0, tv_content in 1 and
 * iv_isCheck in 2. The private constructor assigns rlCheck from the root slot, so rlCheck is the
 * row's root view. The binding has no variables; invalidateAll sets its dirty flag,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public class LayoutClassifyRightItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.iv_isCheck, 2);
    }

    @NonNull
    public final RelativeLayout rlCheck;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView ivIsCheck;

    /**
     * All bits are set until the constructor's invalidateAll sets the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutClassifyRightItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutClassifyRightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rlCheck = (RelativeLayout) bindings[0];
        this.tvContent = (TextView) bindings[1];
        this.ivIsCheck = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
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

    /**
     * There are no expressions to apply, so execution just clears the pending flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
