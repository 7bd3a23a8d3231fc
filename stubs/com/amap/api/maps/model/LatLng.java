// Stand-in for AMap's 3D map SDK (its native renderer cannot load on the JVM): it keeps what it is handed and draws nothing.
package com.amap.api.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
