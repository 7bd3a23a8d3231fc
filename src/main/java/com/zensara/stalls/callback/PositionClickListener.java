package com.zensara.stalls.callback;

import android.view.View;

/* Forwards a click to the callback together with the id given at creation. */
public final class PositionClickListener implements View.OnClickListener {
    final Callback callback;
    final int position;

    public interface Callback {
        void _internalCallbackOnClick(int position, View view);
    }

    /**
     * The position is fixed here; if the item moves, a new listener is needed to report the new
     * position.
     */
    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback._internalCallbackOnClick(this.position, view);
    }
}
