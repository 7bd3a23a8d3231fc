/*
 * Wraps activity_stall_address_list, whose only bound view is a RecyclerView. The binding is built
 * by inflating that layout or by binding an already inflated view. The short factories use the
 * default component and delegate to the deprecated overloads. Those call the base helpers with the
 * layout id.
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

public abstract class StallAddressListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected StallAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned once, after the base constructor.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StallAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StallAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StallAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StallAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // params.
    return inflateInternal(inflater, R.layout.activity_stall_address_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StallAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_stall_address_list, null, false, component);
  }

  @Nullable
  @Deprecated
  public static StallAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (StallAddressListBinding)bind(component, view, R.layout.activity_stall_address_list);
  }
}
