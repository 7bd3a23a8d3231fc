/*
 * Abstract binding base that exposes seven views of one layout, five plain row views and two
 * TextViews, as final fields. After the binding component, root and observed-field count, the
 * protected constructor takes them in alphabetical order and stores each one once; there are no
 * variables or setters.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final View agreementItem;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final View personInfoItem;

  @NonNull
  public final TextView personInfoLabel;

  @NonNull
  public final View privacyItem;

  @NonNull
  public final View securityItem;

  @NonNull
  public final View stallInfoItem;

  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View agreementItem, TextView logoutButton, View personInfoItem, TextView personInfoLabel,
      View privacyItem, View securityItem, View stallInfoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementItem = agreementItem;
    this.logoutButton = logoutButton;
    this.personInfoItem = personInfoItem;
    this.personInfoLabel = personInfoLabel;
    this.privacyItem = privacyItem;
    this.securityItem = securityItem;
    this.stallInfoItem = stallInfoItem;
  }
}
