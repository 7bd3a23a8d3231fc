/*
 * Declares the typed views of the code-login screen, namely phone and code inputs, a verify
 * button, a back icon, and agreement and password-login texts, plus a view model slot that a
 * concrete subclass fills.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.viewmodle.LoginViewModle;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPasswordLogin;

  /**
   * Null until setViewModle runs; ActivityLoginBindingImpl reads it at click time.
   */
  @Nullable
  protected LoginViewModle mViewModle;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVerify, EditText etCode, EditText etPhone, ImageView ivBack,
      TextView tvAgreement, TextView tvPasswordLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvPasswordLogin = tvPasswordLogin;
  }

  /**
   * The implementation stores the model, notifies observers and schedules a rebind.
   */
  public abstract void setViewModle(@Nullable LoginViewModle viewModle);
}
