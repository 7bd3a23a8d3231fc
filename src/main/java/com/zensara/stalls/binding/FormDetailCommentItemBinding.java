/*
 * Holds the views of the layout_form_detail_second_commont_item row: an avatar, a tvClose image,
 * and name, content, date and reply text views. Instances come from inflating that layout or from
 * binding an inflated row view. The factories without a component argument use the default
 * component and delegate to the deprecated overloads.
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

public abstract class FormDetailCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivCommonHeader;

  /**
   * Despite its tv prefix this field is an ImageView, so TextView setters cannot be used on it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvCommonName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReply;

  protected FormDetailCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivCommonHeader, ImageView tvClose, TextView tvCommonName, TextView tvContent,
      TextView tvDate, TextView tvReply) {
    // No data variable is declared in this class, so callers set the content of these views
    // directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonHeader = ivCommonHeader;
    this.tvClose = tvClose;
    this.tvCommonName = tvCommonName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReply = tvReply;
  }

  @NonNull
  public static FormDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent list and false: the parent supplies the layout params while
    // the adapter attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormDetailCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_form_detail_second_commont_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FormDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_form_detail_second_commont_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FormDetailCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns ViewDataBinding, so the result is cast to this row's type.
    return (FormDetailCommentItemBinding)bind(component, view, R.layout.layout_form_detail_second_commont_item);
  }
}
