/*
 * Holds the layout_form_report_item layout and exposes its single TextView as tvItem. The static
 * bind and inflate helpers fill in DataBindingUtil's default component when none is given. They
 * then go through the deprecated overloads that name R.layout.layout_form_report_item.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public abstract class LayoutFormReportItemBinding extends ViewDataBinding {
  public final TextView tvItem;

  /**
   * The subclass shown passes 0 for _localFieldCount and the view found under R.id.tv_item as
   * tvItem.
   */
  protected LayoutFormReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public static LayoutFormReportItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFormReportItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormReportItemBinding bind(View view,
      Object bindingComponent) {
    // Narrows the ViewDataBinding returned for this layout id to this class.
    return (LayoutFormReportItemBinding)bind(bindingComponent, view, R.layout.layout_form_report_item);
  }

  @Deprecated
  public static LayoutFormReportItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return inflateInternal(inflater, R.layout.layout_form_report_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutFormReportItemBinding inflate(LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormReportItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return inflateInternal(inflater, R.layout.layout_form_report_item, null, false, bindingComponent);
  }
}
