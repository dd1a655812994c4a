/*
 * Measures distances between map coordinates.
 */
package com.prilelin.shopping.common.utils

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object Utils {
    private const val EARTH_RADIUS_METRES = 6371000.0

    /**
     * The great-circle (haversine) distance between two points, in metres.
     */
    fun distanceBetweenLatLng(from: LatLng, to: LatLng): Double {
        val dLat = Math.toRadians(to.latitude - from.latitude)
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(from.latitude)) * cos(Math.toRadians(to.latitude)) * sin(dLng / 2).pow(2)
        // Worked case: two points 1° of latitude apart on one meridian give dLat ≈ 0.017453 and a
        // ≈ 0.0000762, so asin(sqrt(a)) ≈ 0.0087266 and the result is about 111,195 m.
        return 2 * EARTH_RADIUS_METRES * asin(sqrt(a))
    }
}
