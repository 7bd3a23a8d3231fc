/*
 * Exposes the avatar, icon and text views of the comment layout as public final fields, set once
 * in the constructor and never reassigned. Static inflate overloads build a new view tree from
 * R.layout.fragment_comment_from, and bind overloads wrap a tree that already exists. The
 * overloads without a component fill in DataBindingUtil's default component and then delegate to
 * the deprecated ones, which do the real work in ViewDataBinding.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

public abstract class CommentFromFragmentBinding extends ViewDataBinding {
  public final CircleImageView civAvatar;

  public final ImageView ivClose;

  public final ImageView ivEdit;

  public final ImageView ivDelete;

  public final TextView tvName;

  public final TextView tvTime;

  public final TextView tvContent;

  public final TextView tvLikeCount;

  public final TextView tvReply;

  public final TextView tvFloor;

  /**
   * Passes the component, root and observed-field count to the base class first, then stores each
   * view. Several adjacent parameters are all TextViews, so callers must keep this order or the
   * text fields will point at the wrong views.
   */
  protected CommentFromFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, ImageView ivClose, ImageView ivEdit, ImageView ivDelete,
      TextView tvName, TextView tvTime, TextView tvContent, TextView tvLikeCount, TextView tvReply,
      TextView tvFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvReply = tvReply;
    this.tvFloor = tvFloor;
  }

  /**
   * Use this form with attachToRoot false when the parent must size the view but will add it
   * itself, as a list adapter does.
   */
  public static CommentFromFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CommentFromFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFromFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CommentFromFragmentBinding>inflateInternal(inflater, R.layout.fragment_comment_from, root, attachToRoot, component);
  }

  @Deprecated
  public static CommentFromFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CommentFromFragmentBinding>inflateInternal(inflater, R.layout.fragment_comment_from, null, false, component);
  }

  /**
   * Wraps an already inflated comment view, so no second inflation happens.
   */
  public static CommentFromFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFromFragmentBinding bind(View view, Object component) {
    // The cast assumes the binding returned for R.layout.fragment_comment_from belongs to this
    // type.
    return (CommentFromFragmentBinding)bind(component, view, R.layout.fragment_comment_from);
  }
}
