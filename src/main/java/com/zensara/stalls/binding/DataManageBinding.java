/*
 * Binds a screen whose root LinearLayout holds an included gray header plus two RecyclerViews,
 * three TextViews and a LinearLayout, each located by id. Lifecycle, invalidation and rebinds are
 * forwarded to the header binding. mapBindings fills an eight-slot array from the static tables,
 * and the private constructor casts each slot to the type the superclass expects. The other
 * overrides only track one dirty flag, any variable id is ignored, and no field changes are
 * observed.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;

public class DataManageBinding extends FootPrintBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final HeaderCommonGrayBinding layoutHeader;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root, slot 1 is the header include, and slots 2 to 7 are the ids listed
        // below; the count of 8 must equal the highest slot plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_header_common_gray"}, new int[]{1},
                new int[]{R.layout.layout_header_common_gray});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 2);
        sViewsWithIds.put(R.id.rv_calendar, 3);
        sViewsWithIds.put(R.id.tv_select_all, 4);
        sViewsWithIds.put(R.id.ll_no_data, 5);
        sViewsWithIds.put(R.id.rv_stalls, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }

    public DataManageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DataManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in an order unlike their slot numbers: ll_no_data (5),
        // rv_calendar (3), rv_stalls (6), tv_data (2), tv_delete (7), tv_select_all (4). Keep each
        // cast paired with its slot when ids change.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (RecyclerView) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[2]
                , (TextView) bindings[7], (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.layoutHeader = (HeaderCommonGrayBinding) bindings[1];
        this.setContainedBinding(this.layoutHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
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

        // This also returns true when only the header has unflushed work.
        if ((this.layoutHeader.hasPendingBindings())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.layoutHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the header's pending bindings immediately within this pass rather than waiting for
        // the header's own scheduled frame.
        ViewDataBinding.executeBindingsOn(this.layoutHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.layoutHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            default:
                return false;
        }
    }
}
