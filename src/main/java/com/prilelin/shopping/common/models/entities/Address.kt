/*
 * Holds a titled address with a map location, serializable with kotlinx.serialization.
 */
package com.prilelin.shopping.common.models.entities

import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.common.models.converters.LatLngSerializer
import kotlinx.serialization.Serializable

/**
 * LatLng has no kotlinx serializer of its own, so location is encoded through LatLngSerializer.
 */
@Serializable
data class Address(
    var id: Long,
    var title: String?,
    @Serializable(with = LatLngSerializer::class) var location: LatLng,
    var address: String?,
)
