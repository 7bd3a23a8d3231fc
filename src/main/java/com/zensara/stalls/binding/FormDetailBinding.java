/*
 * Gives typed access to every view of the form detail screen: the comment box, like, report and
 * share controls, media and comment lists, author info and text labels. It also holds an included
 * gray header binding and a bindable view model. The constructor stores the views and registers
 * the header as a contained binding. Static factories inflate activity_form_detail or bind an
 * existing view; the short forms use the default component. The concrete subclass implements
 * setViewModle and decides how the model reaches the views.
 */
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

public abstract class FormDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final CircleImageView ivPersonalHead;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llComment;

  /**
   * This is the binding of an included layout, not a view; the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final HeaderCommonGrayBinding includedLayout;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llNoComment;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final PictureRecycleView rvPicture;

  @NonNull
  public final SecurityCircleImageLayout securityImageLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommonAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected FormDetailViewModle mViewModle;

  /**
   * Views arrive by position from the subclass. If this order changes without the caller changing
   * too, same-typed parameters such as the TextViews still compile but receive the wrong views.
   */
  protected FormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView ivAddVideo, CircleImageView ivHeader, ImageView ivLike,
      CircleImageView ivPersonalHead, ImageView ivReport, ImageView ivShare,
      ImageView ivThumbnail, LinearLayout llComment, HeaderCommonGrayBinding includedLayout,
      LinearLayout llLike, LinearLayout rootLayout,
      LinearLayout llNoComment, RelativeLayout rlInfo,
      RelativeLayout rlVideo, RecyclerView rvCommentList,
      PictureRecycleView rvPicture, SecurityCircleImageLayout securityImageLayout,
      TextView tvComment, TextView tvCommonAmount, TextView tvContent,
      TextView tvDate, TextView tvLike, TextView tvLocation,
      TextView tvSend, TextView tvTheme, TextView tvType,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivAddVideo = ivAddVideo;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.ivPersonalHead = ivPersonalHead;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivThumbnail = ivThumbnail;
    this.llComment = llComment;
    this.includedLayout = includedLayout;
    // Tells the header which binding contains it, so the header forwards its rebind requests and
    // executePendingBindings calls to this binding instead of running them alone.
    setContainedBinding(this.includedLayout);
    this.llLike = llLike;
    this.rootLayout = rootLayout;
    this.llNoComment = llNoComment;
    this.rlInfo = rlInfo;
    this.rlVideo = rlVideo;
    this.rvCommentList = rvCommentList;
    this.rvPicture = rvPicture;
    this.securityImageLayout = securityImageLayout;
    this.tvComment = tvComment;
    this.tvCommonAmount = tvCommonAmount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvSend = tvSend;
    this.tvTheme = tvTheme;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModle(@Nullable FormDetailViewModle viewModle);

  @Nullable
  public FormDetailViewModle getViewModle() {
    // Returns null until a model has been set.
    return mViewModle;
  }

  @NonNull
  public static FormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
    // inflateInternal is generic, so the binding built for activity_form_detail comes back already
    // typed as this class.
    return inflateInternal(inflater, R.layout.activity_form_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_form_detail, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FormDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflateInternal, the base bind returns a plain ViewDataBinding, so an explicit cast
    // is needed.
    return (FormDetailBinding)bind(component, view, R.layout.activity_form_detail);
  }
}
