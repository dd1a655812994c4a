/*
 * Serializable shop item record holding price, discounts, status, visibility, soft-deletion
 * timestamp and an optional image.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

/**
 * Only image has a default, so decoding may omit it.
 */
@Serializable
data class Item(
    var id: Long,
    val name: String,
    val status: ItemStatus,
    val price: Double,
    val hasOption: Boolean?,
    val isHidden: Boolean?,
    val discountPercent: Int,
    val discountFlat: Double,
    val description: String?,
    val deletedAt: String?,
    var image: Image? = null
)
