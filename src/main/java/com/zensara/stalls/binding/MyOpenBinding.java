package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;
import com.zensara.stalls.widget.view.CircleImageView;

/**
 * Abstract binding for activity_my_open. It exposes twelve views as non-null public fields.
 */
public abstract class MyOpenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView btnOpenStall;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView btnCloseStall;

    /**
     * The constructor order puts tvTitle after tvAmount, which is not the field declaration order.
     * Subclasses have to pass arguments in this order.
     */
    protected MyOpenBinding(Object component, View root, int view, ImageView ivAdd, CircleImageView ivHeader, ImageView ivPhoto, ImageView ivStatus, LinearLayout llContainer
            , TextView tvAmount, TextView tvTitle, TextView tvName, TextView tvContent, TextView tvTime, TextView tvState, TextView tvCount) {
        // The view count goes to the base class as the number of observed fields.
        super(component, root, view);
        this.ivAdd = ivAdd;
        this.ivAvatar = ivHeader;
        this.ivPhoto = ivPhoto;
        this.ivStatus = ivStatus;
        this.llContainer = llContainer;
        this.tvEndAddress = tvAmount;
        this.btnCloseStall = tvTitle;
        this.tvEndTime = tvName;
        this.tvNickname = tvContent;
        this.tvStartAddress = tvTime;
        this.btnOpenStall = tvState;
        this.tvStartTime = tvCount;
    }

    public static MyOpenBinding bind(@NonNull View view) {
        // This delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean throwable) {
        return inflate(inflater, root, throwable, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyOpenBinding bind(@NonNull View view, @Nullable Object throwable) {
        // The cast is valid only for a view inflated from activity_my_open.
        return (MyOpenBinding) ViewDataBinding.bind(throwable, view, R.layout.activity_my_open);
    }

    @Deprecated
    public static MyOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean throwable, @Nullable Object variableId) {
        // A null root with attach true has no parent to attach to, so the view is returned alone.
        return (MyOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_open, root, throwable, variableId);
    }

    public static MyOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object variableId) {
        // Inflates detached. The caller attaches the root view.
        return (MyOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_open, null, false, variableId);
    }
}
