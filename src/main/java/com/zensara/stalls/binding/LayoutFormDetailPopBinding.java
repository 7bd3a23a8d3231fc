/*
 * Gives typed access to the label and value text views of layout_form_detail_pop. Instances come
 * from the static inflate and bind methods; the shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class LayoutFormDetailPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Both views are TextViews, so swapping tvLabel and tvValue in a subclass call would compile and
   * show each text in the other's place.
   */
  protected LayoutFormDetailPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutFormDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFormDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFormDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding, so the result has this type only for layout_form_detail_pop.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_detail_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFormDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached, the caller must add it, and its
    // root layout parameters are not applied by the inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_detail_pop, null, false, component);
  }

  @NonNull
  public static LayoutFormDetailPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFormDetailPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_form_detail_pop instead of inflating a new one.
    return (LayoutFormDetailPopBinding)ViewDataBinding.bind(component, view, R.layout.layout_form_detail_pop);
  }
}
