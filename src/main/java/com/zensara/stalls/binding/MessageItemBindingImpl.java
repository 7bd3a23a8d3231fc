/*
 * Binds a message list item whose root LinearLayout contains an avatar, an unread marker and four
 * TextViews, each looked up by id. The static id table sends each view to a fixed slot. The
 * private constructor hands slots 1 to 6 to the superclass and keeps the root, and the binding has
 * no includes, variables or observed fields. Its dirty flag is the only state: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it.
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

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

public class MessageItemBindingImpl extends MessageItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // There are no included layouts, so mapBindings is given only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_commonHeader, 1);
        sViewsWithIds.put(R.id.tv_commonName, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.iv_noRead, 5);
        sViewsWithIds.put(R.id.tv_data, 6);
    }

    public MessageItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is header, the no-read icon from slot 5, then name, the tv_data view
        // from slot 6 as the time, content from slot 3, and type from slot 4.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2]
                , (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then links the root view back to
        // this binding.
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

        // With no includes there is nothing else to check.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
