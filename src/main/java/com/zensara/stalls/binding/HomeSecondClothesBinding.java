package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zensara.stalls.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Base binding for the home second clothes layout; the Impl subclass fills every view field from
 * the inflated tree.
 */
public abstract class HomeSecondClothesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivDistanceBottom;

  @NonNull
  public final ImageView ivDistanceTop;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMultipleRankBottom;

  @NonNull
  public final ImageView ivMultipleRankTop;

  @NonNull
  public final ImageView ivStarBottom;

  @NonNull
  public final ImageView ivStarTop;

  @NonNull
  public final LinearLayout llAddressFirst;

  @NonNull
  public final LinearLayout llMultipleRank;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStallStar;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final RecyclerView rvFavor;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMultipleRank;

  @NonNull
  public final TextView tvNoDatas;

  @NonNull
  public final TextView tvStallStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in the parameter order, which the Impl must follow when casting array
   * slots.
   */
  protected HomeSecondClothesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Banner banner, CoordinatorLayout coordinatorLayout,
      RectangleIndicator indicator, ImageView ivDistanceBottom, ImageView ivDistanceTop,
      ImageView ivLeft, ImageView ivMultipleRankBottom, ImageView ivMultipleRankTop,
      ImageView ivStarBottom, ImageView ivStarTop, LinearLayout llAddressFirst,
      LinearLayout llMultipleRank, LinearLayout llScreen, LinearLayout llSearch,
      LinearLayout llStallStar, RecyclerView rvBusiness, RecyclerView rvFavor,
      RecyclerView rvTitle, SwipeRefreshLayout swLayout, TextView tvDistance,
      TextView tvMultipleRank, TextView tvNoDatas, TextView tvStallStar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.indicator = indicator;
    this.ivDistanceBottom = ivDistanceBottom;
    this.ivDistanceTop = ivDistanceTop;
    this.ivLeft = ivLeft;
    this.ivMultipleRankBottom = ivMultipleRankBottom;
    this.ivMultipleRankTop = ivMultipleRankTop;
    this.ivStarBottom = ivStarBottom;
    this.ivStarTop = ivStarTop;
    this.llAddressFirst = llAddressFirst;
    this.llMultipleRank = llMultipleRank;
    this.llScreen = llScreen;
    this.llSearch = llSearch;
    this.llStallStar = llStallStar;
    this.rvBusiness = rvBusiness;
    this.rvFavor = rvFavor;
    this.rvTitle = rvTitle;
    this.swLayout = swLayout;
    this.tvDistance = tvDistance;
    this.tvMultipleRank = tvMultipleRank;
    this.tvNoDatas = tvNoDatas;
    this.tvStallStar = tvStallStar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeSecondClothesBinding bind(@NonNull View root) {
    // Uses the default binding component set in DataBindingUtil, which may be null.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSecondClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSecondClothesBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Fails with a cast error if the view was inflated from a different layout.
    return (HomeSecondClothesBinding)bind(component, root, R.layout.activity_home_second_clothes);
  }

  @Deprecated
  @NonNull
  public static HomeSecondClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params.
    return (HomeSecondClothesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_second_clothes, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSecondClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSecondClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root layout params from the XML are not applied.
    return (HomeSecondClothesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_second_clothes, null, false, component);
  }
}
