/*
 * Exposes the error, retry and empty containers of view_error as typed fields. Static factories
 * inflate that layout or bind an already inflated view. The non-deprecated factories pass the
 * default binding component to the deprecated overloads, which call the base helpers with the
 * layout id.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class ErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  protected ErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLayout, LinearLayout retryLayout, LinearLayout emptyLayout) {
    // The views are assigned after this call, so they are still unset while the base constructor
    // runs. _localFieldCount tells the base class how many observables a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.retryLayout = retryLayout;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. With attachToRoot false the new view only takes
    // layout params from root and is not added to it.
    return inflateInternal(inflater, R.layout.view_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_error, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, hence the cast to this
    // type.
    return (ErrorViewBinding)bind(component, view, R.layout.view_error);
  }
}
