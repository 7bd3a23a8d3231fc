/*
 * Ties the address screen's view tree to a binding object. The public constructor has mapBindings
 * walk the tree into a three-slot array. The private constructor then hands the RecyclerView to
 * the superclass, keeps the root and an included header binding, and marks everything dirty.
 * Nothing is data-bound here, so a rebind only clears the dirty flag and then runs the header's
 * own bindings.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.R;

public class ActivityAddressBindingImpl extends FormNearAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it holds one include; that include's binding is inflated from
        // layout_header_common_white and placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_common_white"},
            new int[] {1},
            new int[] {R.layout.layout_header_common_white});
        sViewsWithIds = new SparseIntArray();
        // rv_address is the only id looked up, so the RecyclerView lands in slot 2, the last of
        // the three slots.
        sViewsWithIds.put(R.id.rv_address, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.zensara.stalls.binding.HeaderCommonWhiteBinding headerBinding;

    public ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.headerBinding = (com.zensara.stalls.binding.HeaderCommonWhiteBinding) bindings[1];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into headerBinding, which must already be
        // assigned.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included header has some.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header's pending bindings run inside this binding's pass, after this binding's own
        // flag is cleared.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
