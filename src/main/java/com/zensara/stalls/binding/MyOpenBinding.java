/*
 * Declares an abstract binding for the activity_my_open layout that exposes twelve views as public
 * final fields: an avatar, three ImageViews, a LinearLayout and seven TextViews. A subclass
 * supplies the views once through the protected constructor. The static bind and inflate overloads
 * create the binding, filling in DataBindingUtil's default component when none is given.
 */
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

public abstract class MyOpenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseCircle;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final ImageView ivOpenCircle;
    @NonNull
    public final LinearLayout llLeft;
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
     * The constructor order puts btnCloseStall after tvEndAddress, which is not the field declaration order.
     * Subclasses have to pass arguments in this order.
     */
    protected MyOpenBinding(Object component, View root, int localFieldCount, ImageView ivCloseCircle, CircleImageView ivAvatar, ImageView ivLine, ImageView ivOpenCircle, LinearLayout llLeft
            , TextView tvEndAddress, TextView btnCloseStall, TextView tvEndTime, TextView tvNickname, TextView tvStartAddress, TextView btnOpenStall, TextView tvStartTime) {
        // The local field count goes to the base class as the number of observed fields.
        super(component, root, localFieldCount);
        // Each parameter is stored in the field of the same name. Three parameters are ImageViews
        // and seven are TextViews, so if a caller swaps two arguments of the same type, the code
        // still compiles and the views land in the wrong fields.
        this.ivCloseCircle = ivCloseCircle;
        this.ivAvatar = ivAvatar;
        this.ivLine = ivLine;
        this.ivOpenCircle = ivOpenCircle;
        this.llLeft = llLeft;
        this.tvEndAddress = tvEndAddress;
        this.btnCloseStall = btnCloseStall;
        this.tvEndTime = tvEndTime;
        this.tvNickname = tvNickname;
        this.tvStartAddress = tvStartAddress;
        this.btnOpenStall = btnOpenStall;
        this.tvStartTime = tvStartTime;
    }

    public static MyOpenBinding bind(@NonNull View view) {
        // Fills in DataBindingUtil's default component and delegates to the overload that takes
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, and the cast assumes the view came from
        // activity_my_open.
        return (MyOpenBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_open);
    }

    @Deprecated
    public static MyOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_open into root; when attachToRoot is false, root only provides
        // layout params and the new view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_open, root, attachToRoot, component);
    }

    public static MyOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned view is detached and the layout params from its XML
        // root are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_open, null, false, component);
    }
}
