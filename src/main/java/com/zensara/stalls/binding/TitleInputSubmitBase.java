/*
 * Abstract binding base that exposes an EditText and two TextViews of one layout as final fields.
 * A subclass passes them once to the protected constructor; the class adds no variables or binding
 * logic.
 */
package com.zensara.stalls.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleInputSubmitBase extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  protected TitleInputSubmitBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }
}
