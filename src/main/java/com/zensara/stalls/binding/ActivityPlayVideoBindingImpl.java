/*
 * Concrete binding for activity_play_video with one included layout. mapBindings fills three
 * slots: the root LinearLayout at 0, the LayoutHeaderCommonBinding for the include at 1 and the
 * player at 2. The header binding is registered as contained. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each also act on it, so the pair behaves as one binding.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.jzvd.JzvdStd;

import com.zensara.stalls.R;

public class ActivityPlayVideoBindingImpl
  extends ActivityPlayVideoBinding
{
  /**
   * Sized 3 to match the slot count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  /**
   * Child binding for the included header, driven only through this binding's overrides.
   */
  private final LayoutHeaderCommonBinding layoutHeaderCommon;
  private final LinearLayout llRoot;
  
  static
  {
    // The view at slot 0 holds the include; the layout_header_common binding gets slot 1, which
    // the constructor reads as the header.
    sIncludes.setIncludes(0, new String[] { "layout_header_common" }, new int[] { 1 }, new int[] { R.layout.layout_header_common });
    sViewsWithIds = new SparseIntArray();
    // Only the player has an id entry, taking slot 2, the last of the three.
    sViewsWithIds.put(R.id.jz_video, 2);
  }
  
  public ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (JzvdStd)bindings[2]);
    this.layoutHeaderCommon = ((LayoutHeaderCommonBinding)bindings[1]);
    // Registers the header as this binding's child, so the header's rebind requests are routed
    // through this binding.
    setContainedBinding(this.layoutHeaderCommon);
    this.llRoot = ((LinearLayout)bindings[0]);
    // Clears the tag used during mapping before the binding is stored on the root.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Must come after the header field is set, because this override calls invalidateAll on the
    // header.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Checks its own flag under the lock; the header is asked after the lock is released.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the header alone is enough to report true.
    if (this.layoutHeaderCommon.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    // Invalidates the header too, so one full refresh covers both.
    this.layoutHeaderCommon.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
    // Runs the header's pending bindings in the same pass, after this binding's flag is cleared.
    executeBindingsOn(this.layoutHeaderCommon);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observed fields, so the result is false for every id.
    return false;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header binding uses the same lifecycle owner as this one.
    this.layoutHeaderCommon.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Accepts any id, stores nothing and reports true.
    return true;
  }
}
