/*
 * Binds the views of a post item layout into LayoutMyReleaseItemBinding. mapBindings collects nine
 * slots: slot 0 is the RelativeLayout root, which this class keeps privately, and slots 1 to 8 go
 * to the superclass constructor. No variables are bound, so the dirty flag only records whether a
 * rebind has been requested.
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

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

public class PostItemBindingImpl extends LayoutMyReleaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @NonNull
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // The ids fill slots 1 to 8, and slot 0 is the root, which is why mapBindings is asked for
        // 9 slots.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_commonHeader, 1);
        VIEW_ID_MAP.put(R.id.tv_commonName, 2);
        VIEW_ID_MAP.put(R.id.tv_theme_name, 3);
        VIEW_ID_MAP.put(R.id.tv_topic_name, 4);
        VIEW_ID_MAP.put(R.id.tv_star_num, 5);
        VIEW_ID_MAP.put(R.id.tv_comment_num, 6);
        VIEW_ID_MAP.put(R.id.iv_image, 7);
        VIEW_ID_MAP.put(R.id.tv_date, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;
    public PostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private PostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 6
        // (tv_comment_num) is passed third, ahead of slot 2 (tv_commonName).
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The superclass receives no root field, so the root is held here only so its inflater tag
        // can be cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views, so running the bindings only resets the pending flag to
            // 0.
            dirtyFlags = 0;
        }
    }
}
