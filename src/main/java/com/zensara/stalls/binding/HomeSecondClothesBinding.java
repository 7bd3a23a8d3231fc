/*
 * Gives typed references to the views of R.layout.activity_home_second_clothes. These include a
 * SwipeRefreshLayout, CoordinatorLayout and AppBarLayout, a Banner with its RectangleIndicator,
 * three RecyclerViews, and a text view with top and bottom icons for each of distance, multiple
 * rank and stall star. Many fields are stored under names that differ from the constructor
 * parameters and the view ids, so a view id does not always match its field name. The static
 * factories use the same default-component delegation as the other bindings.
 */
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

public abstract class HomeSecondClothesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView distanceBottomIcon;

  @NonNull
  public final ImageView distanceTopIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView multipleRankBottomIcon;

  @NonNull
  public final ImageView multipleRankTopIcon;

  @NonNull
  public final ImageView starBottomIcon;

  @NonNull
  public final ImageView starTopIcon;

  @NonNull
  public final LinearLayout addressFirstLayout;

  @NonNull
  public final LinearLayout multipleRankLayout;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout stallStarLayout;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final RecyclerView rvFavor;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView multipleRankText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView stallStarText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the same order as the fields but under other names. appbarLayout becomes
   * appBarLayout, rvTitle becomes rvCategory, swLayout becomes swipeRefreshLayout and tvNoDatas
   * becomes emptyView. Most of the iv, ll and tv prefixed views become Icon, Layout or Text names;
   * ivLeft, llScreen and tvTitle keep theirs.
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
    this.appBarLayout = appbarLayout;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.indicator = indicator;
    this.distanceBottomIcon = ivDistanceBottom;
    this.distanceTopIcon = ivDistanceTop;
    this.ivLeft = ivLeft;
    this.multipleRankBottomIcon = ivMultipleRankBottom;
    this.multipleRankTopIcon = ivMultipleRankTop;
    this.starBottomIcon = ivStarBottom;
    this.starTopIcon = ivStarTop;
    this.addressFirstLayout = llAddressFirst;
    this.multipleRankLayout = llMultipleRank;
    this.llScreen = llScreen;
    this.searchLayout = llSearch;
    this.stallStarLayout = llStallStar;
    this.rvBusiness = rvBusiness;
    this.rvFavor = rvFavor;
    // Trace: HomeSecondClothesBindingImpl stores R.id.rv_title in slot 6 and passes bindings[6] as
    // rvTitle, so code looking for the rv_title list must use rvCategory.
    this.rvCategory = rvTitle;
    // The Impl passes bindings[0] here, the layout's root view, so this refresh layout is also
    // what getRoot returns.
    this.swipeRefreshLayout = swLayout;
    this.distanceText = tvDistance;
    this.multipleRankText = tvMultipleRank;
    // R.id.tv_no_datas sits in slot 24 and arrives through tvNoDatas, so that view is reached as
    // emptyView.
    this.emptyView = tvNoDatas;
    this.stallStarText = tvStallStar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeSecondClothesBinding bind(@NonNull View root) {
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
    // The cast assumes root was inflated from activity_home_second_clothes; this layout id decides
    // which binding is built.
    return (HomeSecondClothesBinding)bind(component, root, R.layout.activity_home_second_clothes);
  }

  @Deprecated
  @NonNull
  public static HomeSecondClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root as attachToRoot directs and returns the
    // binding for its root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_second_clothes, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSecondClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSecondClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated screen detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_second_clothes, null, false, component);
  }
}
