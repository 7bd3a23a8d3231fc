/*
 * Abstract binding base that exposes two EditText and TextView pairs as final fields, plus two
 * bound variables, a VerifyViewModle and a VerifyVo, kept in protected fields. The constructor
 * sets the views once. The abstract setters are where a subclass takes each variable, and either
 * may be null.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.rds.vo.VerifyVo;
import com.zensara.stalls.viewmodle.VerifyViewModle;

public abstract class VerifyFirstBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView secondText;

  /**
   * Stays null until setVerifyViweModle is called, because the constructor does not set it.
   */
  protected VerifyViewModle mVerifyViweModle;

  protected VerifyVo mVerifyVo;

  protected VerifyFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, TextView firstText, EditText secondInput, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.firstText = firstText;
    this.secondInput = secondInput;
    this.secondText = secondText;
  }

  public abstract void setVerifyViweModle(@Nullable VerifyViewModle verifyViweModle);

  public abstract void setVerifyVo(@Nullable VerifyVo verifyVo);
}
