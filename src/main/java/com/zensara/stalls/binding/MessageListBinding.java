/*
 * Supplies the concrete binding for the message screen: a LinearLayout root with an included gray
 * header, the empty-state layout and the message list. mapBindings walks the root once into four
 * slots, and the private constructor passes slots 2 and 3 to MessageActivityBinding as its two
 * public fields. The included header's binding is kept privately and registered as a child.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to it, so the
 * header refreshes with the screen.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.R;

public class MessageListBinding extends MessageActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 root, 1 included header, 2 ll_nodata and 3 rv_messagee. setIncludes(0, ...)
        // says the view tagged layout_header_common_gray under slot 0 is inflated from
        // R.layout.layout_header_common_gray and its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_header_common_gray"}
            , new int[] {1}
            , new int[] {R.layout.layout_header_common_gray});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_nodata, 2);
        sViewsWithIds.put(R.id.rv_messagee, 3);
    }
    private final LinearLayout rootLayout;
    private final com.zensara.stalls.binding.HeaderCommonGrayBinding layoutHeader;

    public MessageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes noDataLayout and slot 3 messageRecyclerView, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.layoutHeader = (com.zensara.stalls.binding.HeaderCommonGrayBinding) bindings[1];
        // Registering the header as a contained binding ties its rebinding to this one.
        setContainedBinding(this.layoutHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, so both refresh on the next rebind.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header keeps this method true even after this binding's own
        // flag is cleared.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so any LiveData it observes follows the screen's
        // lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        // After clearing its own flag, this binding runs the header's pending bindings; it sets
        // nothing on its own views.
        executeBindingsOn(layoutHeader);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
