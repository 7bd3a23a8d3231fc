/*
 * Gives typed, final references to the views of R.layout.layout_header_common_gray, including its
 * RelativeLayout root rlRoot, its title and its left and right icons and text. The bind methods
 * wrap an existing view, and the inflate methods create the layout first. Each short form fills in
 * DataBindingUtil's default component and calls the deprecated form, which delegates to
 * ViewDataBinding.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class HeaderCommonGrayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightOther;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored as given, so a subclass must pass views in this parameter order;
   * swapping two ImageViews would still compile but would put the wrong icon in a field.
   */
  protected HeaderCommonGrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, ImageView ivRightOther, LinearLayout llRight,
      RelativeLayout rlRoot, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRightOther = ivRightOther;
    this.llRight = llRight;
    this.rlRoot = rlRoot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderCommonGrayBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderCommonGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; when root is null, LayoutInflater ignores the flag
    // and returns the header unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCommonGrayBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root holds layout_header_common_gray; this layout id is what selects the
    // binding.
    return (HeaderCommonGrayBinding)bind(component, root, R.layout.layout_header_common_gray);
  }

  @Deprecated
  @NonNull
  public static HeaderCommonGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_common_gray, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCommonGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCommonGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header comes back detached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_common_gray, null, false, component);
  }
}
