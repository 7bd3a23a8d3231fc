/*
 * Binds a layout whose root LinearLayout holds an included common header and a RecyclerView found
 * by id, and keeps the header in step with this binding. The static tables tell mapBindings which
 * slot each view goes to, and the private constructor casts those slots into fields. The
 * invalidate, pending and execute methods each pass their call on to the header binding. No
 * variables or observed fields are held, so a rebind only clears the dirty flag and flushes the
 * header.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;

public class AddressListBinding extends StallAddressListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final LayoutHeaderCommonBinding layoutHeader;
    private long mDirtyFlags;

    static {
        // Three slots: 0 for the root, 1 for the header include listed under the root, and 2 for
        // rv_address.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_header_common"}, new int[]{1},
                new int[]{R.layout.layout_header_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_address, 2);
    }

    public AddressListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView taken from slot 2 is passed up to the superclass constructor.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]
        );
        // All bits start dirty; invalidateAll at the end of the constructor narrows this to 1 and
        // queues the first rebind.
        this.mDirtyFlags = -1L;
        this.layoutHeader = (LayoutHeaderCommonBinding) bindings[1];
        // Registers the header as a child binding of this one.
        this.setContainedBinding(this.layoutHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

        // Unflushed work in the included header also counts, so callers that flush on this result
        // reach the header too.
        if ((this.layoutHeader.hasPendingBindings())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.layoutHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.layoutHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.layoutHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            default:
                return false;
        }
    }
}
