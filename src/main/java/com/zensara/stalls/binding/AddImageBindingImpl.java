/*
 * Binds the add-image screen. It maps the root, an included white header layout and three tagged
 * views in a single pass, passes the views to AddImageBinding and keeps the header binding as its
 * registered child. Construction ends with invalidateAll, so both the header and this binding are
 * scheduled to bind. Nothing here is bound to data: the dirty bit just tracks the pending pass,
 * and each override extends to the header binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.R;

public class AddImageBindingImpl extends AddImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses five slots: 0 for the root, 1 for the header binding, and 2 to 4 for the views
        // mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_header_common_white"}, new int[]{1},
                new int[]{R.layout.layout_header_common_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_add_image, 2);
        sViewsWithIds.put(R.id.iv_vendor_image, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    private final HeaderCommonWhiteBinding layoutHeaderCommonWhite;

    private long mDirtyFlags = -1L;

    public AddImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View arguments run in reverse slot order, slot 4 first, to match AddImageBinding's
        // parameter list.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.layoutHeaderCommonWhite = (HeaderCommonWhiteBinding) bindings[1];
        // Makes this binding the header binding's parent.
        setContainedBinding(this.layoutHeaderCommonWhite);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        layoutHeaderCommonWhite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its local flag clear, this still returns true while the header has work left.
        return layoutHeaderCommonWhite.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this screen.
        layoutHeaderCommonWhite.setLifecycleOwner(lifecycleOwner);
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
        // Executes the header's bindings as part of this pass.
        executeBindingsOn(layoutHeaderCommonWhite);
    }
}
