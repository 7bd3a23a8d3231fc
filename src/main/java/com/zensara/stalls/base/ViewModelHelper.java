/*
 * Fetches a BaseViewModel scoped to an activity or fragment and gives it that same owner as its
 * lifecycle owner before returning it.
 */
package com.zensara.stalls.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

/**
 * 描述：ViewModel获取，自动注入生命周期管理
 */
public class ViewModelHelper<B> {
    public static<T extends BaseViewModel>  T of(FragmentActivity activity, Class<T> modelClass){
        T model=ViewModelProviders.of(activity).get(modelClass);
        // The provider returns the cached model for the same owner and class, so each call sets
        // the owner again on that one instance.
        model.setLifecycleOwner(activity);
        return model;
    }
    public static<T extends BaseViewModel> T of(Fragment fragment, Class<T> modelClass){
        T model=ViewModelProviders.of(fragment).get(modelClass);
        model.setLifecycleOwner(fragment);
        return model;
    }
}
