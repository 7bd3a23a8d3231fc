/*
 * Keeps a single reference to the title text view of the create-topic item layout and provides
 * inflate and bind factories for R.layout.layout_form_create_topic_item. Each short overload
 * supplies DataBindingUtil's default component and delegates to a deprecated overload that calls
 * into ViewDataBinding.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class CreateTopicItemBinding extends ViewDataBinding {
  public final TextView tvTopicTitle;

  /**
   * Stores the title view after the base class has taken the component, root and observed-field
   * count.
   */
  protected CreateTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopicTitle = tvTopicTitle;
  }

  /**
   * Inflates under root, adding the view to it only when attachToRoot is true.
   */
  public static CreateTopicItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CreateTopicItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateTopicItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal does the inflation and returns the binding for this layout, typed as this
    // class.
    return ViewDataBinding.<CreateTopicItemBinding>inflateInternal(inflater, R.layout.layout_form_create_topic_item, root, attachToRoot, component);
  }

  @Deprecated
  public static CreateTopicItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CreateTopicItemBinding>inflateInternal(inflater, R.layout.layout_form_create_topic_item, null, false, component);
  }

  /**
   * Attaches to an item view that has already been inflated from this layout.
   */
  public static CreateTopicItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateTopicItemBinding bind(View view, Object component) {
    return (CreateTopicItemBinding)bind(component, view, R.layout.layout_form_create_topic_item);
  }
}
