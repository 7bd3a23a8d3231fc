// Stand-in for AMap's 3D map SDK (its native renderer cannot load on the JVM): it keeps what it is handed and draws nothing.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private int myLocationType;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
