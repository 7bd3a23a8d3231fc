/*
 * Holds the views of layout_my_collection_item: three ImageViews and three TextViews, stored as
 * public final fields that the constructor sets once. The static bind and inflate overloads fill
 * in DataBindingUtil's default component when the caller gives none. The deprecated overloads then
 * call ViewDataBinding's bind or inflateInternal with R.layout.layout_my_collection_item.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class LayoutMyCollectionItemBinding extends ViewDataBinding {
  public final ImageView ivDelete;

  public final ImageView ivImg;

  public final ImageView ivLike;

  public final TextView tvAddress;

  public final TextView tvLikeCount;

  public final TextView tvName;

  /**
   * Views are taken in field-name order, ImageViews first, so a subclass must line its arguments
   * up with ivDelete, ivImg, ivLike, tvAddress, tvLikeCount and tvName in that sequence.
   */
  protected LayoutMyCollectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivImg, ImageView ivLike,
      TextView tvAddress, TextView tvLikeCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.tvAddress = tvAddress;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  public static LayoutMyCollectionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMyCollectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyCollectionItemBinding bind(View view,
      Object bindingComponent) {
    // Narrows the ViewDataBinding returned for this layout id to this class.
    return (LayoutMyCollectionItemBinding)bind(bindingComponent, view, R.layout.layout_my_collection_item);
  }

  @Deprecated
  public static LayoutMyCollectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return inflateInternal(inflater, R.layout.layout_my_collection_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutMyCollectionItemBinding inflate(LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyCollectionItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent, the root element's layout attributes are not turned into layout
    // parameters until it is added to a container.
    return inflateInternal(inflater, R.layout.layout_my_collection_item, null, false, bindingComponent);
  }
}
