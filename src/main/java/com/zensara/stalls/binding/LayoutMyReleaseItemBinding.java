/*
 * Typed holder for layout_my_release_item that exposes a circular header image, an icon and six
 * TextViews as final fields. The bind and inflate overloads route to the data binding library with
 * R.layout.layout_my_release_item. The library creates the subclass and calls the protected
 * constructor.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

/**
 * Abstract; instances come from the library's mapping for this layout id.
 */
public abstract class LayoutMyReleaseItemBinding
  extends ViewDataBinding
{
  public final CircleImageView ivHeader;
  public final ImageView ivIcon;
  public final TextView tvCount;
  public final TextView tvName;
  public final TextView tvPrice;
  public final TextView tvStatus;
  public final TextView tvTime;
  public final TextView tvTitle;
  
  /**
   * Parameter order differs from field declaration order: tvName, tvTime, tvPrice, tvTitle,
   * tvCount, tvStatus. All six are TextViews, so passing them in field order would compile and
   * wire the wrong views.
   */
  protected LayoutMyReleaseItemBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView ivHeader, ImageView ivIcon, TextView tvName, TextView tvTime, TextView tvPrice, TextView tvTitle, TextView tvCount, TextView tvStatus)
  {
    super(bindingComponent, root, localFieldCount);
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
  }
  
  public static LayoutMyReleaseItemBinding bind(View view)
  {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutMyReleaseItemBinding bind(View view, Object component)
  {
    // The cast relies on the library's lookup for this layout id.
    return (LayoutMyReleaseItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_my_release_item);
  }
  
  public static LayoutMyReleaseItemBinding inflate(LayoutInflater inflater)
  {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static LayoutMyReleaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutMyReleaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // Inflates and binds in one call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_release_item, root, attachToRoot, component);
  }
  
  @Deprecated
  public static LayoutMyReleaseItemBinding inflate(LayoutInflater inflater, Object component)
  {
    // Null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_release_item, null, false, component);
  }
}
