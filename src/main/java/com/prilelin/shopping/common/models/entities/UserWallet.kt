/*
 * Holds one wallet's id, amount and currency string, serializable so that User can nest a list of
 * them.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

@Serializable
data class UserWallet(
    var id: Long,
    val amount: Double,
    val currency: String)
