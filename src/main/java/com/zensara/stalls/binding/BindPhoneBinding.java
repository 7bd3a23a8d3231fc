/*
 * Declares the bind-phone screen binding: three final TextViews for agreement text, a cancel
 * button and a cancel hint. They are set once through the constructor, which also passes the local
 * field count on to ViewDataBinding.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelHintText;

  protected BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, TextView cancelButton, TextView cancelHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.cancelButton = cancelButton;
    this.cancelHintText = cancelHintText;
  }
}
