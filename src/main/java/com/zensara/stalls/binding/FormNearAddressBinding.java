/*
 * Declares an abstract binding for the activity_form_nean_address layout that exposes its
 * RecyclerView and offers static ways to bind an existing view or inflate a new one. Each short
 * overload supplies DataBindingUtil's default component and delegates to a deprecated overload
 * that takes the component explicitly, which then calls into ViewDataBinding with the layout id.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;

public abstract class FormNearAddressBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is the count of observed local fields, which is passed to the base class.
     */
    protected FormNearAddressBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FormNearAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FormNearAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormNearAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_form_nean_address, since
        // ViewDataBinding.bind builds the binding for the given layout id.
        return (FormNearAddressBinding) ViewDataBinding.bind(component, view, R.layout.activity_form_nean_address);
    }

    @Deprecated
    public static FormNearAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_nean_address, root, attachToRoot, component);
    }

    public static FormNearAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormNearAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root is returned detached, and the
        // inflater has no parent from which to build layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_nean_address, null, false, component);
    }
}
