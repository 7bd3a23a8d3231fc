/*
 * Binds the layout behind MyOpenBinding through a 14-slot array filled by mapBindings. Slot 0 is
 * the root LinearLayout, slot 1 holds the binding of an included gray header, and slots 2 through
 * 13 hold the views listed by id. The private constructor passes the twelve id-mapped views to the
 * superclass, registers the header as a contained binding, and then invalidates. The dirty check,
 * invalidateAll, setLifecycleOwner and executeBindings each also act on the header, because this
 * binding's own rebind only clears a flag.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.R;

public class MyOpenBindingImpl extends MyOpenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root (slot 0) contains the include named layout_header_common_gray; its binding is
        // created from R.layout.layout_header_common_gray and placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_common_gray"},
            new int[] {1},
            new int[] {R.layout.layout_header_common_gray});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.iv_open_circle, 5);
        sViewsWithIds.put(R.id.iv_line, 6);
        sViewsWithIds.put(R.id.iv_close_circle, 7);
        sViewsWithIds.put(R.id.tv_open_time, 8);
        sViewsWithIds.put(R.id.tv_open_address, 9);
        sViewsWithIds.put(R.id.tv_close_time, 10);
        sViewsWithIds.put(R.id.tv_close_address, 11);
        sViewsWithIds.put(R.id.tv_open_stall, 12);
        sViewsWithIds.put(R.id.tv_close_stall, 13);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.zensara.stalls.binding.HeaderCommonGrayBinding headerBinding;

    public MyOpenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 7 (iv_close_circle) comes first,
        // and slot 2 (iv_header) comes second, cast to CircleImageView, so the view with id
        // iv_header must be of that class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.zensara.stalls.widget.view.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.headerBinding = (com.zensara.stalls.binding.HeaderCommonGrayBinding) bindings[1];
        // Registers the header as a child binding; this must happen before invalidateAll, which
        // calls into headerBinding.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences headerBinding.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: this binding's flags first, then the header's.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating this binding also marks the header fully dirty, so both refresh on the next
        // pass.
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
        // The included header gets the same owner, so any lifecycle-aware bindings inside it
        // follow the same lifecycle.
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
