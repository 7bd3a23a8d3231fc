/*
 * Declares the typed views of a password-login screen, a phone input, a password input and a back
 * icon, plus a login view model slot whose setter a concrete subclass implements.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.viewmodle.LoginViewModle;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @Nullable
  protected LoginViewModle mViewModle;

  /**
   * etPassword and etPhone share a type, so a subclass swapping them in this call would still
   * compile.
   */
  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPhone, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
  }

  public abstract void setViewModle(@Nullable LoginViewModle viewModle);
}
