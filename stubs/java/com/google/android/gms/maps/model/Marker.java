// Stand-in for Google Maps' Marker: a point on the stand-in map; moving it redraws the map.
package com.google.android.gms.maps.model;

import android.view.View;

public final class Marker {
    private final View map;
    private LatLng position;

    /** Made by GoogleMap.addMarker for the map view that draws it. */
    public Marker(View map, LatLng position) {
        this.map = map;
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.invalidate();
    }
}
