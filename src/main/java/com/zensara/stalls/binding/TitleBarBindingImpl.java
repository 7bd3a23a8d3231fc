/*
 * Binds the common title bar layout for LayoutHeaderCommonBinding. The constructor maps seven
 * slots and passes them to the superclass, with slot 0, the RelativeLayout root, going into
 * rlRoot. No variables are bound, so the dirty flag moves between 0x1 after invalidateAll and 0
 * after executeBindings.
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

import com.zensara.stalls.R;

public class TitleBarBindingImpl extends LayoutHeaderCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @NonNull
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // The ids take slots 1 to 6, and the root takes slot 0, which gives the 7 slots requested
        // from mapBindings.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_left, 1);
        VIEW_ID_MAP.put(R.id.tv_title, 2);
        VIEW_ID_MAP.put(R.id.ll_right, 3);
        VIEW_ID_MAP.put(R.id.iv_right_other, 4);
        VIEW_ID_MAP.put(R.id.iv_right, 5);
        VIEW_ID_MAP.put(R.id.tv_right, 6);
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order. For example,
        // iv_right in slot 5 is passed second, ahead of iv_right_other in slot 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // The root is a superclass field here, so its inflater tag is cleared through rlRoot
        // instead of a private root field.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // No local fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound to views, running the bindings only resets the flag.
            dirtyFlags = 0;
        }
    }
}
