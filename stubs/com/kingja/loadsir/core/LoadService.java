// Stand-in for LoadSir (not served): only the members this app calls.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LoadService {

    private final View content;
    private final FrameLayout loadLayout;

    /**
     * The load layout takes the content's place and layout params; the content fills it.
     */
    LoadService(View content, ViewGroup parent) {
        this.content = content;
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        // Only shows the content; this stub has no loading or error callback views to swap out.
        content.setVisibility(View.VISIBLE);
    }

    public View getLoadLayout() {
        return loadLayout;
    }
}
