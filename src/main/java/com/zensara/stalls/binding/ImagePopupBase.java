/*
 * Abstract binding for a popup with a close ImageView, an image ImageView and a submit TextView; a
 * subclass supplies the found views through the protected constructor, which passes the root to
 * ViewDataBinding and then stores the views in final fields.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePopupBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSubmit;

  protected ImagePopupBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImage, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvSubmit = tvSubmit;
  }
}
