/*
 * Gives typed access to the two icons and the text of layout_item_my_sign. Every inflate and bind
 * overload resolves that layout id through ViewDataBinding. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class LayoutItemMySignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvSignText;

  /**
   * ivLeftIcon and ivRightIcon are both ImageViews, so the compiler does not check the order in
   * which a subclass passes them.
   */
  protected LayoutItemMySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon, ImageView ivRightIcon, TextView tvSignText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvSignText = tvSignText;
  }

  @NonNull
  public static LayoutItemMySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater build layout parameters from that
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemMySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has this type only because the layout id maps to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemMySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no layout parameters are generated for the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_sign, null, false, component);
  }

  @NonNull
  public static LayoutItemMySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMySignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_item_my_sign instead of inflating a new one.
    return (LayoutItemMySignBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_my_sign);
  }
}
