/*
 * Binds a comment reply item: a root LinearLayout holding an avatar, an ImageView and four
 * TextViews, each found by id. The private constructor hands slots 1 to 6 to the superclass and
 * keeps the root. With no includes, variables or observed fields, the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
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

public class ReplyItemBinding extends FormDetailCommentItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_commonHeader, 1);
        sViewsWithIds.put(R.id.tv_commonName, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_reply, 5);
        sViewsWithIds.put(R.id.tv_close, 6);
    }

    public ReplyItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6; the count must grow if an id is
        // added to the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the avatar (slot 1) first, then the view with id tv_close (slot
        // 6) as the ImageView, then slots 2 to 5 in order: tv_commonName, tv_content, tv_date,
        // tv_reply.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[2]
                , (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's tag once mapping is done; setRootTag then links the root to this
        // binding.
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
