/*
 * Abstract data binding base that exposes seven views of one layout as final fields: three plain
 * row views, an ImageView and three TextViews. A subclass locates the views and passes them to the
 * protected constructor in alphabetical field order, so the references stay fixed for the
 * binding's lifetime.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final View birthdayItem;

  @NonNull
  public final View headerItem;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final View nicknameItem;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNickname;

  protected PersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View birthdayItem, View headerItem, ImageView ivHeader, View nicknameItem,
      TextView submitButton, TextView tvBirthday, TextView tvNickname) {
    // Java requires the super call first; it records the root and the count of observed fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayItem = birthdayItem;
    this.headerItem = headerItem;
    this.ivHeader = ivHeader;
    this.nicknameItem = nicknameItem;
    this.submitButton = submitButton;
    this.tvBirthday = tvBirthday;
    this.tvNickname = tvNickname;
  }
}
