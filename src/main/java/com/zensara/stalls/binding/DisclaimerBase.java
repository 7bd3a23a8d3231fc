/*
 * Abstract binding that exposes one TextView, tvContent, and inflates the activity_about_us layout
 * through the data binding library.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class DisclaimerBase extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected DisclaimerBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component, so the
   * root view's layout params are not set until a caller adds it to a parent.
   */
  @NonNull
  public static DisclaimerBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DisclaimerBase>inflateInternal(inflater, R.layout.activity_about_us, null, false, DataBindingUtil.getDefaultComponent());
  }
}
