/*
 * Binds a scrolling detail layout rooted in a CoordinatorLayout, with app bar, collapsing toolbar,
 * image, text, list and rating-bar views. The public constructor has mapBindings fill a 27-slot
 * array, one slot for the root and one per id in the table. The private constructor casts those
 * slots into the 34 view parameters of BusinessDetailActivityBinding. No variables or observed
 * fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

public class StallDetailBinding extends BusinessDetailActivityBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's number is its slot in the mapped array; the numbers run from 1 to 26 with no
        // gaps or repeats, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_photo2, 7);
        sViewsWithIds.put(R.id.iv_favorite, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.tv_tag, 10);
        sViewsWithIds.put(R.id.tv_score, 11);
        sViewsWithIds.put(R.id.iv_photo3, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.ll_contact, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.tv_review_count, 16);
        sViewsWithIds.put(R.id.ll_hours, 17);
        sViewsWithIds.put(R.id.rv_goods, 18);
        sViewsWithIds.put(R.id.ll_address, 19);
        sViewsWithIds.put(R.id.civ_logo, 20);
        sViewsWithIds.put(R.id.tv_category, 21);
        sViewsWithIds.put(R.id.rating_bar, 22);
        sViewsWithIds.put(R.id.rv_comments, 23);
        sViewsWithIds.put(R.id.ll_phone, 24);
        sViewsWithIds.put(R.id.et_input, 25);
        sViewsWithIds.put(R.id.tv_hours, 26);
    }

    private long mDirtyFlags = -1L;

    public StallDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 ids plus the root, so adding an id to the table means raising this count as
        // well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private StallDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots appear shuffled.
        // Every slot from 0 to 26 is used exactly once, and the root, slot 0, is also passed as
        // the CoordinatorLayout argument. The seven null arguments are base parameters with no
        // matching view in this layout.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ImageView) bindings[3]
                , (CollapsingToolbarLayout) bindings[2]
                , (EditText) bindings[25]
                , (ImageView) bindings[13]
                , (ImageView) bindings[8]
                , null
                , (CircleImageView) bindings[20]
                , null
                , (ImageView) bindings[7]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[24]
                , null
                , null
                , (CoordinatorLayout) bindings[0]
                , (NestedScrollView) bindings[5]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[18]
                , (ScaleRatingBar) bindings[22]
                , (Toolbar) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , null
                , (TextView) bindings[15]
                , null
                , (TextView) bindings[26]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , null
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's tag has been cleared.
        setRootTag(root);
        // Starts with everything dirty and schedules a rebind; executeBindings then only clears
        // the flag.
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
        // Reads under the same lock that invalidateAll and executeBindings use for their writes,
        // so a caller on another thread sees the latest flag.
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
