// Stand-in for AMap's 3D map SDK (its native renderer cannot load on the JVM): it keeps what it is handed and draws nothing.
package com.amap.api.maps.model;

public class Gradient {

    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        this.colors = colors;
        this.startPoints = startPoints;
    }
}
