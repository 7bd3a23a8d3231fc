// Stand-in for AMap's 3D map SDK (its native renderer cannot load on the JVM): it keeps what it is handed and draws nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final List<TileOverlayOptions> tileOverlays = new ArrayList<>();
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;

    AMap() {
    }

    /**
     * Returns nothing in this stub; the SDK returns the added TileOverlay.
     */
    public void addTileOverlay(TileOverlayOptions options) {
        tileOverlays.add(options);
    }

    /** The overlays handed to addTileOverlay, in order. */
    public List<TileOverlayOptions> getTileOverlays() {
        return tileOverlays;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }
}
