/*
 * Keeps references to the message screen's empty-state container and its message list, and
 * provides inflate and bind factories for R.layout.activity_message. The short overloads supply
 * DataBindingUtil's default component and delegate to deprecated overloads that call into
 * ViewDataBinding. The concrete subclass fills both fields from the views it finds in the layout.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;

public abstract class MessageActivityBinding extends ViewDataBinding {
  public final LinearLayout noDataLayout;

  public final RecyclerView messageRecyclerView;

  /**
   * Stores the empty-state layout and the list after the base class takes the component, root and
   * observed-field count.
   */
  protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataLayout, RecyclerView messageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.messageRecyclerView = messageRecyclerView;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  public static MessageActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MessageActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @Deprecated
  public static MessageActivityBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_message, for example one set with
   * setContentView.
   */
  public static MessageActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityBinding bind(View view, Object component) {
    // The cast assumes the binding returned for this layout is a MessageActivityBinding.
    return (MessageActivityBinding)bind(component, view, R.layout.activity_message);
  }
}
