/*
 * Binds the disclaimer layout: one LinearLayout root holding an included common header and a
 * disclaimer text view. The public constructor walks the root view once through mapBindings and
 * fills a three-slot array; the private constructor casts those slots into the base class's text
 * view, the header's own binding and the root. A single dirty bit tracks pending work. Every
 * invalidate, pending check, lifecycle change and execute step is forwarded to the header binding,
 * so the header refreshes together with this screen.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.R;

public class DisclaimerBinding extends DisclaimerBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array covers slot 0 (root), slot 1 (included header) and slot 2 (disclaimer text).
        // setIncludes(0, ...) states that the child tagged layout_header_common inside the view at
        // slot 0 is inflated from R.layout.layout_header_common and its binding stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_header_common"}
            , new int[] {1}
            , new int[] {R.layout.layout_header_common});
        sViewsWithIds = new SparseIntArray();
        // Finds the view with id tv_disclaimer during the walk and puts it in slot 2.
        sViewsWithIds.put(R.id.tv_disclaimer, 2);
    }
    private final LinearLayout rootLayout;
    private final com.zensara.stalls.binding.LayoutHeaderCommonBinding headerBinding;

    public DisclaimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DisclaimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a TextView; otherwise the cast throws ClassCastException before any field
        // is set.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.headerBinding = (com.zensara.stalls.binding.LayoutHeaderCommonBinding) bindings[1];
        // Registers the header as a child binding so its rebinding is tied to this one.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs. Field initializers execute before this
        // constructor body, so the all-ones start value has already been replaced by 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock so a reset in executeBindings and
        // a set here cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, the result is true while the included header still has
        // pending work.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and reports it handled; the value is ignored, since no
        // variable is bound here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing on this layout depends on a variable, so executing only clears the flag and then
        // runs the header's pending bindings.
        executeBindingsOn(headerBinding);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
