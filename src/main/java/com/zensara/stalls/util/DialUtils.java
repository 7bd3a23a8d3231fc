/*
 * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
 */
package com.zensara.stalls.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开拨号界面
 */
public class DialUtils {

    public static void call(Context context, String tel) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }
}
