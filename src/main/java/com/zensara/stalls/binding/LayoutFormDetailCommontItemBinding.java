/*
 * Gives typed, final references to the eleven views of a list item layout: a circular avatar,
 * name, content, date, reply and close views, a LinearLayout holding a nested RecyclerView, and an
 * open row with a text view and an arrow. The views are gathered once by mapBindings into a
 * twelve-slot array and cast into fields. After that the binding only tracks a dirty flag, because
 * it binds no variables and executeBindings has nothing to push into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

public class LayoutFormDetailCommontItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 11, and the constructor reads bindings[1] to bindings[11]
        // with the same numbers. Adding a view therefore means adding an entry here, a field and a
        // cast, and raising the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_commonHeader, 1);
        sViewsWithIds.put(R.id.tv_commonName, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_reply, 5);
        sViewsWithIds.put(R.id.tv_close, 6);
        sViewsWithIds.put(R.id.ll_vendor, 7);
        sViewsWithIds.put(R.id.rv_second, 8);
        sViewsWithIds.put(R.id.ll_open, 9);
        sViewsWithIds.put(R.id.tv_open, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
    }

    @NonNull
    public final CircleImageView ivCommonHeader;

    @NonNull
    public final TextView tvCommonName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final ImageView tvClose;

    @NonNull
    public final LinearLayout llVendor;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final LinearLayout llOpen;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final ImageView ivArrow;

    private long mDirtyFlags = -1L;

    public LayoutFormDetailCommontItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is root slot 0 plus the eleven ids. It must stay one more than the highest slot
        // number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutFormDetailCommontItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivCommonHeader = (CircleImageView) bindings[1];
        this.tvCommonName = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[3];
        this.tvDate = (TextView) bindings[4];
        this.tvReply = (TextView) bindings[5];
        // The view with id tv_close is cast to ImageView, so in the layout it must be an ImageView
        // or a subclass, or construction fails with ClassCastException.
        this.tvClose = (ImageView) bindings[6];
        this.llVendor = (LinearLayout) bindings[7];
        this.rvSecond = (RecyclerView) bindings[8];
        this.llOpen = (LinearLayout) bindings[9];
        this.tvOpen = (TextView) bindings[10];
        this.ivArrow = (ImageView) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Since executeBindings here only clears
        // the flag, the main effect is that hasPendingBindings reports true until that pass runs.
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
        // Accepts any variable id and stores nothing, because this layout declares no variables.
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
