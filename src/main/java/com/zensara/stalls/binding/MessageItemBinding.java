/*
 * Exposes the avatar, the ivNoRead image and four text views of layout_message_item. The binding
 * is created by inflating that layout or by wrapping an inflated row. The factories without a
 * component pass the default component to the deprecated ones. Those reach the base inflate and
 * bind helpers with the layout id.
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
import com.zensara.stalls.widget.view.CircleImageView;

/**
 * Base binding for R.layout.layout_message_item; it has the same view types as the comment item
 * binding but a different layout.
 */
public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivCommonHeader;

  @NonNull
  public final ImageView ivNoRead;

  @NonNull
  public final TextView tvCommonName;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  /**
   * Views are assigned by position. Swapping any of the four TextView parameters still compiles,
   * but binds the wrong views.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivCommonHeader, ImageView ivNoRead, TextView tvCommonName, TextView tvData,
      TextView tvContent, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonHeader = ivCommonHeader;
    this.ivNoRead = ivNoRead;
    this.tvCommonName = tvCommonName;
    this.tvData = tvData;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so no container layout params are applied. Inside a list,
    // the three-argument form with the list as parent gives the row correct params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_message_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as the four-argument form with a null parent and attachToRoot false.
    return inflateInternal(inflater, R.layout.layout_message_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for layout_message_item, hence the cast.
    return (MessageItemBinding)bind(component, view, R.layout.layout_message_item);
  }
}
