/*
 * Abstract binding for the fragment_forum layout. It holds the layout's back image,
 * SlidingTabLayout, title text and ViewPager as final fields, which a subclass constructor sets
 * once, and offers a static inflate.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zensara.stalls.R;

public abstract class FragmentForumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The four views arrive already found and cast; the subclass decides which view of the layout
   * fills each field.
   */
  protected FragmentForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, SlidingTabLayout tabLayout, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation has no parent, does not attach, and uses the default component; inflateInternal
    // chooses the concrete binding registered for this layout.
    return inflateInternal(inflater, R.layout.fragment_forum, null, false, DataBindingUtil.getDefaultComponent());
  }
}
