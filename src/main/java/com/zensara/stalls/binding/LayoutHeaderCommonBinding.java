/*
 * Typed holder for layout_header_common: left, right and second-right images, an llRight group,
 * title and right texts, and rlRoot. It can be bound on its own through the static overloads. It
 * is also created as the child binding that ActivityPlayVideoBindingImpl keeps for its include,
 * and that parent drives its invalidation, pending checks, passes and lifecycle owner.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

/**
 * Abstract; the library supplies the instance for this layout id.
 */
public abstract class LayoutHeaderCommonBinding
  extends ViewDataBinding
{
  public final ImageView ivLeft;
  public final ImageView ivRight;
  public final ImageView ivRightOther;
  public final LinearLayout llRight;
  public final RelativeLayout rlRoot;
  public final TextView tvRight;
  public final TextView tvTitle;
  
  /**
   * Three ImageViews and two TextViews share types, so parameter order decides which view each
   * field gets.
   */
  protected LayoutHeaderCommonBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLeft, ImageView ivRight, ImageView ivRightOther, LinearLayout llRight, RelativeLayout rlRoot, TextView tvRight, TextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRightOther = ivRightOther;
    this.llRight = llRight;
    this.rlRoot = rlRoot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }
  
  public static LayoutHeaderCommonBinding bind(View view)
  {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutHeaderCommonBinding bind(View view, Object component)
  {
    // The cast relies on the library's lookup for this layout id.
    return (LayoutHeaderCommonBinding)ViewDataBinding.bind(component, view, R.layout.layout_header_common);
  }
  
  public static LayoutHeaderCommonBinding inflate(LayoutInflater inflater)
  {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static LayoutHeaderCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutHeaderCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // Inflates and binds in one call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_common, root, attachToRoot, component);
  }
  
  @Deprecated
  public static LayoutHeaderCommonBinding inflate(LayoutInflater inflater, Object component)
  {
    // Null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_common, null, false, component);
  }
}
