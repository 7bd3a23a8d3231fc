/*
 * Declares the collection screen's typed views: a RecyclerView plus container and title views held
 * as plain View, so callers must cast them to use anything more specific.
 */
package com.zensara.stalls.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleView;

  protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, RecyclerView recyclerView, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
