/*
 * Abstract binding that holds a header's left ImageView and title TextView; a subclass assigns
 * them once through the protected constructor, which passes the root and the local field count on
 * to ViewDataBinding.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCommonWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvTitle;

  protected HeaderCommonWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvTitle = tvTitle;
  }
}
