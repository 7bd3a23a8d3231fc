// Stand-in for AMap's 3D map SDK (its native renderer cannot load on the JVM): it keeps what it is handed and draws nothing.
package com.amap.api.maps.model;

import java.util.Collection;

public class HeatmapTileProvider {

    private final Collection<LatLng> data;
    private final Gradient gradient;

    private HeatmapTileProvider(Builder builder) {
        data = builder.data;
        gradient = builder.gradient;
    }

    /** The points handed to the builder. */
    public Collection<LatLng> getData() {
        return data;
    }

    public static class Builder {
        private Collection<LatLng> data;
        private Gradient gradient;

        public Builder data(Collection<LatLng> data) {
            this.data = data;
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider(this);
        }
    }
}
