/*
 * Fills SelectAddressBinding from a layout rooted in a LinearLayout. The public constructor runs
 * mapBindings over the root with the id table below. The private one casts each slot to its view
 * type, passes it to the base constructor and then marks everything dirty. With no variables or
 * observed fields, the remaining methods only set, clear and test mDirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.EdgeLabelView;

public class SelectAddressBindingImpl extends SelectAddressBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.edge_label, 5);
    }

    private long mDirtyFlags = -1L;

    public SelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five ids. For example, R.id.edge_label lands in slot 5,
        // which is why the base constructor's first view argument reads bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EdgeLabelView) bindings[5]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first executeBindings, which here only clears them
        // again.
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
