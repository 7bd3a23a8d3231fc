/*
 * Exposes the head, vip and gender images, a container and the nickname, date and body texts of a
 * form child item as public final fields. The factories either inflate
 * R.layout.layout_item_form_child or attach to an existing view. The short overloads fill in
 * DataBindingUtil's default component and delegate to deprecated overloads that call
 * ViewDataBinding's inflateInternal or bind. The constructor is protected, so instances come only
 * from those factories through a subclass.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

public abstract class FormChildItemBinding extends ViewDataBinding {
  public final CircleImageView civHead;

  public final ImageView ivVip;

  public final ImageView ivGender;

  public final LinearLayout llContainer;

  public final TextView tvNickname;

  public final TextView tvDate;

  public final TextView tvBody;

  /**
   * Stores each view after the base class takes the component, root and observed-field count. The
   * three ImageView-typed parameters and the three TextViews sit next to each other, so argument
   * order decides which view each field holds.
   */
  protected FormChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, ImageView ivVip, ImageView ivGender, LinearLayout llContainer,
      TextView tvNickname, TextView tvDate, TextView tvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.ivVip = ivVip;
    this.ivGender = ivGender;
    this.llContainer = llContainer;
    this.tvNickname = tvNickname;
    this.tvDate = tvDate;
    this.tvBody = tvBody;
  }

  /**
   * Typical use in a list adapter is inflate(inflater, parent, false): the parent gives layout
   * parameters while the list adds the view itself.
   */
  public static FormChildItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  public static FormChildItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormChildItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FormChildItemBinding>inflateInternal(inflater, R.layout.layout_item_form_child, root, attachToRoot, component);
  }

  @Deprecated
  public static FormChildItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FormChildItemBinding>inflateInternal(inflater, R.layout.layout_item_form_child, null, false, component);
  }

  /**
   * Wraps an item view already inflated from this layout rather than building a new one.
   */
  public static FormChildItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormChildItemBinding bind(View view, Object component) {
    // The cast relies on the binding for this layout being this type.
    return (FormChildItemBinding)bind(component, view, R.layout.layout_item_form_child);
  }
}
