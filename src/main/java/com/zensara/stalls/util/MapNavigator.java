/*
 * Opens an external map app, chosen by MapType, at a destination given as latitude and longitude
 * strings. openThirdAppNavigation builds an app-specific URI and wraps it in an ACTION_VIEW
 * intent. launchIfInstalled then starts that intent if some activity resolves it, and otherwise
 * shows an install hint through ToastManager. Only the Baidu branch converts the coordinates
 * first, from GCJ-02 to BD-09.
 */
package com.zensara.stalls.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.listener.MapType;

import java.util.List;

public class MapNavigator {

    /**
     * Converts GCJ-02 coordinates to BD-09 for the Baidu URI; the result order is {lat, lng}, as
     * the arguments.
     */
    private static double[] gcj02ToBd09(double gcjLat, double gcjLng) {
        // pi * 3000 / 180
        double xPi = 52.35987755982988;
        // z is the point's distance from the origin plus a small sine term of the latitude, and
        // theta is its angle plus a small cosine term of the longitude.
        double z = Math.sqrt(gcjLat * gcjLat + gcjLng * gcjLng) + 0.00002 * Math.sin(gcjLat * xPi);
        double theta = Math.atan2(gcjLat, gcjLng) + 0.000003 * Math.cos(gcjLng * xPi);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new double[]{bdLat, bdLng};
    }

    private static void launchIfInstalled(Context context, String pkgName,
                                          PackageManager pm, Intent intent, MapType type) {
        // Resolving the intent here does not launch it, and an empty list means no installed
        // activity can handle it.
        List<ResolveInfo> info = pm.queryIntentActivities(intent, 0);
        if (info.isEmpty()) {
            String hint;
            if (type == MapType.GAODE) {
                hint = "请先下载安装高德地图！";
            } else if (type == MapType.BAIDU) {
                hint = "请先下载安装百度地图！";
            } else if (type == MapType.TENCENT) {
                hint = "请先下载安装腾讯地图！";
            } else if (type == MapType.SOUGOU) {
                hint = "请先下载安装搜狗地图！";
            } else {
                // Any other MapType returns with neither a toast nor a launch.
                return;
            }
            // The hint uses the application context, not the context that was passed in.
            ToastManager.get().showToast(StallsApplication.getApplication().getApplicationContext(), hint);
            return;
        }
        context.startActivity(intent);
    }

    public static void openThirdAppNavigation(Context context, String lat, String lon,
                                              String poiname, MapType type) {
        PackageManager pm = context.getPackageManager();
        if (type == MapType.GAODE) {
            // The lat and lon strings go into the URI exactly as given, without conversion.
            String uriStr = "androidamap://navi?sourceApplication="
                    + context.getString(R.string.app_name)
                    + "&poiname=" + poiname + "&lat=" + lat + "&lon=" + lon + "&dev=0&style=2";
            Uri uri = Uri.parse(uriStr);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Because the package is pinned, resolution only considers that app.
            intent.setPackage("com.autonavi.minimap");
            launchIfInstalled(context, "com.autonavi.minimap", pm, intent, type);
        } else if (type == MapType.BAIDU) {
            // Both strings must parse as doubles, or a NumberFormatException is thrown before any
            // intent exists.
            double[] bdPoints = gcj02ToBd09(Double.parseDouble(lat), Double.parseDouble(lon));
            String uriStr = "baidumap://map/navi?location=" + bdPoints[0] + "," + bdPoints[1];
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uriStr));
            launchIfInstalled(context, "com.baidu.BaiduMap", pm, intent, type);
        } else if (type == MapType.TENCENT) {
            String uriStr = "qqmap://map/routeplan?fromcoord=CurrentLocation&type=drive&to="
                    + poiname + "&tocoord=" + lat + "," + lon + "&policy=2&referer=YOUR_REFERER";
            // No package is set here, so any app that handles the qqmap scheme passes the
            // resolution check.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriStr));
            launchIfInstalled(context, "com.tencent.map", pm, intent, type);
        } else if (type == MapType.SOUGOU) {
            // A plain geo URI only shows the point and does not plan a route.
            String uriStr = "geo:" + lat + "," + lon;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriStr));
            intent.setPackage("com.sogou.map.android.maps");
            launchIfInstalled(context, "com.sogou.map.android.maps", pm, intent, type);
        }
    }
}
