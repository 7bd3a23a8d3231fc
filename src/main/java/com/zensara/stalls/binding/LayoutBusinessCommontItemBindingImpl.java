/*
 * Concrete binding for layout_business_commont_item. mapBindings fills eleven slots, the root
 * LinearLayout at 0 and ten views with ids at 1 to 10. The private constructor casts them into the
 * parent's fields. With no variables, expressions or includes, the invalidateAll, requestRebind
 * and executeBindings cycle only sets and clears mDirtyFlags under synchronized(this).
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

public class LayoutBusinessCommontItemBindingImpl
  extends LayoutBusinessCommontItemBinding
{
  /**
   * Null, so mapBindings creates no included child bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  /**
   * The root is kept privately and is not among the parent's public fields.
   */
  private final LinearLayout llRoot;
  
  static
  {
    // Slot numbers must match the casts in the private constructor.
    sViewsWithIds.put(R.id.iv_commonHeader, 1);
    sViewsWithIds.put(R.id.tv_commonName, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_firstrDate, 4);
    sViewsWithIds.put(R.id.tv_reply, 5);
    sViewsWithIds.put(R.id.ll_vendor, 6);
    sViewsWithIds.put(R.id.iv_vendorHeader, 7);
    sViewsWithIds.put(R.id.tv_vendorName, 8);
    sViewsWithIds.put(R.id.tv_vendorContent, 9);
    sViewsWithIds.put(R.id.tv_vendorDate, 10);
  }
  
  public LayoutBusinessCommontItemBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // 11 covers the root plus slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  private LayoutBusinessCommontItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // For example, tv_vendorName is slot 8 but tvVendorName is the last parameter, so bindings[8]
    // is passed after bindings[9] and bindings[10].
    super(bindingComponent, root, 0, (CircleImageView)bindings[1], (CircleImageView)bindings[7], (LinearLayout)bindings[6], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[8]);
    this.llRoot = ((LinearLayout)bindings[0]);
    // Clears the mapping tag; setRootTag then stores the binding on the root.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Non-zero, including the initial -1, means pending.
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
      this.mDirtyFlags = 1L;
    }
    // Schedules the pass rather than running it here.
    requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Only clears the flag, since nothing is bound to the views.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Nothing is observed, so the result is always false.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Accepts any id, stores nothing and reports true.
    return true;
  }
}
