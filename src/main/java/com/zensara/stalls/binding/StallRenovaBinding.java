/*
 * Declares an abstract binding for the activity_stall_renova layout that exposes twenty-one views
 * as public final fields. They are an AppBarLayout with a CollapsingToolbarLayout and Toolbar, an
 * EditText, a CoordinatorLayout, a NestedScrollView, a RecyclerView, a LinearLayout, five
 * ImageViews, seven TextViews and a plain divider View. A subclass passes every view once through
 * the protected constructor. The static bind and inflate overloads create the binding; the shorter
 * ones fill in DataBindingUtil's default component before delegating to the deprecated forms that
 * take it explicitly.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensara.stalls.R;

public abstract class StallRenovaBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvNumber;
    /**
     * Typed as a plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View divider;

    protected StallRenovaBinding(Object component, View root, int localFieldCount, AppBarLayout appBar, ImageView ivBack, CollapsingToolbarLayout collapsingToolbar, EditText etSearch
            , ImageView ivMenu, ImageView ivShare, ImageView ivHeader, ImageView ivFavorite, LinearLayout llBottom, CoordinatorLayout coordinatorLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView
            , Toolbar toolbar, TextView tvTitle, TextView tvSubmit, TextView tvAddress, TextView tvSave, TextView tvLabel, TextView tvHint, TextView tvNumber
            , View divider) {
        // The local field count is forwarded to the base as the number of observed fields.
        super(component, root, localFieldCount);
        // Parameters are stored in declaration order, and nothing here checks for null, so the
        // @NonNull on each field depends on the caller. With five ImageView and seven TextView
        // parameters, a swapped pair of the same type still compiles.
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.collapsingToolbar = collapsingToolbar;
        this.etSearch = etSearch;
        this.ivMenu = ivMenu;
        this.ivShare = ivShare;
        this.ivHeader = ivHeader;
        this.ivFavorite = ivFavorite;
        this.llBottom = llBottom;
        this.coordinatorLayout = coordinatorLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubmit = tvSubmit;
        this.tvAddress = tvAddress;
        this.tvSave = tvSave;
        this.tvLabel = tvLabel;
        this.tvHint = tvHint;
        this.tvNumber = tvNumber;
        this.divider = divider;
    }

    public static StallRenovaBinding bind(@NonNull View view) {
        // Fills in DataBindingUtil's default component and delegates to the overload that takes
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StallRenovaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StallRenovaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to StallRenovaBinding assumes the view was inflated from activity_stall_renova.
        return (StallRenovaBinding) ViewDataBinding.bind(component, view, R.layout.activity_stall_renova);
    }

    @Deprecated
    public static StallRenovaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_stall_renova, root, attachToRoot, component);
    }

    public static StallRenovaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StallRenovaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached and the root element's layout_
        // attributes are not turned into layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_stall_renova, null, false, component);
    }
}
