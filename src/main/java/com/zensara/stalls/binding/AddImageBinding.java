/*
 * Declares the add-image screen binding with three final views: a next button, a vendor image and
 * an add-image image view. A subclass supplies them once in its constructor, together with the
 * local field count that ViewDataBinding needs.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivVendorImage;

  @NonNull
  public final ImageView viewAddImage;

  protected AddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, ImageView ivVendorImage, ImageView viewAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivVendorImage = ivVendorImage;
    this.viewAddImage = viewAddImage;
  }
}
