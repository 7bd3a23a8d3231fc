/*
 * Abstract binding base that exposes an ImageView, a RelativeLayout and a TextView of one layout
 * as final fields, set once through the protected constructor; it declares no variables or binding
 * logic.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VerifyFourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final RelativeLayout rlSelectLicense;

  @NonNull
  public final TextView tvSubmit;

  protected VerifyFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLicense, RelativeLayout rlSelectLicense, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLicense = ivLicense;
    this.rlSelectLicense = rlSelectLicense;
    this.tvSubmit = tvSubmit;
  }
}
