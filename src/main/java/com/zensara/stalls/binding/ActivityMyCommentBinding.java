/*
 * Declares the comment screen's typed views: a backdrop image, a back icon, a title bar with its
 * text, a sliding tab strip and a ViewPager, all assigned once by a concrete subclass.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RelativeLayout titlesBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are stored by parameter position; backdrop and ivBack are both ImageView, so
   * swapping them in a subclass call would still compile.
   */
  protected ActivityMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backdrop, ImageView ivBack, SlidingTabLayout tabLayout, RelativeLayout titlesBar,
      TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdrop = backdrop;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.titlesBar = titlesBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
