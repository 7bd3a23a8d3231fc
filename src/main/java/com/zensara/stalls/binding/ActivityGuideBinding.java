/*
 * Binds a guide layout under a RelativeLayout root: a ViewPager, an indicator row, a start button
 * with its own area, and privacy and user-agreement texts, each exposed as a typed public field.
 * No binding variables or expressions exist, so the dirty flag only tracks whether the first
 * binding pass is still pending.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zensara.stalls.R;

public class ActivityGuideBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6; slot 0 is the root, so the array passed to the constructor
        // has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.ll_indicator, 2);
        sViewsWithIds.put(R.id.btn_start, 3);
        sViewsWithIds.put(R.id.ll_start_area, 4);
        sViewsWithIds.put(R.id.tv_privacy, 5);
        sViewsWithIds.put(R.id.tv_user_agreement, 6);
    }

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final LinearLayout llStartArea;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvUserAgreement;

    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views by slot; the private
        // constructor then casts each slot, so changing a view's type in the layout would throw
        // ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPager = (ViewPager) bindings[1];
        this.llIndicator = (LinearLayout) bindings[2];
        this.btnStart = (TextView) bindings[3];
        this.llStartArea = (LinearLayout) bindings[4];
        this.tvPrivacy = (TextView) bindings[5];
        this.tvUserAgreement = (TextView) bindings[6];
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // Any nonzero value, including the initial 0x1, means a binding pass is still owed.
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
        // Nothing to bind, so the pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
