/*
 * Declares the main screen's typed views: a FragmentTabHost and the FrameLayout that holds tab
 * content, assigned once by a concrete subclass.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabContent;

  /**
   * In ActivityMainBindingImpl this is also the layout root.
   */
  @NonNull
  public final FragmentTabHost tabHost;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContent, FragmentTabHost tabHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabHost = tabHost;
  }
}
