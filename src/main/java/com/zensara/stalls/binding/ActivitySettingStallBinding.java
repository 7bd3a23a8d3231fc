/*
 * Holds the views of the stall settings screen, a back image, two RelativeLayout rows and two text
 * views, as final public fields that a subclass constructor fills once from its located views.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingStallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvTel;

  protected ActivitySettingStallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RelativeLayout rlBind, RelativeLayout rlCancel, TextView tvSecurity, TextView tvTel) {
    // The local field count tells ViewDataBinding how many observable fields the subclass may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rlBind = rlBind;
    this.rlCancel = rlCancel;
    this.tvSecurity = tvSecurity;
    this.tvTel = tvTel;
  }
}
