/*
 * Concrete binding for a layout rooted in a LinearLayout with three RelativeLayouts and a
 * TextView, handed to a base class that takes nine views. mapBindings builds a five-slot array
 * from the id table, and the private constructor fills the base parameters from it. Because no
 * variables or fields are bound, mDirtyFlags only records whether a rebind is pending.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zensara.stalls.R;

public class SecuritySettingBinding extends SecuritySettingActivityBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow this table, not the base constructor's parameter order, so each cast
        // below picks its slot by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_email, 1);
        sViewsWithIds.put(R.id.tv_tel, 2);
        sViewsWithIds.put(R.id.rl_password, 3);
        sViewsWithIds.put(R.id.rl_phone, 4);
    }

    private long mDirtyFlags = -1L;

    public SecuritySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SecuritySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five of the nine base parameters get null because this layout has no view for them. The
        // root, slot 0, is not passed at all and is only untagged below.
        super(bindingComponent, root, 0
                , null
                , null
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , null
                , null
                , null
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
