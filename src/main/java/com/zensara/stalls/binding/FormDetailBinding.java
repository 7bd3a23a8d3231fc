package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;
import com.zensara.stalls.viewmodle.FormDetailViewModle;
import com.zensara.stalls.widget.picture.picture.PictureRecycleView;
import com.zensara.stalls.widget.view.CircleImageView;
import com.zensara.stalls.widget.view.SecurityCircleImageLayout;

/**
 * Base binding for R.layout.activity_form_detail; the view fields are filled once in the
 * constructor and never change.
 */
public abstract class FormDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final CircleImageView secondAvatarView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Binding of an included layout, not a plain view, so it has its own lifecycle inside this one.
   */
  @NonNull
  public final HeaderCommonGrayBinding includedLayout;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PictureRecycleView pictureRecyclerView;

  @NonNull
  public final SecurityCircleImageLayout securityAvatarLayout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewSeventh;

  @NonNull
  public final TextView textViewEighth;

  @NonNull
  public final TextView textViewNinth;

  @NonNull
  public final TextView textViewTenth;

  /**
   * Holds the bound view model; it may be null until setViewModle is called.
   */
  @Bindable
  protected FormDetailViewModle mViewModle;

  /**
   * A subclass must pass every view in this exact order; swapping two views of the same type still
   * compiles but binds the wrong view.
   */
  protected FormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView, CircleImageView avatarView, ImageView secondImageView,
      CircleImageView secondAvatarView, ImageView thirdImageView, ImageView fourthImageView,
      ImageView fifthImageView, LinearLayout linearLayout, HeaderCommonGrayBinding includedLayout,
      LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond,
      LinearLayout linearLayoutThird, RelativeLayout relativeLayoutFirst,
      RelativeLayout relativeLayoutSecond, RecyclerView recyclerView,
      PictureRecycleView pictureRecyclerView, SecurityCircleImageLayout securityAvatarLayout,
      TextView textViewFirst, TextView textViewSecond, TextView textViewThird,
      TextView textViewFourth, TextView textViewFifth, TextView textViewSixth,
      TextView textViewSeventh, TextView textViewEighth, TextView textViewNinth,
      TextView textViewTenth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.secondImageView = secondImageView;
    this.secondAvatarView = secondAvatarView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.linearLayout = linearLayout;
    this.includedLayout = includedLayout;
    // Registers the included binding so it is rebound and given its lifecycle owner along with
    // this binding; it must follow the field assignment.
    setContainedBinding(this.includedLayout);
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.recyclerView = recyclerView;
    this.pictureRecyclerView = pictureRecyclerView;
    this.securityAvatarLayout = securityAvatarLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
  }

  /**
   * A subclass stores the value in mViewModle and schedules a rebind; null is allowed.
   */
  public abstract void setViewModle(@Nullable FormDetailViewModle viewModle);

  @Nullable
  public FormDetailViewModle getViewModle() {
    return mViewModle;
  }

  @NonNull
  public static FormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload points at the same layout id, which must match the views
    // this class expects.
    return inflateInternal(inflater, R.layout.activity_form_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflateInternal(inflater, R.layout.activity_form_detail, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FormDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_form_detail; another layout fails
    // here.
    return (FormDetailBinding)bind(component, view, R.layout.activity_form_detail);
  }
}
