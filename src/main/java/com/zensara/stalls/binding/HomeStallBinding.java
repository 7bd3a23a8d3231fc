/*
 * Wraps fragment_home_stall, whose only bound view is a RecyclerView. The binding is created by
 * inflating that layout or by binding an already inflated view. Every inflate overload ends in
 * inflateInternal with this layout id. The non-deprecated overloads add the default component.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;

public abstract class HomeStallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected HomeStallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once, so the same list view is returned for the binding's whole
    // life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeStallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeStallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root right away; with false it only
    // takes root's layout params.
    return inflateInternal(inflater, R.layout.fragment_home_stall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeStallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_home_stall, null, false, component);
  }

  @Nullable
  @Deprecated
  public static HomeStallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns ViewDataBinding, so the result is cast to this type.
    return (HomeStallBinding)bind(component, view, R.layout.fragment_home_stall);
  }
}
