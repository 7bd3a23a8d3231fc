/*
 * Gives typed access to the icon, name and description views of layout_stall_script_item. The
 * static inflate and bind methods create an instance either from a new inflation or from an
 * existing view. The overloads lacking a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutStallScriptItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScriptIcon;

  @NonNull
  public final TextView tvScriptDesc;

  @NonNull
  public final TextView tvScriptName;

  /**
   * tvScriptDesc and tvScriptName share the TextView type, and the description comes before the
   * name here, so a subclass that swaps them still compiles.
   */
  protected LayoutStallScriptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScriptIcon, TextView tvScriptDesc, TextView tvScriptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScriptIcon = ivScriptIcon;
    this.tvScriptDesc = tvScriptDesc;
    this.tvScriptName = tvScriptName;
  }

  @NonNull
  public static LayoutStallScriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater build layout parameters from it
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStallScriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStallScriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has this type only because layout_stall_script_item maps to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_stall_script_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStallScriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters on the layout's root view are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_stall_script_item, null, false, component);
  }

  @NonNull
  public static LayoutStallScriptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStallScriptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_stall_script_item instead of inflating a new one.
    return (LayoutStallScriptItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_stall_script_item);
  }
}
