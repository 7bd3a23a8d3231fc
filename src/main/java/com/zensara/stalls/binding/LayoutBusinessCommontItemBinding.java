/*
 * Typed holder for layout_business_commont_item, a row with a circular avatar, name, content, date
 * and reply texts. It also holds an llVendor block with its own circular avatar, name, content and
 * date. The static bind and inflate overloads hand R.layout.layout_business_commont_item to the
 * data binding library, and the concrete subclass fills the final fields. inflate(inflater,
 * parent, false) gives the root the parent's layout params without adding it to the parent.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

/**
 * Abstract; the library creates the subclass for this layout id.
 */
public abstract class LayoutBusinessCommontItemBinding
  extends ViewDataBinding
{
  /**
   * CircleImageView is the app's own view class from widget.view.
   */
  public final CircleImageView ivCommonHeader;
  public final CircleImageView ivVendorHeader;
  public final LinearLayout llVendor;
  public final TextView tvCommonName;
  public final TextView tvContent;
  public final TextView tvFirstrDate;
  public final TextView tvReply;
  public final TextView tvVendorContent;
  public final TextView tvVendorDate;
  public final TextView tvVendorName;
  
  /**
   * Seven TextViews share a type, so passing them in another order compiles but swaps which view
   * each field targets.
   */
  protected LayoutBusinessCommontItemBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView ivCommonHeader, CircleImageView ivVendorHeader, LinearLayout llVendor, TextView tvCommonName, TextView tvContent, TextView tvFirstrDate, TextView tvReply, TextView tvVendorContent, TextView tvVendorDate, TextView tvVendorName)
  {
    super(bindingComponent, root, localFieldCount);
    this.ivCommonHeader = ivCommonHeader;
    this.ivVendorHeader = ivVendorHeader;
    this.llVendor = llVendor;
    this.tvCommonName = tvCommonName;
    this.tvContent = tvContent;
    this.tvFirstrDate = tvFirstrDate;
    this.tvReply = tvReply;
    this.tvVendorContent = tvVendorContent;
    this.tvVendorDate = tvVendorDate;
    this.tvVendorName = tvVendorName;
  }
  
  public static LayoutBusinessCommontItemBinding bind(View view)
  {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutBusinessCommontItemBinding bind(View view, Object component)
  {
    // The cast relies on the library's lookup for this layout id.
    return (LayoutBusinessCommontItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_business_commont_item);
  }
  
  public static LayoutBusinessCommontItemBinding inflate(LayoutInflater inflater)
  {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static LayoutBusinessCommontItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // With attachToRoot false, root is used for layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutBusinessCommontItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // Inflates and binds in one call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_business_commont_item, root, attachToRoot, component);
  }
  
  @Deprecated
  public static LayoutBusinessCommontItemBinding inflate(LayoutInflater inflater, Object component)
  {
    // Null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_business_commont_item, null, false, component);
  }
}
