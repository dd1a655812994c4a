// Stand-in for Google Maps' BitmapDescriptor: names the image of a marker (the stand-in map draws
// markers as dots).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
