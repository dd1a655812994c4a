/*
 * Holds a coupon code with flat and percent discounts.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent fields decode to null or 0.0.
 */
@Serializable
data class Coupon(
    var id: Long? = null,
    val code: String? = null,
    val discountFlatAmount: Double = 0.0,
    val discountPercentAmount: Double = 0.0,
)
