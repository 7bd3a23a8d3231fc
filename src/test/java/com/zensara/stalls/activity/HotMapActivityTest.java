/*
 * Checks that the heat-map screen turns the server's points into one tile overlay. The test
 * compares the overlay's points, in order, with the latitude and longitude of every stall whose
 * status is 1. It also reads back the map's location style.
 */
package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.TileOverlayOptions;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** J44: the server's heat-map points go to the map as one heat-map overlay. */
public class HotMapActivityTest extends AppTestBase {

    @Test
    public void serverPointsBecomeAHeatmapOverlay() {
        // After this call, exactly seven stalls have status 1, as asserted below.
        backend.data.review(8, 2);
        login("13800138000");
        HotMapActivity activity = start(HotMapActivity.class, null);
        withText(activity, "热力图");
        AMap map = ((MapView) activity.findViewById(R.id.map_view)).getMap();
        // The overlay is added only when the reply arrives, so the wait is on the map's overlay
        // list.
        waitFor("the overlay", () -> !map.getTileOverlays().isEmpty());
        List<TileOverlayOptions> overlays = map.getTileOverlays();
        assertEquals(1, overlays.size());
        List<String> points = overlays.get(0).getTileProvider().getData().stream()
                .map(p -> p.latitude + "," + p.longitude).collect(Collectors.toList());
        List<String> stalls;
        synchronized (backend.data) {
            // Coordinates are stored as strings and parsed to doubles, so they format the same way
            // as the overlay's LatLng values.
            stalls = backend.data.table("stalls").values().stream().filter(s -> s.getIntValue("status") == 1)
                    .map(s -> Double.valueOf(s.getString("lat")) + "," + Double.valueOf(s.getString("lng"))).collect(Collectors.toList());
        }
        assertEquals(7, stalls.size());
        assertEquals(stalls, points);
        // The location layer locates once and hides the location dot.
        assertEquals(1, map.getMyLocationStyle().getMyLocationType());
        assertFalse(map.getMyLocationStyle().isMyLocationShowing());
    }
}
