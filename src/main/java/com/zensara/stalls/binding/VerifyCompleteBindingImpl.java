/*
 * Binds the verify complete layout and its included white common header. The constructor maps five
 * slots, takes slot 1 as the HeaderCommonWhiteBinding created from INCLUDES and registers it as a
 * contained binding. No local fields are registered, so header changes never reach onFieldChange.
 * Instead, invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act
 * on the header.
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
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.R;

public class VerifyCompleteBindingImpl extends VerifyCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Five slots: 0 is the root, 1 is the header include placed under index 0, and 2 to 4 come
        // from VIEW_ID_MAP.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0
                , new String[]{"layout_header_common_white"}
                , new int[]{1}
                , new int[]{R.layout.layout_header_common_white});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_complete, 2);
        VIEW_ID_MAP.put(R.id.tv_success, 3);
        VIEW_ID_MAP.put(R.id.iv_wait, 4);
    }

    private long dirtyFlags = -1;

    /**
     * It is marked Nullable, yet every method here dereferences it, so it depends on mapBindings
     * having filled slot 1 with the header binding.
     */
    @Nullable
    private final HeaderCommonWhiteBinding headerLayoutBinding;

    @NonNull
    private final RelativeLayout rootLayout;
    public VerifyCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private VerifyCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is read as the success text and slot 4 as the wait text view, matching tvSuccess
        // then tvWait in the superclass.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.headerLayoutBinding = (HeaderCommonWhiteBinding) bindings[1];
        setContainedBinding(this.headerLayoutBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, because no child change is tracked with a separate bit.
            dirtyFlags = 0x1L;
        }
        // The header is invalidated too, so it also reports pending work until executeBindings
        // runs on it.
        headerLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while the header has work, even after its own flag is cleared.
        if (headerLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears this binding's flag, then runs the header's pending bindings.
        executeBindingsOn(headerLayoutBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same lifecycle owner as the screen.
        headerLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field id reaches here and it always returns false.
        return false;
    }
}
