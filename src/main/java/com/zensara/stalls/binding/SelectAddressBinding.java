/*
 * Abstract binding base that exposes five views of one layout, an EdgeLabelView, an ImageView, a
 * RecyclerView and two TextViews, as final fields. The protected constructor takes them in
 * alphabetical order and stores each one once; SelectAddressBindingImpl is the subclass that
 * supplies them.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.widget.view.EdgeLabelView;

public abstract class SelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final EdgeLabelView edgeLabel;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  protected SelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EdgeLabelView edgeLabel, ImageView ivLeft, RecyclerView recyclerView, TextView tv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edgeLabel = edgeLabel;
    this.ivLeft = ivLeft;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }
}
