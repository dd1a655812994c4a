/*
 * Keeps app-wide mutable search, address, sort and filter state in one singleton and computes
 * delivery fees, distances and item discounts. A fee of -1.0 means the vendor cannot deliver, and
 * the Context overload turns the number into a display string.
 */
package com.prilelin.shopping.common.utils

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.common.R
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.models.entities.Item
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.models.entities.Vendor_
import io.objectbox.Property
import io.objectbox.query.QueryBuilder

object CommonUtils {
    var searchText: String = ""
    var selectedAddress: Address = Address(0L, "", LatLng(0.0, 0.0), "")
    var currentLocation: LatLng? = null

    var orderField: Property<Vendor> = Vendor_.discountPercent
    var orderFlag: Int = QueryBuilder.DESCENDING

    var filterFreeDelivery: Boolean = false
    var filterHaveDiscount: Boolean = false
    var filterIsOpen: Boolean = false

    fun calculateFeeForVendor(context: Context, vendor: Vendor, address: Address): String {
        val fee = calculateFeeForVendor(vendor, address)
        var feeString = ""
        if (fee == 0.0) {
            feeString = context.getString(R.string.fee_free)
        }
        if (fee < 0) {
            feeString = context.getString(R.string.fee_out_range)
        }
        if (fee > 0) {
            feeString = context.getString(R.string.currency, fee)
        }
        return feeString
    }

    fun calculateFeeForVendor(vendor: Vendor, address: Address): Double {
        if (vendor.location == null) return -1.0
        val distance = Utils.distanceBetweenLatLng(vendor.location!!, address.location)
        // Example: with a free radius of 1000, a paid radius of 5000, a distance of 2500 and 2.0
        // per km, the fee is 2.0 × 2.5 = 5.0; a distance of 5000 or more gives -1.0.
        if (distance < vendor.deliveryRadiusFree)
            return 0.0
        if (distance >= vendor.deliveryRadiusPaid)
            return -1.0
        return vendor.deliveryPricePerKm * (distance / 1000.0)
    }

    /**
     * Requires vendor.location and currentLocation to be set, otherwise the !! throws
     * NullPointerException.
     */
    fun calculateDistanceVendorFromCurrentLocation(vendor: Vendor): Double {
        return Utils.distanceBetweenLatLng(vendor.location!!, currentLocation!!)
    }

    fun calculateDiscountForItem(vendor: Vendor, item: Item): Double {
        // Percents add up, then the flat amount is added: price 200, vendor 10, item 5 and flat 3
        // give 200 × 15 / 100 + 3 = 33.
        val percent = vendor.discountPercent + item.discountPercent
        val flat = item.discountFlat
        return item.price * percent / 100 + flat
    }
}
