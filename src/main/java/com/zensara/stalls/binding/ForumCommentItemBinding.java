/*
 * Binds a comment row with ten identified views under a LinearLayout root to the fields of
 * CommentFromFragmentBinding. The public constructor resolves every id into the bindings array in
 * one mapBindings walk. The private constructor casts each slot and passes the views to the base
 * class in its parameter order, which differs from the slot order. There are no variables or
 * observed fields, so the only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears under the instance lock.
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

public class ForumCommentItemBinding extends CommentFromFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 10 follow the order of the ids here; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_commonHeader, 1);
        sViewsWithIds.put(R.id.tv_commonName, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.iv_content, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.tv_star, 9);
        sViewsWithIds.put(R.id.tv_form_time, 10);
    }

    private long mDirtyFlags = -1L;

    public ForumCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 11 covers slot 0 for the root and slots 1 to 10 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ForumCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // MyCommentAdapter's ids fill the base's fields: ivClose=iv_content, ivEdit=iv_like, tvLikeCount=tv_star, tvReply=tv_title, tvFloor=tv_form_time
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings.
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
