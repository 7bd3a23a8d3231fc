/*
 * Base fragment that reacts to pager visibility hints: once its view exists, each hint change
 * calls onVisible, which by default runs the subclass's lazyLoad, or onInvisible. It keeps the
 * host activity from onAttach and unregisters itself from the default EventBus when its view is
 * destroyed.
 */
package com.zensara.stalls.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class LazyFragment extends Fragment {
    protected FragmentActivity activity;
    protected boolean lazyLoaded = false;

    protected abstract void lazyLoad();

    /**
     * 对用户可见时调用，默认执行{@link LazyFragment#lazyLoad()}
     */
    protected void onVisible() {
        lazyLoad();
    }

    /**
     * 对用户不可见时调用
     */
    protected void onInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before the fragment is attached and has its view; nothing is
        // loaded then, the subclass loads once its view is created.
        if (getView() == null) {
            return;
        }
        if (getUserVisibleHint()) {
            // Runs on each change to visible, so lazyLoad may run many times, not only once.
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other context makes this cast throw.
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unregistering as the view goes stops events reaching handlers that touch its views;
        // isRegistered makes this a no-op for subclasses that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
