/*
 * Holds typed references to the views of the fragment_home layout. These are an app bar with a
 * Banner and its indicator, nine image icons plus a round avatar, seven menu entries, four section
 * blocks, two RecyclerViews with a SwipeRefreshLayout, and four text fields. It declares no
 * variable setter, so it only supplies view fields. Instances come from the static inflate and
 * bind methods, which resolve the fragment_home layout id through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zensara.stalls.widget.view.CircleImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Banner and RectangleIndicator are widget types from the com.youth.banner library.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator bannerIndicator;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llMenuFive;

  @NonNull
  public final LinearLayout llMenuFour;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuSeven;

  @NonNull
  public final LinearLayout llMenuSix;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final RelativeLayout rlSectionFour;

  @NonNull
  public final RelativeLayout rlSectionOne;

  @NonNull
  public final RelativeLayout rlSectionThree;

  @NonNull
  public final RelativeLayout rlSectionTwo;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCatalogue;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from field order: coordinator comes before bannerIndicator, ivCategory
   * and ivFilter come before civAvatar, and refreshLayout comes after the two RecyclerViews.
   * Assignment by name makes this harmless here, but a subclass must pass arguments in parameter
   * order, and a swap among the same-typed LinearLayouts, RelativeLayouts or ImageViews still
   * compiles.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, CoordinatorLayout coordinator,
      RectangleIndicator bannerIndicator, ImageView ivCategory, ImageView ivFilter,
      CircleImageView civAvatar, ImageView ivHeaderBg, ImageView ivMessage, ImageView ivMore,
      ImageView ivNotice, ImageView ivScan, ImageView ivSearch, ImageView ivShare,
      LinearLayout llMenuFive, LinearLayout llMenuFour, LinearLayout llMenuOne,
      LinearLayout llMenuSeven, LinearLayout llMenuSix, LinearLayout llMenuThree,
      LinearLayout llMenuTwo, RelativeLayout rlSectionFour, RelativeLayout rlSectionOne,
      RelativeLayout rlSectionThree, RelativeLayout rlSectionTwo, RecyclerView rvCatalogue,
      RecyclerView rvContainer, SwipeRefreshLayout refreshLayout, TextView tvCity,
      TextView tvLocation, TextView tvPrice, TextView tvTitle) {
    // The local field count tells ViewDataBinding how many observable fields the subclass may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.coordinator = coordinator;
    this.civAvatar = civAvatar;
    this.ivCategory = ivCategory;
    this.ivFilter = ivFilter;
    this.ivHeaderBg = ivHeaderBg;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivNotice = ivNotice;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.llMenuFive = llMenuFive;
    this.llMenuFour = llMenuFour;
    this.llMenuOne = llMenuOne;
    this.llMenuSeven = llMenuSeven;
    this.llMenuSix = llMenuSix;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.rlSectionFour = rlSectionFour;
    this.rlSectionOne = rlSectionOne;
    this.rlSectionThree = rlSectionThree;
    this.rlSectionTwo = rlSectionTwo;
    this.refreshLayout = refreshLayout;
    this.rvCatalogue = rvCatalogue;
    this.rvContainer = rvContainer;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which concrete binding comes back is decided by the fragment_home layout id passed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view whose root layout parameters the
    // inflater does not apply; the caller attaches it itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_home; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_home.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
