/*
 * Binds the search screen, whose only dynamic part is the included search layout. The constructor
 * maps four slots, builds slot 1 from layout_search through INCLUDES and registers that binding as
 * local field 0. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * also act on the included binding, so parent and child are invalidated, checked and run together.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.BR;
import com.zensara.stalls.R;

public class SearchActivityBindingImpl extends SearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @NonNull
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Four slots: 0 is the root, 1 is the include and 2 and 3 come from VIEW_ID_MAP.
        // setIncludes(0, ...) places the include under the view at index 0, stored in slot 1 and
        // inflated from R.layout.layout_search.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0
                , new String[]{"layout_search"}
                , new int[]{1}
                , new int[]{R.layout.layout_search});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_close, 2);
        VIEW_ID_MAP.put(R.id.iv_voice, 3);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;
    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for layoutSearch, and that is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (SearchLayoutBinding) bindings[1]
        );
        setContainedBinding(this.layoutSearch);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, separate from the 0x1 bit that onChangeLayoutSearch sets. For example,
            // invalidateAll followed by a change from the include gives 0x3, and executeBindings
            // resets it to 0.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both the parent's and the child's pending checks
        // report work until the bindings run.
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent still counts as pending while the child has work, even when its own flags are
        // 0.
        if (layoutSearch.hasPendingBindings()) {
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
        // After clearing its own flags, the parent runs the child's pending bindings through
        // executeBindingsOn.
        executeBindingsOn(layoutSearch);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe with the same lifecycle as this
        // screen.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((SearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(SearchLayoutBinding LayoutSearch, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true. Any other field id
        // returns false and leaves dirtyFlags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
