/*
 * Binds a post detail screen with an included gray header and the views listed by id, and holds
 * one report click listener and a FormDetailViewModle variable. executeBindings reattaches the
 * listener only after a full invalidation and always flushes the header. Because the listener
 * reads mViewModle at click time, a view model set later needs no rebind for clicks to reach it.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.BR;
import com.zensara.stalls.R;
import com.zensara.stalls.callback.PositionClickListener;
import com.zensara.stalls.viewmodle.FormDetailViewModle;
import com.zensara.stalls.widget.picture.picture.PictureRecycleView;
import com.zensara.stalls.widget.view.CircleImageView;
import com.zensara.stalls.widget.view.SecurityCircleImageLayout;

/**
 * Binding for a post detail screen. It wires one click callback on ivReport and forwards
 * lifecycle, invalidation and rebinds to the included gray header.
 */
public class PostDetailBinding extends FormDetailBinding implements PositionClickListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * A single listener instance is made in the constructor and reused on every full rebind; it
     * routes clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bits: 1 means the header changed, 2 means the view model was set, 4 means invalidateAll ran.
     * The value -1 marks everything dirty until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags;

    static {
        // Slot count is 28: root at 0, ivReport at 1, included header at 2, and ids 3
        // through 27 from sViewsWithIds. mapBindings and the constructor casts depend on these
        // indices matching.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"layout_header_common_gray"}, new int[]{2},
                new int[]{R.layout.layout_header_common_gray});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tv_userName, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.rv_picture, 6);
        sViewsWithIds.put(R.id.rl_video, 7);
        sViewsWithIds.put(R.id.iv_thumbnail, 8);
        sViewsWithIds.put(R.id.iv_add_video, 9);
        sViewsWithIds.put(R.id.securityImageLayout, 10);
        sViewsWithIds.put(R.id.tv_theme, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.rl_info, 13);
        sViewsWithIds.put(R.id.tv_type, 14);
        sViewsWithIds.put(R.id.ll_like, 15);
        sViewsWithIds.put(R.id.iv_like, 16);
        sViewsWithIds.put(R.id.tv_like, 17);
        sViewsWithIds.put(R.id.tv_location, 18);
        sViewsWithIds.put(R.id.tv_date, 19);
        sViewsWithIds.put(R.id.tv_common_amount, 20);
        sViewsWithIds.put(R.id.iv_personalHead, 21);
        sViewsWithIds.put(R.id.tv_comment, 22);
        sViewsWithIds.put(R.id.rv_comment_list, 23);
        sViewsWithIds.put(R.id.ll_no_comment, 24);
        sViewsWithIds.put(R.id.ll_comment, 25);
        sViewsWithIds.put(R.id.et_comment, 26);
        sViewsWithIds.put(R.id.tv_send, 27);
    }

    public PostDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0, which onFieldChange treats as the
        // header binding. The other arguments pair each slot with the superclass parameter of the
        // matching view type, so a changed slot must be updated in both the id table and here.
        super(bindingComponent, root, 1
                , (EditText) bindings[26], (ImageView) bindings[9], (CircleImageView) bindings[3], (ImageView) bindings[16], (CircleImageView) bindings[21], (ImageView) bindings[1]
                , (ImageView) bindings[5], (ImageView) bindings[8], (LinearLayout) bindings[25], (HeaderCommonGrayBinding) bindings[2], (LinearLayout) bindings[15], (LinearLayout) bindings[0]
                , (LinearLayout) bindings[24], (RelativeLayout) bindings[13], (RelativeLayout) bindings[7], (RecyclerView) bindings[23], (PictureRecycleView) bindings[6], (SecurityCircleImageLayout) bindings[10], (TextView) bindings[22]
                , (TextView) bindings[20], (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[27], (TextView) bindings[11]
                , (TextView) bindings[14], (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        // ivReport is not in the id table, so mapBindings finds it by its tag; once it is mapped,
        // that tag and the root's are cleared.
        this.ivReport.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not read it. Creating
        // the listener before invalidateAll ensures it is set for the first rebind.
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onLayoutHeaderChanged(HeaderCommonGrayBinding layoutHeader, int fieldId) {
        // Only fieldId 0 marks the header dirty and reports a change; any other field id from the
        // header returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called by PositionClickListener when ivReport is clicked. A null viewModle makes the
     * click a no-op rather than a crash.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied into a local so that the null check and the call use the same reference even if
        // setViewModle runs in between.
        FormDetailViewModle formDetailVM = mViewModle;
        if ((formDetailVM != null)) {
            formDetailVM.doReport();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.mDirtyFlags != 0L)) {
                return true;
            }
        }

        if ((this.includedLayout.hasPendingBindings())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in, which also drops bits 1 and 2; executeBindings
            // tests only bit 4.
            this.mDirtyFlags = 4L;
        }

        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, then used outside it, so changes made
            // during this pass are kept for the next one.
            this.mDirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 4, so the listener is attached at construction and again
        // after each full invalidation, but not when the view model changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.ivReport.setOnClickListener(this.mCallback);
        }

        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only BR.viewModle is accepted. Any other id is rejected with false, so a caller can tell it
        // was not applied.
        if (BR.viewModle == variableId) {
            this.setViewModle((FormDetailViewModle) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModle(@Nullable FormDetailViewModle viewModle) {
        this.mViewModle = viewModle;
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until the next executeBindings, which clears it
            // without touching the click listener.
            this.mDirtyFlags |= 2L;
        }

        // BR.viewModle matches the id checked in setVariable, which lets observers of this binding see
        // the change.
        this.notifyPropertyChanged(BR.viewModle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onLayoutHeaderChanged((HeaderCommonGrayBinding) object, fieldId);
            default:
                return false;
        }
    }
}
