// Stand-in for LoadSir (not served): only the members this app calls.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    /**
     * Wraps the target in a load layout: for an Activity its content view, for a View the view
     * itself, which the load layout replaces in its parent if it has one. The app only ever shows
     * the success state, so the reload listener is never called.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        if (target instanceof Activity) {
            ViewGroup parent = ((Activity) target).findViewById(android.R.id.content);
            return new LoadService(parent.getChildAt(0), parent);
        }
        View content = (View) target;
        return new LoadService(content, (ViewGroup) content.getParent());
    }
}
