/*
 * Decides the first screen at launch and stores the device position for later screens. It reads
 * the last known location, writes the coordinates straight away, and geocodes the province, city,
 * county and address on a background thread. It then opens the main screen if the guided flag is
 * 1, otherwise the guide, and finishes itself. StallsApplication writes that flag when the main
 * screen is first reached, so the guide keeps appearing on every launch until then.
 */
package com.zensara.stalls.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.util.ActivityUtils;

import java.util.List;
import java.util.Locale;

/**
 * 启动页：缓存位置，首次打开进入引导页，之后进入首页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Set when the main screen is first reached (StallsApplication.addActivity).
     */
    public static final String KEY_GUIDED = "guided";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class
        // goes on.
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView() {
        cacheLocation();
        // A missing flag reads as 0, so a fresh install goes to the guide.
        boolean guided = CacheManager.get().getInt(KEY_GUIDED, 0) == 1;
        ActivityUtils.jump(this, guided ? MainActivity.class : GuideActivity.class);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    /**
     * Caches the last known location as mLat/mLng and, from the geocoder, mProvince/mCity/
     * mCounty/mAddress; nothing is written when no location is known or permitted.
     */
    private void cacheLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Only enabled providers are listed, and the first one holding a cached fix wins. Nothing
        // new is requested, so a device with no cached fix writes nothing.
        for (String provider : manager.getProviders(true)) {
            location = manager.getLastKnownLocation(provider);
            if (location != null) {
                break;
            }
        }
        if (location == null) {
            return;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        // The coordinates are written before geocoding starts. A reader that runs soon after may
        // find the new coordinates alongside the previous launch's city.
        CacheManager.get().put("mLat", String.valueOf(lat));
        CacheManager.get().put("mLng", String.valueOf(lng));
        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.CHINA);
        // The geocoder may go to the network, so it runs off the main thread.
        new Thread(() -> {
            try {
                // One address at most is requested. If geocoding fails or returns nothing, the
                // earlier mProvince, mCity, mCounty and mAddress values stay as they were.
                List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    CacheManager.get().put("mProvince", address.getAdminArea());
                    CacheManager.get().put("mCity", address.getLocality());
                    CacheManager.get().put("mCounty", address.getSubLocality());
                    CacheManager.get().put("mAddress", address.getAddressLine(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
