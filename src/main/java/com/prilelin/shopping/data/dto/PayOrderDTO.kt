/*
 * Serializable body carrying an order id and two payment flags.
 */
package com.prilelin.shopping.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PayOrderDTO(val orderId: Long, val payFromCredit: Boolean, val payCash: Boolean)
