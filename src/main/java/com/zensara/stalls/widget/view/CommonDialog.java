/*
 * A plain Dialog in the customDialog style whose content is the layout resource id given by the
 * caller; the layout is set in onCreate when the dialog is first shown.
 */
package com.zensara.stalls.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zensara.stalls.R;

public class CommonDialog extends Dialog {

    private int layoutId;

    public CommonDialog(Context context, int layoutId) {
        super(context, R.style.customDialog);
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
    }

}
