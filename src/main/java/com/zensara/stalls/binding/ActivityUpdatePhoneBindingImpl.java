/*
 * Concrete binding for activity_update_phone. Eleven slots hold the root RelativeLayout (0), the
 * included white header binding (1) and nine views with ids (2 to 10). The private constructor
 * casts the slots into the parent's fields in parameter order, registers the header as a contained
 * binding and triggers the first pass. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each cover both bindings. With no variables, a pass only clears mDirtyFlags.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.R;

public class ActivityUpdatePhoneBindingImpl
  extends ActivityUpdatePhoneBinding
{
  /**
   * Eleven entries, matching the count given to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  /**
   * Child binding for layout_header_common_white; its type is HeaderCommonWhiteBinding, not
   * LayoutHeaderCommonBinding.
   */
  private final HeaderCommonWhiteBinding layoutHeaderCommonWhite;
  private final RelativeLayout rlRoot;
  
  static
  {
    // The root at slot 0 includes layout_header_common_white, which is bound into slot 1.
    sIncludes.setIncludes(0, new String[] { "layout_header_common_white" }, new int[] { 1 }, new int[] { R.layout.layout_header_common_white });
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 2 to 10, after the include.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_phone, 3);
    sViewsWithIds.put(R.id.et_phone, 4);
    sViewsWithIds.put(R.id.iv_clearPhone, 5);
    sViewsWithIds.put(R.id.iv_yanzheng, 6);
    sViewsWithIds.put(R.id.ll_yanzheng, 7);
    sViewsWithIds.put(R.id.tv_yanzheng, 8);
    sViewsWithIds.put(R.id.et_yanzheng, 9);
    sViewsWithIds.put(R.id.tv_confirm, 10);
  }
  
  public ActivityUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  private ActivityUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // For example, et_phone is slot 4 and et_yanzheng slot 9, so bindings[4] and bindings[9] fill
    // the two EditText parameters in that order.
    super(bindingComponent, root, 0, (EditText)bindings[4], (EditText)bindings[9], (ImageView)bindings[5], (ImageView)bindings[3], (ImageView)bindings[6], (LinearLayout)bindings[7], (TextView)bindings[10], (TextView)bindings[2], (TextView)bindings[8]);
    this.layoutHeaderCommonWhite = ((HeaderCommonWhiteBinding)bindings[1]);
    // Links the header so its rebind requests go through this binding.
    setContainedBinding(this.layoutHeaderCommonWhite);
    this.rlRoot = ((RelativeLayout)bindings[0]);
    // Clears the mapping tag before the binding is stored on the root.
    this.rlRoot.setTag(null);
    setRootTag(root);
    // Must follow the header assignment, because invalidateAll also invalidates the header.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the header also counts as pending here.
    if (this.layoutHeaderCommonWhite.hasPendingBindings()) {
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
    // The header is invalidated along with this binding.
    this.layoutHeaderCommonWhite.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
    // The header's bindings run in the same pass.
    executeBindingsOn(this.layoutHeaderCommonWhite);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same lifecycle owner.
    this.layoutHeaderCommonWhite.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Accepts any id, stores nothing and reports true.
    return true;
  }
}
