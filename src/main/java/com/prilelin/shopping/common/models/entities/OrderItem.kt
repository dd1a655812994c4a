/*
 * Serializable order line holding an optional Item, a quantity and priceSole, each defaulting to
 * zero or null.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

@Serializable
class OrderItem(
    var id: Long = 0,

    var item: Item? = null,

    var quantity: Int = 0,
    var priceSole: Double = 0.0
)
