/*
 * Gives typed references to R.layout.activity_search: two ImageViews and an included search layout
 * that is exposed as its own SearchLayoutBinding. The constructor registers that included binding
 * as a child of this one. The static factories use DataBindingUtil's default component and
 * delegate to ViewDataBinding in the same way as the other bindings.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final SearchLayoutBinding layoutSearch;

  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivVoice, SearchLayoutBinding layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivVoice = ivVoice;
    this.layoutSearch = layoutSearch;
    // Registers layoutSearch as a contained binding, so ViewDataBinding treats it as a child of
    // this one rather than as an unrelated binding.
    setContainedBinding(layoutSearch);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from activity_search; the layout id is what picks this
    // binding.
    return (SearchActivityBinding)bind(component, root, R.layout.activity_search);
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included search layout is inflated along with this one, and its binding is created as
    // part of the result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the screen is inflated detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
