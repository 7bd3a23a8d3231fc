/*
 * Wires the my-comment layout's views into the fields of ActivityMyCommentBinding without binding
 * any variable. The only state is a dirty flag that invalidateAll sets and executeBindings clears
 * without updating any view.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public class ActivityMyCommentBindingImpl extends ActivityMyCommentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 1 to 6 hold the views with these ids and slot 0 holds the root RelativeLayout, giving
    // the 7 slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backdrop, 1);
    sViewsWithIds.put(R.id.titles_bar, 2);
    sViewsWithIds.put(R.id.iv_left, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.sl_form, 5);
    sViewsWithIds.put(R.id.vp_list, 6);
  }

  public ActivityMyCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityMyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order (slots 1, 3, 5, 2,
    // 4, 6), so each cast must match the view type actually in that slot.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (com.flyco.tablayout.SlidingTabLayout) bindings[5], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[6]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate target notations
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a pass does, so hasPendingBindings reports false after the first
    // pass until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
