/*
 * Binds an error view layout made of three LinearLayouts: the root and two children found by the
 * ids ll_check_net and ll_refresh. The constructor maps them into slots, hands all three to the
 * superclass and queues a first rebind. The binding holds no variables or observed fields, so
 * rebinding only clears its dirty flag.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public class NetErrorBinding extends ErrorViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_check_net, 1);
        sViewsWithIds.put(R.id.ll_refresh, 2);
    }

    public NetErrorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NetErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 1 first, then the root from slot 0, then slot 2.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // retryLayout is a superclass field set from one of the arguments above; its tag is
        // cleared here before setRootTag links the root to this binding.
        this.retryLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.mDirtyFlags != 0L)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
