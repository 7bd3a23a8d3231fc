// Stand-in for LoadSir (not served): only the members this app calls.
package com.kingja.loadsir.callback;

import android.view.View;

public interface Callback {

    interface OnReloadListener {
        void onReload(View v);
    }
}
