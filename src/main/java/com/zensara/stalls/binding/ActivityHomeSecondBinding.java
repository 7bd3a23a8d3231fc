/*
 * Wraps the activity_home_second layout as a typed holder of its views. The static bind and
 * inflate methods hand the layout id to the data binding library. The library creates the concrete
 * subclass, maps the view tree and passes each view into the protected constructor. Callers then
 * reach the app bar, the three RecyclerViews, the sort controls and the empty-state text through
 * final fields instead of looking views up by id. Every overload without a component argument
 * forwards to a deprecated one using DataBindingUtil.getDefaultComponent(), so all creation paths
 * end in ViewDataBinding.bind or inflateInternal.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zensara.stalls.R;

/**
 * Abstract, because the library supplies the instance from its mapping of
 * R.layout.activity_home_second; the fields stay fixed to the views found when the binding was
 * made.
 */
public abstract class ActivityHomeSecondBinding
  extends ViewDataBinding
{
  /**
   * Each field is assigned once in the constructor and points at a view inside the bound root;
   * being final, it never follows a view that is swapped out later.
   */
  public final AppBarLayout appBarLayout;
  public final CoordinatorLayout coordinatorLayout;
  public final TextView etSearch;
  public final ImageView ivDistanceBottom;
  public final ImageView ivDistanceTop;
  public final ImageView ivLeft;
  public final ImageView ivMultipleRankBottom;
  public final ImageView ivMultipleRankTop;
  public final ImageView ivStarBottom;
  public final ImageView ivStarTop;
  public final LinearLayout llAddressFirst;
  public final LinearLayout llMultipleRank;
  public final LinearLayout llScreen;
  public final LinearLayout llSerach;
  public final LinearLayout llStallStar;
  public final RecyclerView rvBusiness;
  public final RecyclerView rvFavor;
  public final RecyclerView rvTitle;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final TextView tvDistance;
  public final TextView tvMultipleRank;
  public final TextView tvNoDatas;
  public final TextView tvStallStar;
  public final TextView tvTitle;
  
  /**
   * Parameter order is the contract with the subclass. Seven ImageViews, six TextViews and five
   * LinearLayouts share types, so a swapped argument still compiles but wires the wrong view.
   * localFieldCount is passed through to ViewDataBinding for observed fields.
   */
  protected ActivityHomeSecondBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, TextView etSearch, ImageView ivDistanceBottom, ImageView ivDistanceTop, ImageView ivLeft, ImageView ivMultipleRankBottom, ImageView ivMultipleRankTop, ImageView ivStarBottom, ImageView ivStarTop, LinearLayout llAddressFirst, LinearLayout llMultipleRank, LinearLayout llScreen, LinearLayout llSerach, LinearLayout llStallStar, RecyclerView rvBusiness, RecyclerView rvFavor, RecyclerView rvTitle, SwipeRefreshLayout swipeRefreshLayout, TextView tvDistance, TextView tvMultipleRank, TextView tvNoDatas, TextView tvStallStar, TextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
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
    this.llSerach = llSerach;
    this.llStallStar = llStallStar;
    this.rvBusiness = rvBusiness;
    this.rvFavor = rvFavor;
    this.rvTitle = rvTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDistance = tvDistance;
    this.tvMultipleRank = tvMultipleRank;
    this.tvNoDatas = tvNoDatas;
    this.tvStallStar = tvStallStar;
    this.tvTitle = tvTitle;
  }
  
  /**
   * Binds a view that was already inflated, using the default component; the view must be the root
   * of this layout.
   */
  public static ActivityHomeSecondBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityHomeSecondBinding bind(View view, Object component)
  {
    // The library looks up the binding registered for this layout id, and the cast relies on that
    // lookup producing this class's subclass.
    return (ActivityHomeSecondBinding)ViewDataBinding.bind(component, view, R.layout.activity_home_second);
  }
  
  /**
   * Inflates with no parent, so the root gets no layout params from a container; it routes through
   * the deprecated component overload.
   */
  public static ActivityHomeSecondBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout params.
   */
  public static ActivityHomeSecondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityHomeSecondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // inflateInternal inflates R.layout.activity_home_second and binds the result in one step,
    // returning the typed binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_second, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ActivityHomeSecondBinding inflate(LayoutInflater inflater, Object component)
  {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_second, null, false, component);
  }
}
