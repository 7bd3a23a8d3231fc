/*
 * Abstract base that stores five view references for an item: delete, image and like icons, plus
 * content and like-count text. A subclass constructor fills them by passing in views it has
 * already found in the layout.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LikeItemBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  protected LikeItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivImg, ImageView ivLike, TextView tvContent,
      TextView tvLikeCount) {
    // Passes the binding component, root and observable-field count to ViewDataBinding before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
  }
}
