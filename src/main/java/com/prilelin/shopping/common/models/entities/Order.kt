/*
 * Holds one order as a serializable record of vendor, user, address, items, coupon and review,
 * with separate fields for fees, discounts, commission and sums; nothing here computes totals.
 */
package com.prilelin.shopping.common.models.entities

import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so Order() builds an empty order stamped with the current time and
 * status Requested.
 */
@Serializable
class Order(
    var id: Long? = null,
    var vendor: Vendor? = null,
    var orderTimestamp: Long = Date().time, // epoch milliseconds
    var status: OrderStatus = OrderStatus.Requested,
    var sumInitial: Double = 0.0,
    var feeDelivery: Double = 0.0,
    var feeTax: Double = 0.0,
    var feePackage: Double = 0.0,
    var discountCoupon: Double = 0.0,
    var discountVendor: Double = 0.0,
    var discountItem: Double = 0.0,
    var commissionAdmin: Double = 0.0,
    var sumFinal: Double = 0.0,
    var sumUnpaid: Double = 0.0,
    var sumPaid: Double = 0.0,
    var items: List<OrderItem>? = null,
    var address: Address? = null,
    var user: User? = null,
    var coupon: Coupon? = null,
    var review: Review? = null,
    var notes: String? = null
)
