package com.prilelin.shopping.common.models.entities

import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.common.models.converters.LatLngSerializer
import kotlinx.serialization.Serializable

/**
 * Only fields with a default may be missing from decoded input; id, name, status, currency,
 * reviewCount, the price, percent and radius fields must be present. LatLng gets its own
 * serializer via LatLngSerializer because kotlinx.serialization cannot handle that Maps type by
 * itself.
 */
@Serializable
data class Vendor (
    var id: Long,
    var name: String,
    var status: VendorStatus,
    var address: String? = null,
    var description: String? = null,
    var discountPercent: Double,
    var taxPercent: Double = 0.0,
    var deliveryPricePerKm: Double,
    var rating: Int? = null,
    var currency: String,
    var reviewCount: Int,
    var priceRange: Int? = null,
    var priority: String? = null,
    var distance: Double? = null,
    var phoneNumber: String? = null,
    var minimumOrder: Double,
    var deliveryRadiusPaid: Double,
    var deliveryRadiusFree: Double,
    var commissionPercent: Double? = null,
    var commissionFlat: Double? = null,
    var schedule: String? = null,
    var isHidden: Boolean? = false,
    var notificationPlayerId: String? = null,
    var itemCategories: List<ItemCategory>? = null,
    var image: Image? = null,
    var headers: List<Image>? = null,
    @Serializable(LatLngSerializer::class)
    var location: LatLng? = null,
    var onlineUntil: String? = null
) {
    companion object {
        /**
         * One mutable Vendor held at process level and shared by every caller of Vendor.selected.
         * It is null until something assigns it, and it is never part of serialized output.
         */
        var selected: Vendor? = null
    }
}
