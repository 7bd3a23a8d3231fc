/*
 * Gives typed references to R.layout.layout_pop_form_report: a RecyclerView rvReport and a title
 * TextView. bind wraps a view that is already inflated, and inflate creates the layout first. Each
 * short overload fills in DataBindingUtil's default component and calls the deprecated overload,
 * which does the work through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;

public abstract class PopFormReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are stored in final fields, so they are set once here and never replaced.
   */
  protected PopFormReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReport, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReport = rvReport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopFormReportBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopFormReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFormReportBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from layout_pop_form_report, because that layout id
    // selects the binding.
    return (PopFormReportBinding)bind(component, root, R.layout.layout_pop_form_report);
  }

  @Deprecated
  @NonNull
  public static PopFormReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot directs and returns the
    // binding for the new view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_form_report, root, attachToRoot, component);
  }

  @NonNull
  public static PopFormReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFormReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the popup content comes back detached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_form_report, null, false, component);
  }
}
