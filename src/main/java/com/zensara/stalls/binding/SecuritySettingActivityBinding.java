/*
 * Holds references to the security settings screen's views: arrow, icon and next images, the
 * password, phone and email rows, and the status, value and title texts. The references sit in
 * public final fields set once by the protected constructor. Static inflate overloads build the
 * tree from R.layout.activity_setting_security, and bind overloads wrap an existing tree. The
 * short overloads add DataBindingUtil's default component before delegating to the deprecated
 * ones, which call ViewDataBinding.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class SecuritySettingActivityBinding extends ViewDataBinding {
  public final ImageView ivArrow;

  public final ImageView ivIcon;

  public final RelativeLayout rlPassword;

  public final RelativeLayout rlPhone;

  public final RelativeLayout rlEmail;

  public final TextView tvStatus;

  public final ImageView ivNext;

  public final TextView tvValue;

  public final TextView tvTitle;

  /**
   * Stores each view after the base class has taken the component, root and observed-field count.
   * Image, row and text parameters alternate, so callers must keep this exact order or fields will
   * refer to the wrong views.
   */
  protected SecuritySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivIcon, RelativeLayout rlPassword, RelativeLayout rlPhone,
      RelativeLayout rlEmail, TextView tvStatus, ImageView ivNext, TextView tvValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.rlEmail = rlEmail;
    this.tvStatus = tvStatus;
    this.ivNext = ivNext;
    this.tvValue = tvValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Use attachToRoot false when the parent only supplies layout parameters and adds the view
   * itself.
   */
  public static SecuritySettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against a
   * container.
   */
  public static SecuritySettingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecuritySettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SecuritySettingActivityBinding>inflateInternal(inflater, R.layout.activity_setting_security, root, attachToRoot, component);
  }

  @Deprecated
  public static SecuritySettingActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SecuritySettingActivityBinding>inflateInternal(inflater, R.layout.activity_setting_security, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.activity_setting_security, for example by
   * setContentView.
   */
  public static SecuritySettingActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecuritySettingActivityBinding bind(View view, Object component) {
    // The cast relies on the binding for this layout being this type.
    return (SecuritySettingActivityBinding)bind(component, view, R.layout.activity_setting_security);
  }
}
