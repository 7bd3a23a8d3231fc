/*
 * Binds a list-screen layout with a FrameLayout root and exposes its SwipeRefreshLayout,
 * RecyclerView, empty-state LinearLayout and TextView as public final fields. It extends
 * ViewDataBinding directly and assigns these fields itself. mapBindings finds the four ids in one
 * pass. The dirty-flag methods share mDirtyFlags under the instance lock, and nothing is bound
 * beyond clearing it.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensara.stalls.R;

public class FragmentTemplateItemListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 4; slot 0 holds the FrameLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipre_fresh, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.ll_no_data, 3);
        sViewsWithIds.put(R.id.tv_no_datas, 4);
    }

    @NonNull
    public final SwipeRefreshLayout swipreFresh;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final TextView tvNoDatas;

    private long mDirtyFlags = -1L;

    public FragmentTemplateItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTemplateItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The fields are set after super returns, from the array the public constructor built;
        // each cast must match the view class used in the layout.
        this.swipreFresh = (SwipeRefreshLayout) bindings[1];
        this.rvList = (RecyclerView) bindings[2];
        this.llNoData = (LinearLayout) bindings[3];
        this.tvNoDatas = (TextView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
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

    /**
     * There are no expressions to evaluate; clearing the flag ends the pending state that
     * invalidateAll began.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
