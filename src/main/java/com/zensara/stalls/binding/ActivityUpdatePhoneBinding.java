/*
 * Typed holder for activity_update_phone. It exposes etPhone and etYanzheng, their icons, the
 * clear-phone image, llYanzheng, and the confirm, title and tvYanzheng texts as final fields.
 * Creation goes through the static bind and inflate overloads, which end in ViewDataBinding.bind
 * or inflateInternal with R.layout.activity_update_phone. The concrete subclass fills the fields.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

/**
 * Abstract; the library supplies the instance for this layout id.
 */
public abstract class ActivityUpdatePhoneBinding
  extends ViewDataBinding
{
  /**
   * Each field holds the view found at binding time and never changes.
   */
  public final EditText etPhone;
  public final EditText etYanzheng;
  public final ImageView ivClearPhone;
  public final ImageView ivPhone;
  public final ImageView ivYanzheng;
  public final LinearLayout llYanzheng;
  public final TextView tvConfirm;
  public final TextView tvTitle;
  public final TextView tvYanzheng;
  
  /**
   * Two EditTexts, three ImageViews and three TextViews share types, so argument order decides
   * which view each field receives.
   */
  protected ActivityUpdatePhoneBinding(Object bindingComponent, View root, int localFieldCount, EditText etPhone, EditText etYanzheng, ImageView ivClearPhone, ImageView ivPhone, ImageView ivYanzheng, LinearLayout llYanzheng, TextView tvConfirm, TextView tvTitle, TextView tvYanzheng)
  {
    super(bindingComponent, root, localFieldCount);
    this.etPhone = etPhone;
    this.etYanzheng = etYanzheng;
    this.ivClearPhone = ivClearPhone;
    this.ivPhone = ivPhone;
    this.ivYanzheng = ivYanzheng;
    this.llYanzheng = llYanzheng;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvYanzheng = tvYanzheng;
  }
  
  public static ActivityUpdatePhoneBinding bind(View view)
  {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityUpdatePhoneBinding bind(View view, Object component)
  {
    // The cast relies on the library's lookup for this layout id.
    return (ActivityUpdatePhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_phone);
  }
  
  public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater)
  {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // attachToRoot chooses between adding the tree to root and using root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // Inflates and binds in one call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater, Object component)
  {
    // Null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
  }
}
