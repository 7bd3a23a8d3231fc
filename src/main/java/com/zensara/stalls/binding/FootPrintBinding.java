/*
 * Holds the footprint screen's views: an empty-state container, two RecyclerViews, a date label,
 * and delete and select-all labels. The binding is created either by inflating
 * activity_my_foot_print or by binding an already inflated view. The short factories delegate to
 * the deprecated ones with the default component. Those reach the base inflate and bind helpers
 * with this layout id.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;

public abstract class FootPrintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvStall;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  protected FootPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty, RecyclerView rvDate, RecyclerView rvStall,
      TextView tvDate, TextView tvDelete, TextView tvSelectAll) {
    // Every view field is final and assigned only here, so each reference stays fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvDate = rvDate;
    this.rvStall = rvStall;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static FootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so no container layout params are applied. The caller must place the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FootPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_my_foot_print, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This behaves the same as the four-argument form called with a null parent and attachToRoot
    // false.
    return inflateInternal(inflater, R.layout.activity_my_foot_print, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FootPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for activity_my_foot_print over a view that is already inflated. The base
    // helper returns ViewDataBinding, so the result is cast.
    return (FootPrintBinding)bind(component, view, R.layout.activity_my_foot_print);
  }
}
