/*
 * Concrete binding for activity_home_second. A static table assigns each view that has an id a
 * slot, and the public constructor lets mapBindings fill a 24-entry array from the inflated tree.
 * The private constructor then casts each slot into the parent's fields. The layout has no
 * variables or expressions, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears one flag. mDirtyFlags, guarded by synchronized(this), is the only mutable state.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zensara.stalls.R;

public class ActivityHomeSecondBindingImpl
  extends ActivityHomeSecondBinding
{
  /**
   * Null, so mapBindings creates no included child bindings for this layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to indexes in the bindings array; slot 0, absent from this table, holds the
   * root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    // Slots 1 to 23 are fixed here, and the private constructor reads the same numbers, so
    // changing an entry means changing the matching cast.
    sViewsWithIds.put(R.id.iv_left, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_serach, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.coordinatorLayout, 5);
    sViewsWithIds.put(R.id.appbarLayout, 6);
    sViewsWithIds.put(R.id.rv_title, 7);
    sViewsWithIds.put(R.id.rv_favor, 8);
    sViewsWithIds.put(R.id.ll_screen, 9);
    sViewsWithIds.put(R.id.ll_addressFirst, 10);
    sViewsWithIds.put(R.id.tv_distance, 11);
    sViewsWithIds.put(R.id.iv_distanceTop, 12);
    sViewsWithIds.put(R.id.iv_distanceBottom, 13);
    sViewsWithIds.put(R.id.ll_multipleRank, 14);
    sViewsWithIds.put(R.id.tv_multipleRank, 15);
    sViewsWithIds.put(R.id.iv_multipleRankTop, 16);
    sViewsWithIds.put(R.id.iv_multipleRankBottom, 17);
    sViewsWithIds.put(R.id.ll_stallStar, 18);
    sViewsWithIds.put(R.id.tv_stallStar, 19);
    sViewsWithIds.put(R.id.iv_starTop, 20);
    sViewsWithIds.put(R.id.iv_starBottom, 21);
    sViewsWithIds.put(R.id.rv_business, 22);
    sViewsWithIds.put(R.id.tv_no_datas, 23);
  }
  
  public ActivityHomeSecondBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // 24 is one slot for the root plus the 23 ids above; the count must reach slot 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  
  private ActivityHomeSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Casts follow the slot table. For example, iv_distanceTop was put at 12 and iv_distanceBottom
    // at 13, so bindings[13] goes to the ivDistanceBottom parameter. bindings[0], the root,
    // becomes swipeRefreshLayout.
    super(bindingComponent, root, 0, (AppBarLayout)bindings[6], (CoordinatorLayout)bindings[5], (TextView)bindings[4], (ImageView)bindings[13], (ImageView)bindings[12], (ImageView)bindings[1], (ImageView)bindings[17], (ImageView)bindings[16], (ImageView)bindings[21], (ImageView)bindings[20], (LinearLayout)bindings[10], (LinearLayout)bindings[14], (LinearLayout)bindings[9], (LinearLayout)bindings[3], (LinearLayout)bindings[18], (RecyclerView)bindings[22], (RecyclerView)bindings[8], (RecyclerView)bindings[7], (SwipeRefreshLayout)bindings[0], (TextView)bindings[11], (TextView)bindings[15], (TextView)bindings[23], (TextView)bindings[19], (TextView)bindings[2]);
    // Clears the plain tag that mapBindings used on the root during the tree walk.
    this.swipeRefreshLayout.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view
    // later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any non-zero value, including the initial -1, counts as pending.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets a single bit; with no variables there is nothing finer to track.
      this.mDirtyFlags = 1L;
    }
    // Called outside the lock; requestRebind schedules executeBindings rather than running it
    // here.
    requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Only clears the flag, since no view in this layout takes a bound value; the views keep
      // whatever callers set on them directly.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observed fields are registered (localFieldCount is 0), so no field change ever triggers a
    // rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Accepts any variable id, stores nothing and reports true.
    return true;
  }
}
