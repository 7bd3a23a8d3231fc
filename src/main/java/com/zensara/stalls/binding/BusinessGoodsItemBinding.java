/*
 * Gives typed access to the one ImageView of R.layout.layout_business_goods_item. Static factories
 * either wrap a view that is already inflated (bind) or inflate the layout first (inflate). Each
 * short form supplies DataBindingUtil's default component and delegates to a deprecated long form,
 * and the long form hands the work to ViewDataBinding.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class BusinessGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  /**
   * The view a subclass passes here is stored in a final field, so ivItem stays fixed for the life
   * of the binding.
   */
  protected BusinessGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
  }

  @NonNull
  public static BusinessGoodsItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessGoodsItemBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from layout_business_goods_item, because this layout id
    // is what the binding is looked up by.
    return (BusinessGoodsItemBinding)bind(component, root, R.layout.layout_business_goods_item);
  }

  @Deprecated
  @NonNull
  public static BusinessGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_business_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated view is not attached to anything and gets no parent layout
    // params until a caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_business_goods_item, null, false, component);
  }
}
