/*
 * Starts an activity of the given class from the given activity. A bundle can be copied into the
 * intent's extras, and a request code can be given so the result comes back to onActivityResult.
 */
package com.zensara.stalls.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class ActivityUtils {

    public static void jump(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void jump(Activity activity, Class<?> cls, Bundle bundle) {
        activity.startActivity(new Intent(activity, cls).putExtras(bundle));
    }

    public static void jump(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static void jump(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls).putExtras(bundle), requestCode);
    }
}
