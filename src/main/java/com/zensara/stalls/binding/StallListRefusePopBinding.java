/*
 * Exposes the image, close icon and reason text of the stall list refusal popup as public final
 * fields. The factories either inflate R.layout.layout_stall_list_refuse_pop or attach to a view
 * already inflated from it. The short overloads supply DataBindingUtil's default component and
 * delegate to deprecated overloads that call ViewDataBinding.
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

public abstract class StallListRefusePopBinding extends ViewDataBinding {
  public final ImageView ivImage;

  public final ImageView ivClose;

  public final TextView tvReason;

  /**
   * Stores the three views after the base class takes the component, root and observed-field
   * count; the two images come first, so their order decides which field holds which image.
   */
  protected StallListRefusePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivClose, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivClose = ivClose;
    this.tvReason = tvReason;
  }

  /**
   * When attachToRoot is true the popup view is added to root; when false, root only provides
   * layout parameters.
   */
  public static StallListRefusePopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, which suits content handed to a popup window afterwards.
   */
  public static StallListRefusePopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StallListRefusePopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StallListRefusePopBinding>inflateInternal(inflater, R.layout.layout_stall_list_refuse_pop, root, attachToRoot, component);
  }

  @Deprecated
  public static StallListRefusePopBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<StallListRefusePopBinding>inflateInternal(inflater, R.layout.layout_stall_list_refuse_pop, null, false, component);
  }

  /**
   * Wraps an existing popup view instead of inflating a new one.
   */
  public static StallListRefusePopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StallListRefusePopBinding bind(View view, Object component) {
    return (StallListRefusePopBinding)bind(component, view, R.layout.layout_stall_list_refuse_pop);
  }
}
