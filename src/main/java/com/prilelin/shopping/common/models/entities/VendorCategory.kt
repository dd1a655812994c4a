/*
 * Serializable category holding an id, an optional name and its vendors.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

@Serializable
data class VendorCategory(
    var id: Long,
    val name: String? = null,
    var vendors: MutableList<Vendor> = mutableListOf()
)
