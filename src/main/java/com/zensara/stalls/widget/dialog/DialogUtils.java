/*
 * Builds an untitled loading dialog in code, with a spinner followed by a message, and leaves
 * showing it to the caller; closeDialog and setText are one-line helpers for it.
 */
package com.zensara.stalls.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载对话框
 */
public class DialogUtils {

    /**
     * A spinner with the message beside it; the message view has the id android.R.id.message.
     */
    public static Dialog dialog(Context context, String message) {
        // 20 dp in pixels: at a density of 2 this gives 40 pixels of padding.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setId(android.R.id.message);
        text.setPadding(padding, 0, 0, 0);
        text.setText(message);
        layout.addView(text);
        Dialog dialog = new Dialog(context);
        // This must come before setContentView, because the platform rejects a window feature
        // requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        dialog.dismiss();
    }

    public static void setText(TextView statusView, String text) {
        statusView.setText(text);
    }
}
