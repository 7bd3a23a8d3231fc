/*
 * Binds the home second clothes layout without any variables. The constructor has mapBindings
 * collect the view tree into a 25-slot array, casts the slots into the superclass fields and then
 * marks the binding dirty. invalidateAll sets a bit and requests a rebind, hasPendingBindings
 * reports that bit, and executeBindings clears it without touching any view.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zensara.stalls.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class HomeSecondClothesBindingImpl extends HomeSecondClothesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @NonNull
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Each view id is paired with the array slot its view goes into. Slot 0 is kept for the
        // root, which has no entry here, so slots run from 0 to 24.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_left, 1);
        VIEW_ID_MAP.put(R.id.tv_title, 2);
        VIEW_ID_MAP.put(R.id.ll_search, 3);
        VIEW_ID_MAP.put(R.id.coordinatorLayout, 4);
        VIEW_ID_MAP.put(R.id.appbarLayout, 5);
        VIEW_ID_MAP.put(R.id.rv_title, 6);
        VIEW_ID_MAP.put(R.id.banner, 7);
        VIEW_ID_MAP.put(R.id.indicator, 8);
        VIEW_ID_MAP.put(R.id.rv_favor, 9);
        VIEW_ID_MAP.put(R.id.ll_screen, 10);
        VIEW_ID_MAP.put(R.id.ll_addressFirst, 11);
        VIEW_ID_MAP.put(R.id.tv_distance, 12);
        VIEW_ID_MAP.put(R.id.iv_distanceTop, 13);
        VIEW_ID_MAP.put(R.id.iv_distanceBottom, 14);
        VIEW_ID_MAP.put(R.id.ll_multipleRank, 15);
        VIEW_ID_MAP.put(R.id.tv_multipleRank, 16);
        VIEW_ID_MAP.put(R.id.iv_multipleRankTop, 17);
        VIEW_ID_MAP.put(R.id.iv_multipleRankBottom, 18);
        VIEW_ID_MAP.put(R.id.ll_stallStar, 19);
        VIEW_ID_MAP.put(R.id.tv_stallStar, 20);
        VIEW_ID_MAP.put(R.id.iv_starTop, 21);
        VIEW_ID_MAP.put(R.id.iv_starBottom, 22);
        VIEW_ID_MAP.put(R.id.rv_business, 23);
        VIEW_ID_MAP.put(R.id.tv_no_datas, 24);
    }

    /**
     * -1 has every bit set, so the binding counts as pending from the moment the field is set
     * until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public HomeSecondClothesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must cover every slot from 0 up to the largest value in VIEW_ID_MAP, which
        // is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Passes 0 local fields because no observable variable is bound. Each cast index must match a
     * slot number in VIEW_ID_MAP, so changing one entry there means changing the matching index
     * here.
     */
    private HomeSecondClothesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[5]
                , (Banner) bindings[7]
                , (CoordinatorLayout) bindings[4]
                , (RectangleIndicator) bindings[8]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[18]
                , (ImageView) bindings[17]
                , (ImageView) bindings[22]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[19]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
        );
        // Clearing the root's tag removes the marker the layout inflater left on it. setRootTag
        // then stores this binding on the root, so a later lookup of the binding for that view
        // finds it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, and 0x1 is the only bit this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever arrives here and no rebind is
        // requested from this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is bound, so executing only clears the flag; hasPendingBindings then returns
            // false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
