/*
 * Abstract binding base that exposes five views of one layout, a TextView, two EditTexts and two
 * ImageViews, as final fields. The protected constructor takes them in alphabetical order and
 * stores each one once; no variables or binding logic are declared.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VerifySecondBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  protected VerifySecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, EditText etIdCard, EditText etName, ImageView ivIdCardBack, ImageView ivIdCardFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
  }
}
