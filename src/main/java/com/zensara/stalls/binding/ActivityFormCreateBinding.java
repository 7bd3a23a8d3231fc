/*
 * Holds typed references to the views of the activity_form_create layout and to the
 * FormCreateViewModle they are bound to, so callers use fields instead of looking views up.
 * ActivityFormCreateBindingImpl extends it, filling every view field through the constructor and
 * implementing setViewModle. The static inflate and bind methods create an instance either from a
 * fresh inflation or from an existing view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so the two paths differ
 * only in that argument.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;
import com.zensara.stalls.viewmodle.FormCreateViewModle;

public abstract class ActivityFormCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivCreatePop;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout rlAddLocation;

  @NonNull
  public final RelativeLayout rlThumbnail;

  @NonNull
  public final RecyclerView rvCamera;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RelativeLayout titlesBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNumContent;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * Last model passed to setViewModle, null until one is set; the subclass's click handlers read
   * it at the moment of each click.
   */
  protected FormCreateViewModle mViewModle;

  /**
   * Stores each view argument in the final field of the same name. Several parameters share a type
   * (five ImageViews, three RelativeLayouts, four TextViews), so a subclass that passes them in
   * the wrong order still compiles but wires the wrong views.
   */
  protected ActivityFormCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, ImageView ivCreatePop, ImageView ivDeleteVideo,
      ImageView ivLeft, ImageView ivRight, ImageView ivThumbnail, RelativeLayout rlAddLocation,
      RelativeLayout rlThumbnail, RecyclerView rvCamera, RecyclerView rvTopic,
      RelativeLayout titlesBar, TextView tvAddress, TextView tvNumContent, TextView tvPublish,
      TextView tvTitleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivCreatePop = ivCreatePop;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivThumbnail = ivThumbnail;
    this.rlAddLocation = rlAddLocation;
    this.rlThumbnail = rlThumbnail;
    this.rvCamera = rvCamera;
    this.rvTopic = rvTopic;
    this.titlesBar = titlesBar;
    this.tvAddress = tvAddress;
    this.tvNumContent = tvNumContent;
    this.tvPublish = tvPublish;
    this.tvTitleNum = tvTitleNum;
  }

  /**
   * In ActivityFormCreateBindingImpl this stores the model in mViewModle and schedules a rebind;
   * passing null makes its click handlers ignore clicks.
   */
  public abstract void setViewModle(@Nullable FormCreateViewModle viewModle);

  @Nullable
  public FormCreateViewModle getViewModle() {
    return mViewModle;
  }

  /**
   * Inflates activity_form_create under root with the default binding component; with attachToRoot
   * true the new view is also added to root.
   */
  @NonNull
  public static ActivityFormCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has this type only because activity_form_create maps to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFormCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so the inflater does not apply
    // layout parameters declared on the layout's root element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_create, null, false, component);
  }

  @NonNull
  public static ActivityFormCreateBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_form_create, using the default component,
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormCreateBinding)ViewDataBinding.bind(component, view, R.layout.activity_form_create);
  }
}
