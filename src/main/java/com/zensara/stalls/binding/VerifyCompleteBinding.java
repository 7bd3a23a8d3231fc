/*
 * Gives typed references to R.layout.activity_verify_comlete: an ImageView ivComplete and two
 * TextViews, tvSuccess and tvWait. bind wraps a view that is already inflated, and inflate creates
 * it first. The short forms pass DataBindingUtil's default component to the deprecated forms,
 * which call ViewDataBinding.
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

public abstract class VerifyCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvWait;

  /**
   * All three views go into final fields, so they are set once here.
   */
  protected VerifyCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComplete, TextView tvSuccess, TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.tvSuccess = tvSuccess;
    this.tvWait = tvWait;
  }

  @NonNull
  public static VerifyCompleteBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyCompleteBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root holds activity_verify_comlete, because that layout id picks the
    // binding.
    return (VerifyCompleteBinding)bind(component, root, R.layout.activity_verify_comlete);
  }

  @Deprecated
  @NonNull
  public static VerifyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; if root is null, LayoutInflater ignores it and the view
    // comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_comlete, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is returned detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_comlete, null, false, component);
  }
}
