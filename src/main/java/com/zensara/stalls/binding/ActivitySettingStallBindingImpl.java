/*
 * Binds the stall settings screen and also owns the binding of an included white header layout.
 * The constructor locates the root, the included header and five tagged views in a single
 * mapBindings pass, registers the header binding as a child and queues a rebind. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to that child, so the header
 * rebinds whenever this binding does. This binding has no variables of its own.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.R;

public class ActivitySettingStallBindingImpl extends ActivitySettingStallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses seven slots: root 0, included header 1, and tagged views 2 to 6. The include entry
        // says root slot 0 contains the header layout and that its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_header_common_white"}, new int[]{1},
                new int[]{R.layout.layout_header_common_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bind, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.rl_cancel, 4);
        sViewsWithIds.put(R.id.tv_tel, 5);
        sViewsWithIds.put(R.id.tv_security, 6);
    }

    private final HeaderCommonWhiteBinding layoutHeaderCommonWhite;

    private long mDirtyFlags = -1L;

    public ActivitySettingStallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySettingStallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.layoutHeaderCommonWhite = (HeaderCommonWhiteBinding) bindings[1];
        // Registers the header binding as contained, which ties it to this binding as its parent.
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
        // When its own flag is clear, the result depends only on whether the header still has
        // work.
        return layoutHeaderCommonWhite.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Runs the header's pending bindings in the same pass, after clearing this binding's flag.
        executeBindingsOn(layoutHeaderCommonWhite);
    }
}
