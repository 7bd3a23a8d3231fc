/*
 * Holds typed references to the views of the business detail screen layout and gives static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * view reaches the protected constructor from a subclass and is kept in a public final field, so
 * the references stay fixed for the life of the instance. The short inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.activity_business_detail to ViewDataBinding's inflateInternal or bind.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

public abstract class BusinessDetailActivityBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ImageView ivBack;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final EditText etInput;

  public final ImageView ivShare;

  public final ImageView ivFavorite;

  public final ImageView ivMore;

  public final CircleImageView civLogo;

  public final ImageView ivPhoto1;

  public final ImageView ivPhoto2;

  public final ImageView ivPhoto3;

  public final LinearLayout llContact;

  public final LinearLayout llHours;

  public final LinearLayout llAddress;

  public final LinearLayout llPhone;

  public final LinearLayout llWebsite;

  public final LinearLayout llTags;

  public final CoordinatorLayout coordinatorLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView rvComments;

  public final RecyclerView rvGoods;

  public final ScaleRatingBar ratingBar;

  public final Toolbar toolbar;

  public final TextView tvName;

  public final TextView tvCategory;

  public final TextView tvScore;

  public final TextView tvReviewCount;

  public final TextView tvDistance;

  public final TextView tvAddress;

  public final TextView tvPhone;

  public final TextView tvHours;

  public final TextView tvDescription;

  public final TextView tvTag;

  public final View divider;

  /**
   * Hands the component, root view and count of observed fields to the base class, then stores
   * each view. Arguments must come in exactly this order: many neighbouring parameters share a
   * type, so a swap would still compile but wire the wrong view to a field.
   */
  protected BusinessDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView ivBack,
      CollapsingToolbarLayout collapsingToolbar, EditText etInput, ImageView ivShare,
      ImageView ivFavorite, ImageView ivMore, CircleImageView civLogo, ImageView ivPhoto1,
      ImageView ivPhoto2, ImageView ivPhoto3, LinearLayout llContact, LinearLayout llHours,
      LinearLayout llAddress, LinearLayout llPhone, LinearLayout llWebsite, LinearLayout llTags,
      CoordinatorLayout coordinatorLayout, NestedScrollView scrollView, RecyclerView rvComments,
      RecyclerView rvRecommend, ScaleRatingBar ratingBar, Toolbar toolbar, TextView tvName,
      TextView tvCategory, TextView tvScore, TextView tvReviewCount, TextView tvDistance,
      TextView tvAddress, TextView tvPhone, TextView tvHours, TextView tvDescription,
      TextView tvTag, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.collapsingToolbar = collapsingToolbar;
    this.etInput = etInput;
    this.ivShare = ivShare;
    this.ivFavorite = ivFavorite;
    this.ivMore = ivMore;
    this.civLogo = civLogo;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.llContact = llContact;
    this.llHours = llHours;
    this.llAddress = llAddress;
    this.llPhone = llPhone;
    this.llWebsite = llWebsite;
    this.llTags = llTags;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.rvComments = rvComments;
    // The list passed as rvRecommend is exposed under the name rvGoods, so code that wants that
    // list from this binding must read rvGoods.
    this.rvGoods = rvRecommend;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvCategory = tvCategory;
    this.tvScore = tvScore;
    this.tvReviewCount = tvReviewCount;
    this.tvDistance = tvDistance;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvHours = tvHours;
    this.tvDescription = tvDescription;
    this.tvTag = tvTag;
    this.divider = divider;
  }

  /**
   * Inflates against the given parent. When attachToRoot is true the new view is added to root;
   * when false, root only supplies layout parameters, which is the usual choice inside adapters
   * and fragments.
   */
  public static BusinessDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the layout's root
   * element are not resolved against any container.
   */
  public static BusinessDetailActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_business_detail and returns its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<BusinessDetailActivityBinding>inflateInternal(inflater, R.layout.activity_business_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static BusinessDetailActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BusinessDetailActivityBinding>inflateInternal(inflater, R.layout.activity_business_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_business_detail, such as one set with
   * setContentView, instead of inflating a new tree.
   */
  public static BusinessDetailActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessDetailActivityBinding bind(View view, Object component) {
    // The cast relies on the binding found for this layout being a subclass of this type.
    return (BusinessDetailActivityBinding)bind(component, view, R.layout.activity_business_detail);
  }
}
