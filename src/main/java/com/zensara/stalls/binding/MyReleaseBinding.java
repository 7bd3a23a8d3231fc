/*
 * Abstract data binding base that exposes three views of one layout, a plain view, a RecyclerView
 * and a SwipeRefreshLayout, as final public fields. A subclass finds the views and passes them to
 * the protected constructor, which stores each one once.
 */
package com.zensara.stalls.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MyReleaseBinding extends ViewDataBinding {
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final RecyclerView rvRelease;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected MyReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutEmpty, RecyclerView rvRelease, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvRelease = rvRelease;
    this.swipeRefresh = swipeRefresh;
  }
}
