/*
 * Declares the search result screen's typed views, including the search bar's own
 * SearchLayoutBinding, for a concrete subclass to supply.
 */
package com.zensara.stalls.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivitySerachResultBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final SearchLayoutBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ActivitySerachResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, SearchLayoutBinding layoutSearch, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    // Marks layoutSearch as a child of this binding so the two are linked; it runs after the field
    // assignment so it receives the stored child.
    setContainedBinding(layoutSearch);
  }
}
