/*
 * Typed holder for the views of the fragment_stall layout. Each public final field references one
 * view and is assigned once by the constructor, which a subclass calls. The static helpers create
 * instances. Each overload without a component fills in DataBindingUtil's default component and
 * delegates to a deprecated overload that names R.layout.fragment_stall and calls
 * ViewDataBinding's bind or inflateInternal.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

public abstract class FragmentStallBinding extends ViewDataBinding {
  public final ImageView ivCustom;

  /**
   * Typed as the project's CircleImageView, not a plain ImageView, so the view in the layout must
   * be that class for a subclass's cast to succeed.
   */
  public final CircleImageView ivHead;

  public final ImageView ivMessage;

  public final ImageView ivSetting;

  public final LinearLayout llUserFour;

  public final LinearLayout llUserFunction;

  public final LinearLayout llVendorFunction;

  public final RelativeLayout rlChange;

  public final RelativeLayout rlLogin;

  public final RelativeLayout rlTop;

  public final RecyclerView rvCalendar;

  public final TextView tvChangeIdentity;

  public final TextView tvCollect;

  public final TextView tvComment;

  public final TextView tvData;

  public final TextView tvFeedBack;

  public final TextView tvFoot;

  public final TextView tvIsSign;

  public final TextView tvMyEquity;

  public final TextView tvMyNotice;

  public final TextView tvMyVersion;

  public final TextView tvName;

  public final TextView tvNoSign;

  public final TextView tvRelease;

  public final TextView tvSignGrade;

  public final TextView tvStallsCollect;

  public final TextView tvStallsDetail;

  public final TextView tvStallsFeedBack;

  public final TextView tvStallsInfo;

  public final TextView tvStallsKnow;

  public final TextView tvStallsOpen;

  public final TextView tvStallsRelease;

  public final TextView tvStallsRights;

  public final TextView tvStallsScript;

  public final TextView tvStallsTrim;

  /**
   * Parameters are sorted by field name, not by layout position, so a subclass must pass each view
   * in its field's position; for example, the RelativeLayout for rlTop is the tenth view argument.
   */
  protected FragmentStallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCustom, CircleImageView ivHead, ImageView ivMessage, ImageView ivSetting,
      LinearLayout llUserFour, LinearLayout llUserFunction, LinearLayout llVendorFunction,
      RelativeLayout rlChange, RelativeLayout rlLogin, RelativeLayout rlTop, RecyclerView rvCalendar,
      TextView tvChangeIdentity, TextView tvCollect, TextView tvComment, TextView tvData,
      TextView tvFeedBack, TextView tvFoot, TextView tvIsSign, TextView tvMyEquity,
      TextView tvMyNotice, TextView tvMyVersion, TextView tvName, TextView tvNoSign,
      TextView tvRelease, TextView tvSignGrade, TextView tvStallsCollect, TextView tvStallsDetail,
      TextView tvStallsFeedBack, TextView tvStallsInfo, TextView tvStallsKnow,
      TextView tvStallsOpen, TextView tvStallsRelease, TextView tvStallsRights,
      TextView tvStallsScript, TextView tvStallsTrim) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass shown
    // for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustom = ivCustom;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llUserFour = llUserFour;
    this.llUserFunction = llUserFunction;
    this.llVendorFunction = llVendorFunction;
    this.rlChange = rlChange;
    this.rlLogin = rlLogin;
    this.rlTop = rlTop;
    this.rvCalendar = rvCalendar;
    this.tvChangeIdentity = tvChangeIdentity;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvData = tvData;
    this.tvFeedBack = tvFeedBack;
    this.tvFoot = tvFoot;
    this.tvIsSign = tvIsSign;
    this.tvMyEquity = tvMyEquity;
    this.tvMyNotice = tvMyNotice;
    this.tvMyVersion = tvMyVersion;
    this.tvName = tvName;
    this.tvNoSign = tvNoSign;
    this.tvRelease = tvRelease;
    this.tvSignGrade = tvSignGrade;
    this.tvStallsCollect = tvStallsCollect;
    this.tvStallsDetail = tvStallsDetail;
    this.tvStallsFeedBack = tvStallsFeedBack;
    this.tvStallsInfo = tvStallsInfo;
    this.tvStallsKnow = tvStallsKnow;
    this.tvStallsOpen = tvStallsOpen;
    this.tvStallsRelease = tvStallsRelease;
    this.tvStallsRights = tvStallsRights;
    this.tvStallsScript = tvStallsScript;
    this.tvStallsTrim = tvStallsTrim;
  }

  public static FragmentStallBinding bind(View view) {
    // Delegates to the two-argument overload, which casts the result of ViewDataBinding.bind for
    // this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStallBinding bind(View view,
      Object bindingComponent) {
    // Narrows the general ViewDataBinding returned for this layout id to this class.
    return (FragmentStallBinding)bind(bindingComponent, view, R.layout.fragment_stall);
  }

  @Deprecated
  public static FragmentStallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // All inflate paths end here or in the overload at the end of the class, both with
    // R.layout.fragment_stall.
    return inflateInternal(inflater, R.layout.fragment_stall, root, attachToRoot, bindingComponent);
  }

  public static FragmentStallBinding inflate(LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStallBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent, the root element's layout attributes are not turned into layout
    // parameters until the view is added to a container.
    return inflateInternal(inflater, R.layout.fragment_stall, null, false, bindingComponent);
  }
}
